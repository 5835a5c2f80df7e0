package com.seldatix.infochatter.standin;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.map;

/**
 * The stand-in's server control reflectors (activity, status, repositories), computed from its own state, its
 * knowledge snapshot reflectors and its ensemble status reflectors.
 */
final class ControlReflectors {

    /** The models of an ensemble: the OPTION name (the key prefix of its parameters) and that of LearnStatusResponse. */
    private static final String[][] MODELS = {{"KNN", "knn"}, {"NB", "nb"}, {"SVM", "svm"}, {"DL", "dl"},
            {"PATTERN", "daPtrn"}, {"EXT", "ext"}};

    private ControlReflectors() {
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "ExtNetMsgGetActiveUser", request -> {
            long since = System.currentTimeMillis() - request.getLong(1);
            long users = store.sessions.values().stream()
                    .filter(s -> ofRepo(request.getString(0), s.repoId) && s.lastActive >= since).count();
            return answer(String.valueOf(users));
        });
        server.on(MSG + "ExtNetMsgGetQueryStats", request -> {
            Map<String, String> in = map(request, 0);
            String pivot = in.get("PIVOT_TIME");
            List<Store.Logged> recent = recent(store, in.get("REPO_ID"), "null".equals(pivot) ? 60000L : Long.parseLong(pivot));
            double averageMillis = recent.stream().mapToLong(q -> q.answerNanos).average().orElse(0) / 1e6;
            return answer(recent.size(), String.format("%.3f", averageMillis));
        });
        server.on(MSG + "ExtNetMsgGetActiveQuery", request -> answer(String.valueOf(
                recent(store, request.getString(0), request.getLong(1)).stream()
                        .filter(q -> store.sessions.containsKey(q.sessionId)).count())));
        server.on(MSG + "ExtNetGetServerStatus", request -> answer(Store.json(status(store))));
        server.on(MSG + "ExtNetServiceCheck", request -> answer(status(store).containsKey(request.getString(0))));
        server.on(MSG + "ExtNetMakeRepo", request ->
                answer(store.repositories.add(map(request, 0).get("REPO_ID")) ? "OK" : "EXISTS"));
        server.on(MSG + "ExtNetDeleteRepo", request ->
                answer(store.repositories.remove(map(request, 0).get("REPO_ID")) ? "OK" : "NOT_FOUND"));

        Map<Integer, Map<String, String>> snapshots = new LinkedHashMap<>();
        server.on(MSG + "ExtNetHistoryManager", request -> {
            Map<String, String> in = map(request, 0);
            String type = in.get("TYPE");
            if ("CREATE".equals(type)) {
                int id = (int) store.nextId();
                in.put("STATE", "CREATED");
                snapshots.put(id, in);
                return answer("OK", id);
            }
            Map<String, String> snapshot = snapshots.get(Integer.valueOf(in.get("KNWL_SNPS_ID")));
            if (snapshot == null || !Objects.equals(snapshot.get("REPO_ID"), in.get("REPO_ID"))) {
                return answer("FAIL");
            }
            switch (type) {
                case "FAIL":
                    snapshot.put("STATE", "FAILED");
                    return answer("OK");
                case "COMPLETE":
                    snapshot.put("STATE", "COMPLETED");
                    return answer("OK");
                case "SNAPSHOT":
                    snapshot.put("FILE_STOR_ID", in.get("FILE_STOR_ID"));
                    return answer("OK", store.startJob("SNAPSHOT " + snapshot.get("NAME"), () -> snapshot.put("STATE", "SAVED")));
                case "DELETE":
                    snapshots.remove(Integer.valueOf(in.get("KNWL_SNPS_ID")));
                    return answer("OK", store.startJob("DELETE SNAPSHOT " + snapshot.get("NAME"), null));
                case "RESTORE":
                    String target = in.get("NEW_REPO_ID");
                    return answer("OK", store.startJob("RESTORE " + snapshot.get("NAME") + " TO " + target,
                            () -> store.repositories.add(target)));
                default:
                    return answer("FAIL");
            }
        });
        server.on(MSG + "ExtNetHistoryInfo", request -> {
            String repoId = map(request, 0).get("REPO_ID");
            return answer(Store.json(knowledge(store, repoId)), Store.json(Map.of("datas", ensembleStats(store, repoId))));
        });
        server.on("", request -> answer("OK", map(request, 0).get("BAT_JOB_DTL_ID")));

        server.on(MSG + "ExtNetModelResourceManager", request -> {
            Map<String, String> in = map(request, 0);
            return answer(Store.json(learnStatus(store, latest(store, in.get("REPO_ID"), in.get("AGENT_NAME"), null))));
        });
        server.on(MSG + "ExtNetRecentModelResource", request -> {
            Map<String, String> in = map(request, 0);
            return answer(Store.json(learnStatus(store, latest(store, in.get("REPO_ID"), null, in.get("TYPE")))));
        });
        // Over the thresholds asked for, precision rises toward the stored ensemble's best model and recall falls from it.
        server.on(MSG + "ExtNetEnsembleThresholdTopN", request -> {
            Map<String, String> in = map(request, 0);
            Map<String, String> ensemble = store.ensembles.get(in.get("DA_ESB_ID"));
            if (ensemble == null || !Objects.equals(ensemble.get("REPO_ID"), in.get("REPO_ID"))) {
                return answer("OK", Store.json(Map.of("list", List.of())));
            }
            int[] top = {0, 0};
            for (String[] model : MODELS) {
                if (uses(ensemble, model[0])) {
                    int[] figures = figures(ensemble, model[0]);
                    top[0] = Math.max(top[0], figures[0]);
                    top[1] = Math.max(top[1], figures[1]);
                }
            }
            String rates = in.get("PARAM") == null || in.get("PARAM").isEmpty() ? "10,20,30,40,50,60,70,80,90" : in.get("PARAM");
            int topN = Integer.parseInt(in.get("TOPN"));
            List<Map<String, Integer>> items = new ArrayList<>();
            Map<String, Integer> best = Map.of("th", 0, "f1", -1, "prcs", 0, "rcl", 0);
            for (String rate : rates.split(",")) {
                int th = Integer.parseInt(rate.trim());
                int prcs = Math.min(top[0], 50 + th / 2 + topN);
                int rcl = Math.max(0, top[1] - th);
                Map<String, Integer> item = Map.of("th", th, "prcs", prcs, "rcl", rcl, "f1", f1(prcs, rcl));
                items.add(item);
                best = item.get("f1") > best.get("f1") ? item : best;
            }
            Map<String, Object> graph = new LinkedHashMap<>();
            graph.put("th", best.get("th"));
            graph.put("maxF1", best.get("f1"));
            graph.put("maxPrcs", best.get("prcs"));
            graph.put("maxRcl", best.get("rcl"));
            graph.put("list", items);
            return answer("OK", Store.json(graph));
        });
    }

    private static boolean ofRepo(String asked, String repoId) {
        return asked == null || asked.isEmpty() || asked.equals(repoId);
    }

    private static List<Store.Logged> recent(Store store, String repoId, long pivotMillis) {
        long since = System.currentTimeMillis() - pivotMillis;
        List<Store.Logged> ret = new ArrayList<>();
        store.queries.stream().filter(q -> ofRepo(repoId, q.repoId) && q.time >= since).forEach(ret::add);
        return ret;
    }

    /** The stand-in's parts, each with its state and details. */
    private static Map<String, Map<String, List<String>>> status(Store store) {
        Store.Job running = store.runningJob();
        Map<String, Map<String, List<String>>> ret = new LinkedHashMap<>();
        ret.put("chat", Map.of("RUNNING", List.of("sessions: " + store.sessions.size(), "queries: " + store.queries.size())));
        ret.put("job", Map.of(running == null ? "IDLE" : "RUNNING", List.of("jobs: " + store.jobs.size())));
        ret.put("repository", Map.of("RUNNING", new ArrayList<>(store.repositories)));
        return ret;
    }

    private static Map<String, Integer> knowledge(Store store, String repoId) {
        List<Store.Logged> queries = store.queriesOf(repoId);
        Map<String, Integer> stat = new LinkedHashMap<>();
        stat.put("qryCnt", queries.size());
        stat.put("ansCnt", queries.size());
        stat.put("daCnt", (int) queries.stream().map(q -> LookupReflectors.words(q.query).get(0)).distinct().count());
        stat.put("dlgMdlCnt", (int) store.sessions.values().stream().filter(s -> Objects.equals(repoId, s.repoId)).count());
        stat.put("dicSynoCnt", store.seed(repoId, "synonyms").size());
        stat.put("dicNeCnt", store.seed(repoId, "namedEntities").size());
        stat.put("dicSaCnt", store.seed(repoId, "speechacts").size());
        stat.put("dicCnt", stat.get("dicSynoCnt") + stat.get("dicNeCnt") + stat.get("dicSaCnt"));
        return stat;
    }

    /** Per agent, the rate, F1 and precision of each model of its latest ensemble. */
    private static Map<String, Map<String, Object>> ensembleStats(Store store, String repoId) {
        Map<String, Map<String, Object>> ret = new LinkedHashMap<>();
        for (Map<String, String> ensemble : store.ensembles.values()) {
            if (Objects.equals(repoId, ensemble.get("REPO_ID"))) {
                Map<String, Object> stat = new LinkedHashMap<>();
                stat.put("AGT_NM", ensemble.get("AGENT_NAME"));
                for (String[] model : MODELS) {
                    if (uses(ensemble, model[0])) {
                        String key = model[0].equals("PATTERN") ? "PTRN" : model[0];
                        int[] figures = figures(ensemble, model[0]);
                        stat.put(key + "_RATE", figures[0] - min(ensemble, model[0]));
                        stat.put(key + (key.equals("PTRN") ? "__F1" : "_F1"), figures[2]);
                        stat.put(key + "_PRCS", figures[0]);
                    }
                }
                ret.put(ensemble.get("AGENT_NAME"), stat);
            }
        }
        return ret;
    }

    /** The latest ensemble of a repository, of an agent and of a model when they are named. */
    private static Map<String, String> latest(Store store, String repoId, String agentName, String model) {
        Map<String, String> ret = null;
        for (Map<String, String> ensemble : store.ensembles.values()) {
            if (Objects.equals(repoId, ensemble.get("REPO_ID")) && (agentName == null || agentName.equals(ensemble.get("AGENT_NAME")))
                    && (model == null || uses(ensemble, model))) {
                ret = ensemble;
            }
        }
        return ret;
    }

    /** LearnStatusResponse of an ensemble: its models' figures, from their parameters and the queries seen. */
    private static Map<String, Object> learnStatus(Store store, Map<String, String> ensemble) {
        Map<String, Object> ret = new LinkedHashMap<>();
        if (ensemble == null) {
            return ret;
        }
        Map<String, Integer> knowledge = knowledge(store, ensemble.get("REPO_ID"));
        ret.put("recentFlag", "Y");
        for (String[] model : MODELS) {
            if (uses(ensemble, model[0])) {
                int[] figures = figures(ensemble, model[0]);
                ret.put(model[1] + "Dt", LocalDateTime.now().withNano(0).toString());
                ret.put(model[1] + "QryCnt", knowledge.get("qryCnt"));
                ret.put(model[1] + "DaCnt", knowledge.get("daCnt"));
                ret.put(model[1] + "Pre", figures[0]);
                ret.put(model[1] + "Recall", figures[1]);
                ret.put(model[1] + "F1", figures[2]);
            }
        }
        return ret;
    }

    /** Precision, recall and F1 of a model of an ensemble, from its MIN and MAX parameters. */
    private static int[] figures(Map<String, String> ensemble, String model) {
        int precision = max(ensemble, model);
        int recall = (min(ensemble, model) + precision) / 2;
        return new int[]{precision, recall, f1(precision, recall)};
    }

    private static boolean uses(Map<String, String> ensemble, String model) {
        return new HashSet<>(List.of(String.valueOf(ensemble.get("OPTION")).toUpperCase().split(","))).contains(model.toUpperCase());
    }

    private static int min(Map<String, String> ensemble, String prefix) {
        return Integer.parseInt(ensemble.getOrDefault(prefix + "_MIN", "0"));
    }

    private static int max(Map<String, String> ensemble, String prefix) {
        return Integer.parseInt(ensemble.getOrDefault(prefix + "_MAX", "100"));
    }

    private static int f1(int precision, int recall) {
        return precision + recall == 0 ? 0 : 2 * precision * recall / (precision + recall);
    }
}
