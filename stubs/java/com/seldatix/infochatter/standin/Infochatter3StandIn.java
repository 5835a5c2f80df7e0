package com.seldatix.infochatter.standin;

import com.seldatix.frame.common.msg.ext.body.common.ErrorMessage;
import com.seldatix.frame.util.msg.Message;
import com.seldatix.frame.util.msg.Transmitable;
import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;
import com.seldatix.frame.util.msg.type.LongT;
import com.seldatix.frame.util.msg.type.MapT;
import com.seldatix.frame.util.msg.type.StringT;
import com.seldatix.infochatter.protocol.MessageExt;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Infochatter3 server (the maker's engine, not rebuilt here).
 * <p>
 * Listens on a TCP port (the first argument, 7055 by default), reads each {@link ExtRequest}, dispatches it on
 * its reflector name and writes back an {@link ExtResponse}. Every answer is computed from the request and from
 * what earlier requests stored in {@link Store}; an unknown reflector answers a negative code with an
 * {@link ErrorMessage} naming it.
 */
public class Infochatter3StandIn implements Closeable {

    static final String MSG = "com.seldatix.infochatter.msg.";
    static final int UNKNOWN_REFLECTOR = -10001;
    static final int REFLECTOR_FAILED = -10002;

    /** One server handler, answering the data of a request. */
    interface Reflector {
        MessageExt answer(Message request) throws Exception;
    }

    private final Map<String, Reflector> reflectors = new HashMap<>();
    private final Store store = new Store();
    private final ServerSocket serverSocket;

    public Infochatter3StandIn(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        ChatReflectors.register(this, store);
        JobReflectors.register(this, store);
        LookupReflectors.register(this, store);
        QnaReflectors.register(this, store);
        ControlReflectors.register(this, store);
        DeepReflectors.register(this, store);
    }

    public static void main(String[] args) throws IOException {
        Infochatter3StandIn server = new Infochatter3StandIn(args.length > 0 ? Integer.parseInt(args[0]) : 7055);
        System.out.println("Infochatter3 stand-in listening on localhost:" + server.getPort());
        server.serve();
    }

    /** Starts serving in a background thread, for tests. */
    public static Infochatter3StandIn start(int port) throws IOException {
        Infochatter3StandIn server = new Infochatter3StandIn(port);
        Thread thread = new Thread(server::serve, "infochatter3-stand-in");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    void on(String reflector, Reflector handler) {
        reflectors.put(reflector, handler);
    }

    public void serve() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> converse(socket), "infochatter3-stand-in-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void converse(Socket socket) {
        try (Socket s = socket;
             ObjectOutputStream out = new ObjectOutputStream(s.getOutputStream())) {
            out.flush();
            ObjectInputStream in = new ObjectInputStream(s.getInputStream());
            while (true) {
                ExtRequest request = (ExtRequest) in.readObject();
                out.writeObject(dispatch(request));
                out.flush();
                out.reset();
            }
        } catch (EOFException e) {
            // the client closed the connection
        } catch (IOException | ClassNotFoundException e) {
            System.err.println("stand-in connection ended: " + e);
        }
    }

    ExtResponse dispatch(ExtRequest request) {
        Reflector reflector = reflectors.get(request.getReflector());
        if (reflector == null) {
            return new ExtResponse(UNKNOWN_REFLECTOR, new ErrorMessage("Unknown reflector: " + request.getReflector()));
        }
        Message data = request.getData() instanceof Message ? (Message) request.getData() : new Message();
        try {
            synchronized (store) {
                return new ExtResponse(0, reflector.answer(data));
            }
        } catch (Exception e) {
            return new ExtResponse(REFLECTOR_FAILED, new ErrorMessage(request.getReflector() + " failed: " + e));
        }
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
        store.close();
    }

    /** An answer whose slots hold the given values: String, Integer, Long, Boolean, a string map, or a list. */
    @SuppressWarnings("unchecked")
    static MessageExt answer(Object... slots) {
        MessageExt message = new MessageExt(slots.length);
        for (int i = 0; i < slots.length; i++) {
            Object value = slots[i];
            if (value instanceof String) {
                message.setString(i, (String) value);
            } else if (value instanceof Integer) {
                message.setInt(i, (Integer) value);
            } else if (value instanceof Long) {
                message.setLong(i, (Long) value);
            } else if (value instanceof Boolean) {
                message.setBoolean(i, (Boolean) value);
            } else if (value instanceof Map) {
                message.setMapExt(i, (Map<String, String>) value);
            } else if (value instanceof List) {
                List<Transmitable> list = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    list.add(item instanceof Long ? new LongT((Long) item) : new StringT(String.valueOf(item)));
                }
                message.setList(i, list);
            }
        }
        return message;
    }

    /** The string map in a request slot, empty when the slot is empty. */
    static Map<String, String> map(Message request, int pos) {
        Transmitable value = request.get(pos);
        return value instanceof MapT ? MessageExt.getMap((MapT) value) : new HashMap<>();
    }
}
