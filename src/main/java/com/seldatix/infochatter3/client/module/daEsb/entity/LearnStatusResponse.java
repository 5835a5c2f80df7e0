/*
 * Holds a response that Jackson fills from JSON: a recentFlag plus six field groups prefixed knn,
 * nb, svm, dl, daPtrn and ext, each with a Dt string and QryCnt, DaCnt, Pre, Recall and F1
 * integers.
 */
package com.seldatix.infochatter3.client.module.daEsb.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Jackson can build this object through the no-argument constructor and setters, and it skips
 * unknown JSON properties instead of failing.
 */
@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LearnStatusResponse implements BaseResponse {

    private String recentFlag;

    /**
     * The counts and scores are boxed Integers, so a key missing from the JSON leaves its field
     * null rather than zero.
     */
    private String knnDt;
    private Integer knnQryCnt;
    private Integer knnDaCnt;
    private Integer knnPre;
    private Integer knnRecall;
    private Integer knnF1;

    private String nbDt;
    private Integer nbQryCnt;
    private Integer nbDaCnt;
    private Integer nbPre;
    private Integer nbRecall;
    private Integer nbF1;

    private String svmDt;
    private Integer svmQryCnt;
    private Integer svmDaCnt;
    private Integer svmPre;
    private Integer svmRecall;
    private Integer svmF1;

    private String dlDt;
    private Integer dlQryCnt;
    private Integer dlDaCnt;
    private Integer dlPre;
    private Integer dlRecall;
    private Integer dlF1;

    private String daPtrnDt;
    private Integer daPtrnQryCnt;
    private Integer daPtrnDaCnt;
    private Integer daPtrnPre;
    private Integer daPtrnRecall;
    private Integer daPtrnF1;

    private String extDt;
    private Integer extQryCnt;
    private Integer extDaCnt;
    private Integer extPre;
    private Integer extRecall;
    private Integer extF1;
    
}
