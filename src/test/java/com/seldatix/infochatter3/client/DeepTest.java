/*
 * Covers the deep-learning command: training jobs and their status, model lifecycle, prediction,
 * the TensorBoard link and the request validation rules. Every server test builds its request from
 * the request helper, which fixes module, agent and target, and then varies it through toBuilder.
 * Each of those tests also uses its own repository, DEEP1 to DEEP3, so their status lists and
 * models stay apart.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.deep.command.CommandDeep;
import com.seldatix.infochatter3.client.module.deep.entity.DeepModelResponse;
import com.seldatix.infochatter3.client.module.deep.entity.DeepPredictResponse;
import com.seldatix.infochatter3.client.module.deep.entity.DeepRequest;
import com.seldatix.infochatter3.client.module.deep.entity.DeepStatusResponse;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DeepTest extends StandInTest {

    /**
     * Builds a valid intent-analysis request for agent "bank" on the operating target; tests
     * override single fields through toBuilder.
     */
    private static DeepRequest request(String repoId, String modelName) {
        return DeepRequest.builder().module(DeepRequest.Module.INTENT_ANALYSIS).repoId(repoId).agentName("bank")
                .target(DeepRequest.Target.OPERATING).modelName(modelName).build();
    }

    @Test
    void trainingStatusAndStop() {
        CommandDeep deep = client.deep();
        // For WORD_SPACING the status entry reports the module in lower case, its id equals the
        // train job id as an int, and its port equals the server's port.
        DeepRequest in = request("DEEP1", "m1").toBuilder().module(DeepRequest.Module.WORD_SPACING).build();
        Long jobId = deep.train(in).getJobId();
        List<DeepStatusResponse.DeepStatus> status = deep.getStatus(in).getResults();
        assertEquals(1, status.size());
        assertEquals(jobId.intValue(), status.get(0).getId());
        assertEquals("m1", status.get(0).getModel());
        assertEquals("word_spacing", status.get(0).getModule());
        assertEquals(server.getPort(), status.get(0).getPort());

        // Stopping works once: the second call returns false because the job is already stopped,
        // and the state stays "STOP" until clearStatus empties the list.
        assertTrue(deep.stopTraining(in).isResult());
        assertFalse(deep.stopTraining(in).isResult());
        assertEquals("STOP", deep.getStatus(in).getResults().get(0).getState());
        assertTrue(deep.clearStatus(in));
        assertTrue(deep.getStatus(in).getResults().isEmpty());
    }

    @Test
    void models() throws InterruptedException {
        CommandDeep deep = client.deep();
        DeepRequest in = request("DEEP2", "m1");
        // awaitJob lets m1 finish training before the rest runs. m2 is trained for agent "shop",
        // so the model names listed for "bank" hold only m1.
        awaitJob(deep.train(in).getJobId());
        deep.train(in.toBuilder().modelName("m2").agentName("shop").build());
        assertEquals(Arrays.asList("m1"), deep.getModelNames(in).getModelNameList());

        // A loaded model is reported for the operating target only; the testing target gives null.
        // A second unload returns false, and loading an unknown model returns false instead of
        // throwing.
        assertTrue(deep.loadModel(in).getResult());
        assertEquals("m1", deep.getModelName(in).getModelName());
        assertNull(deep.getModelName(in.toBuilder().target(DeepRequest.Target.TESTING).build()).getModelName());
        assertTrue(deep.unloadModel(in).getResult());
        assertFalse(deep.unloadModel(in).getResult());
        assertFalse(deep.loadModel(in.toBuilder().modelName("none").build()).getResult());

        // The finished m1 reports state END, its config holds MODEL=m1, and it has an end date;
        // for an unknown model the single-model lookup returns null for the whole response.
        DeepModelResponse.TrainInfo info = deep.getTrainedModelInfo(in).getTrainInfos().get(0);
        assertEquals("END", info.getTrainState());
        assertEquals("m1", info.getConfig().get("MODEL"));
        assertFalse(info.getEndDate().isEmpty());
        assertEquals(1, deep.getTrainedSingleModelInfo(in).getTrainInfos().size());
        assertNull(deep.getTrainedSingleModelInfo(in.toBuilder().modelName("none").build()));

        // Deleting twice gives true, then false; after deleteAgent, the "shop" model list comes
        // back null rather than empty.
        assertTrue(deep.deleteModel(in).getResult());
        assertFalse(deep.deleteModel(in).getResult());
        assertTrue(deep.deleteAgent(in).getResult());
        assertNull(deep.getModelNames(in.toBuilder().agentName("shop").build()).getModelNameList());
    }

    @Test
    void predictionAndTensorBoard() {
        // These chat queries give repository DEEP3 the history that the prediction checks below
        // are expected to reflect.
        QueryRequest chat = QueryRequest.builder().agentName("bank").repoId("DEEP3").build();
        for (String query : new String[]{"카드 분실 신고", "카드 분실 재발급", "대출 금리 문의"}) {
            chat.setQuery(query);
            client.chat().query(chat);
        }
        CommandDeep deep = client.deep();
        DeepRequest in = request("DEEP3", "m1").toBuilder().query("대출 금리").build();
        deep.train(in);

        List<DeepPredictResponse.PredictResult> intents = deep.predict(in).getResults();
        assertEquals("대출", intents.get(0).getResult());
        assertEquals(2.0 / 3, intents.get(0).getScore(), 1e-9);

        // Adding topK with positive and negative word lists changes what predict returns: two
        // entries, ranked with the highest score first.
        List<DeepPredictResponse.PredictResult> words = deep.predict(in.toBuilder().topK(2)
                .positiveList(Arrays.asList("분실")).negativeList(Arrays.asList("신고")).build()).getResults();
        assertEquals(2, words.size());
        assertEquals("카드", words.get(0).getResult());
        assertEquals(1.0, words.get(0).getScore());
        assertEquals("재발급", words.get(1).getResult());

        // An unknown model fails with code -60005, which CommandException documents as a reply
        // that could not be read.
        assertEquals(-60005, assertThrows(CommandException.class,
                () -> deep.predict(in.toBuilder().modelName("none").build())).getCode());
        // The TensorBoard URL ends with a fragment naming the module in lower case.
        assertTrue(deep.getTensorBoardUrl(in).getUrl().endsWith("#intent_analysis"));
    }

    @Test
    void deepRequestRules() {
        // isValid fails once target is null. findByName matches the module's server name
        // ("kb_analysis"), not the enum constant name, which gives null.
        assertTrue(request("R", "m").isValid());
        assertFalse(request("R", "m").toBuilder().target(null).build().isValid());
        assertEquals(DeepRequest.Module.EXT_INTENT_ANALYSIS, DeepRequest.Module.findByName("kb_analysis"));
        assertNull(DeepRequest.Module.findByName("EXT_INTENT_ANALYSIS"));
    }
}
