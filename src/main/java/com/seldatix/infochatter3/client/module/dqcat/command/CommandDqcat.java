/*
 * Sends DQCAT indexing and collection-list requests to the server. Each call packs its arguments
 * into numbered slots of a MessageExt and passes it to execute together with the name of a server
 * message class. Connection settings come either from a config object or from an explicit address,
 * timeout and pool sizes handed to the base class. Both indexing calls read the job ID from slot 1
 * of the reply, and the class keeps no state of its own between calls.
 */
package com.seldatix.infochatter3.client.module.dqcat.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.dqcat.entity.DqcatIndexRequest;
import com.seldatix.infochatter3.client.module.dqcat.entity.DqcatIndexResponse;

import java.util.List;

public class CommandDqcat extends BaseCommand {

    public CommandDqcat(Infochatter3Config config) {
        super(config);
    }

    public CommandDqcat(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * Builds a four-slot request: slot 0 is an empty string, slot 1 the repository ID, slot 2 the
     * type's server name (for example DQCAT_QNA_NB) and slot 3 the data-generation flag as text.
     */
    public DqcatIndexResponse index(final DqcatIndexRequest in) {
        MessageExt request = new MessageExt(4);
        request.setString(0, "");
        request.setString(1, in.getRepoId());
        request.setString(2, in.getType().getName());
        // Only the exact string "Y" becomes "true"; "y", "N" and null all send "false".
        request.setString(3, "Y".equals(in.getGenDataYn()) ? "true" : "false");

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgDQCATIndexing", request);

        return DqcatIndexResponse.builder()
                .jobId(response.getLong(1))
                .build();
    }

    public List<String> getCollectionList() {
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetGetDQCatList", null);

        // Returns null, not an empty list, when there is no reply or slot 0 is empty, so callers
        // must check for null.
        if (response == null || response.get(0) == null)
            return null;

        return MessageExt.asStringList(response.getList(0));
    }

    /**
     * Reads only userId and collectionName from the request; repoId, type and genDataYn are
     * ignored here.
     */
    public DqcatIndexResponse contextManagerIndex(final DqcatIndexRequest in) {
        MessageExt request = new MessageExt(2);
        request.setString(0, in.getUserId());
        request.setString(1, in.getCollectionName());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgDqcatCollectionIndexing", request);

        return DqcatIndexResponse.builder()
                .jobId(response.getLong(1))
                .build();
    }
}
