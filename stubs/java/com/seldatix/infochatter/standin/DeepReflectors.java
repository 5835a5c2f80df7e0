package com.seldatix.infochatter.standin;

import com.seldatix.frame.util.msg.Message;
import com.seldatix.infochatter.protocol.MessageExt;

import java.net.InetAddress;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.LookupReflectors.words;

/**
 * The stand-in's deep-learning proxy: one reflector, the operation in slot 0 and the module in slot 1. It keeps
 * the models trained per module, repository and agent, which model each target has loaded, and the trainings.
 * Training is a job of the job table; prediction scores the words of the queries the stand-in has answered.
 */
final class DeepReflectors {

    private static final class Model {
        final String agent;
        final String name;
        long jobId;
        final String trainDate = LocalDateTime.now().withNano(0).toString();
        String endDate = "";

        Model(String agent, String name) {
            this.agent = agent;
            this.name = name;
        }
    }

    /** Models by "module/repository/agent/" and name. */
    private final Map<String, Map<String, Model>> models = new HashMap<>();
    /** Loaded model names by "module/repository/agent/" and target. */
    private final Map<String, String> loaded = new HashMap<>();
    /** The trainings of each module, as getStatus reports them. */
    private final Map<String, List<Model>> trainings = new HashMap<>();
    private final Store store;
    private final int port;

    private DeepReflectors(Store store, int port) {
        this.store = store;
        this.port = port;
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "ExtNetDeepLearningProxy", new DeepReflectors(store, server.getPort())::answer);
    }

    private MessageExt answer(Message request) {
        String module = request.getString(1);
        String agent = request.getString(2);
        String repoId = request.getString(3);
        String repoKey = module + "/" + repoId + "/";
        String agentKey = repoKey + agent + "/";
        Map<String, Model> agentModels = models.computeIfAbsent(agentKey, k -> new LinkedHashMap<>());
        switch (request.getString(0)) {
            case "train": {
                Model model = new Model(agent, request.getString(4));
                model.jobId = store.startJob("TRAIN " + module + " " + agent + " " + model.name,
                        () -> model.endDate = LocalDateTime.now().withNano(0).toString());
                agentModels.put(model.name, model);
                trainings.computeIfAbsent(module, k -> new ArrayList<>()).add(model);
                return Infochatter3StandIn.answer(model.jobId);
            }
            case "stopTraining": {
                Model model = agentModels.get(request.getString(4));
                return Infochatter3StandIn.answer(model != null && store.stopJob(model.jobId));
            }
            case "getStatus":
                return status(module);
            case "clearStatus":
                trainings.remove(module);
                return Infochatter3StandIn.answer(true);
            case "getModelNames":
                return Infochatter3StandIn.answer(new ArrayList<>(agentModels.keySet()));
            case "getModelName":
                return Infochatter3StandIn.answer(loaded.get(agentKey + request.getString(4)));
            case "loadModel":
                if (!agentModels.containsKey(request.getString(5))) {
                    return Infochatter3StandIn.answer("NOT_FOUND");
                }
                loaded.put(agentKey + request.getString(4), request.getString(5));
                return Infochatter3StandIn.answer("OK");
            case "unloadModel":
                return Infochatter3StandIn.answer(loaded.remove(agentKey + request.getString(4), request.getString(5)) ? "OK" : "NOT_FOUND");
            case "deleteModel":
                loaded.entrySet().removeIf(e -> e.getKey().startsWith(agentKey) && e.getValue().equals(request.getString(4)));
                return Infochatter3StandIn.answer(agentModels.remove(request.getString(4)) != null);
            case "deleteAgent": {
                boolean had = models.entrySet().stream().anyMatch(e -> e.getKey().startsWith(repoKey) && !e.getValue().isEmpty());
                models.keySet().removeIf(key -> key.startsWith(repoKey));
                loaded.keySet().removeIf(key -> key.startsWith(repoKey));
                return Infochatter3StandIn.answer(had);
            }
            case "getTrainedModelInfo":
                return trainInfos(repoId, module, new ArrayList<>(agentModels.values()));
            case "getTrainedSingleModelInfo": {
                Model model = agentModels.get(request.getString(4));
                return trainInfos(repoId, module, model == null ? List.of() : List.of(model));
            }
            case "predict":
                return agentModels.containsKey(request.getString(5))
                        ? Infochatter3StandIn.answer(Store.json(predict(repoId, request))) : Infochatter3StandIn.answer("NOT_FOUND");
            case "getTensorBoardUrl":
                return Infochatter3StandIn.answer("http://" + InetAddress.getLoopbackAddress().getHostName() + ":6006/#" + module);
            default:
                throw new IllegalArgumentException("unknown operation " + request.getString(0));
        }
    }

    private MessageExt status(String module) {
        MessageExt ret = Infochatter3StandIn.answer(0);
        for (Model training : trainings.getOrDefault(module, List.of())) {
            Store.Job job = store.jobs.get(training.jobId);
            Map<String, String> item = new LinkedHashMap<>();
            item.put("ID", String.valueOf(training.jobId));
            item.put("IP", InetAddress.getLoopbackAddress().getHostAddress());
            item.put("PORT", String.valueOf(port));
            item.put("AGENT", training.agent);
            item.put("MODEL", training.name);
            item.put("MODULE", module);
            item.put("STATE", job.status);
            item.put("VALUE", String.valueOf(job.progress / 100f));
            ret.setMapExt(ret.size(), item);
        }
        ret.setInt(0, ret.size() - 1);
        return ret;
    }

    private MessageExt trainInfos(String repoId, String module, List<Model> list) {
        int trainSize = store.queriesOf(repoId).size();
        MessageExt ret = Infochatter3StandIn.answer(list.size());
        for (Model model : list) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("AGENT", model.agent);
            item.put("MODEL", model.name);
            item.put("TRAIN_DATA_SIZE", String.valueOf(trainSize));
            item.put("DEV_DATA_SIZE", String.valueOf(trainSize / 10));
            item.put("DEV_SCORE", String.format("%.2f", 1 - 1.0 / (trainSize + 1)));
            item.put("TRAIN_DATE", model.trainDate);
            item.put("END_DATE", model.endDate);
            item.put("TRAIN_STATE", store.jobs.get(model.jobId).status);
            item.put("CONFIG", Store.json(Map.of("MODULE", module, "REPO_ID", repoId, "MODEL", model.name)));
            ret.setMapExt(ret.size(), item);
        }
        return ret;
    }

    /**
     * Without lists: the first words (intents) of the answered queries, scored by the words they share with the query.
     * With top-k and lists: the words of the answered queries, scored by how often they occur with the positive words
     * less how often with the negative ones, the best k.
     */
    private List<Map<String, Object>> predict(String repoId, Message request) {
        String query = request.getString(6) == null ? "" : request.getString(6);
        boolean topK = request.get(7) != null;
        List<?> positive = request.getList(8) == null ? List.of() : request.getList(8);
        List<?> negative = request.getList(9) == null ? List.of() : request.getList(9);
        Map<String, Double> scores = new LinkedHashMap<>();
        for (Store.Logged logged : store.queriesOf(repoId)) {
            List<String> words = words(logged.query);
            if (!topK) {
                long shared = words.stream().filter(words(query)::contains).count();
                scores.merge(words.get(0), (double) shared / words.size(), Math::max);
            } else {
                double weight = positive.stream().filter(w -> words.contains(w.toString())).count()
                        - negative.stream().filter(w -> words.contains(w.toString())).count();
                words.stream().filter(w -> positive.stream().noneMatch(p -> p.toString().equals(w)))
                        .forEach(w -> scores.merge(w, weight, Double::sum));
            }
        }
        List<Map<String, Object>> ret = new ArrayList<>();
        scores.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed())
                .limit(topK ? request.getInt(7) : scores.size())
                .forEach(e -> ret.add(Map.of("result", e.getKey(), "score", e.getValue())));
        return ret;
    }
}
