/*
 * Models a question record as a Lombok bean, plus a constructor that parses a split row.
 */
package com.seldatix.infochatter3.client.module.qna.entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
@Setter
@Getter
@ToString
public class Qna {

    private Integer id;
    private String input;
    private String query;
    private Integer reliability;
    private String groupName;
    private String doactName;
    private String userDoactName;
    private String keyword;
    private String similarInput;
    private String extCategory;

    /**
     * Index 0 is the integer id, index 1 the input, and an optional index 2 the reliability, so
     * ["7","hi","90"] gives id 7, input "hi", reliability 90.
     */
    public Qna(String[] split) {
        this.id = Integer.parseInt(split[0]);
        this.input = split[1];
        if (split.length > 2) this.reliability = Integer.parseInt(split[2]);
    }

    /**
     * Also overwrites input, so both fields hold the same text.
     */
    public void setQuery(String query) {
        this.query = query;
        this.input = query;
    }

}
