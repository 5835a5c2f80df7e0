/*
 * Runs one scripted conversation against a server at localhost:7055: a greeting, two queries, up
 * to five completions for a prefix, and a closing message. One QueryRequest is reused and changed
 * along the way. The agent, repository and user set on it once therefore carry into every later
 * chat call, and so does the session id copied from the greeting.
 */
package com.seldatix.infochatter3.client.example;

import com.seldatix.infochatter3.client.Infochatter3Client;
import com.seldatix.infochatter3.client.Infochatter3Config;
import com.seldatix.infochatter3.client.module.chat.command.CommandChat;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteRequest;
import com.seldatix.infochatter3.client.module.chat.entity.AutoCompleteResponse;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;
import com.seldatix.infochatter3.client.module.chat.entity.QueryResponse;

/**
 * 예제: localhost:7055 의 Infochatter3 서버와 대화한다 (인사, 질의 2회, 자동 완성, 종료 인사).
 */
public class Infochatter3Example {

    public static void main(String[] args) {
        Infochatter3Client client = new Infochatter3Client(Infochatter3Config.builder().ip("localhost").port(7055).build());
        CommandChat chat = client.chat();

        QueryRequest in = QueryRequest.builder().agentName("bank").repoId("DEMO").userId("guest").build();
        QueryResponse greeting = chat.greeting(in);
        System.out.println("greeting : " + greeting.getAnswer());

        // The session id returned by the greeting is copied in before the loop, so both queries
        // and the end call go out with that same session id.
        in.setSessionId(greeting.getSessionId());
        for (String query : new String[]{"카드 한도를 올리고 싶어요", "카드 분실 신고"}) {
            in.setQuery(query);
            System.out.println("query    : " + query + " -> " + chat.query(in).getAnswer());
        }

        // The autocomplete request is built on its own and carries no session or user, only agent,
        // repository, prefix and a cap of five entries.
        AutoCompleteResponse auto = chat.autocomplete(AutoCompleteRequest.builder()
                .agentName("bank").repoId("DEMO").query("카드").maxSize(5).build());
        for (AutoCompleteResponse.AutoComplete item : auto.getAutoCompletes()) {
            System.out.println("complete : " + item.getText());
        }

        // end is sent the same request, whose query field still holds the last query from the
        // loop.
        System.out.println("goodbye  : " + chat.end(in).getAnswer());
    }
}
