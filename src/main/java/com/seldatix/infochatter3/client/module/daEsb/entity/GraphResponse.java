/*
 * Carries a graph response made of a th value, three max values and a list of GraphItem points; it
 * can be built with the Lombok builder or read by Jackson, which ignores unknown JSON properties.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphResponse implements BaseResponse {
    private Integer th;
    private Integer maxF1;
    private Integer maxPrcs;
    private Integer maxRcl;
    /**
     * The boxed Integers and this list stay null when they are absent from the JSON or not set on
     * the builder.
     */
    private List<GraphItem> list;
}
