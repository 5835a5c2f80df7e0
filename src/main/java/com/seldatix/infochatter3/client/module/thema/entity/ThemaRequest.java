/*
 * Theme lookup parameters; Lombok @Data generates the accessors, and asParamMap copies both fields
 * under the keys REPO_ID and AGENT_NAME, null values included.
 */
package com.seldatix.infochatter3.client.module.thema.entity;

import lombok.Data;

import java.util.HashMap;
import java.util.Map;

@Data
public class ThemaRequest {

    private String repoId;
    private String agentName;

    public Map<String, String> asParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        return map;
    }
}
