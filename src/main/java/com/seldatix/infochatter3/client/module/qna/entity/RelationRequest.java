/*
 * Holds the parameters of a word-relation query and flattens them into a string map through
 * asParamMap, taking the TYPE and AL_TYPE values from the two nested enums.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class RelationRequest implements BaseRequest {

  private CategoryType categoryType;

  private AlgorithmType algorithmType;

  private String category; // 서비스

  private String groupName; // 카테고리

  private List<String> words;

  private String repoId;

  private Integer pageSize;

  private Integer pageNum;

  private String column;

  private String sortType;

  /**
   * categoryType, algorithmType, pageNum and pageSize must be set, since each is dereferenced and
   * a null one throws NullPointerException; the other values may be null and are stored as null.
   */
  public Map<String, String> asParamMap() {
    Map<String, String> map = new HashMap<>();
    map.put("DA", this.category);
    map.put("WORD", listToString(this.words));
    // Lower-cased, so Auto gives "auto" and Custom gives "custom", while AL_TYPE keeps the enum
    // name's case ("CoOccurrence" or "topicModel").
    map.put("TYPE", this.categoryType.getName().toLowerCase());
    map.put("REPO_ID", this.repoId);
    map.put("AL_TYPE", this.algorithmType.getName());
    map.put("GROUP_NAME", this.groupName);
    map.put("COLUMN", this.column);
    map.put("SORT_TYPE", this.sortType);
    map.put("PG_NUM", this.pageNum.toString());
    map.put("PG_SIZE", this.pageSize.toString());
    return map;
  }

  // Joins the words with tab separators
  private String listToString(List<String> words) {
    // A null or empty list yields "", and ["a","b"] yields "a\tb", with no trailing tab after the
    // last word.
    String wordStr = "";
    if (words != null) {
      for (int i = 0; i < words.size(); i++) {
        wordStr += words.get(i);
        if (i < words.size() - 1) {
          wordStr += "\t";
        }

      }
    }
    return wordStr;
  }

  @Getter
  public enum CategoryType {
    Auto("Auto", "자동분류"),
    Custom("Custom", "수동분류");
    private final String name;
    private final String description;

    CategoryType(String name, String description) {
      this.name = name;
      this.description = description;
    }
  }

  @Getter
  public enum AlgorithmType {
    CoOccurrence("CoOccurrence", "Co-occurrence"),
    TopicModel("topicModel", "Topic-Model");
    private final String name;
    private final String description;

    AlgorithmType(String name, String description) {
      this.name = name;
      this.description = description;
    }
  }
}
