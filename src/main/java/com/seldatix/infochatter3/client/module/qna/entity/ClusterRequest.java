/*
 * Holds the filters for cluster lookups and turns them into string maps: one keyed by group and
 * repo, and a paged one that adds topic, page number and page size.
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
public class ClusterRequest implements BaseRequest {

    private String groupName;
    private String topic;

    private String repoId;
    private Integer pageSize;
    private Integer pageNum;

    public Map<String, String> asClusterParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("GROUP_NAME", groupName);
        map.put("REPO_ID", repoId);
        return map;
    }

    public Map<String, String> asClusterQnaParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("GROUP_NAME", groupName);
        map.put("TOPIC", topic);
        map.put("REPO_ID", repoId);
        // Both page fields must be set before this call, since a null pageNum or pageSize throws
        // NullPointerException at toString.
        map.put("PG_NUM", pageNum.toString());
        map.put("PG_SIZE", pageSize.toString());

        return map;
    }
}
