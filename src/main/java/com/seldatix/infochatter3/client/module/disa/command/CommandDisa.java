/*
 * Queries and reloads remote dictionary resources for a repository. Each method packs string slots
 * or a map into a MessageExt, runs it through the inherited execute with a message class name, and
 * unpacks the reply's leading slots. The count call parses a JSON reply with one shared
 * ObjectMapper and wraps parse failures in a CommandException.
 */
package com.seldatix.infochatter3.client.module.disa.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.disa.entity.DisaDicCountResponse;
import com.seldatix.infochatter3.client.module.disa.entity.DisaRequest;
import com.seldatix.infochatter3.client.module.disa.entity.DisaResponse;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class CommandDisa extends BaseCommand {

    public CommandDisa(Infochatter3Config config) {
        super(config);
    }

    public CommandDisa(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }


    public DisaResponse getSpeechactList(DisaRequest in) {

        // Slot 0 is a fixed list tag and slot 1 the repository; the named-entity call below uses
        // the same message with a different tag.
        MessageExt req = new MessageExt(2);
        req.setString(0, "DISA_SA_LIST");
        req.setString(1, in.getRepoId());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetGetDisaList", req);

        List<String> list = MessageExt.asStringList(res.getList(0));

        return DisaResponse.builder().list(list).build();
    }


    public DisaResponse getNamedentityList(DisaRequest in) {

        MessageExt req = new MessageExt(2);
        req.setString(0, "DISA_NE_LIST");
        req.setString(1, in.getRepoId());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetGetDisaList", req);

        List<String> list = MessageExt.asStringList(res.getList(0));

        return DisaResponse.builder().list(list).build();
    }


    public DisaResponse getCategoryList(DisaRequest in) {

        MessageExt req = new MessageExt(2);
        req.setString(0, in.getType());
        req.setString(1, in.getRepoId());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetGetDisaCategories", req);

        // Unlike the two list calls above, a null reply or empty slot 0 gives a response whose
        // list is null rather than failing.
        return DisaResponse.builder()
                .list(res != null && res.get(0) != null ? MessageExt.asStringList(res.getList(0)) : null)
                .build();
    }


    public DisaResponse reloadDic(DisaRequest in) {

        // Slot 0 names a further message class, sent as plain data alongside the dictionary type
        // and repository.
        MessageExt req = new MessageExt(3);
        req.setString(0, "com.seldatix.infochatter.msg.ExtNetReloadDisaDicReal");
        req.setString(1, in.getType());
        req.setString(2, in.getRepoId());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetReloadDisaDic", req);

        // Slot 0 is the success flag and slot 1 the job ID; a null reply, missing flag or false
        // flag returns null instead of a response.
        return res != null && res.get(0) != null && res.getBoolean(0) ? DisaResponse.builder().jobId(res.getLong(1)).build() : null;
    }


    private static final ObjectMapper jsonMapper = new ObjectMapper();

    public DisaDicCountResponse getDicCount(DisaRequest in) {

        MessageExt req = new MessageExt(1);
        req.setMapExt(0, in.asCountMap());

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetGetDisaResource", req);

        DisaDicCountResponse out = null;
        try {
            // Slot 0 carries the counts as JSON text.
            out = jsonMapper.readValue(res.getString(0), DisaDicCountResponse.class);
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }

        return out;
    }


}
