/*
 * Stand-in for the app's HTTP server, the one ApiService talks to (index.php?route=...). The real
 * server can't be reached here, so this small server runs in-process on a loopback port, keeps its
 * users, tokens and one-time codes in memory (users seeded from seed.json beside this file) and
 * answers each route from what was sent to it, in the reply shapes the app's models decode.
 * The tests and the start command start it and point the app at it through the
 * melrivia.base_url property (see ApiClient). Routes so far: sign-in (app/login/getRandcode,
 * app/login/checkCode); the first profile (app/data_customer/getBusinessInitialProfile and
 * saveBusinessInitialProfile, app/data_customer/getCategories, app/data_customer/getInformation,
 * and app/data_customer/getConditionsAndRules, which the screen's terms link calls); push tokens
 * (fcmTokenUpdate, fcmTokenRemove). The other jobs' routes are in classes beside this one, each
 * registering its own in `routes`: TabRoutes (the tabs' loads), CouponRoutes, MapRoutes,
 * ProfileRoutes, BusinessToolRoutes, BusinessReportRoutes, WalkRoutes, WalletRoutes, LinkRoutes.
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
    // The activity-field catalogue (seed.json "categories") and the information texts by id.
    public JsonObject categories = new JsonObject();
    public final Map<Integer, String> information = new ConcurrentHashMap<>();
    // The general terms and rules text (seed.json "conditions").
    public String conditions = "";
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // Each connection is read on a thread of its own, so a client that is slow to send its
        // request holds up no other; the routes still answer one at a time (handle).
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        loadSeed();
        routes.put("app/login/getRandcode", this::sendCode);
        routes.put("app/login/checkCode", this::checkCode);
        routes.put("app/data_customer/getBusinessInitialProfile", this::getInitialProfile);
        routes.put("app/data_customer/saveBusinessInitialProfile", this::saveInitialProfile);
        routes.put("app/data_customer/getCategories", this::getCategories);
        routes.put("app/data_customer/getInformation", this::getInformation);
        routes.put("app/data_customer/getConditionsAndRules", this::getConditions);
        routes.put("app/data_customer/fcmTokenUpdate", this::updatePushToken);
        routes.put("app/data_customer/fcmTokenRemove", this::removePushToken);
        TabRoutes.register(this);
        CouponRoutes.register(this);
        MapRoutes.register(this);
        ProfileRoutes.register(this);
        BusinessToolRoutes.register(this);
        BusinessReportRoutes.register(this);
        WalkRoutes.register(this);
        WalletRoutes.register(this);
        LinkRoutes.register(this);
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

    /** A seed file beside the stand-in's classes (read from the class path under server/), as JSON. */
    static JsonObject readSeed(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException(name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement user : seed.getAsJsonArray("users")) {
                users.put(user.getAsJsonObject().get("mobile").getAsString(), user.getAsJsonObject());
            }
            if (seed.has("categories")) categories = seed.getAsJsonObject("categories");
            if (seed.has("conditions")) conditions = seed.get("conditions").getAsString();
            if (seed.has("information")) {
                for (JsonElement info : seed.getAsJsonArray("information")) {
                    JsonObject item = info.getAsJsonObject();
                    information.put(item.get("id").getAsInt(), item.get("text").getAsString());
                }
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
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(type, body, params);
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
                synchronized (this) {
                    reply = route.answer(params);
                }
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

    /** The catalogue's name of an expertise group or expertise id (seed.json), or "". */
    String expertiseName(String id) {
        JsonArray fields = categories.getAsJsonArray("fields");
        if (fields == null) return "";
        for (JsonElement field : fields) {
            for (JsonElement g : field.getAsJsonObject().getAsJsonArray("groups")) {
                if (text(g.getAsJsonObject(), "id").equals(id)) return text(g.getAsJsonObject(), "name");
                for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                    if (text(i.getAsJsonObject(), "id").equals(id)) return text(i.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** A field of a JSON object as text: "" for a missing object, field or JSON null. */
    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The user's list under key (notifications, purchases...), made on first use. */
    static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static int number(JsonObject user, String key) {
        JsonElement value = user.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }

    private static int intParam(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The catalogue's activity field with this id, or null. */
    private JsonObject field(int id) {
        JsonArray fields = categories.getAsJsonArray("fields");
        if (fields == null) return null;
        for (JsonElement field : fields) {
            if (field.getAsJsonObject().get("id").getAsInt() == id) return field.getAsJsonObject();
        }
        return null;
    }

    // getBusinessInitialProfile: the token's user's first profile (names, education level and
    // activity field as saved). It needs completion while either name is missing; with_fields 1
    // asks whether the form must also pick the activity field, which a business owner (type 2)
    // without a saved field must.
    private Object getInitialProfile(Map<String, String> params) {
        JsonObject user = userFor(params.get("token"));
        if (user == null) {
            return failure("invalid token");
        }
        String firstname = text(user, "firstname");
        String lastname = text(user, "lastname");
        int fieldId = number(user, "activity_field_id");
        JsonObject reply = success("initial profile");
        reply.addProperty("firstname", firstname);
        reply.addProperty("lastname", lastname);
        reply.addProperty("education_level", text(user, "education_level"));
        reply.addProperty("needs_completion", firstname.isBlank() || lastname.isBlank());
        reply.addProperty("need_fields", intParam(params, "with_fields") == 1 && number(user, "type") == 2 && fieldId <= 0);
        reply.addProperty("activity_field_id", fieldId);
        return reply;
    }

    // saveBusinessInitialProfile: stores the sent first profile on the token's user. Both names
    // are required; an activity field, when one is sent (above 0), must be in the catalogue, and
    // each sent expertise id (comma-separated) must belong to that field. Fields sent empty keep
    // what the user had.
    private Object saveInitialProfile(Map<String, String> params) {
        JsonObject user = userFor(params.get("token"));
        if (user == null) {
            return failure("invalid token");
        }
        String firstname = params.getOrDefault("firstname", "").trim();
        String lastname = params.getOrDefault("lastname", "").trim();
        if (firstname.isEmpty() || lastname.isEmpty()) {
            return failure("first and last name are required");
        }
        int fieldId = intParam(params, "activity_field_id");
        String expertiseIds = params.getOrDefault("expertise_id", "").trim();
        if (fieldId > 0) {
            JsonObject field = field(fieldId);
            if (field == null) {
                return failure("unknown activity field " + fieldId);
            }
            for (String id : expertiseIds.split("\\s*,\\s*")) {
                if (!id.isEmpty() && !fieldHasExpertise(field, id)) {
                    return failure("unknown expertise " + id + " in activity field " + fieldId);
                }
            }
        } else if (!expertiseIds.isEmpty()) {
            return failure("expertises need an activity field");
        }
        synchronized (user) {
            user.addProperty("firstname", firstname);
            user.addProperty("lastname", lastname);
            String education = params.getOrDefault("education_level", "").trim();
            if (!education.isEmpty()) user.addProperty("education_level", education);
            if (fieldId > 0) {
                user.addProperty("activity_field_id", fieldId);
                user.addProperty("expertise_group_ids", params.getOrDefault("expertise_group_ids", "").trim());
                user.addProperty("expertise_id", expertiseIds);
            }
        }
        return success("profile saved");
    }

    private static boolean fieldHasExpertise(JsonObject field, String id) {
        JsonArray groups = field.getAsJsonArray("groups");
        if (groups == null) return false;
        for (JsonElement group : groups) {
            JsonArray items = group.getAsJsonObject().getAsJsonArray("items");
            if (items == null) continue;
            for (JsonElement item : items) {
                JsonObject expertise = item.getAsJsonObject();
                if (id.equals(text(expertise, "id")) || id.equals(text(expertise, "key"))) return true;
            }
        }
        return false;
    }

    // getCategories: the activity-field catalogue (no token), as ActivityFieldsResponse reads it.
    private Object getCategories(Map<String, String> params) {
        JsonObject reply = success("categories");
        for (Map.Entry<String, JsonElement> entry : categories.entrySet()) {
            reply.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return reply;
    }

    // getInformation: the text with the sent information_id (no token); an unknown id is refused.
    // fcmTokenUpdate: keeps the sent push token on the token's user (sign-in may already have sent one).
    private Object updatePushToken(Map<String, String> params) {
        JsonObject user = userFor(params.get("token"));
        if (user == null) {
            return failure("invalid token");
        }
        String fcm = params.getOrDefault("fcm_token", "");
        if (fcm.isBlank()) {
            return failure("empty push token");
        }
        user.addProperty("fcm", fcm);
        return success("push token saved");
    }

    // fcmTokenRemove: forgets the user's push token when it is the one sent (logout).
    private Object removePushToken(Map<String, String> params) {
        JsonObject user = userFor(params.get("token"));
        if (user == null) {
            return failure("invalid token");
        }
        if (!params.getOrDefault("fcm_token", "").equals(text(user, "fcm"))) {
            return failure("unknown push token");
        }
        user.remove("fcm");
        return success("push token removed");
    }

    private Object getInformation(Map<String, String> params) {
        String text = information.get(intParam(params, "information_id"));
        if (text == null) {
            return failure("unknown information " + params.getOrDefault("information_id", ""));
        }
        JsonObject reply = success("information");
        reply.addProperty("text", text);
        return reply;
    }

    // getConditionsAndRules: the terms and rules text. The app sends it with no token (terms links)
    // or with one (the rules screen); a token that is sent must be a known one.
    private Object getConditions(Map<String, String> params) {
        String token = params.get("token");
        if (token != null && userFor(token) == null) {
            return failure("invalid token");
        }
        JsonObject reply = success("conditions");
        reply.addProperty("condition", conditions);
        return reply;
    }

    private static void log(String line) {
        System.out.println("[stand-in server] " + line);
    }
}
