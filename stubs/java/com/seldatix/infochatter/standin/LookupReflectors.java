package com.seldatix.infochatter.standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.map;

/**
 * The stand-in's analysis reflectors, computed from the query, and its lookups, answered from the seed data:
 * agents, synonyms, DISA lists, categories and counts, FAQ and the chat-window theme.
 */
final class LookupReflectors {

    private LookupReflectors() {
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "ExtNetAnalyzeJianaTest", request -> {
            Map<String, String> in = map(request, 0);
            List<Map<String, Object>> ret = new ArrayList<>();
            String query = in.getOrDefault("QUERY", "");
            int from = 0;
            for (String word : words(query)) {
                from = query.indexOf(word, from);
                Map<String, Object> morph = new LinkedHashMap<>();
                morph.put("type", in.get("TYPE"));
                morph.put("eoj", word);
                morph.put("tag", tag(word));
                morph.put("analyzeResult", word + "/" + tag(word));
                morph.put("level", ret.size() + 1);
                morph.put("from", from);
                morph.put("to", from += word.length());
                ret.add(morph);
            }
            return answer(Store.json(ret));
        });
        server.on(MSG + "ExtNetAnalyzerDisaTest", request -> {
            Map<String, String> in = map(request, 0);
            String query = in.getOrDefault("QUERY", "").trim();
            List<Map<String, String>> ret = new ArrayList<>();
            ret.add(Map.of("tag", "SA:" + (query.endsWith("?") || query.endsWith("나요") ? "질문" : "요청")));
            for (String word : words(query)) {
                String head = synonymHead(store, in.get("REPO_ID"), word);
                if (head != null) {
                    ret.add(Map.of("tag", "NE:" + head + "/" + word));
                }
            }
            return answer(Store.json(ret));
        });
        for (String test : new String[]{"ExtNetNamedEntityPatternTest", "ExtNetSpeechActPatternTest", "ExtNetDoActPatternTest"}) {
            server.on(MSG + test, request -> {
                Map<String, String> in = map(request, 0);
                String pattern = in.getOrDefault("LEXICAL_PATTERN", "");
                if (pattern.isEmpty()) {
                    pattern = in.getOrDefault("MEAN_PATTERN", "");
                }
                String query = in.getOrDefault("QUERY", "");
                return answer((matches(pattern, query) ? "MATCH" : "NO MATCH") + ": " + pattern + " ~ " + query);
            });
        }
        server.on(MSG + "ExtNetLexicalPatternTest", request ->
                answer("LEXICAL: " + String.join(" + ", words(map(request, 0).getOrDefault("QUERY", "")))));
        server.on(MSG + "ExtNetDoActLSPPattern", request -> {
            Map<String, String> in = map(request, 0);
            List<String> lsp = new ArrayList<>();
            for (String word : words(in.getOrDefault("QUERY", ""))) {
                String head = synonymHead(store, in.get("REPO_ID"), word);
                lsp.add(head == null ? word : "{" + head + "}");
            }
            return answer("LSP[" + in.get("DISA_NE_CATEGORY") + "]: " + String.join(" ", lsp));
        });
        server.on(MSG + "ExtNetGetSimPhraseList", request -> {
            Map<String, String> in = map(request, 0);
            String query = in.getOrDefault("QUERY", "");
            List<String> phrases = new ArrayList<>();
            for (String word : words(query)) {
                for (String synonym : synonyms(store, in.get("REPO_ID"), word)) {
                    phrases.add(query.replaceAll("(?<!\\S)" + Pattern.quote(word) + "(?!\\S)", Matcher.quoteReplacement(synonym)));
                }
            }
            return answer(phrases.isEmpty() ? query : String.join("\n", phrases));
        });

        server.on(MSG + "ExtNetGetAgent", request -> answer(names(store.seed(request.getString(0), "agents"))));
        server.on(MSG + "ExtNetSynonymSearch", request -> {
            Map<String, String> in = map(request, 0);
            List<String> found = synonyms(store, in.get("REPO_ID"), in.get("QUERY"));
            return answer(found.isEmpty() ? null : String.join(",", found));
        });
        server.on(MSG + "ExtNetGetDisaList", request -> answer(texts(store.seed(request.getString(1),
                "DISA_SA_LIST".equals(request.getString(0)) ? "speechacts" : "namedEntities"))));
        server.on(MSG + "ExtNetGetDisaCategories", request -> {
            String type = String.valueOf(request.getString(0));
            List<String> ret = new ArrayList<>();
            if (!type.equals("DISA_NE_CATEGORY")) {
                ret.addAll(texts(store.seed(request.getString(1), "saCategories")));
            }
            if (!type.equals("DISA_SA_CATEGORY")) {
                ret.addAll(texts(store.seed(request.getString(1), "neCategories")));
            }
            return answer(ret);
        });
        server.on(MSG + "ExtNetGetDisaResource", request -> {
            JsonNode counts = store.seed(map(request, 0).get("REPO_ID"), "dicCounts");
            return answer(counts.isMissingNode() ? "{}" : counts.toString());
        });
        server.on(MSG + "ExtNetGetFaqList", request -> {
            Map<String, String> in = map(request, 0);
            JsonNode faq = store.seed(in.get("REPO_ID"), "agents", in.get("AGENT_NAME"), "faq");
            return answer("CATEGORY".equals(in.get("TYPE")) ? names(faq) : texts(faq.path(in.getOrDefault("CATE_NAME", ""))));
        });
        server.on(MSG + "ExtNetMsgGetThemaInfo", request -> {
            Map<String, String> in = map(request, 0);
            JsonNode thema = store.seed(in.get("REPO_ID"), "agents", in.get("AGENT_NAME"), "themaInfo");
            return thema.isMissingNode() ? answer("EMPTY") : answer("OK", thema.toString());
        });
    }

    static List<String> words(String query) {
        List<String> ret = new ArrayList<>();
        for (String word : query.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                ret.add(word);
            }
        }
        return ret;
    }

    private static String tag(String word) {
        if (word.matches("\\d+")) {
            return "SN";
        }
        if (word.matches("[A-Za-z]+")) {
            return "SL";
        }
        return word.codePoints().allMatch(c -> c >= 0xAC00 && c <= 0xD7A3) ? "NNG" : "SW";
    }

    /** A pattern's words must stand in the query in that order; "*" stands for anything. */
    private static boolean matches(String pattern, String query) {
        StringBuilder regex = new StringBuilder(".*");
        for (String word : words(pattern)) {
            regex.append("*".equals(word) ? "" : Pattern.quote(word)).append(".*");
        }
        return !pattern.isBlank() && Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(query).matches();
    }

    /** The seed's synonym group of a word, its first entry; null when it has none. */
    private static String synonymHead(Store store, String repoId, String word) {
        for (JsonNode group : store.seed(repoId, "synonyms")) {
            if (texts(group).contains(word)) {
                return group.path(0).asText();
            }
        }
        return null;
    }

    /** The other words of a word's synonym group. */
    private static List<String> synonyms(Store store, String repoId, String word) {
        for (JsonNode group : store.seed(repoId, "synonyms")) {
            List<String> ret = texts(group);
            if (ret.remove(word)) {
                return ret;
            }
        }
        return new ArrayList<>();
    }

    private static List<String> texts(JsonNode array) {
        List<String> ret = new ArrayList<>();
        array.forEach(node -> ret.add(node.asText()));
        return ret;
    }

    private static List<String> names(JsonNode object) {
        List<String> ret = new ArrayList<>();
        for (Iterator<String> it = object.fieldNames(); it.hasNext(); ) {
            ret.add(it.next());
        }
        return ret;
    }
}
