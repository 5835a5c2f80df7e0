/*
 * Carries the fields for the open-test commands. asMap turns its seven string fields into the
 * key-value map that CommandOtest puts at index 0 of its message.
 */
package com.seldatix.infochatter3.client.module.otest.entity;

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
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class OtestRequest implements BaseRequest {

  private String repoId;
  private String agentName;
  private String dayOfWeek;

  private String startTime;
  private String endTime;
  private String regId;
  private String type;

  public Map<String, String> asMap() {
    // Every key is always put, so a field that is not set goes in as a null value instead of being
    // left out.
    Map<String, String> map = new HashMap<>();
    map.put("REPO_ID", repoId);
    map.put("AGENT_NM", agentName);
    map.put("DAYOFWEEK", dayOfWeek);
    map.put("ST_TIME", startTime);
    map.put("ED_TIME", endTime);
    map.put("REG_ID", regId);
    map.put("TYPE", type);

    return map;
  }

}
