/*
 * Holds one graph point as four Integer fields; Jackson skips unknown JSON properties, and Lombok
 * @Data generates accessors.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphItem {
    private Integer th; // threshold
    private Integer f1;
    private Integer prcs; // precision
    private Integer rcl; // recall
}
