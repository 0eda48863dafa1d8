/*
 * Stand-in for the app's HTTP server, the one ApiService talks to (index.php?route=...). The real
 * server can't be reached here, so this small server runs in-process on a loopback port, keeps its
 * users, tokens and one-time codes in memory (users seeded from seed.json beside this file) and
 * answers each route from what was sent to it, in the reply shapes the app's models decode.
 * The tests and the start command start it and point the app at it through the
 * melrivia.base_url property (see ApiClient). Routes so far: sign-in (app/login/getRandcode,
 * app/login/checkCode); each job adds its own to `routes`.
 */
package server;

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
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInServer {
    /** One route's answer: the request's query and form fields in, the reply object out (Gson writes it). */
    public interface Route {
        Object answer(Map<String, String> params);
    }

    private static StandInServer shared;

    public final HttpServer http;
    public final Map<String, Route> routes = new HashMap<>();
    // Users by mobile number; each is a JSON object as in seed.json (mobile, type, names...).
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    // Session tokens handed out at sign-in, to the mobile number they belong to.
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    // One-time codes sent and not yet used, and the user type asked for with each.
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, Integer> requestedTypes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        loadSeed();
        routes.put("app/login/getRandcode", this::sendCode);
        routes.put("app/login/checkCode", this::checkCode);
    }

    /** Starts a server on the port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        log("listening on " + server.baseUrl());
        return server;
    }

    /** The one server of this process, started on first use, with the app pointed at it. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty("melrivia.base_url", shared.baseUrl());
        return shared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent to the mobile number and not used yet (what the user reads in the SMS). */
    public String codeFor(String mobile) {
        return codes.get(mobile);
    }

    private void loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement user : seed.getAsJsonArray("users")) {
                users.put(user.getAsJsonObject().get("mobile").getAsString(), user.getAsJsonObject());
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String name = params.getOrDefault("route", "");
        Route route = routes.get(name);
        int status = 200;
        Object reply;
        try {
            if (route == null) {
                status = 404;
                reply = failure("unknown route " + name);
            } else {
                reply = route.answer(params);
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = failure(String.valueOf(e));
        }
        log(exchange.getRequestMethod() + " " + name + " -> " + status);
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    // The status part that every reply carries (BaseModel: result, description, description_txt).
    private static JsonObject reply(boolean ok, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", ok ? "success" : "error");
        reply.addProperty("description", ok ? 1 : 0);
        reply.addProperty("description_txt", text);
        return reply;
    }

    public static JsonObject failure(String text) {
        return reply(false, text);
    }

    public static JsonObject success(String text) {
        return reply(true, text);
    }

    /** The user a session token belongs to, or null for a missing or unknown token. */
    public JsonObject userFor(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    // getRandcode: makes a four-digit one-time code for a mobile number ("09" and nine digits).
    private Object sendCode(Map<String, String> params) {
        String mobile = params.getOrDefault("mobile", "");
        if (!mobile.matches("09\\d{9}")) {
            return failure("invalid mobile number");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        requestedTypes.put(mobile, "2".equals(params.get("type")) ? 2 : 1);
        log("code for " + mobile + ": " + code);
        return success("code sent");
    }

    // checkCode: the code sent to the number signs its user in (a new number becomes a user of the
    // type asked for with the code) and gets a new session token; any other code is refused.
    private Object checkCode(Map<String, String> params) {
        String mobile = params.getOrDefault("mobile", "");
        String code = params.get("code");
        if (code == null || !code.equals(codes.get(mobile))) {
            return failure("invalid code");
        }
        codes.remove(mobile);
        JsonObject user = users.computeIfAbsent(mobile, m -> {
            JsonObject created = new JsonObject();
            created.addProperty("mobile", m);
            created.addProperty("type", requestedTypes.getOrDefault(m, 1));
            return created;
        });
        String fcm = params.get("fcm");
        if (fcm != null && !fcm.isEmpty()) user.addProperty("fcm", fcm);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), mobile);
        JsonObject reply = success("signed in");
        reply.addProperty("token", token.toString());
        reply.addProperty("type", user.get("type").getAsString());
        return reply;
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }
}
