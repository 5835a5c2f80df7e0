/*
 * Request bean holding only the repository ID that the dialog command sends as the sole slot of
 * its agent-list message.
 */
package com.seldatix.infochatter3.client.module.dialog.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DialogRequest implements BaseRequest {

    private String repoId;
}
