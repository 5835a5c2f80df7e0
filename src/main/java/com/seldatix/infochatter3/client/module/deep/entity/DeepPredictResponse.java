/*
 * Wraps a list of prediction results, each pairing a result string with a Double score.
 */
package com.seldatix.infochatter3.client.module.deep.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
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
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
public class DeepPredictResponse implements BaseResponse {

    List<PredictResult> results;

    @Getter
    @Setter
    @ToString
    @Builder(toBuilder = true)
    @AllArgsConstructor
    @NoArgsConstructor
    public static class PredictResult {
        private String result;
        /**
         * The score is boxed, so it is null when it was never set.
         */
        private Double score;
    }
}
