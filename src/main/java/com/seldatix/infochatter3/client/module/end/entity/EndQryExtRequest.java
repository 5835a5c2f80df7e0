/*
 * Identifies a query-expansion job by repository ID, expansion ID and log ID, and flattens these
 * into a string map for CommandEnd.
 */
package com.seldatix.infochatter3.client.module.end.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class EndQryExtRequest implements BaseRequest {
    /** repoId */
    private String repoId;

    /** 쿼리확장ID */
    private Long qryExtId;

    /** 로그 아이디 */
    private String acthistId;

    /**
     * qryExtId goes through String.valueOf, so 42 becomes "42" and null becomes the text "null".
     * Null repoId or acthistId values stay real nulls in the map.
     */
    public Map<String, String> asMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("REPO_ID", repoId);
        map.put("QRY_EXT_ID", String.valueOf(qryExtId));
        map.put("ACT_HIST_ID", acthistId);
        return map;
    }
}
