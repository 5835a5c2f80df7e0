/*
 * Input for the similar-phrase lookup, flattened into the QUERY and REPO_ID map that
 * getCandidateSimilarPhrase sends.
 */
package com.seldatix.infochatter3.client.module.analyze.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.HashMap;
import java.util.Map;

@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class CandidateRequest implements BaseRequest {
    private String repoId;
    private String query;

    /**
     * Unlike AnalyzeRequest.asMap, both keys are always put, so a null field becomes a null value
     * rather than a missing key.
     */
    public Map<String, String> asParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("QUERY", query);
        map.put("REPO_ID", repoId);
        return map;
    }
}
