package com.seldatix.frame.client.network;

import com.seldatix.frame.util.msg.external.ExtRequest;
import com.seldatix.frame.util.msg.external.ExtResponse;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Seldatix frame (the maker's code, not served anywhere): a pool of TCP connections to one
 * server address.
 * <p>
 * Requests and answers travel as Java-serialized {@link ExtRequest} / {@link ExtResponse} objects. At most
 * maxPoolSize connections are open at once; after use, up to minPoolSize of them stay open for the next call and
 * the rest are closed. {@code invoke} answers null when no answer comes in time or nothing is listening.
 */
public class ExternalClientPool {

    private static final Map<String, ExternalClientPool> POOLS = new ConcurrentHashMap<>();

    private final String ip;
    private final int port;
    private final Deque<Connection> idle = new ArrayDeque<>();
    private int open;
    private int timeout;
    private int minPoolSize = 1;
    private int maxPoolSize = 1;

    private ExternalClientPool(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public static ExternalClientPool getInstance(String ip, int port) {
        return POOLS.computeIfAbsent(ip + ":" + port, k -> new ExternalClientPool(ip, port));
    }

    public synchronized void setProps(int timeout, int minPoolSize, int maxPoolSize) {
        this.timeout = timeout;
        this.minPoolSize = minPoolSize;
        this.maxPoolSize = Math.max(1, maxPoolSize);
    }

    public ExtResponse invoke(ExtRequest request) {
        return invoke(request, 0);
    }

    public ExtResponse invoke(ExtRequest request, int timeout) {
        long deadline = System.currentTimeMillis() + timeout;
        Connection connection = null;
        try {
            connection = acquire(timeout, deadline);
            if (connection == null) {
                return null;
            }
            connection.socket.setSoTimeout(timeout);
            connection.out.writeObject(request);
            connection.out.flush();
            connection.out.reset();
            ExtResponse response = (ExtResponse) connection.in.readObject();
            release(connection);
            return response;
        } catch (IOException | ClassNotFoundException | InterruptedException e) {
            if (connection != null) {
                discard(connection);
            }
            return null;
        }
    }

    private Connection acquire(int timeout, long deadline) throws IOException, InterruptedException {
        synchronized (this) {
            while (idle.isEmpty() && open >= maxPoolSize) {
                long wait = timeout > 0 ? deadline - System.currentTimeMillis() : 0;
                if (timeout > 0 && wait <= 0) {
                    return null;
                }
                wait(Math.max(0, wait));
            }
            if (!idle.isEmpty()) {
                return idle.pop();
            }
            open++;
        }
        try {
            return new Connection(new InetSocketAddress(ip, port), this.timeout);
        } catch (IOException e) {
            discard(null);
            throw e;
        }
    }

    private synchronized void release(Connection connection) {
        if (idle.size() < minPoolSize) {
            idle.push(connection);
        } else {
            connection.close();
            open--;
        }
        notifyAll();
    }

    private synchronized void discard(Connection connection) {
        if (connection != null) {
            connection.close();
        }
        open--;
        notifyAll();
    }

    private static final class Connection {
        private final Socket socket = new Socket();
        private final ObjectOutputStream out;
        private final ObjectInputStream in;

        private Connection(InetSocketAddress address, int connectTimeout) throws IOException {
            socket.connect(address, Math.max(0, connectTimeout));
            socket.setSoTimeout(Math.max(0, connectTimeout));
            out = new ObjectOutputStream(socket.getOutputStream());
            out.flush();
            in = new ObjectInputStream(socket.getInputStream());
        }

        private void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
