package com.seldatix.infochatter.standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.map;

/**
 * The stand-in's conversation reflectors: greeting, chatting, goodbye, autocomplete, reviews and agent info.
 */
final class ChatReflectors {

    private ChatReflectors() {
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "ExtNetGetIntro", request -> {
            Store.Session session = open(store, request.getString(1), request.getString(0));
            return answer("Hello, this is " + agentOrDefault(session.agentName) + ". How can I help you?", session.id);
        });
        server.on(MSG + "ExtNetMsgChatting", request -> answer("OK", chat(store, map(request, 0))));
        server.on(MSG + "ExtNetGetOutro", request -> {
            Store.Session session = store.sessions.remove(request.getString(2));
            int turns = session == null ? 0 : session.context.size();
            return answer("Goodbye from " + agentOrDefault(request.getString(0)) + " after " + turns + " question(s).");
        });
        server.on(MSG + "ExtNetMsgAutoComplete", request -> {
            String typed = request.getString(0);
            List<String> found = store.queriesStartingWith(request.getString(3), request.getString(2), typed);
            return answer(lines(found, 0, request.getInt(1), typed));
        });
        server.on(MSG + "ExtNetMsgAutoCompleteList", request -> {
            List<String> found = store.queriesStartingWith(request.getString(1), request.getString(0), "");
            return answer(found.isEmpty() ? null : lines(found, request.getInt(2), request.getInt(3), ""));
        });
        server.on(MSG + "ExtNetMsgUploadUtterReview", request -> {
            Map<String, String> review = map(request, 0);
            String id = review.getOrDefault("ID", "");
            if (id.isEmpty()) {
                id = String.valueOf(store.nextId());
            }
            store.reviews.put(id, review);
            return answer("OK", id);
        });
        server.on(MSG + "ExtNetMsgGetAgentInfo", request -> {
            Map<String, String> in = map(request, 0);
            JsonNode agent = store.seed(in.get("REPO_ID"), "agents", in.get("AGENT_NAME"));
            return answer(in.get("AGENT_NAME"), text(agent, "satisfactionRange"), text(agent, "dissatisfaction"),
                    text(agent, "questionType"), text(agent, "thema"));
        });
    }

    private static Store.Session open(Store store, String repoId, String agentName) {
        Store.Session session = new Store.Session(UUID.randomUUID().toString(), repoId, agentName);
        store.sessions.put(session.id, session);
        return session;
    }

    private static Map<String, String> chat(Store store, Map<String, String> dqml) {
        long started = System.nanoTime();
        String id = dqml.get("INNER_ID");
        Store.Session session = id == null || id.isEmpty() ? null : store.sessions.get(id);
        if (session == null) {
            session = open(store, dqml.get("REPO_ID"), dqml.get("AGENT_NAME"));
        }
        session.lastActive = System.currentTimeMillis();

        Map<String, String> out = new HashMap<>(dqml);
        out.put("INNER_ID", session.id);
        String processType = dqml.getOrDefault("PROCESS_TYPE", "");
        if ("CONTEXT_RESET".equals(processType)) {
            session.context.clear();
            out.put("STATUS_ID", "RESET");
        } else if ("SESSION_END".equals(processType)) {
            store.sessions.remove(session.id);
            out.put("STATUS_ID", "END");
        } else {
            String query = dqml.getOrDefault("QUERY", "");
            session.context.add(query);
            Map<String, String> utterance = new LinkedHashMap<>();
            utterance.put("answerTitle", query.trim().split("\\s+")[0]);
            utterance.put("utter", agentOrDefault(session.agentName) + " answers \"" + query + "\" (question "
                    + session.context.size() + " of this conversation)");
            out.put("CHAT_UTTERANCE_RESULT", Store.json(utterance));
            out.put("STATUS_ID", "ANSWER");
            if (!query.isBlank() && !"false".equals(dqml.get("PRINT_LOG"))) {
                store.queries.add(new Store.Logged(session, dqml, query, System.nanoTime() - started));
            }
        }
        return out;
    }

    /** The "text\thighlight" lines of found[from..to]. */
    private static List<String> lines(List<String> found, int from, int to, String highlight) {
        List<String> ret = new ArrayList<>();
        for (int i = Math.max(0, from); i <= to && i < found.size(); i++) {
            ret.add(found.get(i) + "\t" + highlight);
        }
        return ret;
    }

    private static String agentOrDefault(String agentName) {
        return agentName == null || agentName.isEmpty() ? "Infochatter" : agentName;
    }

    private static String text(JsonNode node, String field) {
        return node.path(field).asText(null);
    }
}
