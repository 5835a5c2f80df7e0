/*
 * Turns deep-learning requests into positional MessageExt messages, sends each one through the
 * inherited execute call to a single fixed remote handler, and unpacks the positional reply into
 * response objects made with builders. Every request puts the operation name in slot 0 and the
 * module's actual name in slot 1, and most add agent name, repository id, target and model name in
 * fixed slots after that. Replies are read by position too: either single values from slot 0, or a
 * count in slot 0 followed by that many string maps in slots 1 to n. JSON text inside replies is
 * parsed by one shared, statically configured Jackson mapper, and parse failures surface as
 * CommandException.
 */
package com.seldatix.infochatter3.client.module.deep.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.deep.entity.DeepModelResponse;
import com.seldatix.infochatter3.client.module.deep.entity.DeepModelResponse.TrainInfo;
import com.seldatix.infochatter3.client.module.deep.entity.DeepPredictResponse;
import com.seldatix.infochatter3.client.module.deep.entity.DeepRequest;
import com.seldatix.infochatter3.client.module.deep.entity.DeepStatusResponse;
import com.seldatix.infochatter3.client.module.deep.entity.DeepStatusResponse.DeepStatus;
import com.seldatix.infochatter3.client.module.deep.entity.TensorBoardResponse;
import com.seldatix.infochatter3.client.module.deep.entity.TrainResponse;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommandDeep extends BaseCommand {
    /**
     * Handler name passed to execute by every operation here; since all calls share it, the
     * operation name in slot 0 is what tells them apart on the receiving side.
     */
    private static final String REFLECTOR = "com.seldatix.infochatter.msg.ExtNetDeepLearningProxy";

    /**
     * Shared by all instances and threads; it is configured once in the static block below before
     * any method can use it, and a configured ObjectMapper may be read from concurrently.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();

    static {
        // Affects serialization only; the shown methods only deserialize with this mapper.
        jsonMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown or ignored properties in server JSON are skipped rather than failing, so extra
        // fields in a reply do not break parsing of prediction results or CONFIG maps.
        jsonMapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        jsonMapper.disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES);
        // Enum values the client does not recognise become null instead of raising an exception.
        jsonMapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
    }

    public CommandDeep(Infochatter3Config config) {
        super(config);
    }

    public CommandDeep(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public TensorBoardResponse getTensorBoardUrl(DeepRequest in) {
        // Two slots: operation name and module; the reply's slot 0 is taken as the URL string.
        MessageExt request = new MessageExt(2);
        request.setString(0, "getTensorBoardUrl");
        request.setString(1, in.getModule().getActualName());

        MessageExt response = execute(REFLECTOR, request);

        return TensorBoardResponse.builder()
                .url(response.getString(0))
                .build();
    }

    public DeepPredictResponse predict(DeepRequest in) {
        // Ten slots are reserved, but slots 6 to 9 are optional and only filled when the request
        // carries the matching values.
        MessageExt request = new MessageExt(10);
        request.setString(0, "predict");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getTarget().getActualName());
        request.setString(5, in.getModelName());

        // The query slot is written only when a query is given.
        if (in.getQuery() != null)
            request.setString(6, in.getQuery());

        // The three similarity parameters are sent all-or-nothing: for example, topK=5 with a
        // positive list but a null negative list writes none of slots 7 to 9.
        if (in.getTopK() != null && in.getPositiveList() != null && in.getNegativeList() != null) {
            request.setInt(7, in.getTopK());
            request.setList(8, MessageExt.asStringTList(in.getPositiveList()));
            request.setList(9, MessageExt.asStringTList(in.getNegativeList()));
        }

        MessageExt response = execute(REFLECTOR, request);

        // Slot 0 of the reply holds a JSON array of prediction results; going through fromJson
        // means malformed JSON reaches the caller as CommandException.
        List<DeepPredictResponse.PredictResult> results = fromJson(response.getString(0),
                new TypeReference<List<DeepPredictResponse.PredictResult>>() {
                });

        return DeepPredictResponse.builder()
                .results(results)
                .build();
    }

    public TrainResponse train(DeepRequest in) {
        // Same first five slots as stopTraining and deleteModel, with no target slot; the reply's
        // slot 0 is read as a long job id.
        MessageExt request = new MessageExt(5);

        request.setString(0, "train");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getModelName());

        MessageExt response = execute(REFLECTOR, request);

        return TrainResponse.builder()
                .jobId(response.getLong(0))
                .build();
    }

    public DeepStatusResponse getStatus(DeepRequest in) {
        MessageExt request = new MessageExt(2);
        request.setString(0, "getStatus");
        request.setString(1, in.getModule().getActualName());

        MessageExt response = execute(REFLECTOR, request);

        // Slot 0 holds the number of status entries and each entry is a string map in the
        // following slot, so a count of 2 means maps in slots 1 and 2.
        int size = response.getInt(0);
        List<DeepStatus> ret = new ArrayList<DeepStatus>();

        for (int i = 0; i < size; i++) {
            Map<String, String> itemMap = response.getMapExt(i + 1);
            DeepStatus item = new DeepStatus();
            // ID and PORT are parsed as integers and VALUE as a float; a missing ID or PORT key
            // makes Integer.parseInt throw NumberFormatException, while the remaining keys are
            // copied as they are and may be null.
            item.setId(Integer.parseInt(itemMap.get("ID")));
            item.setIp(itemMap.get("IP"));
            item.setPort(Integer.parseInt(itemMap.get("PORT")));
            item.setAgent(itemMap.get("AGENT"));
            item.setModel(itemMap.get("MODEL"));
            item.setModule(itemMap.get("MODULE"));
            item.setState(itemMap.get("STATE"));
            item.setValue(Float.parseFloat(itemMap.get("VALUE")));

            ret.add(item);
        }

        return DeepStatusResponse.builder()
                .results(ret)
                .build();
    }

    public Boolean clearStatus(DeepRequest in) {
        MessageExt request = new MessageExt(2);
        request.setString(0, "clearStatus");
        request.setString(1, in.getModule().getActualName());

        MessageExt response = execute(REFLECTOR, request);

        // A null reply or an empty first slot yields false instead of an exception.
        if (response == null || response.get(0) == null)
            return false;

        return response.getBoolean(0);
    }

    public TrainResponse stopTraining(DeepRequest in) {
        // Uses the same request layout as train, but the reply's slot 0 is read as a boolean and
        // stored as result rather than jobId.
        MessageExt request = new MessageExt(5);
        request.setString(0, "stopTraining");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getModelName());

        MessageExt response = execute(REFLECTOR, request);

        return TrainResponse.builder()
                .result(response.getBoolean(0))
                .build();
    }

    public DeepModelResponse getModelNames(DeepRequest in) {

        // Four slots with no model name, since this lists every model for the agent and
        // repository; the reply's slot 0 list is converted to strings.
        MessageExt request = new MessageExt(4);
        request.setString(0, "getModelNames");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());

        MessageExt response = execute(REFLECTOR, request);
        return DeepModelResponse.builder()
                .modelNameList(MessageExt.asStringList(response.getList(0)))
                .build();
    }

    public DeepModelResponse deleteModel(DeepRequest in) {
        // Model name in slot 4 picks which model to delete; the boolean reply becomes the result
        // flag.
        MessageExt request = new MessageExt(5);

        request.setString(0, "deleteModel");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getModelName());

        MessageExt response = execute(REFLECTOR, request);

        return DeepModelResponse.builder()
                .result(response.getBoolean(0))
                .build();
    }

    public DeepModelResponse deleteAgent(DeepRequest in) {
        MessageExt request = new MessageExt(4);

        request.setString(0, "deleteAgent");
        request.setString(1, in.getModule().getActualName());
        // agent slot is sent empty; the agent is identified by the repository id
        request.setString(2, "");
        request.setString(3, in.getRepoId());

        MessageExt response = execute(REFLECTOR, request);

        return DeepModelResponse.builder()
                .result(response.getBoolean(0))
                .build();
    }

    /**
     * Slot 4 carries the target's actual name instead of a model name, and the reply's slot 0 is
     * the model name found for that target.
     */
    public DeepModelResponse getModelName(DeepRequest in) {
        MessageExt request = new MessageExt(5);

        request.setString(0, "getModelName");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getTarget().getActualName());

        MessageExt response = execute(REFLECTOR, request);

        return DeepModelResponse.builder()
                .modelName(response.getString(0))
                .build();
    }

    public DeepModelResponse loadModel(DeepRequest in) {
        // Six slots: target in slot 4 and model name in slot 5, the same layout as unloadModel.
        MessageExt request = new MessageExt(6);

        request.setString(0, "loadModel");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getTarget().getActualName());
        request.setString(5, in.getModelName());

        MessageExt response = execute(REFLECTOR, request);

        // Success is an exact match on "OK"; any other text, including null, gives false because
        // "OK".equals(null) is false.
        String flag = response.getString(0);
        
        return DeepModelResponse.builder()
        		.result("OK".equals(flag))
                .build();
    }

    public DeepModelResponse unloadModel(DeepRequest in) {
        MessageExt request = new MessageExt(6);

        request.setString(0, "unloadModel");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getTarget().getActualName());
        request.setString(5, in.getModelName());

        MessageExt response = execute(REFLECTOR, request);

        // Same "OK" check as loadModel.
        String flag = response.getString(0);
        
        return DeepModelResponse.builder()
        		.result("OK".equals(flag))
                .build();

    }

    public DeepModelResponse getTrainedModelInfo(DeepRequest in) {
        MessageExt request = new MessageExt(4);

        request.setString(0, "getTrainedModelInfo");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());

        MessageExt response = execute(REFLECTOR, request);

        // A null reply returns null rather than a response holding an empty list.
        if (response == null)
            return null;

        // Same count-then-maps layout as getStatus: count in slot 0, one map per model in slots 1
        // to n.
        int size = response.getInt(0);
        List<TrainInfo> ret = new ArrayList<DeepModelResponse.TrainInfo>();

        for (int i = 0; i < size; i++) {
            Map<String, String> itemMap = response.getMapExt(i + 1);
            TrainInfo item = new TrainInfo();

            item.setAgent(itemMap.get("AGENT"));
            item.setModel(itemMap.get("MODEL"));
            // Sizes, score and dates stay strings with no parsing, so a missing key simply leaves
            // that field null.
            item.setTrainDataSize(itemMap.get("TRAIN_DATA_SIZE"));
            item.setDevDataSize(itemMap.get("DEV_DATA_SIZE"));
            item.setDevScore(itemMap.get("DEV_SCORE"));
            item.setTrainDate(itemMap.get("TRAIN_DATE"));
            item.setEndDate(itemMap.get("END_DATE"));
            item.setTrainState(itemMap.get("TRAIN_STATE"));

            // CONFIG holds a JSON object parsed into a string map; a parse failure there aborts
            // the whole call with CommandException rather than skipping that one item.
            Map<String, String> config = fromJson(itemMap.get("CONFIG"),
                    new TypeReference<Map<String, String>>() {
                    });
            item.setConfig(config);

            ret.add(item);
        }

        return DeepModelResponse.builder()
                .trainInfos(ret)
                .build();

    }

    public DeepModelResponse getTrainedSingleModelInfo(DeepRequest in) {
        MessageExt request = new MessageExt(5);

        request.setString(0, "getTrainedSingleModelInfo");
        request.setString(1, in.getModule().getActualName());
        request.setString(2, in.getAgentName());
        request.setString(3, in.getRepoId());
        request.setString(4, in.getModelName());
        
        MessageExt response = execute(REFLECTOR, request);

        // A valid reply needs at least the count in slot 0 and one map in slot 1, so replies with
        // fewer than two slots return null.
        if (response == null || response.size() < 2)
            return null;

        int size = response.getInt(0);
        List<TrainInfo> ret = new ArrayList<DeepModelResponse.TrainInfo>();

        for (int i = 0; i < size; i++) {
            Map<String, String> itemMap = response.getMapExt(i + 1);
            TrainInfo item = new TrainInfo();

            item.setAgent(itemMap.get("AGENT"));
            item.setModel(itemMap.get("MODEL"));
            item.setTrainDataSize(itemMap.get("TRAIN_DATA_SIZE"));
            item.setDevDataSize(itemMap.get("DEV_DATA_SIZE"));
            item.setDevScore(itemMap.get("DEV_SCORE"));
            item.setTrainDate(itemMap.get("TRAIN_DATE"));
            item.setEndDate(itemMap.get("END_DATE"));
            item.setTrainState(itemMap.get("TRAIN_STATE"));

            Map<String, String> config = fromJson(itemMap.get("CONFIG"),
                    new TypeReference<Map<String, String>>() {
                    });
            item.setConfig(config);

            ret.add(item);
        }

        return DeepModelResponse.builder()
                .trainInfos(ret)
                .build();

    }

    /**
     * Single parsing path for every JSON reply field; any exception from readValue is wrapped with
     * the fixed code -60005 and the original cause, so callers only need to handle
     * CommandException.
     */
    private <T> T fromJson(String content, TypeReference<T> valueTypeRef) {
        try {

            return jsonMapper.readValue(content, valueTypeRef);
        } catch (Exception e) {
            throw new CommandException(-60005, e);
        }
    }
}
