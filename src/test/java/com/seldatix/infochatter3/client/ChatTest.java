/*
 * Exercises the chat command against the server from the base test class: a session from greeting
 * to end, autocompletion from past queries, review logging and agent info. It also checks three
 * conversions that run without the server: QueryResponse.of, QueryRequest.asDqml and
 * AutoComplete.parse. The conversation and autocomplete tests use repositories of their own, CHAT
 * and AUTO, so the query history each one builds stays apart from other tests.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.module.chat.command.CommandChat;
import com.seldatix.infochatter3.client.module.chat.entity.AgentInfoRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AgentInfoResponse;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.chat.entity.QueryResponse;
import com.seldatix.infochatter3.client.module.chat.entity.ReviewLogRequest;
import com.seldatix.infochatter3.client.module.chat.entity.ReviewLogResponse;

import org.junit.jupiter.api.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ChatTest extends StandInTest {

    @Test
    void conversation() {
        CommandChat chat = client.chat();
        QueryRequest in = QueryRequest.builder().agentName("bank").repoId("CHAT").userId("kim").build();
        // The greeting opens the session; its answer names the agent, and its session id is reused
        // by every later call in this test.
        QueryResponse greeting = chat.greeting(in);
        assertTrue(greeting.getAnswer().contains("bank"));
        assertFalse(greeting.getSessionId().isEmpty());

        in.setSessionId(greeting.getSessionId());
        in.setQuery("카드 한도");
        QueryResponse answer = chat.query(in);
        assertEquals(greeting.getSessionId(), answer.getSessionId());
        assertEquals("카드", answer.getAnswerName());
        assertTrue(answer.getAnswer().contains("카드 한도") && answer.getAnswer().contains("question 1"));
        assertEquals("kim", answer.getUserId());
        assertEquals("CHAT", answer.getRepoId());

        // clearContext needs only a session id. After it, the next query is again reported as
        // "question 1", and end then reports "1 question" instead of 2, so clearing resets the
        // count the answers report.
        assertTrue(chat.clearContext(QueryRequest.builder().sessionId(greeting.getSessionId()).build()));
        in.setQuery("대출");
        assertTrue(chat.query(in).getAnswer().contains("question 1"), "the context was cleared");

        assertTrue(chat.end(in).getAnswer().contains("1 question"));
        // createSessionId needs only a repository id and must return an id different from the
        // greeting's; that session is removed again so it does not outlive the test.
        String fresh = chat.createSessionId(QueryRequest.builder().repoId("CHAT").build());
        assertNotEquals(greeting.getSessionId(), fresh);
        chat.removeSession(QueryRequest.builder().sessionId(fresh).build());
    }

    @Test
    void autocompleteOffersQueriesSeenForTheRepository() {
        QueryRequest in = QueryRequest.builder().agentName("bank").repoId("AUTO").build();
        // "카드 분실" is sent twice and "계좌 개설" lacks the prefix, so the prefix "카드" yields two
        // entries: repeats collapse into one entry, and the first entry is the first query sent,
        // highlighted with the prefix.
        for (String query : new String[]{"카드 발급", "카드 분실", "계좌 개설", "카드 분실"}) {
            in.setQuery(query);
            client.chat().query(in);
        }
        AutoCompleteResponse out = client.chat().autocomplete(AutoCompleteRequest.builder()
                .agentName("bank").repoId("AUTO").query("카드").maxSize(5).build());
        assertEquals(2, out.getAutoCompletes().size());
        assertEquals("카드 발급", out.getAutoCompletes().get(0).getText());
        assertEquals("카드", out.getAutoCompletes().get(0).getHighlight());

        // With maxSize 1 the same lookup is cut to one entry.
        assertEquals(1, client.chat().autocomplete(AutoCompleteRequest.builder()
                .agentName("bank").repoId("AUTO").query("카드").maxSize(1).build()).getAutoCompletes().size());
        // The same prefix in repository OTHER finds nothing, so the query history used for
        // completion is kept per repository.
        assertTrue(client.chat().autocomplete(AutoCompleteRequest.builder()
                .agentName("bank").repoId("OTHER").query("카드").maxSize(5).build()).getAutoCompletes().isEmpty());
    }

    @Test
    void addReview() {
        ReviewLogRequest in = ReviewLogRequest.builder().repoId("DEMO").agentName("bank").actType("I")
                .inquiryType("불만").inquiryContents("답변이 느려요").build();
        // Sending the identical review twice must still produce two different ids, so the server
        // does not merge repeated reviews.
        ReviewLogResponse first = client.chat().addReview(in);
        ReviewLogResponse second = client.chat().addReview(in);
        assertTrue(first.getStatus());
        assertNotEquals(first.getId(), second.getId());
    }

    @Test
    void agentInfoComesFromTheRepositorysAgent() {
        // Agent "shop" in repository DEMO supplies the range, question types and theme; for
        // repository NONE a response still comes back, but its theme is null.
        AgentInfoResponse out = client.chat().getAgtInfo(AgentInfoRequest.builder()
                .repoId("DEMO").agentName("shop").userId("kim").sessionId("s1").build());
        assertEquals("1~3", out.getSatisfactionRange());
        assertEquals("주문,배송,반품", out.getQuestionType());
        assertEquals("green", out.getThema());
        assertNull(client.chat().getAgtInfo(AgentInfoRequest.builder().repoId("NONE").agentName("shop").build()).getThema());
    }

    @Test
    void queryResponseOfCleansTheDqml() {
        Map<String, String> dqml = new HashMap<>();
        dqml.put("QUERY", "  카드  ");
        dqml.put("AGENT_NAME", "NULL");
        dqml.put("BRAT_ENTITY_FORMAT", "[\"T1\"]\n[\"T2\"]");
        dqml.put("BRAT_RELATION_FORMAT", "[\"R1\"]");
        dqml.put("RELIABILITY", "87.6");
        dqml.put("CHAT_UTTERANCE_RESULT", "{\"utter\":\"안녕하세요\",\"answerTitle\":\"인사\",\"url\":\"http://x\"}");
        QueryResponse out = QueryResponse.of(dqml);
        assertEquals("카드", out.getQuery());
        assertNull(out.getAgentName());
        assertEquals("[[\"T1\"],[\"T2\"]]", out.getBratEntities());
        assertEquals("[[\"R1\"]]", out.getBratRelations());
        assertEquals(87, out.getReliability());
        assertEquals("안녕하세요", out.getAnswer());
        assertEquals("인사", out.getAnswerName());
        assertEquals("http://x", out.getUrl());
        assertTrue(out.getDebugInfo().isEmpty());
    }

    @Test
    void asDqmlLetsExtrasOverrideStandardKeys() {
        // An extra added under a standard key ("QUERY") wins over the field value in asDqml;
        // PRINT_LOG is "true" without being set, and the unset INNER_ID is left out entirely.
        QueryRequest in = QueryRequest.builder().repoId("DEMO").query("원래 질의").build();
        in.addExtra("QUERY", "바뀐 질의");
        Map<String, String> dqml = in.asDqml();
        assertEquals("바뀐 질의", dqml.get("QUERY"));
        assertEquals("true", dqml.get("PRINT_LOG"));
        assertFalse(dqml.containsKey("INNER_ID"));
    }

    @Test
    void autoCompleteParseTreatsEmptyPartsAsMissing() {
        // parse splits on a tab into text and highlight: null and "\t" give null, an empty text
        // before the tab becomes null, and input with no tab has a null highlight.
        assertNull(AutoCompleteResponse.AutoComplete.parse("\t"));
        assertNull(AutoCompleteResponse.AutoComplete.parse(null));
        AutoCompleteResponse.AutoComplete onlyHighlight = AutoCompleteResponse.AutoComplete.parse("\t카드");
        assertNull(onlyHighlight.getText());
        assertEquals("카드", onlyHighlight.getHighlight());
        assertNull(AutoCompleteResponse.AutoComplete.parse("카드 발급").getHighlight());
    }
}
