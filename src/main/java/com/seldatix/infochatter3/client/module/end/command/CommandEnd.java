/*
 * Starts and stops query-expansion jobs on the server. Both calls put the request's asMap result
 * in slot 0 of a three-slot message, leave slots 1 and 2 unset, and read a status flag from slot 0
 * of the reply. Only a successful start also yields a job ID.
 */
package com.seldatix.infochatter3.client.module.end.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.end.entity.EndQryExtRequest;
import com.seldatix.infochatter3.client.module.end.entity.EndQryExtResponse;

/**
 * 쿼리 확장 관련 Infochatter3 Client
 */
public class CommandEnd extends BaseCommand {

    public CommandEnd(Infochatter3Config config) {
        super(config);
    }

    public CommandEnd(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * A reply flag of "OK" gives a response with both the flag and the job ID from slot 1. Any
     * other flag, such as "FAIL", gives that flag with a null jobId, and no reply at all leaves
     * both fields null.
     */
    public EndQryExtResponse qryExt(final EndQryExtRequest in) {
        MessageExt request = new MessageExt(3);
        request.setMapExt(0, in.asMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.test.ExtNetExpandQryTest", request);
        if (response != null && "OK".equals(response.getString(0))) {
            return EndQryExtResponse.builder()
                    .jobId(response.getLong(1))
                    .flag(response.getString(0))
                    .build();
        }
        return EndQryExtResponse.builder()
                .flag(response != null ? response.getString(0) : null)
                .build();
    }

    /**
     * Cancelling returns only the flag; no job ID is read from the reply.
     */
    public EndQryExtResponse qryExtCancel(final EndQryExtRequest in) {
        MessageExt request = new MessageExt(3);
        request.setMapExt(0, in.asMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.test.ExtNetStopExpandQryTest", request);
        return EndQryExtResponse.builder()
                .flag(response.getString(0))
                .build();
    }

}
