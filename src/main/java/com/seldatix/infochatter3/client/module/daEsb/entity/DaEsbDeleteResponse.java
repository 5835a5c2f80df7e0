/*
 * Holds the string that delete reads from reply slot 0; Lombok generates the builder, accessors
 * and toString, and unknown JSON properties are ignored.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DaEsbDeleteResponse implements BaseResponse {
    private String result;
}
