/*
 * Builds server-monitoring and repository requests as positional MessageExt messages, hands each
 * one to the inherited execute with a fully qualified message name, and maps the positional reply
 * into a ServerResponse, a HealthResponse, a Boolean or an int code. Some calls put ServerRequest
 * fields into separate slots, while getActiveQuery, createResource and deleteResource send the
 * whole request as one map from asParamMap. health instead runs a fixed query through CommandChat
 * and turns any failure into an error code. The static Jackson mapper is used only by
 * healthSolutions to parse its JSON reply.
 */
package com.seldatix.infochatter3.client.module.server.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.chat.command.CommandChat;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.server.entity.HealthResponse;
import com.seldatix.infochatter3.client.module.server.entity.ServerRequest;
import com.seldatix.infochatter3.client.module.server.entity.ServerResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CommandServerControl extends BaseCommand{

    /**
     * An ObjectMapper can be shared for reading once it is configured, so one static instance
     * serves every healthSolutions call on every instance.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();

    public CommandServerControl(Infochatter3Config config) {
        super(config);
    }

    public CommandServerControl(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public ServerResponse getActiveUser(ServerRequest in) {
        // Slot 0 carries the repository id, sent as an empty string when null. Slot 1 carries the
        // pivot time, which defaults to 60000 when unset. getCurrentQuery builds the same two
        // slots.
        MessageExt request = new MessageExt(2);
        request.setString(0, in.getRepoId() == null ? "" : in.getRepoId());
        request.setLong(1, in.getPivotTime() == null ? 60000L : in.getPivotTime());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgGetActiveUser", request);

        // The count comes back as text in slot 0, so a reply of "12" gives userCnt 12.
        // Integer.valueOf throws NumberFormatException if the text is not a plain decimal.
        return ServerResponse.builder().userCnt(Integer.valueOf(response.getString(0))).build();
    }

    public ServerResponse getActiveQuery(ServerRequest in) {
        MessageExt request = new MessageExt(1);
        // This sends REPO_ID, PIVOT_TIME and CURRENT_TIME as one map instead of two slots. An
        // unset pivot time therefore goes out as the text "null", not 60000.
        request.setMapExt(0, in.asParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgGetQueryStats", request);

        // Slot 0 is read as an int query count, and slot 1 is kept as the average response time
        // string.
        return ServerResponse.builder().qryCnt(response.getInt(0)).avgResTime(response.getString(1)).build();

    }


    public ServerResponse getCurrentQuery(ServerRequest in) {
        MessageExt request = new MessageExt(2);
        request.setString(0, in.getRepoId() == null ? "" : in.getRepoId());
        request.setLong(1, in.getPivotTime() == null ? 60000L : in.getPivotTime());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgGetActiveQuery", request);

        return ServerResponse.builder().qryCnt(Integer.valueOf(response.getString(0))).build();
    }

    /*
     *
     * 성공시 0
     * 실패시 에러코드
     *
     */
    public int health(String sessionId, String repoId) {
        try {
            QueryRequest request = new QueryRequest();
            request.setSessionId(sessionId == null ? "" : sessionId);
            request.setRepoId(repoId == null ? "" : repoId);
            request.setQuery("SEVBTFRIQF");
            request.setPrintLog(false);
            request.setPrintConsole(false);
            // The query result is discarded: success only means that query returned without
            // throwing. A new CommandChat is built from this command's config on every call.
            new CommandChat(getConfig()).query(request);

            return 0;
        } catch (CommandException e) {
            // A CommandException passes its own code through to the caller. Any other exception
            // collapses into -99999.
            return e.getCode();
        } catch (Exception e) {
            return -99999;
        }
    }

    public HealthResponse healthSolutions() {
        MessageExt request = new MessageExt(2);

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetGetServerStatus", request);

        HealthResponse out = new HealthResponse();
        try {
            // Slot 0 must be a JSON object of objects whose values are string arrays, e.g.
            // {"a":{"b":["x"]}}. Malformed JSON raises IOException, which is rethrown as
            // CommandException -60005.
            Map<String, Map<String, List<String>>> ret = jsonMapper.readValue(response.getString(0), new TypeReference<Map<String, Map<String, List<String>>>>() {});
            out.setResults(ret);
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }

        return out;
    }

    /**
     * 서비스 헬스 체크
     */
    public Boolean healthService(ServerRequest in) {
        MessageExt request = new MessageExt(2);
        request.setString(0, in.getServiceName() == null ? "" : in.getServiceName());
        request.setString(1, in.getRepoId() == null ? "" : in.getRepoId());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetServiceCheck", request);

        // A null reply is reported as false, not as an error.
        return response == null ? false : response.getBoolean(0);
    }

    public ServerResponse createResource(ServerRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMakeRepo", request);

        // Slot 0 of the reply is returned unchanged as code. deleteResource has the same shape and
        // differs only in the message name.
        return ServerResponse.builder().code(response.getString(0)).build();
    }

    public ServerResponse deleteResource(ServerRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetDeleteRepo", request);

        return ServerResponse.builder().code(response.getString(0)).build();
    }
}
