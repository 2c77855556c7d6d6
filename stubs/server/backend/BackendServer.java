/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement of the
 * REST API under ApiClient's base URL, on 127.0.0.1, with in-memory state seeded from seed.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    /** Path of the API under the server's root, as in the app's base URL. */
    public static final String API_PATH = "/api/customer/v5/";

    /** A call's answer: HTTP status and JSON body (null for none). */
    public static final class Reply {
        final int status;
        final String body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body == null ? null : GSON.toJson(body);
        }
    }

    interface Route {
        Reply handle(HttpExchange exchange) throws IOException;
    }

    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();

    private BackendServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        routes.put("get-default-value", exchange -> {
            JsonObject values = new JsonObject();
            values.addProperty("web_base_url", root() + "web/");
            values.addProperty("google_map_api_key", seed.get("google_map_api_key").getAsString());
            return new Reply(200, values);
        });
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The server's root, e.g. http://127.0.0.1:8089/ */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The base URL the app's ApiClient is pointed at. */
    public String apiUrl() {
        return root() + API_PATH.substring(1);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = path.startsWith(API_PATH) ? routes.get(path.substring(API_PATH.length())) : null;
        Reply reply = route == null ? new Reply(404, Map.of("message", "Not found")) : route.handle(exchange);
        byte[] body = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend replacement serving " + backend.apiUrl());
    }
}
