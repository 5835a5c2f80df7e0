/*
 * Holds the one id that CommandOtest reads from the reply of either command. Lombok generates its
 * accessors, builder and constructors.
 */
package com.seldatix.infochatter3.client.module.otest.entity;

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
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class OtestResponse implements BaseResponse {

  private Long otestId;

}
