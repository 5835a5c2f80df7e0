/*
 * Acts as the entry point to the client modules: it holds one Infochatter3Config and passes that
 * same instance to a newly built command object on each accessor call, so every module uses the
 * caller's connection settings. The accessors keep no state of their own and cache nothing, so
 * they can be called in any order and as often as needed.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter3.client.module.analyze.command.CommandAnalyze;
import com.seldatix.infochatter3.client.module.chat.command.CommandChat;
import com.seldatix.infochatter3.client.module.compile.command.CommandCompile;
import com.seldatix.infochatter3.client.module.daEsb.command.CommandDaEsb;
import com.seldatix.infochatter3.client.module.deep.command.CommandDeep;
import com.seldatix.infochatter3.client.module.dialog.command.CommandDialog;
import com.seldatix.infochatter3.client.module.dic.command.CommandDic;
import com.seldatix.infochatter3.client.module.disa.command.CommandDisa;
import com.seldatix.infochatter3.client.module.dqcat.command.CommandDqcat;
import com.seldatix.infochatter3.client.module.end.command.CommandEnd;
import com.seldatix.infochatter3.client.module.faq.command.CommandFaq;
import com.seldatix.infochatter3.client.module.job.command.CommandJob;
import com.seldatix.infochatter3.client.module.legacy.command.CommandIc2;
import com.seldatix.infochatter3.client.module.mariner.command.CommandMariner;
import com.seldatix.infochatter3.client.module.otest.command.CommandOtest;
import com.seldatix.infochatter3.client.module.qna.command.CommandQna;
import com.seldatix.infochatter3.client.module.server.command.CommandServerControl;
import com.seldatix.infochatter3.client.module.snps.command.CommandKnwlSnps;
import com.seldatix.infochatter3.client.module.thema.command.CommandThema;

public class Infochatter3Client {

    /**
     * Kept as the reference the caller passed in, not a copy; because Infochatter3Config has
     * setters, changes made to this object later reach every command created afterwards.
     */
    private final Infochatter3Config config;

    /**
     * No null check happens here, so a null config is handed unchanged to each command.
     */
    public Infochatter3Client(Infochatter3Config config) {
        this.config = config;
    }

    /**
     * Each call builds a new CommandChat, so two calls give two distinct objects that share one
     * config.
     */
    public CommandChat chat() {
        return new CommandChat(config);
    }

    public CommandCompile compile() {
        return new CommandCompile(config);
    }

    public CommandDqcat dqcat() {
        return new CommandDqcat(config);
    }

    public CommandMariner mariner() {
        return new CommandMariner(config);
    }

    public CommandQna qna() {
        return new CommandQna(config);
    }

    public CommandAnalyze analyze() {
        return new CommandAnalyze(config);
    }

    public CommandJob job() {
        return new CommandJob(config);
    }

    public CommandDaEsb daEsb() {
        return new CommandDaEsb(config);
    }

    public CommandDisa disa() {
        return new CommandDisa(config);
    }

    public CommandDeep deep() {
        return new CommandDeep(config);
    }

    public CommandOtest otest() {
        return new CommandOtest(config);
    }

    public CommandKnwlSnps knwlSnps() {
        return new CommandKnwlSnps(config);
    }

    /**
     * Follows the same pattern as every other accessor here: one fresh command per call, bound to
     * the shared config.
     */
    public CommandServerControl serverControl() {
        return new CommandServerControl(config);
    }

    public CommandDialog dialog() {
        return new CommandDialog(config);
    }

    public CommandDic dic() {
        return new CommandDic(config);
    }

    public CommandFaq faq() {
        return new CommandFaq(config);
    }

    public CommandThema thema() {
        return new CommandThema(config);
    }

    public CommandEnd end() {
        return new CommandEnd(config);
    }

    public CommandIc2 ic2() {
        return new CommandIc2(config);
    }

}
