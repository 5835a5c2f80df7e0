/*
 * Wraps a list of Qna entries as a Lombok bean with accessors, toString and a toBuilder-enabled
 * builder; the list stays null until it is set.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class QnaResponse implements BaseResponse{
  private List<Qna> qnas;
}
