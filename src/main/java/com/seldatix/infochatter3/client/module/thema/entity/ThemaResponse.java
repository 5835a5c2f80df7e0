/*
 * Holds the theme returned by the server. A Thema has a deploy id, one profile group, a list of
 * theme options and two timestamps, and each profile may carry a file's bytes and extension.
 * Jackson fills the nested classes from the reply JSON, skipping unknown properties, and reads
 * each byte array from a Base64 string. Lombok supplies getters, setters, toString, builders and
 * both constructors.
 */
package com.seldatix.infochatter3.client.module.thema.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;

/**
 * The outer class is not read from JSON in the command: it is created with the no-argument
 * constructor and filled through setThema, and only Thema is parsed.
 */
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ThemaResponse {
    /**
     * Left null unless set; getThema always sets it from the parsed JSON before returning.
     */
    private Thema thema;

    /**
     * 설정 정보 그룹
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Thema {
        private String deployId;

        /**
         * Profile 그룹
         */
        private ProfileGrp profileGrp;

        /**
         * 스킨 옵션
         */
        private List<ThemaOpt> themaOpts = new ArrayList<>();

        /**
         * 등록일시
         */
        private String regDt;

        /**
         * 수정일시
         */
        private String modDt;
    } // Thema


    /**
     * Thema Option
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ThemaOpt {
        /**
         * 옵션 종류
         */
        private String optionTp;

        /**
         * 설정값
         */
        private String optionVal;
    } // ThemaOpt


    /**
     * Profile Group 목록
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ProfileGrp {
        /**
         * Profile 그룹명
         */
        private String profileGrpNm;

        /**
         * 그루핑된 Profile 목록
         */
        private List<Profile> profiles = new ArrayList<>();

    } // ProfileGrp


    /**
     * Profile 정보
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Profile {
        /**
         * Profile 종류
         */
        private String profileTp;

        /**
         * Profile 사용 여부
         */
        private String useYn;

        /**
         * File 정보
         */
        private FileStor fileStor;

    } // Profile


    /**
     * File 정보
     */
    @Builder(toBuilder = true)
    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    @NoArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class FileStor {
        /**
         * 파일 Binary
         */
        private byte[] fileByteArr;

        /**
         * 확장명
         */
        private String fileExt;
    } // FileStor

}
