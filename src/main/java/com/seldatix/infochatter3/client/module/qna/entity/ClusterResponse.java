/*
 * Gathers a cluster result: the words per topic, the matching query rows and a count. The two
 * nested static types are the element types of the two lists, and each is a Lombok bean with
 * builder and toString.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@AllArgsConstructor
@NoArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
public class ClusterResponse {

    private List<ClusteringWord> clusteringWords;
    private List<ClusteringQuery> qnas;
    private Integer qryCnt;

    @AllArgsConstructor
    @NoArgsConstructor
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    public static class ClusteringWord {
        /**
         * Pairs a words string with the topic it belongs to.
         */
        private String words;
        private String topic;
    }

    @AllArgsConstructor
    @NoArgsConstructor
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    public static class ClusteringQuery {
        private Integer qryId;
        private String daNmAnal;
        private String qry;
        private String daNm;
        private Integer score;
    }

}
