/*
 * Carries the result of either analysis call and renders it as newline-joined text. morphAnalyzes
 * is filled by morphological analysis and saNeAnalyzes by SA/NE analysis, and each inline-string
 * method reads only its own list. The nested row classes have no-arg constructors and setters,
 * which the JSON decoding in CommandAnalyze builds on.
 */
package com.seldatix.infochatter3.client.module.analyze.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AnalyzeResponse implements BaseResponse {
    private List<MorphAnalyze> morphAnalyzes;
    private List<SaNeAnalyze> saNeAnalyzes;

    /**
     * Joins each row's analyzeResult with a newline between rows and none after the last; cnt
     * stays one ahead of idx so the final row is recognised. Example: results a, b, c give
     * "a\nb\nc", and a null or empty list gives "". A null analyzeResult is appended as the text
     * null.
     */
    public String toInlineStringMrp() {
        if (morphAnalyzes == null || morphAnalyzes.size() == 0) {
            return "";
        } else {
            StringBuffer ret = new StringBuffer();
            int size = morphAnalyzes.size();

            for (int idx = 0, cnt = 1; idx < size; idx++, cnt++) {
                ret.append(morphAnalyzes.get(idx).getAnalyzeResult());
                if (cnt < size) {
                    ret.append("\n");
                }
            }
            return ret.toString();
        }
    }

    /**
     * Same joining as toInlineStringMrp, applied to the tag of each SaNeAnalyze row.
     */
    public String toInlineStringSaNe() {
        if (saNeAnalyzes == null || saNeAnalyzes.size() == 0) {
            return "";
        } else {
            StringBuffer ret = new StringBuffer();
            int size = saNeAnalyzes.size();

            for (int idx = 0, cnt = 1; idx < size; idx++, cnt++) {
                ret.append(saNeAnalyzes.get(idx).getTag());
                if (cnt < size) {
                    ret.append("\n");
                }
            }
            return ret.toString();
        }
    }

    /**
     * One row per element of the JSON array decoded in morphAnalyze; Jackson fills these
     * properties by matching their names to the JSON keys.
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class MorphAnalyze {
        private String type;
        private String eoj;
        private String analyzeResult;
        private Integer level;
        private String tag;
        private Integer from;
        private Integer to;
    }

    @Builder(toBuilder = true)
    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    @ToString
    public static class SaNeAnalyze {
        private String tag;
    }
}
