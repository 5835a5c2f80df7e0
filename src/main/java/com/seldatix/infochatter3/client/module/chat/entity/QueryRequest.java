/*
 * Describes one chat query and converts it into the DQML key map sent onward. The query covers the
 * repository, agent, process, doact and status names, the user's text, the session, three channel
 * values and free-form extras. Fill the fields through the builder or setters, optionally call
 * addExtra, then call asDqml, which reads every field at the moment of the call.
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
public class QueryRequest implements BaseRequest {
    private String repoId;
    private String agentName;
    private String processType;
    private String doactName;
    private String statusName;
    private String query;
    private String userId;
    private String sessionId;
    private String channel1;
    private String channel2;
    private String channel3;
    private Map<String, String> extras;
    @Builder.Default private boolean printLog = true;
    @Builder.Default private boolean printConsole = true;

    /**
     * Creates the extras map on first use, so it also works when extras was left null. A repeated
     * key replaces the earlier value. It returns the field's own map, not a copy.
     */
    public Map<String, String> addExtra(String key, String value) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, value);
        return extras;
    }

    /**
     * Only non-null fields become entries, so an unset field is absent rather than mapped to null.
     * Several keys differ from the field names: userId becomes USER, sessionId INNER_ID, doactName
     * DOACT, statusName STATUS_ID, and channel1 to channel3 become DB.EXT_CH_1 to DB.EXT_CH_3.
     */
    public Map<String, String> asDqml() {
        Map<String, String> map = new HashMap<>();

        if (repoId != null) {
            map.put("REPO_ID", repoId);
        }
        if (agentName != null) {
            map.put("AGENT_NAME", agentName);
        }
        if (query != null) {
            map.put("QUERY", query);
        }
        if (userId != null) {
            map.put("USER", userId);
        }
        if (sessionId != null) {
            map.put("INNER_ID", sessionId);
        }
        if (processType != null) {
            map.put("PROCESS_TYPE", processType);
        }
        if (doactName != null) {
            map.put("DOACT", doactName);
        }
        if (statusName != null) {
            map.put("STATUS_ID", statusName);
        }
        if (channel1 != null) {
            map.put("DB.EXT_CH_1", channel1);
        }
        if (channel2 != null) {
            map.put("DB.EXT_CH_2", channel2);
        }
        if (channel3 != null) {
            map.put("DB.EXT_CH_3", channel3);
        }
        // Both print flags are written in every case, as the strings "true" or "false".
        map.put("PRINT_LOG", Boolean.toString(printLog));
        map.put("PRINT_CONSOLE", Boolean.toString(printConsole));

        // extras are applied last and may override the standard keys
        if (extras != null) {
            // For example, an extra entry QUERY=x replaces the value taken from the query field,
            // and an extra PRINT_LOG entry overrides the flag.
            map.putAll(extras);
        }

        return map;
    }
}
