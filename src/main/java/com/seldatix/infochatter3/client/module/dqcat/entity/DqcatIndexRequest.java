/*
 * Request bean shared by both DQCAT indexing calls. index reads repoId, type and genDataYn, while
 * contextManagerIndex reads userId and collectionName, so which fields must be filled depends on
 * the call. Lombok generates the accessors, builder and constructors.
 */
package com.seldatix.infochatter3.client.module.dqcat.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class DqcatIndexRequest implements BaseRequest {

    /**
     * The name field is the value sent to the server; the Korean description is not sent by
     * CommandDqcat.
     */
    @Getter
    public enum Type {
        QNA_CORPUS_NB("DQCAT_QNA_NB", "질의응답 컬렉션 (알고리즘: NB)"),
        QNA_CORPUS_SVM("DQCAT_QNA_SVM", "질의응답 컬렉션 (알고리즘: SVM)");

        private final String name;
        private final String description;

        Type(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    private String repoId;

    private Type type;

    private String collectionName;

    private String userId;

    /** 데이터 생성 여부: "Y"이면 생성 */
    private String genDataYn;
}
