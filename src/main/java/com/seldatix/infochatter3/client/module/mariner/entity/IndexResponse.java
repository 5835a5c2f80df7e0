/*
 * Holds the reply to an indexing call, which is only the server's job id; CommandMariner fills it
 * through the Lombok builder.
 */
package com.seldatix.infochatter3.client.module.mariner.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class IndexResponse implements BaseResponse {
    /** Job ID */
    private Long jobId;
}
