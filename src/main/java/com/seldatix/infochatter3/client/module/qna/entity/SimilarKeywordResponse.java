/*
 * Carries the list of similar keywords returned by a lookup, each entry built from a split text
 * record holding an id, keyword, type, jamo string and count.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
public class SimilarKeywordResponse { // output

  private List<SimilarKeyword> similarWords;

  @Getter
  @Setter
  @ToString
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder(toBuilder = true)
  public static class SimilarKeyword {
    private String id;
    private String keyword;
    private String type;
    private String jamo;
    private int  count;
    /**
     * Expects at least five elements in the order id, keyword, type, jamo, count; fewer throw, and
     * the count must parse as an int.
     */
    public SimilarKeyword(String[] split) {
      this.id = split[0];
      this.keyword = split[1];
      this.type = split[2];
      this.jamo = split[3];
      this.count = Integer.parseInt(split[4]);
    }
  }
}
