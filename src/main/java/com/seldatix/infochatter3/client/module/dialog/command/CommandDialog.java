/*
 * Sends a repository ID to the remote agent-listing message and returns the agent names, using the
 * execute call and connection settings inherited from the base command.
 */
package com.seldatix.infochatter3.client.module.dialog.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.dialog.entity.DialogRequest;
import com.seldatix.infochatter3.client.module.dialog.entity.DialogResponse;

public class CommandDialog extends BaseCommand {

    public CommandDialog(Infochatter3Config config) {
        super(config);
    }

    /**
     * Alternative to the config constructor; host, timeout and pool sizes go straight to the base
     * class.
     */
    public CommandDialog(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }


    public DialogResponse getAgentList(DialogRequest in) {

        MessageExt req = new MessageExt(1);

        req.setString(0, in.getRepoId());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetGetAgent", req);

        // Slot 0 of the reply holds a list, converted to strings for agentList.
        return DialogResponse.builder()
                .agentList(MessageExt.asStringList(res.getList(0)))
                .build();
    }

}
