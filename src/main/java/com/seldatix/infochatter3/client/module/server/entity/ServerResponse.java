/*
 * Result holder shared by the server control calls. Each call fills only its own fields (userCnt,
 * qryCnt with avgResTime, or code) and leaves the others null.
 */
package com.seldatix.infochatter3.client.module.server.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder(toBuilder=true)
@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ServerResponse implements BaseResponse {

    private Integer userCnt;
    private Integer qryCnt;
    private String avgResTime;

    private String code;
}
