/*
 * Describes trained models with a list of model names, per-training details, a single model name
 * and a Boolean result. The builder or the no-args constructor may leave any of these null.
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
import java.util.Map;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DeepModelResponse implements BaseResponse {
    private List<String> modelNameList;
    private List<TrainInfo> trainInfos;
    private String modelName;
    private Boolean result;

    /**
     * Each training record keeps its sizes, score and dates as strings, so callers must parse
     * them. Config is a free-form map from string to string.
     */
    @Getter
    @Setter
    @ToString
    @Builder(toBuilder = true)
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TrainInfo {
        private String agent;
        private String model;
        private String trainDataSize;
        private String devDataSize;
        private String devScore;
        private String trainDate;
        private String trainState;
        private String endDate;
        private Map<String, String> config;
    }
}
