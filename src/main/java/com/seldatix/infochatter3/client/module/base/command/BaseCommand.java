/*
 * Sends a request to the server through an external client pool and returns the reply data.
 * Subclasses call one of the two execute overloads with a reflector name and a message, and each
 * overload casts the reply back to its own message type. The config is set at construction and
 * read on every call to choose the pool and its timeout and size settings. Failures surface as
 * CommandException: -70000 when no response arrives, the server's negative error code with an
 * optional message, and -70001 when the data is not of the expected type.
 */
package com.seldatix.infochatter3.client.module.base.command;

import com.seldatix.frame.client.network.ExternalClientPool;
import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Infochatter3 Client 기본 통신.
 * <p>
 * 필요한 모듈별로 하위 Command 객체 구현해야 함.
 *
 * @see com.seldatix.infochatter3.client.module.chat.command.CommandChat
 */
public abstract class BaseCommand {

    protected final Logger log = LoggerFactory.getLogger(getClass());

    private final Infochatter3Config config;

    public BaseCommand(Infochatter3Config config) {
        this.config = config;
    }

    /**
     * Note the parameter order: maxPoolSize comes before minPoolSize.
     */
    public BaseCommand(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        Infochatter3Config config = new Infochatter3Config();
        config.setIp(ip);
        config.setPort(port);
        config.setTimeout(timeout);
        config.setMaxPoolSize(maxPoolSize);
        config.setMinPoolSize(minPoolSize);

        this.config = config;
    }

    /**
     * Infochatter3Server와 통신.
     *
     * @param reflector Infochatter3Server에서 사용되는 리플렉터명, 모듈별 상수로 선언 필요
     * @param request   요청 메시지
     * @return 응답 메시지
     * @see com.seldatix.infochatter3.client.module.chat.command.CommandChat
     * @see com.seldatix.infochatter3.client.module.base.entity.BaseRequest
     * @see com.seldatix.infochatter3.client.module.base.entity.BaseResponse
     */
    protected Message execute(String reflector, Message request) {
        Transmitable response = executeInternal(reflector, request);
        // A null data value also fails this instanceof check, so a successful code with no data
        // ends in -70001.
        if (!(response instanceof Message)) {
            throw new CommandException(-70001);
        }

        return (Message) response;
    }

    protected MessageExt execute(String reflector, MessageExt request) {
        Transmitable response = executeInternal(reflector, request);
        if (!(response instanceof MessageExt)) {
            throw new CommandException(-70001);
        }

        return (MessageExt) response;
    }

    private Transmitable executeInternal(String reflector, Transmitable request) {
        log.debug("Connecting... ({}:{}, Timeout: {}ms, MinPoolSize : {}, MaxPoolSize : {})",
                config.getIp(), config.getPort(), config.getTimeout(),
                config.getMinPoolSize(), config.getMaxPoolSize());
        log.debug(">> CLASS: {}", reflector);
        log.debug(">> REQ: {}", request);

        // The pool is looked up by ip and port, and setProps reapplies the config's timeout and
        // sizes before every invoke.
        ExternalClientPool client = ExternalClientPool.getInstance(config.getIp(), config.getPort());
        client.setProps(config.getTimeout(), config.getMinPoolSize(), config.getMaxPoolSize());

        // 타임아웃이 0 이하이면 타임아웃 없이 호출
        ExtRequest internalRequest = new ExtRequest(reflector, request);
        ExtResponse internalResponse = 0 < config.getTimeout() ?
                client.invoke(internalRequest, config.getTimeout()) :
                client.invoke(internalRequest);

        if (internalResponse == null) {
            throw new CommandException(-70000);
        }

        int errorCode = internalResponse.getErrorCode();

        // The data is read and logged before the error check, so failing replies are logged as
        // well.
        Transmitable data = internalResponse.getData();
        log.debug("<< RES: {}", data);

        log.debug("Close... (Code: {})", errorCode);

        // Zero and positive codes count as success. The message is taken only when the data is an
        // ErrorMessage; otherwise it is left null.
        if (errorCode < 0) {
            String errorMessage = null;
            if (data instanceof ErrorMessage) {
                errorMessage = ((ErrorMessage) data).getErrorMessage();
            }

            throw new CommandException(errorCode, errorMessage);
        }

        return data;
    }

    /**
     * Returns the same mutable config instance, and executeInternal reads it on each call, so
     * later changes to it affect later requests.
     */
    public Infochatter3Config getConfig() {
        return config;
    }
}
