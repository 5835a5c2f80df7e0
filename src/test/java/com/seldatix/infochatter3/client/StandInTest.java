package com.seldatix.infochatter3.client;

import com.seldatix.infochatter.standin.Infochatter3StandIn;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import java.io.IOException;

/**
 * Starts the server stand-in on a free port for the tests of one class, and a client pointing at it.
 */
abstract class StandInTest {

    /**
     * Shared by all tests of one class; each subclass starts its own server.
     */
    static Infochatter3StandIn server;
    static Infochatter3Client client;

    @BeforeAll
    static void startStandIn() throws IOException {
        // Port 0 lets the server pick a free port, read back with getPort.
        server = Infochatter3StandIn.start(0);
        client = new Infochatter3Client(Infochatter3Config.builder().port(server.getPort()).build());
    }

    @AfterAll
    static void stopStandIn() throws IOException {
        server.close();
    }

    /** Follows a job until it is finished, and answers its last status. */
    static JobResponse.JobStatus awaitJob(long jobId) throws InterruptedException {
        // At most 200 polls 50 ms apart, so about 10 seconds before failing.
        for (int i = 0; i < 200; i++) {
            JobResponse.JobStatus status = client.job().getJobStatus(jobId).getJobStatus();
            // STOP also counts as finished, so callers that need success must check the returned
            // status.
            if (status.getStatus() == JobResponse.JobStatus.Status.END || status.getStatus() == JobResponse.JobStatus.Status.STOP) {
                return status;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("job " + jobId + " did not finish");
    }
}
