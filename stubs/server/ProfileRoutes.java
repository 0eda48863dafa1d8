/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the profile tab,
 * account menu and detail pages (issue 10: J20-J23, J25, J26, J29). It keeps on the token's user
 * what the profile screens save (names, gender, education level, email, picture) and the user's
 * bookmarks (keys bookmark_business and bookmark_center: arrays of ids), and stores uploaded
 * pictures in memory, served back under /uploads/. Routes: editProfile, uploader.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class ProfileRoutes {
    // Upload folders the app names (uploadImage's type); a "profile" upload becomes the user's picture.
    static final Set<String> FOLDERS = Set.of("profile", "coupon", "money_coupon", "document");

    final StandInServer server;
    // Uploaded files by name, served at /uploads/<name>.
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger uploadCount = new AtomicInteger();

    private ProfileRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ProfileRoutes routes = new ProfileRoutes(server);
        server.routes.put("app/data_customer/editProfile", routes::editProfile);
        server.routes.put("app/data_customer/uploader", routes::upload);
        server.http.createContext("/uploads/", exchange -> {
            byte[] file = routes.uploads.get(exchange.getRequestURI().getPath().substring("/uploads/".length()));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
        });
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // editProfile: saves a personal profile on the token's user. Both names are required; gender
    // is the form's position ("0" or "1"); edu is the level's name (empty: no level); email is kept
    // as sent.
    private Object editProfile(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String firstname = params.getOrDefault("firstname", "").trim();
        String lastname = params.getOrDefault("lastname", "").trim();
        if (firstname.isEmpty() || lastname.isEmpty()) return StandInServer.failure("first and last name are required");
        String gender = params.getOrDefault("gender", "").trim();
        if (!gender.equals("0") && !gender.equals("1")) return StandInServer.failure("unknown gender " + gender);
        synchronized (user) {
            user.addProperty("firstname", firstname);
            user.addProperty("lastname", lastname);
            user.addProperty("gender", gender);
            user.addProperty("education_level", params.getOrDefault("edu", "").trim());
            user.addProperty("email", params.getOrDefault("email", "").trim());
        }
        return StandInServer.success("profile saved");
    }

    // uploader (multipart: token, type, image): stores the picture and answers its address; an
    // upload into "profile" becomes the token's user's picture. An empty file or unknown folder is refused.
    private Object upload(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String folder = params.getOrDefault("type", "");
        if (!FOLDERS.contains(folder)) return StandInServer.failure("unknown upload folder " + folder);
        byte[] file = params.getOrDefault("image", "").getBytes(StandardCharsets.ISO_8859_1);
        if (file.length == 0) return StandInServer.failure("no image");
        String name = String.format(Locale.US, "%s-%d.jpg", folder, uploadCount.incrementAndGet());
        uploads.put(name, file);
        String url = server.baseUrl() + "uploads/" + name;
        if (folder.equals("profile")) {
            synchronized (user) {
                user.addProperty("image", url);
            }
        }
        JsonObject reply = StandInServer.success("uploaded");
        reply.addProperty("url", url);
        reply.addProperty("thumb", url);
        return reply;
    }
}
