/*
 * Fetches a theme's configuration from the server. getThema packs the request fields into an
 * extension message and executes the named remote message. It then parses the JSON in the reply
 * into a ThemaResponse. A reply whose first string is EMPTY yields null, and a JSON parse failure
 * becomes a CommandException with code -60005.
 */
package com.seldatix.infochatter3.client.module.thema.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.thema.entity.ThemaRequest;
import com.seldatix.infochatter3.client.module.thema.entity.ThemaResponse;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class CommandThema extends BaseCommand {

    /**
     * One static Jackson mapper is shared by all instances; ObjectMapper is thread-safe for reads
     * once configured.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();
    public CommandThema(Infochatter3Config config) {
        super(config);
    }

    public CommandThema(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public ThemaResponse getThema(ThemaRequest in) {
        // Two-slot message; only slot 0 is filled, with the request parameter map.
        MessageExt request = new MessageExt(2);
        request.setMapExt(0, in.asParamMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetMsgGetThemaInfo", request);
        ThemaResponse out = new ThemaResponse();
        // Checked before slot 1 is read, so an EMPTY reply returns null rather than an empty
        // ThemaResponse, and callers must handle null.
        if (response.getString(0).equals("EMPTY")) {
            return null;
        }
        String json  = response.getString(1);
        try {
            ThemaResponse.Thema ret = jsonMapper.readValue(json, new TypeReference<ThemaResponse.Thema>() {});
            out.setThema(ret);
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }
        return out;
    }
}
