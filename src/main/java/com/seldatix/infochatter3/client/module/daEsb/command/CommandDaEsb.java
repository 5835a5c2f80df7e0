/*
 * Sends daEsb commands to the server and turns each reply into a typed response. Each public
 * method puts one string map from DaEsbRequest into slot 0 of a one-slot MessageExt, sends it
 * through the inherited execute under a fully qualified message name, and reads one fixed slot of
 * the reply. add, addOnePass and daAnalUpdate read a long from slot 1 as the job id. learnStatus
 * and learnStatusCurrent parse JSON from slot 0, and thF1Graph parses JSON from slot 1. delete
 * returns the string in slot 0, and aply ignores the reply.
 */
package com.seldatix.infochatter3.client.module.daEsb.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.daEsb.entity.DaEsbDeleteResponse;
import com.seldatix.infochatter3.client.module.daEsb.entity.DaEsbRequest;
import com.seldatix.infochatter3.client.module.daEsb.entity.DaEsbResponse;
import com.seldatix.infochatter3.client.module.daEsb.entity.GraphResponse;
import com.seldatix.infochatter3.client.module.daEsb.entity.LearnStatusResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class CommandDaEsb extends BaseCommand {
    /**
     * One mapper is shared by all instances; it is only used for readValue, so its configuration
     * is never changed here.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();

    public CommandDaEsb(Infochatter3Config config) {
        super(config);
    }

    public CommandDaEsb(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * Sends the full map from asDaEsbMap and takes reply slot 1 as the job id; addOnePass differs
     * only in the message name.
     */
    public DaEsbResponse add(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asDaEsbMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetEnsemble", request);

        return DaEsbResponse.builder().jobId(response.getLong(1)).build();
    }

    public DaEsbResponse addOnePass(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asDaEsbMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgOnePass", request);

        return DaEsbResponse.builder().jobId(response.getLong(1)).build();
    }

    /**
     * Sends only the repository, agent and id from asAplyMap, and the reply is discarded.
     */
    public void aply(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asAplyMap());
        execute("com.seldatix.infochatter.msg.ExtNetEnsembleExtraUpdate", request);
    }

    /**
     * Uses the minimal repository-and-id map, the same one delete sends.
     */
    public DaEsbResponse daAnalUpdate(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetEnsembleExtra", request);

        return DaEsbResponse.builder().jobId(response.getLong(1)).build();
    }

    /**
     * Reply slot 0 must hold JSON for LearnStatusResponse, and any parse or mapping IOException is
     * rethrown as CommandException with code -60005. learnStatusCurrent works the same way but
     * sends repository and TYPE instead of the agent.
     */
    public LearnStatusResponse learnStatus(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asLearnStatusMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetModelResourceManager", request);
        LearnStatusResponse out = null;
        try {
            out = jsonMapper.readValue(response.getString(0), new TypeReference<LearnStatusResponse>() {});
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }

        return out;
    }

    public LearnStatusResponse learnStatusCurrent(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asCurrentLearnStatusMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetRecentModelResource", request);
        LearnStatusResponse out = null;
        try {
            out = jsonMapper.readValue(response.getString(0), new TypeReference<LearnStatusResponse>() {});
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }

        return out;
    }

    /**
     * Unlike the status calls, the graph JSON is read from reply slot 1, not slot 0.
     */
    public GraphResponse thF1Graph(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asGraphMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetEnsembleThresholdTopN", request);
        GraphResponse out = null;
        try {
            out = jsonMapper.readValue(response.getString(1), new TypeReference<GraphResponse>() {});
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }
        return out;
    }

    /**
     * Returns reply slot 0 unchanged as the result string.
     */
    public DaEsbDeleteResponse delete(DaEsbRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetEnsembleDelete", request);

        return DaEsbDeleteResponse.builder().result(response.getString(0)).build();
    }
}
