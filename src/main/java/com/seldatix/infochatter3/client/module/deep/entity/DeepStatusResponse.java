/*
 * Holds a list of status entries. Each entry describes an agent's model and module at an ip and
 * port, with a state string and a Float value.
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
public class DeepStatusResponse implements BaseResponse {

    List<DeepStatus> results;

    @Getter
    @Setter
    @ToString
    @Builder(toBuilder = true)
    @AllArgsConstructor
    @NoArgsConstructor
    public static class DeepStatus {
        /**
         * Every field is boxed or a string, so any may be null when absent. Nothing here
         * range-checks id, port or value.
         */
        private Integer id;
        private String ip;
        private Integer port;
        private String agent;
        private String model;
        private String module;
        private String state;
        private Float value;
    }
}
