package com.seldatix.infochatter.standin;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.seldatix.infochatter.standin.Infochatter3StandIn.MSG;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.answer;
import static com.seldatix.infochatter.standin.Infochatter3StandIn.map;
import static com.seldatix.infochatter.standin.LookupReflectors.words;

/**
 * The stand-in's QnA search reflectors, over the queries it has answered: similar inputs, similar keywords,
 * relation words and clusters.
 */
final class QnaReflectors {

    private QnaReflectors() {
    }

    static void register(Infochatter3StandIn server, Store store) {
        server.on(MSG + "ExtNetMsgSearchSimilarInputs", request -> {
            String keyword = request.getString(1);
            List<Map<String, Object>> found = new ArrayList<>();
            for (String query : store.queriesStartingWith(request.getString(4), null, "")) {
                if (query.contains(keyword)) {
                    Map<String, Object> qna = qna(found.size() + 1, query, request.getString(0));
                    qna.put("keyword", keyword);
                    qna.put("reliability", keyword.length() * 100 / query.length());
                    found.add(qna);
                }
            }
            return answer(String.valueOf(found.size()), Store.json(page(found, request.getInt(2), request.getInt(3))));
        });
        server.on(MSG + "ExtNetSimKeywordSearch", request -> {
            Map<String, String> in = map(request, 0);
            String keyword = in.getOrDefault("QUERY", "");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Store.Logged logged : store.queriesOf(in.get("REPO_ID"))) {
                for (String word : words(logged.query)) {
                    if (word.contains(keyword) || keyword.contains(word)) {
                        counts.merge(word, 1, Integer::sum);
                    }
                }
            }
            List<String> lines = new ArrayList<>();
            for (Map.Entry<String, Integer> entry : counts.entrySet()) {
                String word = entry.getKey();
                lines.add((lines.size() + 1) + "\t" + word + "\t" + (word.equals(keyword) ? "SAME" : "SIMILAR") + "\t"
                        + Normalizer.normalize(word, Normalizer.Form.NFD) + "\t" + entry.getValue());
            }
            return answer(lines.subList(0, Math.min(lines.size(), Integer.parseInt(in.getOrDefault("ANALYZE_RESULT_SIZE", "10")))));
        });
        server.on(MSG + "ExtNetMsgSearchRelTerm", request -> {
            Map<String, String> in = map(request, 0);
            List<String> asked = Arrays.asList(in.getOrDefault("WORD", "").split("\t"));
            Map<String, Integer> scores = new LinkedHashMap<>();
            List<Map<String, Object>> queries = new ArrayList<>();
            for (String query : store.queriesStartingWith(in.get("REPO_ID"), null, "")) {
                List<String> words = words(query);
                if (words.stream().anyMatch(asked::contains)) {
                    queries.add(qna(queries.size() + 1, query, in.get("GROUP_NAME")));
                    words.stream().filter(word -> !asked.contains(word)).forEach(word -> scores.merge(word, 1, Integer::sum));
                }
            }
            List<Map<String, Object>> wordList = new ArrayList<>();
            scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(entry -> wordList.add(Map.of("word", entry.getKey(), "score", entry.getValue())));
            int pageNum = Integer.parseInt(in.get("PG_NUM"));
            int pageSize = Integer.parseInt(in.get("PG_SIZE"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("wordList", page(wordList, pageNum, pageSize));
            out.put("queryList", page(queries, pageNum, pageSize));
            out.put("queryCnt", queries.size());
            return answer(Store.json(out));
        });
        server.on(MSG + "ExtNetMsgClusteringWord", request -> {
            Map<String, List<String>> clusters = clusters(store, map(request, 0).get("REPO_ID"));
            List<Map<String, String>> ret = new ArrayList<>();
            int count = 0;
            for (Map.Entry<String, List<String>> cluster : clusters.entrySet()) {
                List<String> words = new ArrayList<>();
                for (String query : cluster.getValue()) {
                    words(query).stream().filter(word -> !words.contains(word)).forEach(words::add);
                }
                ret.add(Map.of("topic", cluster.getKey(), "words", String.join(",", words)));
                count += cluster.getValue().size();
            }
            return answer(Store.json(ret), count);
        });
        server.on(MSG + "ExtNetMsgClusteringQuery", request -> {
            Map<String, String> in = map(request, 0);
            List<String> cluster = clusters(store, in.get("REPO_ID")).getOrDefault(in.get("TOPIC"), new ArrayList<>());
            List<Map<String, Object>> ret = new ArrayList<>();
            for (String query : cluster) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("qryId", ret.size() + 1);
                item.put("qry", query);
                item.put("daNm", in.get("TOPIC"));
                item.put("daNmAnal", in.get("TOPIC"));
                item.put("score", 100 * in.get("TOPIC").length() / query.length());
                ret.add(item);
            }
            return answer(Store.json(page(ret, Integer.parseInt(in.get("PG_NUM")), Integer.parseInt(in.get("PG_SIZE")))), ret.size());
        });
    }

    private static Map<String, Object> qna(int id, String query, String groupName) {
        Map<String, Object> qna = new LinkedHashMap<>();
        qna.put("id", id);
        qna.put("query", query);
        qna.put("groupName", groupName);
        return qna;
    }

    /** The distinct queries of a repository, grouped by their first word. */
    private static Map<String, List<String>> clusters(Store store, String repoId) {
        Map<String, List<String>> ret = new LinkedHashMap<>();
        for (String query : store.queriesStartingWith(repoId, null, "")) {
            ret.computeIfAbsent(words(query).get(0), k -> new ArrayList<>()).add(query);
        }
        return ret;
    }

    /** Page pageNum (from 1) of pageSize items. */
    private static <T> List<T> page(List<T> items, int pageNum, int pageSize) {
        int from = Math.min(items.size(), Math.max(0, (pageNum - 1) * pageSize));
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }
}
