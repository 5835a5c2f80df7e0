/*
 * Covers the commands that start server jobs and the job command that tracks them. The jobs
 * include compiling, Mariner and Dqcat indexing, corpus analyses, intent ensembles, dictionary
 * reload, open tests and query expansion. Most checks read the started job's name through the
 * status helper at the end of the class; the name spells out the operation and its arguments, so
 * no waiting is needed. awaitJob is used only where a later step needs the job finished.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.module.compile.entity.CompileRequest;
import com.seldatix.infochatter3.client.module.daEsb.entity.DaEsbRequest;
import com.seldatix.infochatter3.client.module.disa.entity.DisaRequest;
import com.seldatix.infochatter3.client.module.dqcat.entity.DqcatIndexRequest;
import com.seldatix.infochatter3.client.module.end.entity.EndQryExtRequest;
import com.seldatix.infochatter3.client.module.end.entity.EndQryExtResponse;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse;
import com.seldatix.infochatter3.client.module.mariner.entity.IndexRequest;
import com.seldatix.infochatter3.client.module.otest.entity.OtestRequest;
import com.seldatix.infochatter3.client.module.qna.entity.AnalyzeRequest;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JobsTest extends StandInTest {

    @Test
    void compileSendsTheAgentOnlyForUnitOneTypes() throws InterruptedException {
        // The FAQ job name ends with the agent "bank", but the DIC_USER name leaves it out,
        // although both requests set it.
        long faq = client.compile().compile(CompileRequest.builder()
                .repoId("DEMO").agentName("bank").type(CompileRequest.Type.FAQ).build()).getJobId();
        long dic = client.compile().compile(CompileRequest.builder()
                .repoId("DEMO").agentName("bank").type(CompileRequest.Type.DIC_USER).build()).getJobId();
        assertEquals("COMPILE FAQ DEMO bank", client.job().getJobStatus(faq).getJobStatus().getName());
        // A finished job reports END, progress 100 and the same id that compile returned.
        JobResponse.JobStatus done = awaitJob(dic);
        assertEquals("COMPILE DIC_USER DEMO", done.getName());
        assertEquals(JobResponse.JobStatus.Status.END, done.getStatus());
        assertEquals(100, done.getProgress());
        assertEquals(dic, done.getJobId());
    }

    @Test
    void jobTracking() {
        // Two indexing jobs on one repository are both listed as waiting, and the job command's
        // current id is no higher than the first job's.
        long first = client.mariner().index(IndexRequest.builder().repoId("TRACK").type(IndexRequest.Type.QNA_CORPUS).build()).getJobId();
        long second = client.mariner().index(IndexRequest.builder().repoId("TRACK").type(IndexRequest.Type.QNA_CORPUS).build()).getJobId();
        List<Long> waiting = client.job().getWaitingJob();
        assertTrue(waiting.contains(first) && waiting.contains(second));
        assertTrue(client.job().getJobId() <= first);

        // A waiting job can be cancelled once and is then STOP. A second cancel, or a cancel of an
        // unknown id, returns false, and the waiting list may come back null when nothing waits.
        assertTrue(client.job().cancelJob(second));
        assertEquals(JobResponse.JobStatus.Status.STOP, client.job().getJobStatus(second).getJobStatus().getStatus());
        assertFalse(client.job().cancelJob(second));
        List<Long> after = client.job().getWaitingJob();
        assertTrue(after == null || !after.contains(second), "null when nothing waits");
        assertFalse(client.job().cancelJob(999999L));

        // Id 0 gives a null response, while an unknown positive id gives a response whose status
        // is null.
        assertNull(client.job().getJobStatus(0));
        assertNull(client.job().getJobStatus(999999L).getJobStatus());
    }

    @Test
    void dqcatIndexingListsTheCollectionOnceIndexed() throws InterruptedException {
        // Both indexing jobs are awaited so the collection list includes them: QNA_CORPUS_NB on
        // DEMO creates "DEMO_DQCAT_QNA_NB", and the context-manager job creates the collection
        // named in its request.
        Long jobId = client.dqcat().index(DqcatIndexRequest.builder()
                .repoId("DEMO").type(DqcatIndexRequest.Type.QNA_CORPUS_NB).genDataYn("Y").build()).getJobId();
        awaitJob(jobId);
        awaitJob(client.dqcat().contextManagerIndex(DqcatIndexRequest.builder()
                .userId("kim").collectionName("context_bank").build()).getJobId());
        List<String> collections = client.dqcat().getCollectionList();
        assertTrue(collections.contains("DEMO_DQCAT_QNA_NB"));
        assertTrue(collections.contains("context_bank"));
    }

    @Test
    void corpusAnalysesStartTheirJobs() throws InterruptedException {
        AnalyzeRequest in = AnalyzeRequest.builder().repoId("DEMO").groupName("card").agentName("bank").topicN(5).itterN(10).build();
        // Each analysis job's name is its analyzer name followed by the repository and group,
        // except topic clustering, which names only the group.
        assertEquals("ExtNetCorpusAnalyzeReal DEMO card", status(client.qna().corpusAnalyze(in).getJobId()));
        assertEquals("ExtNetKeywordAnalyzeReal DEMO card", status(client.qna().morphKeyword(in).getJobId()));
        assertEquals("ExtNetSpeechActAnalyzeReal DEMO card", status(client.qna().saAnalyze(in).getJobId()));
        assertEquals("TOPIC_CLUSTERING card", status(client.qna().topicModelAnalyze(in).getJobId()));
        Long dup = client.qna().analyzeDup(in).getJobId();
        assertEquals("ExtNetQueryKeywordAnalyzeReal DEMO card", status(dup));
        // After the duplicate analysis has finished, truncateDup returns no job id.
        awaitJob(dup);
        assertNull(client.qna().truncateDup(in).getJobId());
    }

    @Test
    void intentEnsembles() {
        DaEsbRequest in = DaEsbRequest.builder().repoId("DEMO").agentName("bank").mdlArr("KNN,NB").build();
        // Without daEsbId the job name ends with the model list; with id 77 the name is "ENSEMBLE
        // 77 KNN,NB".
        assertTrue(status(client.daEsb().add(in).getJobId()).endsWith(" KNN,NB"));
        assertNotNull(client.daEsb().addOnePass(in).getJobId());
        DaEsbRequest known = in.toBuilder().daEsbId(77L).build();
        assertEquals("ENSEMBLE 77 KNN,NB", status(client.daEsb().add(known).getJobId()));
        assertEquals("ENSEMBLE_EXTRA 77", status(client.daEsb().daAnalUpdate(known).getJobId()));
        client.daEsb().aply(known);
        // Delete returns "OK" once and "NOT_FOUND" after that, and a deleted ensemble gives no job
        // id for daAnalUpdate.
        assertEquals("OK", client.daEsb().delete(known).getResult());
        assertEquals("NOT_FOUND", client.daEsb().delete(known).getResult());
        assertNull(client.daEsb().daAnalUpdate(known).getJobId());
    }

    @Test
    void disaReloadStartsAJob() {
        // The type string is passed through unchanged and shows up in the job name.
        Long jobId = client.disa().reloadDic(DisaRequest.builder().type("RELOAD_DISA_SA").repoId("DEMO").build()).getJobId();
        assertEquals("RELOAD RELOAD_DISA_SA DEMO", status(jobId));
    }

    @Test
    void openTestRunsUntilCancelled() {
        OtestRequest in = OtestRequest.builder().repoId("DEMO").agentName("bank").dayOfWeek("MON").startTime("09").endTime("18").build();
        // The open-test id is also a job id: cancel returns the same id and the job becomes STOP,
        // and a second cancel returns a null id.
        Long otestId = client.otest().test(in).getOtestId();
        assertEquals(otestId, client.otest().cancel(in).getOtestId());
        assertEquals(JobResponse.JobStatus.Status.STOP, client.job().getJobStatus(otestId).getJobStatus().getStatus());
        assertNull(client.otest().cancel(in).getOtestId());
    }

    @Test
    void queryExpansionTest() {
        EndQryExtRequest in = EndQryExtRequest.builder().repoId("DEMO").qryExtId(5L).acthistId("h1").build();
        // With qryExtId 5 the job name is "QUERY_EXPANSION 5 DEMO". Cancelling gives "OK" once,
        // then "NOT_RUNNING". A request without qryExtId is refused with a flag starting "FAIL"
        // and no job id.
        EndQryExtResponse started = client.end().qryExt(in);
        assertEquals("OK", started.getFlag());
        assertEquals("QUERY_EXPANSION 5 DEMO", status(started.getJobId()));
        assertEquals("OK", client.end().qryExtCancel(in).getFlag());
        assertEquals("NOT_RUNNING", client.end().qryExtCancel(in).getFlag());

        EndQryExtResponse refused = client.end().qryExt(EndQryExtRequest.builder().repoId("DEMO").build());
        assertTrue(refused.getFlag().startsWith("FAIL"));
        assertNull(refused.getJobId());
    }

    @Test
    void daEsbMapDefaults() {
        // asDaEsbMap fills unset numbers with defaults (RATE 0.1, KNN_MIN 0, KNN_MAX 100, EPOCH
        // 200) and keeps the given SVM_MAX 80. An unset daEsbId becomes "" rather than being left
        // out, and groupId is stored under GRP_ID.
        Map<String, String> map = DaEsbRequest.builder().repoId("DEMO").groupId("g1").svmMax(80L).build().asDaEsbMap();
        assertEquals("0.1", map.get("RATE"));
        assertEquals("0", map.get("KNN_MIN"));
        assertEquals("100", map.get("KNN_MAX"));
        assertEquals("80", map.get("SVM_MAX"));
        assertEquals("200", map.get("EPOCH"));
        assertEquals("", map.get("DA_ESB_ID"));
        assertEquals("g1", map.get("GRP_ID"));
    }

    /**
     * Returns the job's name, which for these jobs encodes the operation and its arguments.
     */
    private static String status(Long jobId) {
        return client.job().getJobStatus(jobId).getJobStatus().getName();
    }
}
