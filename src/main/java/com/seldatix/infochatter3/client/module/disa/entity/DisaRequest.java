/*
 * Holds a repository id and a type string, and builds a parameter map from the id.
 */
package com.seldatix.infochatter3.client.module.disa.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.HashMap;
import java.util.Map;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DisaRequest implements BaseRequest {
    private String repoId;
    private String type;

    public enum DisaType {
        SA, NE
    }

    public Map<String, String> asCountMap() {
        Map<String, String> map = new HashMap<>();
        // Only REPO_ID is put, so type is left out; a null repoId becomes a null value, which
        // HashMap accepts.
        map.put("REPO_ID", repoId);
        return map;
    }
}
