package com.seldatix.infochatter3.client.module.base.entity;

/**
 * Infochatter3Server와 통신시 응답에 사용되는 인터페이스.
 * <p>
 * 필요한 모듈별로 하위 객체 구현함.
 *
 * @see com.seldatix.infochatter3.client.module.chat.entity.QueryResponse
 * @see com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse
 * @see com.seldatix.infochatter3.client.module.chat.entity.AgentInfoResponse
 * @see com.seldatix.infochatter3.client.module.chat.entity.ReviewLogResponse
 * @see com.seldatix.infochatter3.client.module.analyze.entity.PatternTestResponse
 */
public interface BaseResponse {
}
