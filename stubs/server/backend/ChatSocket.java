/*
 * Part of the stand-in for the app's backend (see BackendServer): the socket.io side of its chat,
 * served by the netty-socketio library on its own port. Relays the chat events to every other
 * connected client ("message" for helper chat, "send-message-customer-admin" for the support
 * chat, whose admin messages are kept) and marks admin messages read on
 * "is-read-message-customer-admin".
 */
package backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

final class ChatSocket {
    private final SocketIOServer server;
    final int port;

    @SuppressWarnings("rawtypes")
    ChatSocket(int port, Store store) throws IOException {
        this.port = port == 0 ? freePort() : port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(this.port);
        // Under java.vm.name=Dalvik (the app's host) netty takes its Android path, where socket.io's
        // polling transport fails; netty reads the name once, so it is started under a server VM's.
        String vm = System.getProperty("java.vm.name");
        if ("Dalvik".equals(vm)) {
            System.setProperty("java.vm.name", "OpenJDK 64-Bit Server VM");
        }
        try {
            server = new SocketIOServer(config);
            server.addEventListener("message", Map.class, (client, data, ack) ->
                    server.getBroadcastOperations().sendEvent("message", client, data));
            server.addEventListener("send-message-customer-admin", Map.class, (client, data, ack) -> {
                synchronized (store) {
                    store.adminSaid(data);
                }
                server.getBroadcastOperations().sendEvent("send-message-customer-admin", client, data);
            });
            server.addEventListener("is-read-message-customer-admin", Map.class, (client, data, ack) -> {
                synchronized (store) {
                    store.adminRead(String.valueOf(data.get("customer_id")));
                }
            });
            server.start();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Sends an event to every connected client. */
    void emit(String event, Map<String, String> data) {
        server.getBroadcastOperations().sendEvent(event, data);
    }

    void stop() {
        server.stop();
    }
}
