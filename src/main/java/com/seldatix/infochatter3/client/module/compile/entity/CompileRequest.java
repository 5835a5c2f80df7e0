/*
 * Describes what to compile: a repository id, a Type and an agent name. Each Type constant carries
 * the name sent to the server, a description and a unit flag. CommandCompile reads the unit flag
 * to decide whether agentName goes into the request.
 */
package com.seldatix.infochatter3.client.module.compile.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class CompileRequest implements BaseRequest {
    private String repoId;
    private Type type;
    private String agentName;

    /**
     * The wire name passed to the constructor often differs from the constant's own name. For
     * example, DIC_PRE_ANALYSIS sends "DIC_PRE_ANAL".
     */
    public enum Type {
        DIC_USER("DIC_USER", "사용자사전", 0)
        ,DIC_PRE_ANALYSIS("DIC_PRE_ANAL", "기분석사전", 0)
        ,DIC_NE_PATTERN("DIC_NE_PTRN", "개체명패턴사전", 0)
        ,DIC_SA_PATTERN("DIC_SA_PTRN", "화행패턴사전", 0)
        ,DIC_DA_PATTERN("DIC_DA_PTRN", "의도패턴사전", 0)
        ,DIC_SYNONYM("DIC_SYNO", "유사어사전", 0)
        ,DIC_SIMILAR_PHRASE("DIC_SMLR_PHRS", "구문유사어사전", 0)
        ,DIC_KEYWORD("DIC_KWD", "키워드사전", 0)
        ,DIC_TYPO("DIC_TYPO", "오타보정사전", 0)
        ,AGENT("AGT_INFO", "에이전트", 0)
        ,SERVICE_PROGRAM("SVC", "연계서비스", 0)
        ,SERVICE_LAI("GTS", "응용서비스", 0)
        ,VAR("VAR", "변수", 0)
        ,AGT_MDL_RLD("AGT_MDL_RLD", "에이전트 데이터 리로드", 0)
        ,REPO("REPO_INFO", "저장소 설정", 0)
        ,SYS_PROPERTY("SYS_PROP", "시스템 설정", 0)
        ,CHAT_BASIC("CHAT_BSC", "기본발화", 1)
        ,DIALOG_MODEL("DLG_MDL", "대화모델", 1)
        ,PREPARED_ANSWER("PPR_ANS", "기정의답변", 1)
        ,FAQ("FAQ", "FAQ", 1)
        ;

        private final String name;
        private final String description;
        private final int unit; //0: agentName 없이 전송, 1: agentName 사용
        Type(String name, String description, int unit){
            this.name = name;
            this.description = description;
            this.unit = unit;
        }

        /**
         * Returns the wire name, not Enum.name(). For DIC_SYNONYM these are "DIC_SYNO" and
         * "DIC_SYNONYM".
         */
        public String getName() {
            return name;
        }
        public String getDescription(){
            return description;
        }
        public int getUnit(){ return unit; }
    }
}
