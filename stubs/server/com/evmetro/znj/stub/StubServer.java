package com.evmetro.znj.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server (not part of this project): a small HTTP server on this machine
 * that answers the calls the app makes. Data lives in memory, seeded from seed.json beside this
 * file. POST /api dispatches on the form fields service and method ("gdmmHome" + "list" →
 * "gdmmHome.list"); other POST paths (the verification-code and register URLs) dispatch on the
 * path; GET /h5/... serves a plain page for the app's web screens, GET /media/... the pictures
 * in media/ beside this file. Replies use the app's envelope {code, message, data, serverTime},
 * code 0 meaning success.
 */
public class StubServer {

    /** A call's handler; what it returns becomes the reply's data. */
    public interface Handler {
        Object handle(Request request) throws Refused;
    }

    /** A refused call: its code and message (and optional data) go back in the envelope. */
    public static class Refused extends Exception {
        final int code;
        final Object data;

        public Refused(String message) {
            this(1, message, null);
        }

        public Refused(int code, String message, Object data) {
            super(message);
            this.code = code;
            this.data = data;
        }

        /** Refuses the call with this message when the condition holds. */
        public static void refuseIf(boolean refused, String message) throws Refused {
            if (refused) {
                throw new Refused(message);
            }
        }
    }

    /** One call: its form fields and the user its token proves, if any. */
    public class Request {
        final Map<String, String> params;
        final String uid;

        Request(Map<String, String> params, String uid) {
            this.params = params;
            this.uid = uid;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        /** The logged-in user's id, or null. */
        public String uid() {
            return uid;
        }

        /** The logged-in user's record; refuses the call when nobody is logged in. */
        public JsonObject requireUser() throws Refused {
            if (uid == null) {
                throw new Refused(401, "请先登录", null);
            }
            return user(uid);
        }
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private JsonObject data;
    private HttpServer server;

    public StubServer() {
        reset();
        FrameRoutes.register(this);
        NewsRoutes.register(this);
        RadioRoutes.register(this);
        MyPageRoutes.register(this);
        AuctionRoutes.register(this);
        RefundRoutes.register(this);
        LoginRoutes.register(this);
        ShopRoutes.register(this);
        ChatSignRechargeRoutes.register(this);
        CommunityRoutes.register(this);
    }

    /** Forgets every change: the data is read again from seed.json and all logins end. */
    public synchronized void reset() {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
    }

    public void on(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** The seeded data, changed by the handlers. */
    public JsonObject data() {
        return data;
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of list name whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement element : list(name)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    public JsonObject user(String uid) {
        return find("users", "uid", uid);
    }

    /** Starts a session for a user and returns its token. */
    public String login(String uid) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, uid);
        return token;
    }

    /**
     * Keeps a new unpaid order of the user's and returns it, in the app's OrderInfo form
     * (orderId, type, title, amount, paid).
     */
    public JsonObject newOrder(String uid, String type, String title, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("orderId", nextId());
        order.addProperty("uid", uid);
        order.addProperty("type", type);
        order.addProperty("title", title);
        order.addProperty("amount", amount);
        order.addProperty("paid", false);
        list("orders").add(order);
        return order;
    }

    public String nextId() {
        return Long.toString(System.nanoTime(), 36);
    }

    public static JsonElement toJson(Object object) {
        return GSON.toJsonTree(object);
    }

    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("h5/")) {
            String page = "<html><head><title>" + path.substring(3) + "</title></head><body>" + path.substring(3) + "</body></html>";
            send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        InputStream media = path.startsWith("media/") ? StubServer.class.getResourceAsStream("/" + path) : null;
        if (media != null) {
            try (InputStream in = media) {
                send(exchange, "image/png", in.readAllBytes());
            }
            return;
        }
        Map<String, String> params = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(parseForm(query));
        }
        String key = path.equals("api") ? params.get("service") + "." + params.get("method") : path;
        JsonObject reply = new JsonObject();
        synchronized (this) {
            String token = exchange.getRequestHeaders().getFirst("token");
            String uid = token == null ? null : tokens.get(token);
            Handler handler = routes.get(key);
            try {
                if (handler == null) {
                    throw new Refused(404, "未知接口 " + key, null);
                }
                reply.add("data", toJson(handler.handle(new Request(params, uid))));
                reply.addProperty("code", 0);
                reply.addProperty("message", "成功");
            } catch (Refused refused) {
                reply.addProperty("code", refused.code);
                reply.addProperty("message", refused.getMessage());
                reply.add("data", toJson(refused.data));
            }
        }
        reply.addProperty("serverTime", System.currentTimeMillis());
        send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server alone: port from the first argument, else 8090 (the app's default). */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server at " + server.baseUrl());
    }
}
