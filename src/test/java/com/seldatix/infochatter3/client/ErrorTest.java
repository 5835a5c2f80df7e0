/*
 * Checks how failures reach callers. An unknown message name comes back as a CommandException
 * carrying the server's negative code and a message naming it. A closed port and a port that never
 * answers both give -70000: command calls throw it, while serverControl().health returns it as a
 * plain code and returns 0 on a working server.
 */
package com.seldatix.infochatter3.client;

import com.seldatix.infochatter.protocol.MessageExt;
import com.seldatix.infochatter3.client.exception.CommandException;
import com.seldatix.infochatter3.client.module.base.command.BaseCommand;
import com.seldatix.infochatter3.client.module.chat.entity.QueryRequest;

import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ErrorTest extends StandInTest {

    @Test
    void unknownReflectorGivesTheServersCodeAndMessage() {
        // An anonymous BaseCommand subclass gives access to execute; the call sits in its instance
        // initializer, so the exception escapes the constructor inside assertThrows.
        CommandException e = assertThrows(CommandException.class, () -> new BaseCommand(client.chat().getConfig()) {
            {
                execute("com.seldatix.infochatter.msg.ExtNetNoSuchThing", new MessageExt(0));
            }
        });
        assertTrue(e.getCode() < 0);
        assertTrue(e.getMessage().contains("ExtNetNoSuchThing"));
    }

    @Test
    void noServerOrNoAnswerInTimeGivesMinus70000() throws IOException {
        int freePort;
        // Binding port 0 picks a free loopback port; closing the socket right away leaves nothing
        // listening there, so connections to it are refused.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            freePort = probe.getLocalPort();
        }
        Infochatter3Client nobody = new Infochatter3Client(Infochatter3Config.builder().port(freePort).build());
        assertEquals(-70000, assertThrows(CommandException.class,
                () -> nobody.chat().query(QueryRequest.builder().query("안녕").build())).getCode());
        assertEquals(-70000, nobody.serverControl().health("", "DEMO"));
        assertEquals(0, client.serverControl().health("", "DEMO"));

        // This socket stays open, so connections are accepted into its backlog but never answered;
        // only the timeout of 300 set on the client ends the health call.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Infochatter3Client slow = new Infochatter3Client(Infochatter3Config.builder()
                    .port(silent.getLocalPort()).timeout(300).build());
            assertEquals(-70000, slow.serverControl().health("", "DEMO"));
        }
    }
}
