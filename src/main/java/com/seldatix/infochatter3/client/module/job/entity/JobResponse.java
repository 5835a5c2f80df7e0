/*
 * Wraps job query results. Jackson reads JobStatus from the server's progress JSON, matching the
 * processName, progressRate and processState keys to the name, progress and status fields and
 * skipping any other keys.
 */
package com.seldatix.infochatter3.client.module.job.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class JobResponse implements BaseResponse {

    private JobStatus jobStatus;
    private List<Long> waitingJobId;
    private Long jobId;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class JobStatus implements Serializable {

        public enum Status {
            CREATE,
            START,
            RUNNING,
            STOP,
            END,
            ERROR
        }

        /**
         * Absent from the JSON, so it stays 0 after parsing until the caller sets it, as
         * CommandJob's getJobStatus does with the id it asked about.
         */
        private long jobId;

        @JsonProperty("processName")
        private String name;

        @JsonProperty("progressRate")
        private int progress;

        /**
         * Jackson matches the JSON text to a constant name, so "RUNNING" maps to RUNNING, while a
         * value outside these six fails parsing with the default mapper.
         */
        @JsonProperty("processState")
        private Status status;

        @JsonProperty("processName")
        public void setName(String name) {
            this.name = name;
        }

        @JsonProperty("progressRate")
        public void setProgress(int progress) {
            this.progress = progress;
        }

        @JsonProperty("processState")
        public void setStatus(Status status) {
            this.status = status;
        }
    }
}
