package com.seldatix.infochatter3.client.module.base.entity;

import java.util.Map;

/**
 * Infochatter3Server와 통신시 요청에 사용되는 인터페이스.
 * <p>
 * 필요한 모듈별로 하위 객체 구현함.
 *
 * @see com.seldatix.infochatter3.client.module.chat.entity.QueryRequest
 * @see com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteRequest
 * @see com.seldatix.infochatter3.client.module.chat.entity.AgentInfoRequest
 * @see com.seldatix.infochatter3.client.module.chat.entity.ReviewLogRequest
 * @see com.seldatix.infochatter3.client.module.analyze.entity.PatternTestRequest
 */
public interface BaseRequest {

    /**
     * By default every request counts as valid.
     */
    default boolean isValid() { return true; }

    /**
     * Returns null unless overridden. Requests whose map is sent to the server must override this.
     */
    default Map<String, String> asParamMap() { return null; }
}
