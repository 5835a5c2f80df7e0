/*
 * Holds the input for an analysis call and flattens it into the string map that CommandAnalyze
 * sends in slot 0.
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
public class AnalyzeRequest implements BaseRequest {
    private String repoId;
    private AnalyzeType type;
    private String eoj;

    /**
     * Each constant carries the upper-case name that is sent as TYPE; the Java constant name
     * itself is never sent.
     */
    public enum AnalyzeType {
        Full("FULL"),
        Basic("BASIC"),
        Additional("ADDITIONAL"),
        SA("SA"),
        NE("NE");

        public String typeName;

        AnalyzeType(String typeName) {
            this.typeName = typeName;
        }
        public String getTypeName() {
            return typeName;
        }
    }

    /**
     * REPO_ID and QUERY are omitted when null, but type is required, because a null type throws
     * NullPointerException at the TYPE entry. Example: repoId null, eoj "abc", type SA gives
     * {QUERY=abc, TYPE=SA}.
     */
    public Map<String, String> asMap(){
        Map<String, String> map = new HashMap<>();

        if (repoId != null) {
            map.put("REPO_ID", repoId);
        }
        if (eoj != null) {
            map.put("QUERY", eoj);
        }
        map.put("TYPE", type.getTypeName());
        return map;
    }
}
