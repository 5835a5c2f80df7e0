/*
 * Carries the single result string of a pattern test, with Lombok-generated accessors, builder,
 * constructors and toString.
 */
package com.seldatix.infochatter3.client.module.analyze.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Infochatter 패턴테스트 응답.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class PatternTestResponse implements BaseResponse {

	private String patternTestResult;

}
