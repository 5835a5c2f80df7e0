/*
 * Sends open-test register and stop requests over the shared BaseCommand connection and returns
 * the server's id. test and cancel build the same message, with the request's field map at index
 * 0, then pass it to execute under different command names. Each reads the id from index 1 of the
 * reply.
 */
package com.seldatix.infochatter3.client.module.otest.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.otest.entity.OtestRequest;
import com.seldatix.infochatter3.client.module.otest.entity.OtestResponse;

public class CommandOtest extends BaseCommand {

  public CommandOtest(Infochatter3Config config) {
    super(config);
  }

  public CommandOtest(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
    super(ip, port, timeout, maxPoolSize, minPoolSize);
  }

  public OtestResponse test(OtestRequest in) {
    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asMap());

    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetRegistOpenTest", request);

    OtestResponse out = new OtestResponse();
    // The id is taken from index 1 of the reply; otestId is the only field filled in the response.
    out.setOtestId(response.getLong(1));

    return out;
  }

  public OtestResponse cancel(OtestRequest in) {
    MessageExt request = new MessageExt(1);
    request.setMapExt(0, in.asMap());

    // The message is laid out as in test; only the command name passed to execute differs.
    MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetStopOpenTest", request);

    OtestResponse out = new OtestResponse();
    out.setOtestId(response.getLong(1));

    return out;
  }

}
