/*
 * Starts a Mariner indexing job on the server and returns its job id. index packs the request into
 * a three-slot MessageExt, hands it to the inherited execute under the indexing message name, and
 * reads the id back from the reply. Both constructors only forward their settings to the
 * BaseCommand constructor.
 */
package com.seldatix.infochatter3.client.module.mariner.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.mariner.entity.IndexRequest;
import com.seldatix.infochatter3.client.module.mariner.entity.IndexResponse;

/**
 * Mariner 색인 모듈 Command.
 */
public class CommandMariner extends BaseCommand {

    public CommandMariner(Infochatter3Config config) {
        super(config);
    }

    public CommandMariner(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public IndexResponse index(final IndexRequest in) {
        // Slots are positional: slot 0 is sent empty, slot 1 holds the repository id, and slot 2
        // holds the type's server name (for QNA_CORPUS, "MARINER_QNA"). A request with a null type
        // throws NullPointerException on the next lines, before execute is ever called.
        MessageExt request = new MessageExt(3);
        request.setString(0, "");
        request.setString(1, in.getRepoId());
        request.setString(2, in.getType().getName());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgMarinerIndexing", request);

        // The job id comes from slot 1 of the reply; JobsTest passes these ids to the job command
        // to list and cancel waiting jobs.
        return IndexResponse.builder()
                .jobId(response.getLong(1))
                .build();
    }
}
