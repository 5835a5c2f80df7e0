/*
 * Tests CommandIc2, a facade that takes plain arguments, forwards to the module commands and
 * returns simpler values such as strings, lists and booleans. @BeforeAll sends three bank queries
 * in one session to repository DEMO. The autocomplete counts and positions asserted below depend
 * on those three queries.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.disa.entity.DisaRequest;
import com.seldatix.infochatter3.client.module.job.entity.JobResponse;
import com.seldatix.infochatter3.client.module.legacy.command.CommandIc2;
import com.seldatix.infochatter3.client.module.qna.entity.RelationRequest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SuppressWarnings("deprecation")
class Ic2Test extends StandInTest {

    private static CommandIc2 ic2;

    @BeforeAll
    static void askSomeQuestions() {
        ic2 = client.ic2();
        String sessionId = ic2.createSessionId();
        for (String query : new String[]{"카드 발급", "카드 분실", "계좌 개설"}) {
            client.chat().query(QueryRequest.builder()
                    .agentName("bank").repoId("DEMO").sessionId(sessionId).query(query).build());
        }
    }

    @Test
    void facadeDelegatesToTheCommands() {
        assertTrue(ic2.greeting("bank", "DEMO").contains("bank"));
        assertTrue(ic2.end("bank", "DEMO").contains("bank"));
        // The prefix "카드" matches two of the three seeded queries, and an explicit size of 1 cuts
        // that to one. autocompleteFull takes no prefix, so it returns all three queries, or two
        // when capped at 2.
        assertEquals(2, ic2.autocomplete("bank", "DEMO", "카드").size());
        assertEquals(1, ic2.autocomplete("bank", "DEMO", "카드", 1).size());
        assertEquals(3, ic2.autocompleteFull("bank", "DEMO").size());
        assertEquals(2, ic2.autocompleteFull("bank", "DEMO", 2).size());
        assertTrue(ic2.clearContext(ic2.createSessionId()));
        assertTrue(ic2.addReview("불만", "느림", "답변이 느려요", "bank", "DEMO", "s1"));
        assertTrue(ic2.addReview("칭찬", "좋음", "친절해요", "bank", "DEMO", "kim", "s1"));
        // The analysis calls return the status of the job they start; its name joins the
        // analyzer's message name, the repository and the group.
        assertEquals("ExtNetCorpusAnalyzeReal DEMO card", ic2.analyze("card", "bank", "DEMO").getName());
        assertEquals("ExtNetKeywordAnalyzeReal DEMO card", ic2.analyzeMorpheme("card", "bank", "DEMO").getName());
        assertEquals("ExtNetKeywordAnalyzeReal DEMO card", ic2.analyzeKeyword("card", "bank", "DEMO").getName());
        assertTrue(ic2.analyzeRelation("DEMO"));
        assertEquals(Arrays.asList("발급", "분실"),
                ic2.searchRelation(RelationRequest.CategoryType.Auto, "g", "c", "DEMO", "카드").stream().map(w -> w.getWord()).toList());
        assertEquals(2, ic2.searchRelationCorpusQna(RelationRequest.CategoryType.Auto, "g", "c", "DEMO", "카드").size());
        assertEquals("카드", ic2.searchSimilarKeyword("카드", 3, "DEMO").get(0).getKeyword());
        assertEquals("계좌 개설", ic2.searchSimilarInput("g", "계좌", 1, 10, "DEMO").getQnas().get(0).getQuery());
        assertEquals(Arrays.asList("bank", "shop"), ic2.getAgentList("DEMO"));
        assertEquals(Arrays.asList("통장", "account"), ic2.searchSynonymToWord("계좌", "DEMO"));
        // A null third argument is accepted and returns the agent's full category list.
        assertEquals(Arrays.asList("계좌", "카드"), ic2.getCategoryList("bank", "DEMO", null));
        assertEquals(Arrays.asList("배송은 얼마나 걸리나요?"), ic2.getFaqList("shop", "DEMO", "배송"));
        // reloadDic turns DisaType NE into the type string "RELOAD_DISA_NE", which shows up in the
        // job name.
        assertEquals("RELOAD RELOAD_DISA_NE DEMO", ic2.reloadDic(DisaRequest.DisaType.NE, "DEMO").getName());
    }

    @Test
    void autocompleteFullTakesOneBasedPositions() {
        // Positions are one-based and inclusive, so (2, 2) returns only the second query, "카드 분실";
        // a start of 0 still begins at the first entry. A range past the three entries gives null,
        // as does agent "shop", which has no queries here.
        List<AutoCompleteResponse.AutoComplete> second = ic2.autocompleteFull("bank", "DEMO", 2, 2);
        assertEquals(1, second.size());
        assertEquals("카드 분실", second.get(0).getText());
        assertEquals("카드 발급", ic2.autocompleteFull("bank", "DEMO", 0, 1).get(0).getText());
        assertNull(ic2.autocompleteFull("bank", "DEMO", 5, 9));
        assertNull(ic2.autocompleteFull("shop", "DEMO"));
    }

    @Test
    void disaTypesMapToTheLegacyCategoryNames() {
        // SA maps to the speech-act categories and NE to the named-entity ones; a null type
        // returns all four categories.
        assertEquals(Arrays.asList("SPEECHACT", "DEMO_SPEECHACT"), ic2.getCategoryList(DisaRequest.DisaType.SA, "DEMO"));
        assertEquals(Arrays.asList("DEMO_NAMEDENTITY", "COMMON_NAMEDENTITY"), ic2.getCategoryList(DisaRequest.DisaType.NE, "DEMO"));
        assertEquals(4, ic2.getCategoryList((DisaRequest.DisaType) null, "DEMO").size());
    }

    @Test
    void compileChainsToTheJobsStatus() {
        // compile starts the job and then returns its status; "DIALOG_MODEL" appears as "DLG_MDL"
        // in the job name, and the job id is positive.
        JobResponse.JobStatus status = ic2.compile("DIALOG_MODEL", "bank", "DEMO");
        assertEquals("COMPILE DLG_MDL DEMO bank", status.getName());
        assertFalse(status.getJobId() <= 0);
    }
}
