/*
 * Holds the inputs of a pattern test and turns them into string-keyed parameter maps, one builder
 * method per kind of test, each using a subset of the keys named in the field comments. Each call
 * builds a new HashMap, so a null field is stored as a null value rather than left out. A null
 * named-entity category falls back to repoId plus "_NAMEDENTITY", and a null speech-act category
 * falls back to "SPEECHACT". Every builder except asLexicalParamMap and asLSPParamMap reads
 * type.getName(), so type must be set before calling them.
 */
package com.seldatix.infochatter3.client.module.analyze.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Infochatter 패턴테스트 요청.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(toBuilder = true)
public class PatternTestRequest implements BaseRequest {

	private String repoId; // REPO_ID
	private PatternTestType type; // MATCH_TEST_TYPE
	private String lexicalPattern; // LEXICAL_PATTERN
	private String meanPattern; // MEAN_PATTERN
	private String speechact; // SPEECH_ACT_INFO
	private String query; // QUERY
	private String disaNeCategory; // DISA_NE_CATEGORY
	private String disaSaCategory; // DISA_SA_CATEGORY


	public Map<String, String> asNeParamMap(){
		Map<String, String> map = new HashMap<>();

		map.put("MATCH_TEST_TYPE", type.getName());
		// Example: repoId "R1" with disaNeCategory null gives "R1_NAMEDENTITY", while a set
		// category is passed unchanged.
		map.put("DISA_NE_CATEGORY", disaNeCategory == null ? repoId + "_NAMEDENTITY" : disaNeCategory);
		map.put("LEXICAL_PATTERN", lexicalPattern);
		map.put("QUERY", query);
		map.put("REPO_ID", repoId);

		return map;
	}
	public Map<String, String> asSaParamMap(){
		Map<String, String> map = new HashMap<>();

		map.put("MATCH_TEST_TYPE", type.getName());
		map.put("DISA_SA_CATEGORY", disaSaCategory == null ? "SPEECHACT" : disaSaCategory);
		map.put("LEXICAL_PATTERN", lexicalPattern);
		map.put("QUERY", query);
		map.put("REPO_ID", repoId);

		return map;

	}

	/**
	 * Needs only query and repoId and never touches type, so it works on a request built without
	 * one.
	 */
	public Map<String, String> asLexicalParamMap(){
		Map<String, String> map = new HashMap<>();

		map.put("QUERY", query);
		map.put("REPO_ID", repoId);

		return map;
	}

	/**
	 * Adds the same named-entity fallback as the NE map but no test type, so type may be null here
	 * too.
	 */
	public Map<String, String> asLSPParamMap(){
		Map<String, String> map = new HashMap<>();

		map.put("DISA_NE_CATEGORY", disaNeCategory == null ? repoId + "_NAMEDENTITY" : disaNeCategory);
		map.put("QUERY", query);
		map.put("REPO_ID", repoId);

		return map;
	}

	/**
	 * Puts in all eight keys, combining both category fallbacks with the mean pattern and
	 * speech-act info.
	 */
	public Map<String, String> asDoactParamMap() {
		Map<String, String> map = new HashMap<>();

		map.put("MATCH_TEST_TYPE", type.getName());
		map.put("DISA_NE_CATEGORY", disaNeCategory == null ? repoId + "_NAMEDENTITY" : disaNeCategory);
		map.put("DISA_SA_CATEGORY", disaSaCategory == null ? "SPEECHACT" : disaSaCategory);
		map.put("LEXICAL_PATTERN", lexicalPattern);
		map.put("MEAN_PATTERN", meanPattern);
		map.put("SPEECH_ACT_INFO", speechact);
		map.put("QUERY", query);
		map.put("REPO_ID", repoId);

		return map;
	}


	@Getter
	public enum PatternTestType {
		CURRENT("CURRENT"), ALL("ALL");

		public String name;

		PatternTestType(String name) {
			this.name = name;
		}
	}

}
