/*
 * Sends a compile request for one repository and target type through BaseCommand.execute and
 * returns the job id from the reply. Both constructors only pass their config or connection and
 * pool settings on to BaseCommand.
 */
package com.seldatix.infochatter3.client.module.compile.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.compile.entity.CompileRequest;
import com.seldatix.infochatter3.client.module.compile.entity.CompileResponse;

public class CommandCompile extends BaseCommand {

    public CommandCompile(Infochatter3Config config) {
        super(config);
    }

    public CommandCompile(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public CompileResponse compile(CompileRequest in){
        // The request has four string slots, and slot 0 is always sent empty.
        MessageExt request = new MessageExt(4);
        request.setString(0, "");
        request.setString(1, in.getRepoId());
        request.setString(2, in.getType().getName());
        // A type with unit 0 sends an empty agent name, so DIC_USER ignores agentName while FAQ
        // (unit 1) sends it. A null type fails with NullPointerException.
        request.setString(3, in.getType().getUnit() == 0 ? "" : in.getAgentName());

        MessageExt response = this.execute("com.seldatix.infochatter.msg.ExtNetMsgCompileDic", request);

        // The job id is read from slot 1 of the reply.
        return CompileResponse.builder()
            .jobId(response.getLong(1))
            .build();
    }
}
