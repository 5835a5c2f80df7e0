/*
 * Carries the status parsed by healthSolutions: an outer map whose values are inner maps of string
 * lists. Lombok supplies the accessors, builder and constructors.
 */
package com.seldatix.infochatter3.client.module.server.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@Builder(toBuilder=true)
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HealthResponse implements BaseResponse {
    private Map<String, Map<String, List<String>>> results;
}
