package com.seldatix.infochatter3.client.module.disa.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Counts per dictionary and grammar type, keyed by the upper-case JSON names. Each count stays the
 * String the server sends, so callers must parse it. A key missing from the response leaves its
 * field null. Jackson builds the object through the no-argument constructor.
 */
@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DisaDicCountResponse implements BaseResponse {

    @JsonProperty("GRAMMAR")
    private String grammar; //문법파일 작성 건수

    @JsonProperty("MERGE_GRAMMAR")
    private String mergeGrammar; //동의파일 작성건수

    @JsonProperty("RMV_GRAMMAR")
    private String rmvGrammar; //불용파일 작성 건수

    @JsonProperty("EXTEND_GRAMMAR")
    private String extendGrammar; //확장파일 작성 건수

    @JsonProperty("NE_DIC")
    private String neDic; //개체명사전 등록 개체명 개수

    @JsonProperty("MEAN_DIC")
    private String meanDic; //뜻풀이사전 등록 단어 개수

    @JsonProperty("PATTERN_DIC")
    private String patternDic; //패턴사전 등록 패턴 수

    @JsonProperty("PRE_PATTERN_DIC")
    private String prePatternDic; //특수문를 처리를 위한 치환 패턴 사전 등록 개수

    @JsonProperty("RMV_PATTERN_DIC")
    private String rmvPatternDic; //불용패턴 등록 개수

    @JsonProperty("REGEX_PATTERN_DIC")
    private String regexPatternDic; //정규표현식 개수

    @JsonProperty("STOP_NE_DIC")
    private String stopNeDic; //불용 개체명 등록 개수

    @JsonProperty("USER_DIC")
    private String userDic; // 사용자 사전

    @JsonProperty("PRE_DIC")
    private String preDic; // 접두어 사전

    @JsonProperty("PS_DIC")
    private String psDic; // 조사 사전

    @JsonProperty("STOPWORD_DIC")
    private String stopwordDic; // 불용어 사전

    @JsonProperty("TAG_GROUP")
    private String tagGroup; // 태그 그룹

    @JsonProperty("TAG_SPEC")
    private String tagSpec; // 태그 스팩
}
