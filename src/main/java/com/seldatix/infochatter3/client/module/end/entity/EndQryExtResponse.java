/*
 * Result of a query-expansion start or stop. flag is the status taken from reply slot 0, and jobId
 * is set only when a start call's flag was "OK"; otherwise it is null.
 */
package com.seldatix.infochatter3.client.module.end.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class EndQryExtResponse implements BaseResponse {
    /** 처리 결과 플래그 (예: "OK") */
    private String flag;
    /** Job ID */
    private Long jobId;
}
