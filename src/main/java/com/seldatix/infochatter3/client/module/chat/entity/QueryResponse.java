/*
 * Turns a flat map of string fields from a query result into a response object. `of` keeps an
 * unmodifiable copy of the raw map and normalizes the values with `clean`. It then copies each
 * known key into a property, truncates the two reliability numbers to integers, and joins the
 * newline-separated brat lines into bracketed lists. It decodes two JSON-valued fields with one
 * shared static `ObjectMapper`, which the static block configures when the class is first loaded,
 * before `of` can use it. Lombok supplies the accessors, builder and constructors, so objects
 * built those ways skip this parsing.
 */
package com.seldatix.infochatter3.client.module.chat.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.SneakyThrows;
import lombok.ToString;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class QueryResponse implements BaseResponse {

    private static final ObjectMapper mapper = new ObjectMapper();

    static {
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Extra or ignored JSON properties are skipped instead of throwing, and unknown enum names
        // read as null.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        mapper.disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES);
        mapper.enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL);
        mapper.enable(MapperFeature.PROPAGATE_TRANSIENT_MARKER);
    }

    /**
     * `dqml` must not be null, because `new HashMap<>(dqml)` throws on null. Key lookups are exact
     * and case-sensitive, and any absent key leaves its property null.
     */
    public static QueryResponse of(Map<String, String> dqml) {
        QueryResponse o = new QueryResponse();

        // setter로 넣을경우 이값은 변하기에 mutable 값이기때문에 unmutable하게 선언해준다.
        o.setDqml(Collections.unmodifiableMap(new HashMap<>(dqml)));
        // "NULL" 문자열은 null로, 나머지 값은 trim 처리
        Map<String, String> clean = clean(dqml);


        o.setRepoId(clean.get("REPO_ID"));
        o.setAgentName(clean.get("AGENT_NAME"));
        // Property names do not follow the key names here, for example `RESULT_LEVEL` goes to
        // `processType`, `USER` to `userId` and `INNER_ID` to `sessionId`.
        o.setProcessType(clean.get("RESULT_LEVEL"));
        o.setQuery(clean.get("QUERY"));
        o.setUserId(clean.get("USER"));
        o.setSessionId(clean.get("INNER_ID"));
        o.setStatusName(clean.get("STATUS_ID"));

        o.setRecommendQuery(clean.get("RECOMMEND_QUERY"));

        o.setServiceName(clean.get("SERVICE_ID"));
        o.setModelName(clean.get("MODEL_ID"));
        o.setModelStatus(clean.get("MODEL_STATUS"));
        o.setNeInfo(clean.get("NE_INFO"));
        o.setNeList(clean.get("NE_LIST"));
        o.setDoact(clean.get("DOACT"));
        o.setSpeechact(clean.get("SPEECH_ACT_INFO"));
        o.setPosList(clean.get("POS_LIST"));
        Double temp;
        // A missing or "NULL" value gives 0. For "87.9", `parseDouble` gives 87.9 and `intValue`
        // truncates it to 87. Text that is not a number throws `NumberFormatException` out of
        // `of`.
        temp = clean.get("RELIABILITY") == null ? 0.0 : Double.parseDouble(clean.get("RELIABILITY"));
        o.setReliability(temp.intValue());
        temp = clean.get("STANDARDRELIAB") == null ? 0.0 : Double.parseDouble(clean.get("STANDARDRELIAB"));
        o.setStandardReliability(temp.intValue());
        o.setPreprocessedQuery(clean.get("PREPROCESSED_QUERY"));

        o.setStartTime(clean.get("START_TIME"));
        o.setBratText(clean.get("BRAT_QUERY"));
        String bratEntityFormat = clean.get("BRAT_ENTITY_FORMAT");
        if(bratEntityFormat != null) {
            // Each line becomes one list element, so "a\nb" becomes "[a,b]". `split` drops
            // trailing empty pieces, so "a\n" becomes "[a]", and an empty value becomes "[]".
            String[] bratEntityFormats = bratEntityFormat.split("\n");
		
            String join = "";

            for(int i=0; i<bratEntityFormats.length; i++) {
                join += bratEntityFormats[i];
                if(i != bratEntityFormats.length-1)
                    join += ",";
            }
		
            o.setBratEntities("[" + join + "]");
        }
        String bratRelationFormat = clean.get("BRAT_RELATION_FORMAT");
        if(bratRelationFormat != null) {
            // Same joining rule as the entity lines, so "r1\nr2" becomes "[r1,r2]".
            String[] bratRelationFormats = bratRelationFormat.split("\n");

            String join = "";

            for(int k=0; k<bratRelationFormats.length; k++) {
                join += bratRelationFormats[k];
                if(k != bratRelationFormats.length-1)
                    join += ",";
            }

            o.setBratRelations("["+join+"]");

        }
        // The raw `DEBUG` text is kept here, and further down it is also parsed into `debugInfo`.
        o.setDebug(clean.get("DEBUG"));
        o.setDebugNe(clean.get("DEBUG_NE"));
        o.setDebugSpeechact(clean.get("DEBUG_SPEECH_ACT"));
        o.setDebugMorph(clean.get("DEBUG_MORPH"));
        o.setDebugContext(clean.get("DEBUG_CONTEXT"));
        o.setDebugService(clean.get("DEBUG_SERVICE"));
        o.setDebugServiceLog(clean.get("DEBUG_SERVICE_LOG"));

        // The value must be a JSON object, and its entries fill the answer fields. If the key is
        // absent, those fields stay null. Malformed JSON propagates as an unchecked exception.
        Map<String, String> answerMap = jsonToMap(clean.get("CHAT_UTTERANCE_RESULT"));

        if(answerMap != null) {
            o.setAnswerName(answerMap.get("answerTitle"));
            o.setAnswer(answerMap.get("utter"));
            o.setAnswerDetail(answerMap.get("outputDetail"));
            o.setUrl(answerMap.get("url"));
            o.setEmotion(answerMap.get("emotion"));
        }

        String debug = clean.get("DEBUG");

        // When `DEBUG` is absent or empty after trimming, `debugInfo` is set to an empty map
        // instead of null.
        if(debug != null && debug.length() > 0) {
            Map<String, Object> debugMap = jsonToObjectMap(debug);
            o.setDebugInfo(debugMap);
        } else {
            o.setDebugInfo(new HashMap<>());
        }

        return o;
    }

    /**
     * Returns a new map and leaves the input unchanged. Only the exact, case-sensitive "NULL"
     * becomes null, and the comparison happens before trimming, so " NULL " ends up as "NULL", not
     * null.
     */
    private static Map<String, String> clean(Map<String, String> dqml) {
        Map<String, String> ret = new HashMap<>();
        for(String key : dqml.keySet()) {
            String val = dqml.get(key);
            val = ((val != null) && (!val.equals("NULL"))) ? val.trim() : null;

            ret.put(key, val);
        }
        return ret;
    }

    @SneakyThrows
    private static Map<String, String> jsonToMap(String s) {
        if(s == null)
            return null;

        return mapper.readValue(s, new TypeReference<Map<String, String>>() {});
    }

    @SneakyThrows
    private static Map<String, Object> jsonToObjectMap(String s) {
        if(s == null)
            return null;

        return mapper.readValue(s, new TypeReference<Map<String, Object>>() {});
    }

    /**
     * Holds the untrimmed input values, including literal "NULL" strings, which `clean` would
     * otherwise have changed.
     */
    private Map<String, String> dqml;

    private String repoId;

    private String agentName;

    private String query;

    private String recommendQuery;

    private String answerName;

    private String answer;

    private String answerDetail;

    private String url;

    private String processType;

    private String statusName;

    private String serviceName;

    private String modelName;

    private String modelStatus;

    private String neInfo;

    private String neList;

    private String doact;

    private String speechact;

    private String posList;

    /**
     * `of` always sets this, using 0 when the value is missing, but objects made through the
     * builder or the no-args constructor leave it null.
     */
    private Integer reliability;

    private Integer standardReliability;

    private String preprocessedQuery;

    private String sessionId;

    private String userId;

    private String startTime;

    private String bratText;

    private String bratEntities;

    private String bratRelations;

    private String debug;

    private String debugNe;

    private String debugSpeechact;

    private String debugMorph;

    private String debugContext;

    private String debugService;

    private String debugServiceLog;

    private String debugDialog;

    private String emotion;

    private Map<String, Object> debugInfo;
}
