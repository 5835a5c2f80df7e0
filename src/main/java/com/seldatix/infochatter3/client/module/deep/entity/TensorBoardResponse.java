/*
 * Response bean carrying a single URL string; Lombok generates accessors, toString, a builder with
 * toBuilder copying, and both no-arg and all-args constructors.
 */
package com.seldatix.infochatter3.client.module.deep.entity;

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
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class TensorBoardResponse implements BaseResponse {

    private String url;
}
