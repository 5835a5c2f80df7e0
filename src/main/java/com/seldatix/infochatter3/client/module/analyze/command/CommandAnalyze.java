/*
 * Client-side calls for text analysis on the server. Each public method turns a request entity
 * into a string map, puts it in slot 0 of a one-slot MessageExt, and sends it through the
 * inherited execute under a fixed message name. It then reads slot 0 of the reply as a string. The
 * two analysis calls parse that string as a JSON array into AnalyzeResponse rows, the pattern
 * tests return it raw inside PatternTestResponse, and the similar-phrase call splits it into
 * lines. The methods share only the static Jackson mapper and whatever state the base command
 * holds.
 */
package com.seldatix.infochatter3.client.module.analyze.command;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.analyze.entity.AnalyzeRequest;
import com.seldatix.infochatter3.client.module.analyze.entity.AnalyzeResponse;
import com.seldatix.infochatter3.client.module.analyze.entity.CandidateRequest;
import com.seldatix.infochatter3.client.module.analyze.entity.CandidateResponse;
import com.seldatix.infochatter3.client.module.analyze.entity.PatternTestRequest;
import com.seldatix.infochatter3.client.module.analyze.entity.PatternTestResponse;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class CommandAnalyze extends BaseCommand {
    /**
     * Shared by both JSON-parsing methods; Jackson's ObjectMapper is thread-safe for reading once
     * configured, and it is never reconfigured here.
     */
    private static final ObjectMapper jsonMapper = new ObjectMapper();

    public CommandAnalyze(Infochatter3Config config) {
        super(config);
    }

    /**
     * Takes the connection settings directly instead of from a config object; they go to the base
     * command unchanged.
     */
    public CommandAnalyze(String ip, int port, int timeout, int maxPoolSize, int minPoolSize) {
        super(ip, port, timeout, maxPoolSize, minPoolSize);
    }

    /**
     * 형태소 분석
     */
    public AnalyzeResponse morphAnalyze(AnalyzeRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asMap());
        final MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetAnalyzeJianaTest", request);
        List<AnalyzeResponse.MorphAnalyze> list = null;

        AnalyzeResponse out = new AnalyzeResponse();
        try {
            // The anonymous TypeReference keeps the generic element type, so each array element
            // becomes a MorphAnalyze rather than a plain map. A parse failure is wrapped in
            // CommandException with code -60005, the same code saNeAnalyze uses, so callers cannot
            // tell the two apart by code.
            list = jsonMapper.readValue(response.getString(0), new TypeReference<List<AnalyzeResponse.MorphAnalyze>>() {
            });
            out.setMorphAnalyzes(list);
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }
        return out;
    }

    /**
     * 의미분석
     */
    public AnalyzeResponse saNeAnalyze(AnalyzeRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asMap());
        final MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetAnalyzerDisaTest", request);

        List<AnalyzeResponse.SaNeAnalyze> rslt = null;
        try {
            // Same decoding as morphAnalyze, but into tag-only SaNeAnalyze rows; the response is
            // built without morphAnalyzes, so that list stays null here.
            rslt = jsonMapper.readValue(response.getString(0), new TypeReference<List<AnalyzeResponse.SaNeAnalyze>>() {
            });
        } catch (IOException e) {
            throw new CommandException(-60005, e);
        }
        return AnalyzeResponse.builder().saNeAnalyzes(rslt).build();
    }

    /**
     * All pattern tests have this shape and differ only in which map PatternTestRequest builds and
     * which message name is sent; the reply string is passed back without parsing.
     */
    public PatternTestResponse nePatternTest(PatternTestRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asNeParamMap());
        final MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetNamedEntityPatternTest", request);

        return PatternTestResponse.builder().patternTestResult(response.getString(0)).build();
    }

    public PatternTestResponse saPatternTest(PatternTestRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asSaParamMap());
        final MessageExt response =
                execute("com.seldatix.infochatter.msg.ExtNetSpeechActPatternTest", request);

        return PatternTestResponse.builder().patternTestResult(response.getString(0)).build();
    }

    public PatternTestResponse lexicalPatternTest(PatternTestRequest in) {
        MessageExt request = new MessageExt(1);

        request.setMapExt(0, in.asLexicalParamMap());
        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetLexicalPatternTest", request);

        return PatternTestResponse.builder().patternTestResult(response.getString(0)).build();
    }

    public PatternTestResponse lspPatternTest(PatternTestRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asLSPParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetDoActLSPPattern", request);

        return PatternTestResponse.builder().patternTestResult(response.getString(0)).build();
    }

    public PatternTestResponse doactPatternTest(PatternTestRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asDoactParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetDoActPatternTest", request);

        return PatternTestResponse.builder().patternTestResult(response.getString(0)).build();
    }

    /**
     * Splitting uses String.split, so trailing empty lines are dropped and an empty reply yields a
     * one-element list holding an empty string; the list from Arrays.asList is fixed-size, so
     * callers cannot add or remove entries.
     */
    public CandidateResponse getCandidateSimilarPhrase(CandidateRequest in) {
        MessageExt request = new MessageExt(1);
        request.setMapExt(0, in.asParamMap());

        MessageExt response = execute("com.seldatix.infochatter.msg.ExtNetGetSimPhraseList", request);

        // one candidate phrase per line
        return CandidateResponse.builder().candidates(Arrays.asList(response.getString(0).split("\n"))).build();
    }
}
