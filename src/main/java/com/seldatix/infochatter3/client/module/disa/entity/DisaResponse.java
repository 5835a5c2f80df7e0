/*
 * Holds a list of strings and a job id; it is built by Lombok's builder or setters, so either
 * field stays null unless set.
 */
package com.seldatix.infochatter3.client.module.disa.entity;

import com.seldatix.infochatter3.client.module.base.entity.BaseResponse;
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
public class DisaResponse implements BaseResponse {
    private List<String> list;
    private Long jobId;
}
