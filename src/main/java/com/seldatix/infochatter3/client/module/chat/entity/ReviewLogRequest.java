/*
 * Carries one review-log entry and turns it into a map of upper-case parameter keys through
 * asParamMap, which reads the fields when it is called. Fields are filled through the Lombok
 * builder or setters. The map leaves out ID when actType is "I", and leaves out TYPE, TITLE and
 * CONTENT when they are null. Every other key is always present, even when its value is null.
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

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder(toBuilder = true)
public class ReviewLogRequest implements BaseRequest {
    /**
     * Sent as ID unless actType is "I".
     */
    private String id;
    private String repoId;
    private String agentName;

    private String userId;
    private String inquiryType;
    private String inquiryTitle;
    private String inquiryContents;

    private String daName;
    private String qry;
    private String reli;
    private String procTime;

    private String answerName;
    private String answer;

    private String sessionId;

    private String satisfactionNum;

    private String actType;

    @Override
    public Map<String, String> asParamMap() {
        // HashMap accepts null values, so an unset field becomes a key mapped to null, not a
        // missing key.
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        map.put("USER_ID", userId);
        // an insert ("I") has no ID yet
        if(!"I".equals(actType)){
            map.put("ID", id);
        }
        // Each inquiry field is added only when it is set. For example, a request with only
        // inquiryTitle set yields TITLE but no TYPE or CONTENT key.
        if(this.inquiryType != null){
            map.put("TYPE", inquiryType);
        }
        if(this.inquiryTitle != null){
            map.put("TITLE", inquiryTitle);
        }
        if(this.inquiryContents != null){
            map.put("CONTENT", inquiryContents);
        }
        map.put("DOACT_NAME", daName);
        map.put("QUERY", qry);
        map.put("RELIABILITY", reli);
        map.put("PROC_TIME", procTime);
        map.put("ANSWER_NAME", answerName);
        map.put("ANSWER", answer);
        map.put("SESSION_ID", sessionId);
        map.put("SATISFACTION_NUM", satisfactionNum);
        map.put("ACT_TYPE", actType);
        return map;
    }
}
