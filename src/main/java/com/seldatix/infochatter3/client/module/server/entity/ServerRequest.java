/*
 * Holds the inputs for server control calls, which either read its fields one by one or send them
 * together through asParamMap.
 */
package com.seldatix.infochatter3.client.module.server.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.HashMap;
import java.util.Map;

@Builder(toBuilder=true)
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ServerRequest implements BaseRequest {
    private String repoId;
    private Long pivotTime;
    private String currentTime;

    private String serviceName;

    /**
     * Builds a fresh HashMap on each call. A null repoId or currentTime is stored as a null value,
     * while a null pivotTime becomes the string "null" through String.valueOf. serviceName is
     * never included.
     */
    public Map<String, String> asParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID",  repoId);
        map.put("PIVOT_TIME", String.valueOf(pivotTime));
        map.put("CURRENT_TIME", currentTime);

        return map;
    }
}
