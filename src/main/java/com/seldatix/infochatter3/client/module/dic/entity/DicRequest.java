/*
 * Request bean with the repository ID and the synonym text that the dictionary command puts under
 * REPO_ID and QUERY in its search map.
 */
package com.seldatix.infochatter3.client.module.dic.entity;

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
public class DicRequest implements BaseRequest {

    private String repoId;

    private String synonym;
}
