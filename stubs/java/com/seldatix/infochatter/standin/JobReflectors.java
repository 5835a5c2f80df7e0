package com.seldatix.infochatter.standin;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.infochatter.protocol.MessageExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.map;

/**
 * The stand-in's job table reflectors, and the reflectors that start server work as jobs: compile, DQCAT and
 * Mariner indexing, corpus analyses, DISA reload, ensembles, open tests and query expansion tests.
 */
final class JobReflectors {

    private JobReflectors() {
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "job.ExtNetMsgGetJobId", request -> {
            Store.Job running = store.runningJob();
            return answer(running == null ? 0L : running.id);
        });
        server.on(MSG + "job.ExtNetMsgJobProgressReport", request -> {
            Store.Job job = store.jobs.get(request.getLong(0));
            if (job == null) {
                return new MessageExt(1);
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("processName", job.name);
            report.put("progressRate", job.progress);
            report.put("processState", job.status);
            return answer(Store.json(report));
        });
        server.on(MSG + "job.ExtNetMsgGetWaitingJob", request -> {
            List<Long> waiting = new ArrayList<>();
            for (Store.Job job : store.jobs.values()) {
                if (!job.finished()) {
                    waiting.add(job.id);
                }
            }
            return answer(waiting);
        });
        server.on(MSG + "job.ExtNetMsgStopingJob", request -> answer(store.stopJob(request.getLong(0)) ? "OK" : "FAIL"));

        server.on(MSG + "ExtNetMsgCompileDic", request -> answer("OK", store.startJob(
                ("COMPILE " + request.getString(2) + " " + request.getString(1) + " " + request.getString(3)).trim(), null)));
        server.on(MSG + "ExtNetMsgMarinerIndexing", request -> answer("OK",
                store.startJob("MARINER_INDEX " + request.getString(2) + " " + request.getString(1), null)));

        Set<String> collections = new TreeSet<>();
        server.on(MSG + "ExtNetMsgDQCATIndexing", request -> {
            String collection = request.getString(1) + "_" + request.getString(2);
            return answer("OK", store.startJob("DQCAT_INDEX " + collection, () -> collections.add(collection)));
        });
        server.on(MSG + "ExtNetMsgDqcatCollectionIndexing", request -> {
            String collection = request.getString(1);
            return answer("OK", store.startJob("DQCAT_INDEX " + collection, () -> collections.add(collection)));
        });
        server.on(MSG + "ExtNetGetDQCatList", request -> answer(new ArrayList<>(collections)));

        for (String analysis : new String[]{"ExtNetCorpusAnalyze", "ExtNetKeywordAnalyze", "ExtNetSpeechActAnalyze"}) {
            server.on(MSG + analysis, request -> answer("OK", startAnalysis(store, request, null)));
        }
        server.on(MSG + "ExtNetTopicClustering", request -> answer("OK",
                store.startJob("TOPIC_CLUSTERING " + map(request, 0).get("GROUP_NAMES"), null)));
        Set<String> duplicatesAnalysed = new TreeSet<>();
        server.on(MSG + "ExtNetQueryKeywordAnalyze", request -> answer("OK", startAnalysis(store, request,
                () -> duplicatesAnalysed.add(map(request, 1).get("REPO_ID")))));
        server.on(MSG + "ExtNetQueryKeywordTruncate", request ->
                answer(duplicatesAnalysed.remove(map(request, 0).get("REPO_ID")) ? "OK" : "EMPTY"));
        server.on(MSG + "ExtNetReloadDisaDic", request -> answer(true,
                store.startJob("RELOAD " + request.getString(1) + " " + request.getString(2), null)));

        for (String ensemble : new String[]{"ExtNetEnsemble", "ExtNetMsgOnePass"}) {
            server.on(MSG + ensemble, request -> {
                Map<String, String> in = map(request, 0);
                String id = in.getOrDefault("DA_ESB_ID", "");
                if (id.isEmpty()) {
                    do {
                        id = String.valueOf(store.nextId());
                    } while (store.ensembles.containsKey(id));
                    in.put("DA_ESB_ID", id);
                }
                store.ensembles.remove(id);
                store.ensembles.put(id, in);
                return answer("OK", store.startJob("ENSEMBLE " + id + " " + in.get("OPTION"), null));
            });
        }
        server.on(MSG + "ExtNetEnsembleExtra", request -> {
            Map<String, String> ensemble = store.ensembles.get(map(request, 0).get("DA_ESB_ID"));
            return ensemble == null ? answer("NOT_FOUND") : answer("OK", store.startJob(
                    "ENSEMBLE_EXTRA " + ensemble.get("DA_ESB_ID"), () -> ensemble.put("EXTRA", "Y")));
        });
        server.on(MSG + "ExtNetEnsembleExtraUpdate", request -> {
            Map<String, String> ensemble = store.ensembles.get(map(request, 0).get("DA_ESB_ID"));
            if (ensemble == null) {
                return answer("NOT_FOUND");
            }
            ensemble.put("APPLIED", "Y");
            return answer("OK");
        });
        server.on(MSG + "ExtNetEnsembleDelete", request ->
                answer(store.ensembles.remove(map(request, 0).get("DA_ESB_ID")) == null ? "NOT_FOUND" : "OK"));

        Map<String, Long> openTests = new HashMap<>();
        server.on(MSG + "ExtNetRegistOpenTest", request -> {
            Map<String, String> in = map(request, 0);
            long id = store.startJob("OPEN_TEST " + in.get("REPO_ID") + " " + in.get("AGENT_NM") + " "
                    + in.get("DAYOFWEEK") + " " + in.get("ST_TIME") + "-" + in.get("ED_TIME"), null);
            openTests.put(in.get("REPO_ID") + "/" + in.get("AGENT_NM"), id);
            return answer("OK", id);
        });
        server.on(MSG + "ExtNetStopOpenTest", request -> {
            Map<String, String> in = map(request, 0);
            Long id = openTests.remove(in.get("REPO_ID") + "/" + in.get("AGENT_NM"));
            return id != null && store.stopJob(id) ? answer("OK", id) : answer("NOT_RUNNING");
        });

        Map<String, Long> expansions = new HashMap<>();
        server.on(MSG + "test.ExtNetExpandQryTest", request -> {
            Map<String, String> in = map(request, 0);
            String qryExtId = in.getOrDefault("QRY_EXT_ID", "null");
            if (in.getOrDefault("REPO_ID", "").isEmpty() || "null".equals(qryExtId)) {
                return answer("FAIL: REPO_ID and QRY_EXT_ID are needed");
            }
            long id = store.startJob("QUERY_EXPANSION " + qryExtId + " " + in.get("REPO_ID"), null);
            expansions.put(qryExtId, id);
            return answer("OK", id);
        });
        server.on(MSG + "test.ExtNetStopExpandQryTest", request ->
                answer(store.stopJob(expansions.get(map(request, 0).get("QRY_EXT_ID"))) ? "OK" : "NOT_RUNNING"));
    }

    /** A job for an analysis whose real reflector is in slot 0 and whose parameters are in slot 1. */
    private static long startAnalysis(Store store, Message request, Runnable onEnd) {
        String real = request.getString(0);
        Map<String, String> in = map(request, 1);
        return store.startJob(real.substring(real.lastIndexOf('.') + 1) + " " + in.get("REPO_ID") + " "
                + in.getOrDefault("CHAT_CORPUS_ANALZE_GROUP", ""), onEnd);
    }
}
