/*
 * Carries the repository, agent, user and session identifiers for an agent-info call and turns
 * them into a parameter map with upper-case keys.
 */
package com.seldatix.infochatter3.client.module.chat.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.HashMap;
import java.util.Map;

@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class AgentInfoRequest implements BaseRequest {
    private String repoId;
    private String agentName;
    private String userId;
    private String sessionId;

    /**
     * Always puts all four keys, even when a field is null, because HashMap accepts null values;
     * an unset agentName shows up as AGENT_NAME mapped to null rather than being absent.
     */
    public Map<String, String> asParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        map.put("USER_ID", userId);
        map.put("SESSION_ID", sessionId);
        return map;
    }
}
