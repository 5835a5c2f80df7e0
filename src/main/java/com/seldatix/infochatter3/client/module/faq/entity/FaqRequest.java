/*
 * Holds the fields of an FAQ lookup and turns them into the key map the server reads. It is filled
 * through Lombok's builder or setters before one of the two map methods is called.
 */
package com.seldatix.infochatter3.client.module.faq.entity;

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
public class FaqRequest implements BaseRequest {

    private String repoId;      // 엔진명을 나타냅니다
    private String type;        // 메시지 타입을 나타냅니다
    private String agentName;   // Agent 이름을 나타냅니다(AGENT_NAME:?)
    private String categoryName;    // FAQ 데이터의 카테고리 명을 나타냅니다

    /**
     * 카테고리 파라미터 키 맵을 리턴합니다.
     */
    public Map<String, String> asCateParamMap() {
        Map<String, String> map = new HashMap<>();
        // TYPE is fixed by each method, so the type field never reaches this map; unset fields go
        // in as null values, which HashMap accepts.
        map.put("TYPE", "CATEGORY");
        map.put("AGENT_NAME", agentName);
        map.put("CATE_NAME", categoryName);
        map.put("REPO_ID", repoId);

        return map;
    }

    /**
     * FAQ 파라미터 키 맵을 리턴합니다.
     */
    public Map<String, String> asFaqParamMap() {
        Map<String, String> map = new HashMap<>();
        // Same keys as the category map, and only TYPE differs.
        map.put("TYPE", "FAQ");
        map.put("AGENT_NAME", agentName);
        map.put("CATE_NAME", categoryName);
        map.put("REPO_ID", repoId);

        return map;
    }
}
