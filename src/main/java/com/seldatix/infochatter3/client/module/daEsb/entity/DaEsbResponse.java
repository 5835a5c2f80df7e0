/*
 * Carries the job id that add, addOnePass and daAnalUpdate read as a long from reply slot 1;
 * Lombok supplies the builder, constructors, accessors and toString.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DaEsbResponse implements BaseResponse {
    private Long jobId;
}
