/*
 * Holds the similar phrases returned by getCandidateSimilarPhrase, one list entry per line of the
 * server reply, kept in reply order.
 */
package com.seldatix.infochatter3.client.module.analyze.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Builder(toBuilder = true)
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CandidateResponse implements BaseResponse {
    private List<String> candidates;
}
