/*
 * Stand-in for the app's backend, which can't be had here: a small working replacement on
 * 127.0.0.1 with in-memory state seeded from seed.json. This file is its HTTP side: the REST API
 * under ApiClient's base URL (Routes, Store), Google's Directions and Distance Matrix (GoogleMaps),
 * the web pages the app opens, uploaded files, and the control calls through which the helper app
 * and the support side (not here either) act on customers and bookings. The socket.io chat runs
 * beside it (ChatSocket).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** Path of the API under the server's root, as in the app's base URL. */
    public static final String API_PATH = "/api/customer/v5/";

    static final Gson GSON = new Gson();
    /** A 1x1 PNG, served for the seed's pictures. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A call's answer: HTTP status, body (null for none) and its type. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, Object body) {
            this(status, "application/json; charset=utf-8", body == null ? null : GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** A call as sent: query, form fields or multipart text parts, file parts, JSON body, token. */
    static final class Req {
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        final Map<String, Store.Upload> files = new HashMap<>();
        JsonObject json;
        /** The Auth-Token header; null when the app sent none. */
        final String token;
        Store.Customer customer;
        Store.Session session;

        Req(String token) {
            this.token = token;
        }

        /** A field from the form, the JSON body or the query; "" when absent. */
        String get(String key) {
            if (form.containsKey(key)) {
                return form.get(key);
            }
            return json != null && json.has(key) ? Store.str(json, key) : query.getOrDefault(key, "");
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "backend-http");
        thread.setDaemon(true);
        return thread;
    });
    private final Store store;
    private final Routes routes;
    private final ChatSocket socket;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(GSON.fromJson(seed.replace("{root}", root), JsonObject.class), root);
        routes = new Routes(store);
        socket = new ChatSocket(port == 0 ? 0 : port + 1, store);
        store.emitter = socket::emit;
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1 (port 0 takes a free one) and its socket.io side. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        socket.stop();
    }

    /** The server's root, e.g. http://127.0.0.1:8089/ */
    public String root() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The base URL the app's ApiClient is pointed at. */
    public String apiUrl() {
        return root() + API_PATH.substring(1);
    }

    /** Where the app's chat socket connects. */
    public String socketUrl() {
        return "http://127.0.0.1:" + socket.port;
    }

    /** Points the app at this server: the API, the chat socket and the two Google services. */
    public void configureApp() {
        System.setProperty("api.base.url", apiUrl());
        System.setProperty("socket.url", socketUrl());
        System.setProperty("google.directions.url", root() + "maps/api/directions/json?");
        System.setProperty("google.distancematrix.url", root() + "maps/api/distancematrix/");
    }

    /**
     * The helper app's action on a booking, as POST /control/helper-action takes it: action is
     * accept, on_the_way, start, complete, edit or message; params are key/value pairs, e.g.
     * "helper_id", "102", "message", "On my way", or for edit the move fields to change
     * ("estimate_hour", "4"). Returns the result ({message, request_id, action, helper_id, state});
     * throws IllegalArgumentException when the action doesn't fit the move.
     */
    public JsonObject helperAction(String requestId, String action, String... params) {
        return helperAction(requestId, action, null, params);
    }

    /** A helper's action with a photo (a PNG, for action message), as the control call's "image" part. */
    public JsonObject helperAction(String requestId, String action, byte[] image, String... params) {
        synchronized (store) {
            return store.helperAction(requestId, action, pairs(params),
                    image == null ? null : new Store.Upload("photo.png", "image/png", image));
        }
    }

    /**
     * The support side's action on a customer or a booking, as POST /control/support-action takes
     * it: offer or update ("customer_id" or "email_id", "title", "text", for an offer optionally
     * "coupon_code", "photo_url", "term_and_condition"), or refund ("request_id"). Returns the
     * result; throws IllegalArgumentException when the action doesn't fit.
     */
    public JsonObject supportAction(String action, String... params) {
        synchronized (store) {
            return store.supportAction(action, pairs(params));
        }
    }

    private static Map<String, String> pairs(String... params) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        return map;
    }

    /**
     * The pushes waiting for a device token (data messages: "notification_type", "title", "body"
     * and the event's keys), oldest first, as Firebase would deliver them; each is handed over once.
     */
    public List<Map<String, String>> takePushes(String deviceToken) {
        synchronized (store) {
            List<Map<String, String>> out = new ArrayList<>();
            // Pushes leave here oldest first, but FCM itself promises no delivery order, so on a
            // phone the app may get them in another order.
            store.pushes.removeIf(push -> push.token().equals(deviceToken) && out.add(push.data()));
            return out;
        }
    }

    /** The password reset code last sent to an email, as the customer would read it in the mail. */
    public String resetCode(String email) {
        synchronized (store) {
            return store.resetCode(email);
        }
    }

    /** The tips given on a move, by helper id (e.g. "10.00"), as the helpers would be paid them. */
    public Map<String, String> tips(String requestId) {
        synchronized (store) {
            Store.Move move = store.moves.get(requestId);
            return move == null ? Map.of() : new HashMap<>(move.tips);
        }
    }

    /**
     * What a customer sent the support side, oldest first, as the support side reads it: "query: "
     * and the text (contact us), or "report: " and the JSON body (report a problem).
     */
    public List<String> supportInbox(String email) {
        synchronized (store) {
            Store.Customer customer = store.customerByEmail(email);
            return customer == null ? List.of() : new ArrayList<>(customer.queries);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath(), method = exchange.getRequestMethod();
        Reply reply;
        try {
            Req req = read(exchange);
            if (path.startsWith(API_PATH)) {
                synchronized (store) {
                    reply = routes.call(method, path.substring(API_PATH.length()), req);
                }
            } else if (path.startsWith("/control/") && method.equals("POST")) {
                reply = control(path.substring("/control/".length()), req);
            } else if (path.equals("/maps/api/distancematrix/json")) {
                reply = new Reply(200, GoogleMaps.distanceMatrix(req.get("origins"), req.get("destinations"),
                        req.get("key"), Store.str(store.seed, "google_map_api_key")));
            } else if (path.equals("/maps/api/directions/json")) {
                reply = new Reply(200, GoogleMaps.directions(req.get("origin"), req.get("destination"),
                        req.get("key"), Store.str(store.seed, "google_map_api_key")));
            } else if (path.startsWith("/web/")) {
                reply = web(path.substring("/web/".length()), req);
            } else if (path.startsWith("/files/")) {
                Store.Upload file;
                synchronized (store) {
                    file = store.files.get(path.substring("/files/".length()));
                }
                reply = file == null ? new Reply(404, Store.message("Not found"))
                        : new Reply(200, file.type() == null ? "application/octet-stream" : file.type(), file.data());
            } else {
                reply = new Reply(404, Store.message("Not found"));
            }
        } catch (JsonParseException | IllegalStateException e) {
            reply = new Reply(400, Store.message("Malformed request: " + e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, Store.message("Internal server error"));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.body == null || reply.body.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) {
                out.write(reply.body);
            }
        }
    }

    private Reply control(String call, Req req) {
        Map<String, String> params = new LinkedHashMap<>(req.form);
        if (req.json != null) {
            req.json.entrySet().forEach(e -> params.put(e.getKey(), Store.str(req.json, e.getKey())));
        }
        try {
            synchronized (store) {
                if (call.equals("support-action")) {
                    return new Reply(200, store.supportAction(params.remove("action"), params));
                }
                if (!call.equals("helper-action")) {
                    return new Reply(404, Store.message("Not found"));
                }
                return new Reply(200, store.helperAction(params.remove("request_id"), params.remove("action"), params,
                        req.files.get("image")));
            }
        } catch (IllegalArgumentException e) {
            return new Reply(400, Store.message(e.getMessage()));
        }
    }

    // ---------------------------------------------------------------- requests

    private static Req read(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange.getRequestHeaders().getFirst("Auth-Token"));
        parseForm(exchange.getRequestURI().getRawQuery(), req.query);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.form);
        } else if (type.startsWith("multipart/")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (boundary.find()) {
                parseMultipart(body, boundary.group(1), req);
            }
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                req.json = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        return req;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: parts without a filename are text fields, the others files. */
    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int dataStart = indexOf(body, headEnd, start);
            if (next < 0 || dataStart < 0 || dataStart > next) {
                break;
            }
            String head = new String(body, start, dataStart - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, dataStart + headEnd.length, Math.max(dataStart + headEnd.length, next - 2));
            String name = header(head, "[; ]name=\"([^\"]*)\""), file = header(head, "filename=\"([^\"]*)\"");
            if (name != null && file == null) {
                req.form.put(name, new String(data, StandardCharsets.UTF_8));
            } else if (name != null) {
                req.files.put(name, new Store.Upload(file, header(head, "(?i)content-type: *([^\\r\\n]+)"), data));
            }
            at = next;
        }
    }

    private static String header(String head, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] wanted, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - wanted.length; i++) {
            for (int j = 0; j < wanted.length; j++) {
                if (data[i + j] != wanted[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- web pages

    /** The pages the app opens in WebViews under web_base_url, and the seed's pictures. */
    private Reply web(String page, Req req) {
        if (page.startsWith("img/")) {
            return new Reply(200, "image/png", PIXEL);
        }
        String title;
        StringBuilder body = new StringBuilder();
        synchronized (store) {
            JsonObject text = store.seed.getAsJsonObject("pages").getAsJsonObject(page);
            Store.Move move = page.startsWith("customer/get-move-invoice/")
                    ? store.moves.get(page.substring("customer/get-move-invoice/".length())) : null;
            if (text != null) {
                title = Store.str(text, "title");
                for (JsonElement line : text.getAsJsonArray("body")) {
                    body.append("<p>").append(escape(line.getAsString())).append("</p>\n");
                }
            } else if (move != null && !move.state.equals(Store.DRAFT)) {
                title = "Invoice for move #" + move.id;
                invoice(store.view(move, move.data, req.get("timezone")), body);
            } else {
                return new Reply(404, "text/html; charset=utf-8", "<html><body><h1>Page not found</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            }
        }
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>\n<body><h1>"
                + escape(title) + "</h1>\n" + body + "</body></html>\n";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void invoice(JsonObject move, StringBuilder out) {
        out.append("<p>").append(escape(Store.str(move, "move_type_name"))).append(", ").append(escape(Store.str(move, "pickup_date")))
                .append(" ").append(escape(Store.str(move, "pickup_start_time"))).append("</p>\n<p>From: ")
                .append(escape(Store.str(move, "pickup_address"))).append("<br>To: ").append(escape(Store.str(move, "dropoff_address")))
                .append("</p>\n<table>\n");
        for (JsonElement e : move.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            row(out, Store.str(item, "item_name") + " x " + Store.str(item, "quantity"), Store.str(item, "total_amount"));
        }
        String[][] rows = {{"Base price", "base_price"}, {"Distance", "miles_distance_price"}, {"Helpers", "helping_service_price"},
                {"Assembly", "assembly_muscle_charges"}, {"Insurance", "insurance_charge"}, {"Requested hours", "estimate_hour_price"},
                {"Discount", "discount_amount"}, {"Total", "final_price"}};
        for (String[] row : rows) {
            row(out, row[0], Store.str(move, row[1]));
        }
        out.append("</table>\n<p>Status: ").append(Store.str(move, "is_deleted").equals("1") ? "Cancelled"
                : Store.str(move, "job_status").equals("1") ? "Completed" : "Booked").append("</p>\n");
    }

    private static void row(StringBuilder out, String label, String amount) {
        out.append("<tr><td>").append(escape(label)).append("</td><td>$").append(escape(amount)).append("</td></tr>\n");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Starts everything on the given port (default 8089; the chat socket on the next one) and keeps running. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend replacement serving");
        System.out.println("  REST API        " + backend.apiUrl());
        System.out.println("  socket.io       " + backend.socketUrl());
        System.out.println("  web pages       " + backend.root() + "web/");
        System.out.println("  Google Maps     " + backend.root() + "maps/api/directions/json?, " + backend.root() + "maps/api/distancematrix/");
        System.out.println("  helper actions  POST " + backend.root() + "control/helper-action");
        System.out.println("  support actions POST " + backend.root() + "control/support-action");
        Thread.currentThread().join();
    }
}
