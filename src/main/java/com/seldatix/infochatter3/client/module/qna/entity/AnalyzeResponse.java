/*
 * Wraps a single job id as a response type, with Lombok supplying its constructors, builder,
 * accessors and toString.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
public class AnalyzeResponse implements BaseResponse {
    private Long jobId;
}
