/*
 * Carries the result of a word-relation query: scored related words, matching Qna entries and a
 * query count, with RelationWord parsed from tab-separated text.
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
public class RelationResponse {
  private List<RelationWord> wordList;

  private List<Qna> queryList;

  private Integer queryCnt;

  @Getter
  @Setter
  @ToString
  @AllArgsConstructor
  @NoArgsConstructor
  @Builder(toBuilder = true)
  public static class RelationWord {
    private String word;
    private Integer score;
    /**
     * Reads the word from index 0 and the score from index 1; extra elements are ignored, fewer
     * than two throws, and a non-integer score throws NumberFormatException.
     */
    public RelationWord(String[] split) {
      this.word = split[0];
      this.score = Integer.parseInt(split[1]);
    }

    // Parses a "word<TAB>score" line; returns null if it is not in that form
    public static RelationResponse.RelationWord fromInline(String s) {
      if(s == null) return null;
      String[] split = s.split("\\t");
      if(split.length != 2) return null;
      RelationResponse.RelationWord o = new RelationResponse.RelationWord();
      o.setWord(split[0]);
      // Only the field count is checked above, so a score such as "x" still throws
      // NumberFormatException instead of returning null.
      o.setScore(Integer.parseInt(split[1]));
      return o;
    }
  }


}
