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
    public SimilarKeyword(String[] spilt) {
      this.id = spilt[0];
      this.keyword = spilt[1];
      this.type = spilt[2];
      this.jamo = spilt[3];
      this.count = Integer.parseInt(spilt[4]);
    }
  }
}
