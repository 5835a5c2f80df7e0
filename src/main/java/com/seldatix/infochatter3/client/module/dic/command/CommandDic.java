/*
 * Looks up the words linked to a synonym in a repository by sending a query map to the remote
 * synonym-search message, then splits the comma-separated reply into a list.
 */
package com.seldatix.infochatter3.client.module.dic.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.dic.entity.DicRequest;
import com.seldatix.infochatter3.client.module.dic.entity.DicResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class CommandDic extends BaseCommand {

    public CommandDic(Infochatter3Config config) {
        super(config);
    }

    public CommandDic(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }


    public DicResponse searchSynonymToWord(DicRequest in) {

        Map<String, String > param = new HashMap<>();
        param.put("QUERY", in.getSynonym());
        param.put("REPO_ID", in.getRepoId());

        MessageExt req = new MessageExt(1);
        req.setMapExt(0, param);

        MessageExt res = execute("com.seldatix.infochatter.msg.ExtNetSynonymSearch", req);

        // Checking the raw slot first avoids calling getString on a missing value; a missing
        // string yields a null response, not an empty one.
        String wordsStr = res.get(0) == null ? null : res.getString(0);
        if (wordsStr == null) { return null; }

        // For example "a,b" gives [a, b]; split drops trailing empties, so a reply of only commas
        // gives a zero-length array, mapped to a null list below.
        String[] words = wordsStr.split(",");

        return DicResponse.builder()
                .wordArray(words.length == 0 ? null : Arrays.asList(words))
                .build();

    }

}
