/*
 * Holds a similar-keyword lookup's keyword, result limit and repository, and turns them into the
 * string map sent as request parameters.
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

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder (toBuilder = true)
public class SimilarKeywordRequest implements BaseRequest { // input

  String keyword;
  Integer maxSize;
  String repoId;

  public Map<String, String> asParamMap() {
    Map<String, String> params = new HashMap<>();
    params.put("QUERY", this.keyword);
    // ANALYZE_RESULT_SIZE is left out when maxSize is null; a maxSize of 20 becomes "20". QUERY
    // and REPO_ID are always put, even when null.
    if (this.maxSize != null) {
      params.put("ANALYZE_RESULT_SIZE", Integer.toString(this.maxSize));
    }
    params.put("REPO_ID", this.repoId);
    return params;
  }
}
