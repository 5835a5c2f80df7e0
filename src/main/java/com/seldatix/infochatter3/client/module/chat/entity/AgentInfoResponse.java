/*
 * A plain Lombok bean with a builder, getters and setters and no logic of its own. It holds the
 * identifiers of an agent-info exchange along with satisfaction, dissatisfaction, question-type
 * and thema values.
 */
package com.seldatix.infochatter3.client.module.chat.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class AgentInfoResponse implements BaseRequest {
    private String repoId;
    private String agentName;
    private String userId;
    private String sessionId;
    /**
     * Kept as a raw String; nothing here parses or checks it as a range.
     */
    private String satisfactionRange;
    private String dissatisfaction;
    private String questionType;
    private String thema;
}
