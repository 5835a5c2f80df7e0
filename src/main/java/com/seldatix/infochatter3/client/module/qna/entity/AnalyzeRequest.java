/*
 * Holds the inputs for an analysis call and flattens them into two string maps: a general one and
 * a topic-model one, sharing REPO_ID and the group name under different keys.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.HashMap;
import java.util.Map;

@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
public class AnalyzeRequest implements BaseRequest {
    private String repoId;
    private String groupName;
    private String agentName;
    private Integer topicN;
    private Integer itterN;
    private String user;
    private Long daEsbId;
    private String daEsbDesc;

    public Map<String, String> asParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("CHAT_CORPUS_ANALZE_GROUP", groupName);
        map.put("AGENT_NAME", agentName);
        map.put("REPO_ID", repoId);
        map.put("USER", user);
        // A null id is kept as a null map value rather than throwing; otherwise it becomes its
        // decimal text.
        map.put("DA_ESB_ID", daEsbId == null ? null : daEsbId.toString());
        map.put("DA_ESB_DESC", daEsbDesc);
        return map;
    }

    public Map<String, String> asTopicModelParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("GROUP_NAMES", groupName);
        // String.valueOf on a null Integer returns the text "null", so unset counts appear as that
        // string.
        map.put("TOPIC_N", String.valueOf(topicN));
        map.put("ITTER_N", String.valueOf(itterN));
        map.put("REPO_ID", repoId);
        return map;
    }
}
