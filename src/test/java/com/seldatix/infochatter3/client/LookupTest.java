/*
 * Exercises the lookup commands: morphological and meaning analysis, pattern tests, similar-phrase
 * candidates, and the agent, synonym, Disa, FAQ and theme lists. It also checks the request maps
 * and text helpers that run without the server. DEMO holds known data, and repository NONE shows
 * how a lookup reports an unknown repository: some return a response with null fields, others
 * return null itself.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.module.analyze.entity.AnalyzeRequest;
import com.seldatix.infochatter3.client.module.analyze.entity.AnalyzeResponse;
import com.seldatix.infochatter3.client.module.analyze.entity.CandidateRequest;
import com.seldatix.infochatter3.client.module.analyze.entity.PatternTestRequest;
import com.seldatix.infochatter3.client.module.dialog.entity.DialogRequest;
import com.seldatix.infochatter3.client.module.dic.entity.DicRequest;
import com.seldatix.infochatter3.client.module.disa.entity.DisaDicCountResponse;
import com.seldatix.infochatter3.client.module.disa.entity.DisaRequest;
import com.seldatix.infochatter3.client.module.faq.entity.FaqRequest;
import com.seldatix.infochatter3.client.module.thema.entity.ThemaRequest;
import com.seldatix.infochatter3.client.module.thema.entity.ThemaResponse;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LookupTest extends StandInTest {

    @Test
    void morphologicalAndMeaningAnalysis() {
        // Offsets count characters in "신용카드 한도 300": 신용카드 fills 0 to 3, 한도 fills 5 to 6, and 300
        // starts at 8. Its end of 11 is one past its last character, so the end offset is
        // exclusive. Type Full is reported as "FULL".
        AnalyzeRequest in = AnalyzeRequest.builder().repoId("DEMO").type(AnalyzeRequest.AnalyzeType.Full).eoj("신용카드 한도 300").build();
        AnalyzeResponse morph = client.analyze().morphAnalyze(in);
        assertEquals("신용카드/NNG\n한도/NNG\n300/SN", morph.toInlineStringMrp());
        AnalyzeResponse.MorphAnalyze last = morph.getMorphAnalyzes().get(2);
        assertEquals(8, last.getFrom());
        assertEquals(11, last.getTo());
        assertEquals("FULL", last.getType());

        // The SA/NE text puts the speech act on one line, then each named entity as
        // category/surface.
        assertEquals("SA:요청\nNE:카드/신용카드", client.analyze().saNeAnalyze(in).toInlineStringSaNe());
    }

    @Test
    void patternTests() {
        // "카드 * 한도" matches with words in between, and the reversed pattern gives NO MATCH, so
        // word order counts. The lexical test joins the query's tokens with " + ", and the LSP
        // test replaces 신용카드 with its category word in braces.
        PatternTestRequest in = PatternTestRequest.builder().repoId("DEMO").type(PatternTestRequest.PatternTestType.CURRENT)
                .lexicalPattern("카드 * 한도").query("신용카드 사용 한도 조회").build();
        assertTrue(client.analyze().nePatternTest(in).getPatternTestResult().startsWith("MATCH"));
        assertTrue(client.analyze().saPatternTest(in).getPatternTestResult().startsWith("MATCH"));
        assertTrue(client.analyze().doactPatternTest(in.toBuilder().lexicalPattern("한도 * 카드").build())
                .getPatternTestResult().startsWith("NO MATCH"));
        assertEquals("LEXICAL: 신용카드 + 사용 + 한도 + 조회", client.analyze().lexicalPatternTest(in).getPatternTestResult());
        assertEquals("LSP[DEMO_NAMEDENTITY]: {카드} 사용 한도 조회", client.analyze().lspPatternTest(in).getPatternTestResult());
    }

    @Test
    void similarPhraseCandidates() {
        // Each candidate swaps 통장 for another word of its synonym group, keeping the rest of the
        // phrase.
        List<String> candidates = client.analyze().getCandidateSimilarPhrase(CandidateRequest.builder()
                .repoId("DEMO").query("통장 만들기").build()).getCandidates();
        assertEquals(Arrays.asList("계좌 만들기", "account 만들기"), candidates);
    }

    @Test
    void agentList() {
        // An unknown repository gives a response whose agent list is null.
        assertEquals(Arrays.asList("bank", "shop"), client.dialog().getAgentList(DialogRequest.builder().repoId("DEMO").build()).getAgentList());
        assertNull(client.dialog().getAgentList(DialogRequest.builder().repoId("NONE").build()).getAgentList());
    }

    @Test
    void synonymSearch() {
        // For repository NONE the synonym lookup returns null for the whole response.
        assertEquals(Arrays.asList("카드", "체크카드"),
                client.dic().searchSynonymToWord(DicRequest.builder().repoId("DEMO").synonym("신용카드").build()).getWordArray());
        assertNull(client.dic().searchSynonymToWord(DicRequest.builder().repoId("NONE").synonym("신용카드").build()));
    }

    @Test
    void disaListsAndCategories() {
        // Type DISA_NE_CATEGORY narrows the category list to the two named-entity categories, and
        // no type returns all four; for NONE the speech-act list is null.
        DisaRequest in = DisaRequest.builder().repoId("DEMO").build();
        assertEquals(Arrays.asList("질문", "요청", "인사", "불만"), client.disa().getSpeechactList(in).getList());
        assertTrue(client.disa().getNamedentityList(in).getList().contains("카드종류"));
        assertEquals(Arrays.asList("DEMO_NAMEDENTITY", "COMMON_NAMEDENTITY"),
                client.disa().getCategoryList(in.toBuilder().type("DISA_NE_CATEGORY").build()).getList());
        assertEquals(4, client.disa().getCategoryList(in).getList().size());
        assertNull(client.disa().getSpeechactList(DisaRequest.builder().repoId("NONE").build()).getList());
    }

    @Test
    void disaDictionaryCounts() {
        // Counts come back as strings; for NONE the response exists, but its fields are null.
        DisaDicCountResponse counts = client.disa().getDicCount(DisaRequest.builder().repoId("DEMO").build());
        assertEquals("12", counts.getGrammar());
        assertEquals("45", counts.getTagSpec());
        assertNull(client.disa().getDicCount(DisaRequest.builder().repoId("NONE").build()).getNeDic());
    }

    @Test
    void faqCategoriesAndQuestions() {
        // The category list for agent "bank" holds both categories even though "카드" is set, while
        // the FAQ list holds only questions of category "카드".
        FaqRequest in = FaqRequest.builder().repoId("DEMO").agentName("bank").categoryName("카드").build();
        assertEquals(Arrays.asList("계좌", "카드"), client.faq().getCategoryList(in).getList());
        assertEquals(Arrays.asList("카드 한도를 올리고 싶어요", "체크카드 발급 방법"), client.faq().getFaqList(in).getList());
    }

    @Test
    void chatWindowTheme() {
        // ThemaRequest is filled through setters; for NONE getThema returns null instead of a
        // response.
        ThemaRequest in = new ThemaRequest();
        in.setRepoId("DEMO");
        in.setAgentName("bank");
        ThemaResponse out = client.thema().getThema(in);
        assertEquals("bank-1", out.getThema().getDeployId());
        assertEquals("blue", out.getThema().getThemaOpts().get(0).getOptionVal());
        in.setRepoId("NONE");
        assertNull(client.thema().getThema(in));
    }

    @Test
    void patternTestMapsDefaultTheCategories() {
        // Without explicit categories, asDoactParamMap uses the repository id plus "_NAMEDENTITY"
        // and "SPEECHACT", and writes the match type's name; an explicit disaNeCategory replaces
        // the default in the LSP map.
        PatternTestRequest in = PatternTestRequest.builder().repoId("R1").type(PatternTestRequest.PatternTestType.ALL).build();
        Map<String, String> doact = in.asDoactParamMap();
        assertEquals("R1_NAMEDENTITY", doact.get("DISA_NE_CATEGORY"));
        assertEquals("SPEECHACT", doact.get("DISA_SA_CATEGORY"));
        assertEquals("ALL", doact.get("MATCH_TEST_TYPE"));
        assertEquals("MY_NE", in.toBuilder().disaNeCategory("MY_NE").build().asLSPParamMap().get("DISA_NE_CATEGORY"));
    }

    @Test
    void inlineStringsOfAnEmptyAnalysisAreEmpty() {
        // A response with no analysis formats to an empty string in both helpers.
        assertEquals("", new AnalyzeResponse().toInlineStringMrp());
        assertEquals("", new AnalyzeResponse().toInlineStringSaNe());
    }
}
