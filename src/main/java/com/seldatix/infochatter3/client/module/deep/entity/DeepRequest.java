/*
 * Describes a request aimed at one module and target of an agent's named model in a repository. It
 * can also carry a query, a topK and positive and negative word lists. The Module and Target enums
 * map each constant to a string through getActualName. isValid checks only the identifying fields.
 */
package com.seldatix.infochatter3.client.module.deep.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;
import com.fasterxml.jackson.annotation.JsonIgnore;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
public class DeepRequest implements BaseRequest {
    private Module module;
    private String repoId;
    private String agentName;
    private Target target;
    private String modelName;
    private String query;
    private Integer topK;
    private List<String> positiveList;
    private List<String> negativeList;

    @Override
    @JsonIgnore
    public boolean isValid() {
        return module != null
                && repoId != null
                && agentName != null
                && target != null
                && modelName != null;
    }

    /**
     * Each constant supplies a lowercase string name through getActualName and a Korean label
     * through getKoreanName.
     */
    public static enum Module {
        //사전학습
        PRE_TRAINING {
            public String getActualName() {
                return "pre_training";
            }

            @Override
            public String getKoreanName() {
                return "사전학습";
            }
        },

        //의도분석
        INTENT_ANALYSIS {
            public String getActualName() {
                return "intent_analysis";
            }

            @Override
            public String getKoreanName() {
                return "의도분석";
            }
        },

        //오타보정
        SPELL_CORRECTION {
            public String getActualName() {
                return "spell_correction";
            }

            @Override
            public String getKoreanName() {
                return "오타보정";
            }
        },

        //띄어쓰기보정
        WORD_SPACING {
            public String getActualName() {
                return "word_spacing";
            }

            @Override
            public String getKoreanName() {
                return "띄어쓰기보정";
            }
        },

        //연관어분석
        ASSOCIATED_WORD {
            public String getActualName() {
                return "associated_word";
            }

            @Override
            public String getKoreanName() {
                return "연관어분석";
            }
        },

        //추가 의도분석
        EXT_INTENT_ANALYSIS {
            // This string differs from the constant's name, so EXT_INTENT_ANALYSIS maps to
            // kb_analysis.
            public String getActualName() {
                return "kb_analysis";
            }

            @Override
            public String getKoreanName() {
                return "추가 의도분석";
            }
        };

        public abstract String getActualName();

        public abstract String getKoreanName();

        /**
         * Scans every constant and matches on getActualName, not name(). So
         * findByName("kb_analysis") gives EXT_INTENT_ANALYSIS, while
         * findByName("EXT_INTENT_ANALYSIS") gives null. Null or unknown input also gives null.
         */
        public static Module findByName(String name) {
            for (Module m : Module.values()) {
                if (m.getActualName().equals(name)) {
                    return m;
                }
            }
            return null;
        }
    }

    /**
     * Each constant's getActualName returns the same text as its name().
     */
    public static enum Target {
        //운영
        OPERATING {
            public String getActualName() {
                return "OPERATING";
            }
        },

        //테스트
        TESTING {
            public String getActualName() {
                return "TESTING";
            }
        };

        public abstract String getActualName();
    }
}
