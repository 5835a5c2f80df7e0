/*
 * Carries the two inputs of a Mariner indexing call, a repository id and an index type; Lombok
 * generates the builder, accessors and both constructors.
 */
package com.seldatix.infochatter3.client.module.mariner.entity;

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
public class IndexRequest implements BaseRequest {

    /**
     * Each constant pairs the name sent to the server, read by CommandMariner.index through
     * getName, with a description; QNA_CORPUS is the only constant.
     */
    @Getter
    public enum Type {
        QNA_CORPUS("MARINER_QNA", "질의응답 코퍼스");

        private final String name;
        private final String description;

        Type(String name, String description) {
            this.name = name;
            this.description = description;
        }
    }

    private String repoId;

    private Type type;
}
