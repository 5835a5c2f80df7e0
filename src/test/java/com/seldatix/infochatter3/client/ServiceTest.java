/*
 * Exercises the client's chat, qna, server-control, knowledge-snapshot, job and ensemble commands
 * against the server that StandInTest starts on a free port, through the shared static client.
 * askSomeQuestions seeds one session with three queries once for the class, and most expected
 * counts follow from that seed: two queries contain 카드, three were asked, and one user asked them.
 * Tests also change server state by creating and deleting repositories, adding snapshots and
 * adding ensemble data. Only unreadableRelationAndClusterAnswersGiveMinus60005 uses its own
 * hand-made socket server.
 */
package com.seldatix.infochatter3.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.daEsb.entity.DaEsbRequest;
import com.seldatix.infochatter3.client.module.daEsb.entity.GraphResponse;
import com.seldatix.infochatter3.client.module.daEsb.entity.LearnStatusResponse;
import com.seldatix.infochatter3.client.module.qna.entity.ClusterRequest;
import com.seldatix.infochatter3.client.module.qna.entity.ClusterResponse;
import com.seldatix.infochatter3.client.module.qna.entity.Qna;
import com.seldatix.infochatter3.client.module.qna.entity.QnaRequest;
import com.seldatix.infochatter3.client.module.qna.entity.RelationRequest;
import com.seldatix.infochatter3.client.module.qna.entity.RelationResponse;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordRequest;
import com.seldatix.infochatter3.client.module.qna.entity.SimilarKeywordResponse;
import com.seldatix.infochatter3.client.module.server.entity.ServerRequest;
import com.seldatix.infochatter3.client.module.snps.command.CommandKnwlSnps;
import com.seldatix.infochatter3.client.module.snps.entity.KnwlSnpsResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ServiceTest extends StandInTest {

    @BeforeAll
    static void askSomeQuestions() {
        QueryRequest in = QueryRequest.builder().agentName("bank").repoId("QNA").build();
        // All three queries reuse the session from greeting, and serverMonitoring expects exactly
        // one active user from it.
        in.setSessionId(client.chat().greeting(in).getSessionId());
        // The order matters. The first query is the first relation result, and the second query is
        // page 2 of the similar-input search and index 1 of the cluster queries.
        for (String query : new String[]{"카드 발급 문의", "카드 분실", "계좌 개설"}) {
            // One request object is reused, and setQuery replaces the previous query before each
            // call.
            in.setQuery(query);
            client.chat().query(in);
        }
    }

    @Test
    void similarInputSearchPagesTheQueriesWithTheKeyword() {
        // Two seeded queries contain 카드, so with one item per page, page 2 must hold the second of
        // them, 카드 분실.
        QnaRequest in = QnaRequest.builder().repoId("QNA").keyword("카드").pageNum(2).pageSize(1).build();
        List<Qna> qnas = client.qna().searchSimilarInput(in).getQnas();
        assertEquals(1, qnas.size());
        assertEquals("카드 분실", qnas.get(0).getInput());
        // toBuilder keeps repo and keyword but clears paging, and then both matching queries come
        // back on one page.
        assertEquals(2, client.qna().searchSimilarInput(in.toBuilder().pageNum(null).pageSize(null).build()).getQnas().size());
    }

    @Test
    void similarKeywordSearch() {
        // Although maxSize allows five, only 카드 itself is expected. Its type is SAME, and its
        // count is 2 because it occurs in two seeded queries.
        List<SimilarKeywordResponse.SimilarKeyword> words = client.qna().searchSimilarKeyword(SimilarKeywordRequest.builder()
                .repoId("QNA").keyword("카드").maxSize(5).build()).getSimilarWords();
        assertEquals(1, words.size());
        assertEquals("카드", words.get(0).getKeyword());
        assertEquals("SAME", words.get(0).getType());
        assertEquals(2, words.get(0).getCount());
        assertEquals(4, words.get(0).getJamo().length());
    }

    @Test
    void relationWordsOccurWithTheAskedWords() {
        RelationResponse out = client.qna().searchRelation(RelationRequest.builder().repoId("QNA")
                .categoryType(RelationRequest.CategoryType.Auto).algorithmType(RelationRequest.AlgorithmType.CoOccurrence)
                .words(Arrays.asList("카드")).pageNum(1).pageSize(20).build());
        // The expected words are those sharing a query with 카드, in the order the seeded queries
        // use them. 계좌 and 개설 never share one, so they are absent.
        assertEquals(Arrays.asList("발급", "문의", "분실"), out.getWordList().stream().map(RelationResponse.RelationWord::getWord).toList());
        // queryCnt counts the queries that contain the asked word, which is two here.
        assertEquals(2, out.getQueryCnt());
        assertEquals("카드 발급 문의", out.getQueryList().get(0).getQuery());
    }

    @Test
    void clustering() {
        // One request feeds both calls. searchClustering gives the topic's words, and
        // searchClusterQnas gives the queries under the topic, paged.
        ClusterRequest in = ClusterRequest.builder().repoId("QNA").groupName("g").topic("카드").pageNum(1).pageSize(10).build();
        List<ClusterResponse.ClusteringWord> words = client.qna().searchClustering(in).getClusteringWords();
        assertEquals("카드", words.get(0).getTopic());
        // The words come back as one comma-joined string that starts with the topic.
        assertEquals("카드,발급,문의,분실", words.get(0).getWords());
        ClusterResponse qnas = client.qna().searchClusterQnas(in);
        assertEquals(2, qnas.getQryCnt());
        assertEquals("카드 분실", qnas.getQnas().get(1).getQry());
    }

    @Test
    void unreadableRelationAndClusterAnswersGiveMinus60005() throws IOException {
        // Port 0 takes any free port, backlog 1, bound to loopback only.
        try (ServerSocket garbled = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Answers every request with error code 0 but a body whose first slot is not JSON. The
            // failure therefore shows only when the client reads the body.
            Thread thread = new Thread(() -> {
                // accept is called once, so all three calls below must travel over this one
                // connection. The output stream is built first because the ObjectInputStream
                // constructor blocks until it reads the peer's stream header.
                try (Socket socket = garbled.accept();
                     ObjectOutputStream out = new ObjectOutputStream(socket.getOutputStream())) {
                    ObjectInputStream in = new ObjectInputStream(socket.getInputStream());
                    while (true) {
                        // The request's content is read and ignored.
                        in.readObject();
                        MessageExt answer = new MessageExt(2);
                        answer.setString(0, "not json");
                        answer.setInt(1, 0);
                        out.writeObject(new ExtResponse(0, answer));
                        out.flush();
                    }
                } catch (IOException | ClassNotFoundException e) {
                    // the client closed the connection
                }
            });
            // A daemon thread still blocked in readObject after the test cannot keep the JVM
            // alive.
            thread.setDaemon(true);
            thread.start();
            // A separate client is pointed at the garbled port, so the shared client stays on the
            // normal server.
            Infochatter3Client garbling = new Infochatter3Client(Infochatter3Config.builder().port(garbled.getLocalPort()).build());
            RelationRequest relation = RelationRequest.builder().repoId("QNA").categoryType(RelationRequest.CategoryType.Auto)
                    .algorithmType(RelationRequest.AlgorithmType.CoOccurrence).words(Arrays.asList("카드")).pageNum(1).pageSize(20).build();
            ClusterRequest cluster = ClusterRequest.builder().repoId("QNA").groupName("g").topic("카드").pageNum(1).pageSize(10).build();
            // assertThrows returns the thrown exception, which lets the test check its code.
            assertEquals(-60005, assertThrows(CommandException.class, () -> garbling.qna().searchRelation(relation)).getCode());
            assertEquals(-60005, assertThrows(CommandException.class, () -> garbling.qna().searchClustering(cluster)).getCode());
            assertEquals(-60005, assertThrows(CommandException.class, () -> garbling.qna().searchClusterQnas(cluster)).getCode());
        }
    }

    @Test
    void serverMonitoring() {
        ServerRequest in = new ServerRequest();
        in.setRepoId("QNA");
        in.setPivotTime(60000L);
        // One user, and three queries in both the active and the current count, all come from the
        // seed.
        assertEquals(1, client.serverControl().getActiveUser(in).getUserCnt());
        assertEquals(3, client.serverControl().getActiveQuery(in).getQryCnt());
        assertEquals(3, client.serverControl().getCurrentQuery(in).getQryCnt());
        // An unknown repository gives zero users rather than an error.
        in.setRepoId("NONE");
        assertEquals(0, client.serverControl().getActiveUser(in).getUserCnt());
        assertEquals(0, client.serverControl().health("", "QNA"));
        // The results are nested by part, then by state, then as a list of names.
        Map<String, Map<String, List<String>>> parts = client.serverControl().healthSolutions().getResults();
        assertTrue(parts.get("repository").get("RUNNING").contains("DEMO"));
        in.setServiceName("chat");
        // The same request is asked about two service names, and only chat is expected to be
        // healthy.
        assertTrue(client.serverControl().healthService(in));
        in.setServiceName("billing");
        assertFalse(client.serverControl().healthService(in));
    }

    @Test
    void repositoryResources() {
        ServerRequest in = new ServerRequest();
        in.setRepoId("NEW_REPO");
        // Creating twice and deleting twice checks every outcome. The second create answers
        // EXISTS, the second delete answers NOT_FOUND, and the repository ends absent.
        assertEquals("OK", client.serverControl().createResource(in).getCode());
        assertEquals("EXISTS", client.serverControl().createResource(in).getCode());
        assertEquals("OK", client.serverControl().deleteResource(in).getCode());
        assertEquals("NOT_FOUND", client.serverControl().deleteResource(in).getCode());
    }

    @Test
    void knowledgeSnapshots() throws IOException, InterruptedException {
        CommandKnwlSnps snps = client.knwlSnps();
        // The returned snapshot id drives every later call in this test.
        KnwlSnpsResponse.StatusInfo created = snps.add("QNA", "before-release", null, "kim", null);
        assertEquals("OK", created.getStatus());
        Integer id = created.getKnwlSnpsId();
        // fail and then complete on the same id both answer OK. complete under another repository
        // answers FAIL.
        assertEquals("OK", snps.fail(id, "QNA").getStatus());
        assertEquals("OK", snps.complete(id, "QNA").getStatus());
        assertEquals("FAIL", snps.complete(id, "OTHER").getStatus());
        KnwlSnpsResponse.StatusInfo updated = snps.update(id, "file-1", "QNA", "Y");
        // update starts a job whose name is SNAPSHOT followed by the snapshot name.
        assertEquals("SNAPSHOT before-release", client.job().getJobStatus(updated.getJobId()).getJobStatus().getName());
        // The restore runs as a job. awaitJob polls up to 200 times, 50 ms apart, which is about
        // 10 seconds, before RESTORED is checked.
        KnwlSnpsResponse.StatusInfo restored = snps.restoreSnps("QNA", "ts", "RESTORED", null, null, null, null, id.longValue(), null, "kim");
        awaitJob(restored.getJobId());
        ServerRequest repo = new ServerRequest();
        repo.setRepoId("RESTORED");
        // An EXISTS answer from createResource is how the test proves the restore made the
        // repository.
        assertEquals("EXISTS", client.serverControl().createResource(repo).getCode());

        // The same id is passed twice. The first deletion succeeds, and the second fails and
        // starts no job, so its jobId is null.
        List<KnwlSnpsResponse.StatusInfo> deleted = snps.deleteSnps("QNA", Arrays.asList(id.longValue(), id.longValue()));
        assertEquals("OK", deleted.get(0).getStatus());
        assertEquals("FAIL", deleted.get(1).getStatus());
        assertNull(deleted.get(1).getJobId());
        assertNotNull(snps.notifySnps("batch-1", "file-1"));

        KnwlSnpsResponse.DataInfo info = snps.getSnpsInfos("QNA");
        // The statistics arrive as a JSON string and are parsed here with Jackson. The three
        // queries come from the seed.
        KnwlSnpsResponse.KnwlStat stat = new ObjectMapper().readValue(info.getKnwlStatJson(), KnwlSnpsResponse.KnwlStat.class);
        assertEquals(3, stat.getQryCnt());
        assertEquals(2, stat.getDaCnt());
    }

    @Test
    void ensembleLearnStatusAndThresholdGraph() throws IOException {
        // One request drives every call. rates gives three thresholds, and indexType picks the
        // model whose current status is read.
        DaEsbRequest in = DaEsbRequest.builder().repoId("QNA").agentName("bank").mdlArr("KNN,NB").nbMin(40L).nbMax(80L)
                .daEsbId(5L).rates("10,50,90").topN(2).indexType("NB").build();
        // This must run before add, because nothing has been learned yet, so knnPre is null.
        assertNull(client.daEsb().learnStatus(in).getKnnPre());
        client.daEsb().add(in);
        LearnStatusResponse status = client.daEsb().learnStatus(in);
        assertEquals("Y", status.getRecentFlag());
        assertEquals(100, status.getKnnPre());
        assertEquals(80, status.getNbPre());
        assertEquals(60, status.getNbRecall());
        assertEquals(3, status.getNbQryCnt());
        assertNull(status.getSvmPre());
        // 68 agrees with 2·80·60/(80+60) ≈ 68.57 truncated, using the NB precision and recall
        // checked above.
        assertEquals(68, client.daEsb().learnStatusCurrent(in).getNbF1());
        // No SVM status exists, so every field, recentFlag included, is null.
        assertNull(client.daEsb().learnStatusCurrent(in.toBuilder().indexType("SVM").build()).getRecentFlag());

        KnwlSnpsResponse.EsbStatMap esb = new ObjectMapper().readValue(client.knwlSnps().getSnpsInfos("QNA").getDaEsbJson(),
                KnwlSnpsResponse.EsbStatMap.class);
        // The snapshot info carries the ensemble data, and bank's nbRate equals the nbMin of 40
        // sent with add.
        assertEquals(40, esb.getDatas().get("bank").getNbRate());

        // The three rates 10, 50 and 90 give three points. The threshold is 10, the first point
        // holds the highest F1, and the point at 90 lies below it.
        GraphResponse graph = client.daEsb().thF1Graph(in);
        assertEquals(3, graph.getList().size());
        assertEquals(10, graph.getTh());
        assertEquals(graph.getMaxF1(), graph.getList().get(0).getF1());
        assertTrue(graph.getList().get(2).getF1() < graph.getMaxF1());
    }

    @Test
    void relationRequestJoinsTheWordsWithTabs() {
        RelationRequest in = RelationRequest.builder().categoryType(RelationRequest.CategoryType.Custom)
                .algorithmType(RelationRequest.AlgorithmType.TopicModel).words(Arrays.asList("카드", "분실")).pageNum(1).pageSize(5).build();
        // asParamMap joins the words with a tab and sends the enums as lower-camel names.
        Map<String, String> map = in.asParamMap();
        assertEquals("카드\t분실", map.get("WORD"));
        assertEquals("custom", map.get("TYPE"));
        assertEquals("topicModel", map.get("AL_TYPE"));
        // Null words give an empty WORD value rather than a missing key.
        assertEquals("", in.toBuilder().words(null).build().asParamMap().get("WORD"));
    }

    @Test
    void inlineParsing() {
        // fromInline splits "word<TAB>score". Input without a tab, or null, gives null rather than
        // an exception.
        RelationResponse.RelationWord word = RelationResponse.RelationWord.fromInline("카드\t7");
        assertEquals("카드", word.getWord());
        assertEquals(7, word.getScore());
        assertNull(RelationResponse.RelationWord.fromInline("카드"));
        assertNull(RelationResponse.RelationWord.fromInline(null));

        // The fields are read by position: id first and count fifth. Fewer than five fields throws
        // ArrayIndexOutOfBoundsException, so callers must pass all of them.
        SimilarKeywordResponse.SimilarKeyword keyword = new SimilarKeywordResponse.SimilarKeyword("3\t카드\tSAME\tㅋㅏㄷㅡ\t9".split("\\t"));
        assertEquals("3", keyword.getId());
        assertEquals(9, keyword.getCount());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SimilarKeywordResponse.SimilarKeyword("3\t카드".split("\\t")));
    }

    @Test
    void clusterQnaParamMapCarriesThePage() {
        // The page numbers are written as strings. The plain cluster map of an empty request
        // carries no PG_NUM key.
        Map<String, String> map = ClusterRequest.builder().groupName("g").topic("카드").repoId("QNA").pageNum(3).pageSize(15)
                .build().asClusterQnaParamMap();
        assertEquals("3", map.get("PG_NUM"));
        assertEquals("15", map.get("PG_SIZE"));
        assertEquals("카드", map.get("TOPIC"));
        assertFalse(ClusterRequest.builder().build().asClusterParamMap().containsKey("PG_NUM"));
    }
}
