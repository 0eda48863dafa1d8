/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the profile tab,
 * account menu and detail pages. It keeps on the token's user
 * what the profile screens save (names, gender, education level, email, picture) and the user's
 * bookmarks (keys bookmark_business and bookmark_center: arrays of ids), and stores uploaded
 * pictures in memory, served back under /uploads/. Businesses are those of tabs-seed.json with the
 * details of profile-seed.json; centers, the map's centers and drugstores, are in profile-seed.json
 * (both read from the class path).
 * Routes: editProfile, uploader, getBusinessProfile (the owner's own business profile),
 * editBusinessProfile, updatePaymentType, getBusinessDetail, getCenterDetail,
 * toggleBookmarkBusiness, toggleBookmarkCenter, getALLbookmark. A business owner's profile lives
 * on the user as the first profile and these routes save it (names, gender, email, education
 * level, activity field and expertises, contacts, social ids, payment_type, authenticated).
 */
package server;

import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    final JsonObject tabs;
    final JsonObject seed;
    // Uploaded files by name, served at /uploads/<name> (the coupon forms' pictures too).
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger uploadCount = new AtomicInteger();

    private ProfileRoutes(StandInServer server) {
        this.server = server;
        this.tabs = StandInServer.readSeed("tabs-seed.json");
        this.seed = StandInServer.readSeed("profile-seed.json");
    }

    static void register(StandInServer server) {
        ProfileRoutes routes = new ProfileRoutes(server);
        server.routes.put("app/data_customer/editProfile", routes::editProfile);
        server.routes.put("app/data_customer/uploader", routes::upload);
        server.routes.put("app/data_customer/getBusinessProfile", routes::businessProfile);
        server.routes.put("app/data_customer/editBusinessProfile", routes::editBusinessProfile);
        server.routes.put("app/data_customer/updatePaymentType", routes::updatePaymentType);
        server.routes.put("app/data_customer/getBusinessDetail", routes::businessDetail);
        server.routes.put("app/data_customer/getCenterDetail", routes::centerDetail);
        server.routes.put("app/data_customer/toggleBookmarkBusiness", p -> routes.toggleBookmark(p, "business"));
        server.routes.put("app/data_customer/toggleBookmarkCenter", p -> routes.toggleBookmark(p, "center"));
        server.routes.put("app/data_customer/getALLbookmark", routes::bookmarks);
        server.http.createContext("/uploads/", exchange -> {
            byte[] file = routes.uploads.get(exchange.getRequestURI().getPath().substring("/uploads/".length()));
            exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
        });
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

    private JsonObject business(String id) {
        for (JsonElement business : tabs.getAsJsonArray("businesses")) {
            if (text(business.getAsJsonObject(), "id").equals(id)) return business.getAsJsonObject();
        }
        return null;
    }

    private JsonObject center(String id) {
        for (JsonElement center : seed.getAsJsonArray("centers")) {
            if (text(center.getAsJsonObject(), "id").equals(id)) return center.getAsJsonObject();
        }
        return null;
    }

    // The user's bookmarked ids of a kind ("business" or "center"), made on first use.
    private static JsonArray marks(JsonObject user, String kind) {
        String key = "bookmark_" + kind;
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    private static boolean marked(JsonObject user, String kind, String id) {
        synchronized (user) {
            for (JsonElement mark : marks(user, kind)) if (mark.getAsString().equals(id)) return true;
        }
        return false;
    }

    // The seeded money and coin coupons of a business, as CouponModel reads them.
    private JsonArray couponsOf(JsonObject business) {
        JsonArray list = new JsonArray();
        for (JsonElement element : tabs.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!text(coupon, "business").equals(text(business, "id"))) continue;
            list.add(TabRoutes.couponModel(coupon, business));
        }
        return list;
    }

    // getBusinessDetail: one business's page for the token's user (is_bookmark is whether that
    // user bookmarked it), with its coupons, comments and work plans; an unknown id is refused.
    private Object businessDetail(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("business_id", "");
        JsonObject business = business(id);
        if (business == null) return StandInServer.failure("unknown business " + id);
        JsonObject details = seed.getAsJsonObject("business_details").getAsJsonObject(id);
        JsonObject data = new JsonObject();
        data.addProperty("business_id", id);
        data.addProperty("name", text(business, "name"));
        data.addProperty("rate", text(business, "rate"));
        data.addProperty("authenticated", business.get("authenticated").getAsInt() == 2);
        data.addProperty("activity_field_id", business.get("field").getAsInt());
        data.addProperty("expertise_info_g", server.expertiseName(text(business, "group")));
        data.addProperty("expertise", server.expertiseName(text(business, "item")));
        data.addProperty("image", "");
        for (String key : new String[] {"telephone", "email", "description", "instagram", "telegram", "whatsapp", "website"}) {
            data.addProperty(key, text(details, key));
        }
        data.addProperty("nezam_show", text(details, "nezam"));
        JsonArray comments = details.getAsJsonArray("comments");
        data.addProperty("count_comment", comments.size());
        data.addProperty("count_rate", comments.size());
        data.addProperty("is_bookmark", marked(user, "business", id));
        JsonObject reply = StandInServer.success("business");
        reply.add("data", data);
        reply.add("coupon", couponsOf(business));
        reply.add("comments", comments.deepCopy());
        reply.add("plans", details.getAsJsonArray("plans").deepCopy());
        return reply;
    }

    // getCenterDetail: one center's page for the token's user (is_bookmark as above), with its
    // services by group, weekly hours and comments; an unknown id is refused.
    private Object centerDetail(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("center_id", "");
        JsonObject center = center(id);
        if (center == null) return StandInServer.failure("unknown center " + id);
        JsonObject data = new JsonObject();
        data.addProperty("center_id", id);
        for (String key : new String[] {"name", "expertise", "address", "telephone", "telephones", "email", "description",
                "public", "night_open", "lat", "long", "instagram", "telegram", "website", "whatsapp"}) {
            data.addProperty(key, text(center, key));
        }
        data.addProperty("rate", center.get("rate").getAsInt());
        data.addProperty("image", "");
        data.addProperty("count_comment", center.getAsJsonArray("comments").size());
        data.add("work_schedule", center.getAsJsonArray("work_schedule").deepCopy());
        // "scheduled" when some day is open with hours; otherwise the page says the hours are unknown.
        boolean scheduled = false;
        for (JsonElement day : center.getAsJsonArray("work_schedule")) {
            JsonObject d = day.getAsJsonObject();
            if (d.get("is_active").getAsBoolean() && d.getAsJsonArray("intervals").size() > 0) scheduled = true;
        }
        data.addProperty("work_schedule_state", scheduled ? "scheduled" : "unknown");
        data.addProperty("is_bookmark", marked(user, "center", id));
        JsonObject reply = StandInServer.success("center");
        reply.add("data", data);
        reply.add("sections", center.getAsJsonArray("sections").deepCopy());
        reply.add("comments", center.getAsJsonArray("comments").deepCopy());
        reply.add("coupon", new JsonArray());
        return reply;
    }

    // toggleBookmarkBusiness / toggleBookmarkCenter: adds the business or center to the token's
    // user's bookmarks, or takes it out when it is there; an unknown id is refused.
    private Object toggleBookmark(Map<String, String> params, String kind) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault(kind + "_id", "");
        if (kind.equals("business") ? business(id) == null : center(id) == null) return StandInServer.failure("unknown " + kind + " " + id);
        boolean now;
        synchronized (user) {
            JsonArray marks = marks(user, kind);
            JsonArray kept = new JsonArray();
            for (JsonElement mark : marks) if (!mark.getAsString().equals(id)) kept.add(mark);
            now = kept.size() == marks.size();
            if (now) kept.add(id);
            user.add("bookmark_" + kind, kept);
        }
        return StandInServer.success(now ? "bookmarked" : "bookmark removed");
    }

    // getALLbookmark: the token's user's bookmarked businesses and centers, in the order bookmarked.
    private Object bookmarks(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonArray businesses = new JsonArray();
        JsonArray centers = new JsonArray();
        synchronized (user) {
            for (JsonElement mark : marks(user, "business")) {
                JsonObject business = business(mark.getAsString());
                JsonObject details = seed.getAsJsonObject("business_details").getAsJsonObject(mark.getAsString());
                businesses.add(bookmarkRow(text(business, "id"), text(business, "name"), text(business, "location"),
                        server.expertiseName(text(business, "item")), server.expertiseName(text(business, "group")), text(business, "rate"),
                        details.getAsJsonArray("comments").size(), text(details, "nezam"), business.get("authenticated").getAsInt() == 2));
            }
            for (JsonElement mark : marks(user, "center")) {
                JsonObject center = center(mark.getAsString());
                centers.add(bookmarkRow(text(center, "id"), text(center, "name"), text(center, "address"), text(center, "expertise"),
                        "", text(center, "rate"), center.getAsJsonArray("comments").size(), "", false));
            }
        }
        JsonObject reply = StandInServer.success("bookmarks");
        reply.add("list_business", businesses);
        reply.add("list_center", centers);
        return reply;
    }

    private static JsonObject bookmarkRow(String id, String name, String address, String expertise, String group, String rate,
            int comments, String nezam, boolean authenticated) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("address", address);
        row.addProperty("expertise", expertise);
        row.addProperty("expertise_info_g", group);
        row.addProperty("rate", rate);
        row.addProperty("count_comment", String.valueOf(comments));
        row.addProperty("count_rate", String.valueOf(comments));
        row.addProperty("nezam", nezam);
        row.addProperty("image", "");
        row.addProperty("href", "");
        row.addProperty("authenticated", authenticated);
        return row;
    }

    private JsonObject field(int id) {
        JsonArray fields = server.categories.getAsJsonArray("fields");
        if (fields != null) {
            for (JsonElement field : fields) if (field.getAsJsonObject().get("id").getAsInt() == id) return field.getAsJsonObject();
        }
        return null;
    }

    // The expertise group of an expertise id or key in the field, or null when the field has none such.
    private static JsonObject groupOf(JsonObject field, String expertise) {
        for (JsonElement g : field.getAsJsonArray("groups")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                if (expertise.equals(text(item, "id")) || expertise.equals(text(item, "key"))) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray split(String list) {
        JsonArray items = new JsonArray();
        for (String item : list.split("\\s*,\\s*")) if (!item.isEmpty()) items.add(item);
        return items;
    }

    // getBusinessProfile: the token's business owner's own profile as BusinessDetailProfileModel
    // reads it, with the expertises of the owner's activity field to choose from, and the owner's
    // coupons and work plans.
    private Object businessProfile(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        if (user.get("type").getAsInt() != 2) return StandInServer.failure("not a business account");
        JsonObject list = new JsonObject();
        synchronized (user) {
            for (String key : new String[] {"firstname", "lastname", "gender", "email", "telephone", "nezam", "description",
                    "instagram", "telegram", "whatsapp", "website", "image", "education_level", "mobile"}) {
                list.addProperty(key, text(user, key));
            }
            // The form reads gender as a number (0 male, 1 female); a profile without one says 0.
            if (text(user, "gender").isEmpty()) list.addProperty("gender", "0");
            list.addProperty("thumb", text(user, "image"));
            // Verified is status 2 (BusinessReportRoutes: 1 is documents under review).
            list.addProperty("authenticated", "2".equals(text(user, "authenticated")));
            int payment = user.has("payment_type") ? user.get("payment_type").getAsInt() : 0;
            list.addProperty("payment_type", payment);
            // A money coupon needs the payment type (the coupons page asks for it when this is false).
            list.addProperty("can_add_money_coupon", payment == 1 || payment == 2);
            int fieldId = user.has("activity_field_id") ? user.get("activity_field_id").getAsInt() : 1;
            list.addProperty("activity_field_id", fieldId);
            JsonArray selected = split(text(user, "expertise_id"));
            list.add("expertise_selected", selected);
            list.addProperty("expertise_ids", text(user, "expertise_id"));
            list.addProperty("expertise_g_selected", text(user, "expertise_group_ids"));
            JsonArray all = new JsonArray();
            JsonArray groups = new JsonArray();
            JsonArray info = new JsonArray();
            JsonObject field = field(fieldId);
            if (field != null) {
                for (JsonElement g : field.getAsJsonArray("groups")) {
                    JsonObject group = g.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("expertise_group_id", text(group, "id"));
                    row.addProperty("name", text(group, "name"));
                    groups.add(row);
                    for (JsonElement i : group.getAsJsonArray("items")) {
                        JsonObject item = new JsonObject();
                        item.addProperty("expertise_group_id", text(group, "id"));
                        item.addProperty("expertise_id", text(i.getAsJsonObject(), "id"));
                        item.addProperty("name", text(i.getAsJsonObject(), "name"));
                        item.addProperty("name_en", text(i.getAsJsonObject(), "key"));
                        item.addProperty("is_deleted", "0");
                        all.add(item);
                        if (selected.contains(i.getAsJsonObject().get("id")) || selected.contains(i.getAsJsonObject().get("key"))) {
                            JsonObject chosen = item.deepCopy();
                            chosen.addProperty("g_name", text(group, "name"));
                            info.add(chosen);
                        }
                    }
                }
            }
            list.add("all_expertise", all);
            list.add("all_g_expertise", groups);
            list.add("expertise_info", info);
        }
        // The owner's coupons (paid under coupon, coin under coin_coupons) and work plans, as the
        // business tools hold them.
        JsonArray paid = new JsonArray(), coin = new JsonArray();
        JsonArray coupons = BusinessToolRoutes.current.couponModels(params.get("token"));
        JsonArray plans = BusinessToolRoutes.current.planModels(params.get("token"));
        if (coupons != null) for (JsonElement c : coupons) (c.getAsJsonObject().has("coin_coupon_id") ? coin : paid).add(c);
        list.add("coupon", paid);
        list.add("plans", plans == null ? new JsonArray() : plans);
        list.add("coin_coupons", coin);
        JsonObject reply = StandInServer.success("business profile");
        reply.add("list", list);
        return reply;
    }

    // editBusinessProfile: saves the owner's profile. As the form asks: both names and an email
    // are required, telegram and instagram ids go without "@", payment_type is 1 (deposit) or 2
    // (full), and each expertise must be in the sent activity field. An owner whose identity is
    // verified (authenticated) keeps the names, gender and licence number the verification fixed.
    private Object editBusinessProfile(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        if (user.get("type").getAsInt() != 2) return StandInServer.failure("not a business account");
        String firstname = params.getOrDefault("firstname", "").trim();
        String lastname = params.getOrDefault("lastname", "").trim();
        if (firstname.isEmpty() || lastname.isEmpty()) return StandInServer.failure("first and last name are required");
        if (params.getOrDefault("email", "").isBlank()) return StandInServer.failure("email is required");
        if (params.getOrDefault("telegram", "").contains("@") || params.getOrDefault("instagram", "").contains("@")) {
            return StandInServer.failure("telegram and instagram ids go without @");
        }
        String payment = params.getOrDefault("payment_type", "");
        if (!payment.equals("1") && !payment.equals("2")) return StandInServer.failure("payment type must be 1 or 2");
        int fieldId;
        try {
            fieldId = Integer.parseInt(params.getOrDefault("activity_field_id", "").trim());
        } catch (NumberFormatException e) {
            fieldId = 0;
        }
        JsonObject field = field(fieldId);
        if (field == null) return StandInServer.failure("unknown activity field " + fieldId);
        for (JsonElement expertise : split(params.getOrDefault("expertise_id", ""))) {
            if (groupOf(field, expertise.getAsString()) == null) return StandInServer.failure("unknown expertise " + expertise.getAsString());
        }
        synchronized (user) {
            boolean verified = "2".equals(text(user, "authenticated"));
            if (!verified) {
                user.addProperty("firstname", firstname);
                user.addProperty("lastname", lastname);
                user.addProperty("gender", params.getOrDefault("gender", ""));
                user.addProperty("nezam", params.getOrDefault("nezam", ""));
            }
            for (String key : new String[] {"email", "telephone", "education_level", "description", "telegram", "instagram", "whatsapp", "website", "expertise_id", "expertise_group_ids"}) {
                user.addProperty(key, params.getOrDefault(key, "").trim());
            }
            if (!params.getOrDefault("image", "").isBlank()) user.addProperty("image", params.get("image"));
            user.addProperty("payment_type", Integer.parseInt(payment));
            user.addProperty("activity_field_id", fieldId);
        }
        return StandInServer.success("business profile saved");
    }

    // updatePaymentType: changes only the owner's payment type, 1 (deposit) or 2 (full).
    private Object updatePaymentType(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String payment = params.getOrDefault("payment_type", "");
        if (!payment.equals("1") && !payment.equals("2")) return StandInServer.failure("payment type must be 1 or 2");
        synchronized (user) {
            user.addProperty("payment_type", Integer.parseInt(payment));
        }
        return StandInServer.success("payment type saved");
    }
}
