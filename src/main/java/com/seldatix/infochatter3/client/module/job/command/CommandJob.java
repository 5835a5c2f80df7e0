package com.seldatix.infochatter3.client.module.job.command;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse.JobStatus;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class CommandJob extends BaseCommand {

    /**
     * One mapper is shared by all instances. Jackson mappers can be reused for reads once
     * configured.
     */
    private static final ObjectMapper mapper = new ObjectMapper();

    public CommandJob(Infochatter3Config config) {
        super(config);
    }

    public CommandJob(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * 현재 실행 중인 Job 의 ID 를 응답합니다 (실행 중이 아니라면 0을 응답합니다.)
     *
     * @return 현재 실행 중인 JobId
     */
    public Long getJobId() {
        Message response = this.execute("com.seldatix.infochatter.msg.job.ExtNetMsgGetJobId", null);
        return response.getLong(0);
    }

    /**
     * 현재 실행 중인 Job의 진행상황을 응답 받습니다
     *
     * @return JobStatus
     */
    public JobResponse getJobStatus() {
        // Unboxes the id from getJobId. When no job is running the id is 0, so this returns null.
        return getJobStatus(getJobId());
    }

    /**
     * JobId를 파라메터로 전달하여, 해당 Job의 진행상황을 응답 받습니다
     *
     * @param jobId 조회할 JobId
     * @return JobStatus
     */
    public JobResponse getJobStatus(long jobId) {

        // Ids of 0 or below mean no job, so no request is sent and the caller gets null.
        if (jobId <= 0)
            return null;

        try {
            Message request = new Message(1);
            request.setLong(0, jobId);

            Message response = this.execute("com.seldatix.infochatter.msg.job.ExtNetMsgJobProgressReport", request);
            String jobStatusJson = response.getString(0);
            // A missing status string gives an empty JobResponse with a null jobStatus. This
            // differs from the null returned for an invalid id.
            if (jobStatusJson == null)
                return new JobResponse();

            JobStatus jobStatus = mapper.readValue(jobStatusJson, JobStatus.class);
            // The id is set from the argument, replacing any value parsed from the JSON.
            jobStatus.setJobId(jobId);
            return JobResponse.builder()
                    .jobStatus(jobStatus)
                    .build();
        } catch (IOException e) {
            // Parse failures are rethrown unchecked, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 대기 중인 job 의 id 를 응답합니다
     *
     * @return List<Long>
     */
    public List<Long> getWaitingJob() {
        MessageExt response = this.execute("com.seldatix.infochatter.msg.job.ExtNetMsgGetWaitingJob", null);
        // Null, not an empty list, when the reply or slot 0 is empty.
        return response!=null&&response.get(0)!=null ? MessageExt.asLongList(response.getList(0)) :  null;
    }

    /**
     * 지정한 JobId 를 취소합니다
     *
     * @param jobId 취소할 JobId
     * @return 취소 성공 여부
     */
    public Boolean cancelJob(Long jobId) {
        MessageExt request = new MessageExt(1);
        request.setLong(0, jobId);

        MessageExt response = this.execute("com.seldatix.infochatter.msg.job.ExtNetMsgStopingJob", request);
        // True only when slot 0 is exactly "OK". Any other text, an empty slot or no reply gives
        // false.
        return response!=null&&response.get(0)!=null ? "OK".equals(response.getString(0)) :  false;
    }
}
