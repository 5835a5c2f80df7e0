/*
 * Sends FAQ queries to the server as one-slot extended messages. Each method puts the request's
 * parameter map in slot 0, runs ExtNetGetFaqList through the inherited execute, and wraps slot 0
 * of the reply as a string list. Both queries use the same message name, and only the TYPE entry
 * of the map, CATEGORY or FAQ, tells them apart.
 */
package com.seldatix.infochatter3.client.module.faq.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.faq.entity.FaqRequest;
import com.seldatix.infochatter3.client.module.faq.entity.FaqResponse;

public class CommandFaq extends BaseCommand {

    public CommandFaq(Infochatter3Config config) {
        super(config);
    }

    public CommandFaq(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    public FaqResponse getCategoryList(FaqRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asCateParamMap());

        MessageExt response = this.execute("com.seldatix.infochatter.msg.ExtNetGetFaqList", request);

        // A null reply or an empty slot 0 gives a response whose list is null rather than an empty
        // list.
        return FaqResponse.builder()
                .list(response!=null&&response.get(0)!=null ? MessageExt.asStringList(response.getList(0)) :  null)
                .build();
    }

    public FaqResponse getFaqList(FaqRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asFaqParamMap());

        MessageExt response = this.execute("com.seldatix.infochatter.msg.ExtNetGetFaqList", request);

        return FaqResponse.builder()
                .list(response!=null&&response.get(0)!=null ? MessageExt.asStringList(response.getList(0)) :  null)
                .build();
    }
}
