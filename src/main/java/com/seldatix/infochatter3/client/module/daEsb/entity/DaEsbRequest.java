/*
 * Collects the parameters for every daEsb command and turns them into the string maps CommandDaEsb
 * places in request slot 0. Each as...Map method picks only the keys one server message needs and
 * converts numbers with toString, so a caller only has to fill the fields that command reads.
 * Lombok provides a builder, both constructors and accessors.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.Map;

@Builder(toBuilder = true)
@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DaEsbRequest implements BaseRequest {

    private String daEsbDesc;
    private String repoId;
    private String agentName;
    private String mdlArr;
    private String daEsbTp;
    private String userId;
    private String rates;
    private Integer topN;
    private Integer thread;
    private Long daEsbId;
    private String rate;
    private String groupId;
    private String indexType;
    private Long knnMin;
    private Long knnMax;
    private Long nbMin;
    private Long nbMax;
    private Long svmMin;
    private Long svmMax;
    private Long dlMin;
    private Long dlMax;
    private Long patternMin;
    private Long patternMax;
    private Long extMin;
    private Long extMax;
    private String epoch;
    private String addYn;

    /**
     * Builds the full map for add and addOnePass. String fields without defaults go in as null
     * values, which HashMap accepts. Tuning fields fall back to RATE 0.1, 0 for each *_MIN, 100
     * for each *_MAX and EPOCH 200. For example, setting only knnMax to 50 gives KNN_MIN "0",
     * KNN_MAX "50" and "100" for every other max.
     */
    public Map<String, String> asDaEsbMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        map.put("OPTION", mdlArr);
        map.put("DA_ESB_TP", daEsbTp);
        map.put("DESC", daEsbDesc);
        map.put("USER_ID", userId);
        map.put("ADD_YN", addYn);

        map.put("RATE", rate == null ? "0.1" : rate);
        map.put("KNN_MIN", knnMin == null ? "0" : knnMin.toString());
        map.put("KNN_MAX", knnMax == null ? "100" : knnMax.toString());
        map.put("NB_MIN", nbMin == null ? "0" : nbMin.toString());
        map.put("NB_MAX", nbMax == null ? "100" : nbMax.toString());
        map.put("SVM_MIN", svmMin == null ? "0" : svmMin.toString());
        map.put("SVM_MAX", svmMax == null ? "100" : svmMax.toString());
        map.put("DL_MIN", dlMin == null ? "0" : dlMin.toString());
        map.put("DL_MAX", dlMax == null ? "100" : dlMax.toString());
        map.put("PATTERN_MIN", patternMin == null ? "0" : patternMin.toString());
        map.put("PATTERN_MAX", patternMax == null ? "100" : patternMax.toString());
        map.put("EXT_MIN", extMin == null ? "0" : extMin.toString());
        map.put("EXT_MAX", extMax == null ? "100" : extMax.toString());
        map.put("EPOCH", epoch == null ? "200" : epoch);
        // A missing id is sent as an empty string, not null, and GRP_ID is left out of the map
        // when groupId is null.
        map.put("DA_ESB_ID", daEsbId == null ? "" : daEsbId.toString());
        if (groupId != null) {
            map.put("GRP_ID", groupId);
        }
        return map;
    }

    public Map<String, String> asAplyMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        // daEsbId must be set here and in asGraphMap and asMap, because a null id throws
        // NullPointerException on toString.
        map.put("DA_ESB_ID", daEsbId.toString());
        return map;
    }

    public Map<String, String> asLearnStatusMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        return map;
    }

    public Map<String, String> asCurrentLearnStatusMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        // The index type is sent under the key TYPE, and no agent name is included.
        map.put("TYPE", indexType);
        return map;
    }

    public Map<String, String> asGraphMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("AGENT_NAME", agentName);
        map.put("DA_ESB_ID", daEsbId.toString());
        map.put("OPTION", mdlArr);
        map.put("PARAM", rates);
        // TOPN defaults to "1" and THREAD to "4"; PARAM carries the rates string exactly as given.
        map.put("TOPN", topN == null ? "1" : topN.toString());
        map.put("THREAD", thread == null ? "4" : thread.toString());
        return map;
    }

    public Map<String, String> asMap() {
        Map<String, String> map = new HashMap<>();
        map.put("REPO_ID", repoId);
        map.put("DA_ESB_ID", daEsbId.toString());
        return map;
    }
}
