/*
 * Wraps the job id of a compile call, which CommandCompile fills from slot 1 of the server reply.
 */
package com.seldatix.infochatter3.client.module.compile.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class CompileResponse implements BaseResponse {
    private Long jobId;
}
