/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the business
 * owner's coupons and work plans. Each owner (a type 2 user) runs one
 * business (business-tools-seed.json beside this file: owners; a type 2 user not listed there
 * gets an empty business of his own), and the server keeps each business's coupons, sales and
 * work plans (addresses) in memory. Seeded coupons take their titles and prices from
 * tabs-seed.json under the same ids. Routes: app/coupon_sales/getStats (sales figures computed
 * from the held sales over a period), setCouponAvailable, getCouponBuildCondition,
 * getCouponGroup, getMoneyCouponDetailEdit, getCoinCouponEdit, addMoneyCoupon, editMoneyCoupon,
 * saveCoinCoupon, deleteBusinessAddress, addBusinessAddress, editBusinessAddress,
 * getWorkPlanRegions, getWorkPlanCenters, getAllCountry and getAllInsurance. couponModels and
 * planModels give an owner's coupons and plans in the shapes the business profile carries them.
 */
package server;

import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BusinessToolRoutes {
    static final ZoneId TEHRAN = ZoneId.of("Asia/Tehran");
    final JsonObject seed;
    final JsonObject tabs;
    // Business id by owner mobile, and each business's held state: coupons, sales, plans.
    final Map<String, String> owners = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> businesses = new ConcurrentHashMap<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    final StandInServer server;

    // The instance the server registered (one server a process), for the business profile and the tests.
    public static BusinessToolRoutes current;

    private BusinessToolRoutes(StandInServer server) {
        this.server = server;
        seed = StandInServer.readSeed("business-tools-seed.json");
        tabs = StandInServer.readSeed("tabs-seed.json");
        for (Map.Entry<String, JsonElement> owner : seed.getAsJsonObject("owners").entrySet()) {
            owners.put(owner.getKey(), owner.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> business : seed.getAsJsonObject("businesses").entrySet()) {
            JsonObject state = business.getValue().getAsJsonObject().deepCopy();
            for (JsonElement coupon : state.getAsJsonArray("coupons")) {
                JsonObject held = coupon.getAsJsonObject();
                JsonObject listed = seededCoupon(held.get("id").getAsString());
                for (String key : new String[] {"title", "price", "new_price", "percent", "coin", "added"}) {
                    if (listed.has(key) && !held.has(key)) held.add(key, listed.get(key));
                }
            }
            businesses.put(business.getKey(), state);
        }
    }

    static void register(StandInServer server) {
        BusinessToolRoutes tools = new BusinessToolRoutes(server);
        current = tools;
        server.routes.put("app/coupon_sales/getStats", tools::stats);
        server.routes.put("app/data_customer/setCouponAvailable", tools::setAvailable);
        server.routes.put("app/data_customer/getCouponBuildCondition", tools::buildCondition);
        server.routes.put("app/data_customer/getCouponGroup", tools::couponGroups);
        server.routes.put("app/data_customer/getMoneyCouponDetailEdit", tools::moneyCouponForEdit);
        server.routes.put("app/data_customer/getCoinCouponEdit", tools::coinCouponForEdit);
        server.routes.put("app/data_customer/addMoneyCoupon", p -> tools.saveMoneyCoupon(p, false));
        server.routes.put("app/data_customer/editMoneyCoupon", p -> tools.saveMoneyCoupon(p, true));
        server.routes.put("app/data_customer/saveCoinCoupon", tools::saveCoinCoupon);
        server.routes.put("app/data_customer/deleteBusinessAddress", tools::deletePlan);
        server.routes.put("app/data_customer/addBusinessAddress", p -> tools.savePlan(p, false));
        server.routes.put("app/data_customer/editBusinessAddress", p -> tools.savePlan(p, true));
        server.routes.put("app/data_customer/getWorkPlanRegions", tools::regions);
        server.routes.put("app/data_customer/getWorkPlanCenters", tools::centers);
        server.routes.put("app/data_customer/getAllCountry", tools::countries);
        server.routes.put("app/data_customer/getAllInsurance", tools::insurances);
    }

    private JsonObject seededCoupon(String id) {
        for (JsonElement coupon : tabs.getAsJsonArray("coupons")) {
            if (text(coupon.getAsJsonObject(), "id").equals(id)) return coupon.getAsJsonObject();
        }
        throw new IllegalStateException("tabs-seed.json: no coupon " + id);
    }

    private JsonObject seededBusiness(String id) {
        for (JsonElement business : tabs.getAsJsonArray("businesses")) {
            if (text(business.getAsJsonObject(), "id").equals(id)) return business.getAsJsonObject();
        }
        return new JsonObject();
    }

    static int intOf(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The business id of the token's user when he is a business owner (type 2), else null. */
    String businessOf(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null || user.get("type").getAsInt() != 2) return null;
        String mobile = user.get("mobile").getAsString();
        String id = owners.computeIfAbsent(mobile, m -> "u" + m);
        businesses.computeIfAbsent(id, b -> {
            JsonObject state = new JsonObject();
            state.add("coupons", new JsonArray());
            state.add("sales", new JsonArray());
            state.add("plans", new JsonArray());
            return state;
        });
        return id;
    }

    /** The held coupon of kind ("paid" or "coin") and id in the business, or null. */
    static JsonObject coupon(JsonObject business, String kind, String id) {
        for (JsonElement element : business.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (text(coupon, "kind").equals(kind) && text(coupon, "id").equals(id)) return coupon;
        }
        return null;
    }

    static JsonObject plan(JsonObject business, String id) {
        for (JsonElement element : business.getAsJsonArray("plans")) {
            if (text(element.getAsJsonObject(), "address_id").equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** The owner's coupons as CouponModel reads them (paid and coin), or null for no owner. */
    public JsonArray couponModels(String token) {
        Map<String, String> params = Map.of("token", token == null ? "" : token);
        String id = businessOf(params);
        if (id == null) return null;
        JsonObject business = businesses.get(id);
        JsonObject profile = seededBusiness(id);
        JsonArray models = new JsonArray();
        synchronized (business) {
            for (JsonElement element : business.getAsJsonArray("coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                boolean coin = text(coupon, "kind").equals("coin");
                JsonObject model = new JsonObject();
                model.addProperty(coin ? "coin_coupon_id" : "money_coupon_id", text(coupon, "id"));
                model.addProperty("money_coupon_title", text(coupon, "title"));
                model.addProperty("kind", text(coupon, "kind"));
                model.addProperty("name", text(profile, "name"));
                model.addProperty("rate", text(profile, "rate"));
                model.addProperty("approved", coupon.get("state").getAsInt() == 1);
                model.addProperty("available", coupon.get("available").getAsBoolean());
                model.addProperty("date", text(coupon, "date_start"));
                JsonArray images = coupon.getAsJsonArray("images");
                model.addProperty("image", images == null || images.isEmpty() ? "" : images.get(0).getAsString());
                if (coin) {
                    model.addProperty("coin", text(coupon, "discount_min") + "-" + text(coupon, "discount_max"));
                    model.addProperty("percent_text", text(coupon, "discount_min") + "-" + text(coupon, "discount_max"));
                } else {
                    model.addProperty("price", text(coupon, "price"));
                    model.addProperty("new_price", text(coupon, "new_price"));
                    model.addProperty("percent", text(coupon, "percent"));
                }
                models.add(model);
            }
        }
        return models;
    }

    /** The owner's work plans as PlanModel reads them, or null for no owner. */
    public JsonArray planModels(String token) {
        String id = businessOf(Map.of("token", token == null ? "" : token));
        if (id == null) return null;
        JsonObject business = businesses.get(id);
        JsonArray models = new JsonArray();
        synchronized (business) {
            for (JsonElement element : business.getAsJsonArray("plans")) {
                JsonObject plan = element.getAsJsonObject();
                JsonObject model = plan.deepCopy();
                model.remove("schedule_json");
                model.add("work_schedule", JsonParser.parseString(text(plan, "schedule_json")));
                model.addProperty("can_delete", business.getAsJsonArray("plans").size() > 1 || !planInUse(business, text(plan, "address_id")));
                model.addProperty("insurance_names", insuranceNames(plan.getAsJsonArray("insurance_ids")));
                model.addProperty("vizit_text", text(plan, "vizit").isEmpty() ? "" : text(plan, "vizit") + " toman");
                models.add(model);
            }
        }
        return models;
    }

    private String insuranceNames(JsonArray ids) {
        StringBuilder names = new StringBuilder();
        for (JsonElement insurance : seed.getAsJsonArray("insurances")) {
            if (ids != null && ids.contains(insurance.getAsJsonObject().get("insurance_id"))) {
                if (names.length() > 0) names.append("، ");
                names.append(text(insurance.getAsJsonObject(), "name"));
            }
        }
        return names.toString();
    }

    // The names of the sent instalment options (ids of the catalogue's list, which a non-medical
    // plan offers as instalment sale), as the form reads them back.
    private String installmentNames(String ids) {
        java.util.List<String> sent = java.util.Arrays.asList(ids.replace(" ", "").split(","));
        StringBuilder names = new StringBuilder();
        for (JsonElement option : server.categories.getAsJsonArray("insurances")) {
            if (sent.contains(text(option.getAsJsonObject(), "id"))) {
                if (names.length() > 0) names.append("، ");
                names.append(text(option.getAsJsonObject(), "name"));
            }
        }
        return names.toString();
    }

    // A plan that a coupon names as its work place.
    private static boolean planInUse(JsonObject business, String addressId) {
        for (JsonElement coupon : business.getAsJsonArray("coupons")) {
            if (text(coupon.getAsJsonObject(), "address_id").equals(addressId)) return true;
        }
        return false;
    }

    // ---- The owner's coupon list ----

    // getStats: for each of the owner's coupons with a sale in the period, how many were sold and
    // used and the amount paid; state is the coupon's approval (0 waiting, 1 approved, 2 rejected)
    // with the rejection reason. range: "" all time, "week" the last 7 days, "month" the last 30,
    // "custom" from d1 to d2 (Jalali yyyy/MM/dd, both days included).
    private Object stats(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        String range = params.getOrDefault("range", "").trim();
        LocalDate today = LocalDate.now(TEHRAN);
        LocalDate from = LocalDate.MIN;
        LocalDate to = today;
        String period;
        switch (range) {
            case "":
                period = "";
                break;
            case "week":
                from = today.minusDays(6);
                period = "7 days";
                break;
            case "month":
                from = today.minusDays(29);
                period = "30 days";
                break;
            case "custom":
                from = jalali(params.getOrDefault("d1", ""));
                to = jalali(params.getOrDefault("d2", ""));
                if (from == null || to == null || to.isBefore(from)) {
                    return StandInServer.failure("the period needs two dates, the first not after the second");
                }
                period = params.get("d1") + " - " + params.get("d2");
                break;
            default:
                return StandInServer.failure("unknown range " + range);
        }
        JsonObject business = businesses.get(id);
        JsonObject items = new JsonObject();
        synchronized (business) {
            for (JsonElement element : business.getAsJsonArray("sales")) {
                JsonObject sale = element.getAsJsonObject();
                LocalDate day = today.minusDays(sale.get("days_ago").getAsInt());
                if (day.isBefore(from) || day.isAfter(to)) continue;
                String key = text(sale, "coupon");
                JsonObject figures = items.has(key) ? items.getAsJsonObject(key) : new JsonObject();
                figures.addProperty("sold", intOf(text(figures, "sold"), 0) + 1);
                figures.addProperty("used", intOf(text(figures, "used"), 0) + (sale.get("used").getAsBoolean() ? 1 : 0));
                figures.addProperty("amount", (figures.has("amount") ? figures.get("amount").getAsLong() : 0) + sale.get("amount").getAsLong());
                items.add(key, figures);
            }
            for (JsonElement element : business.getAsJsonArray("coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                String key = (text(coupon, "kind").equals("coin") ? "c" : "p") + text(coupon, "id");
                JsonObject figures = items.has(key) ? items.getAsJsonObject(key) : new JsonObject();
                if (!figures.has("sold")) figures.addProperty("sold", 0);
                if (!figures.has("used")) figures.addProperty("used", 0);
                if (!figures.has("amount")) figures.addProperty("amount", 0L);
                figures.addProperty("amount_text", String.format(Locale.US, "%,d", figures.get("amount").getAsLong()));
                figures.addProperty("earn_text", String.format(Locale.US, "%,d", figures.get("amount").getAsLong()));
                figures.addProperty("state", coupon.get("state").getAsInt());
                figures.addProperty("reason", text(coupon, "reason"));
                items.add(key, figures);
            }
        }
        JsonObject reply = StandInServer.success("stats");
        reply.add("items", items);
        reply.addProperty("period", period);
        reply.addProperty("range", range);
        reply.addProperty("month", "");
        reply.addProperty("d1", params.getOrDefault("d1", ""));
        reply.addProperty("d2", params.getOrDefault("d2", ""));
        return reply;
    }

    /** A Jalali date yyyy/M/d as a Gregorian day, or null when it is not one. */
    static LocalDate jalali(String text) {
        String[] parts = text.trim().split("/");
        if (parts.length != 3) return null;
        int jy = intOf(parts[0], -1), jm = intOf(parts[1], -1), jd = intOf(parts[2], -1);
        if (jy < 1 || jm < 1 || jm > 12 || jd < 1 || jd > (jm <= 6 ? 31 : 30)) return null;
        // Days from the first day of the Jalali calendar (1/1/1, proleptic Gregorian 622-03-21)
        // with the arithmetic 33-year leap cycle.
        long y = jy - 1;
        long days = 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + (jm <= 7 ? (jm - 1) * 31 : 6 * 31 + (jm - 7) * 30) + jd - 1;
        return LocalDate.of(622, 3, 21).plusDays(days);
    }

    // setCouponAvailable: the owner's switch of one of his coupons (kind paid or coin, id) to
    // available 1 or unavailable 0.
    private Object setAvailable(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        String available = params.getOrDefault("available", "");
        if (!available.equals("0") && !available.equals("1")) return StandInServer.failure("available must be 0 or 1");
        JsonObject business = businesses.get(id);
        synchronized (business) {
            JsonObject coupon = coupon(business, params.getOrDefault("kind", ""), params.getOrDefault("id", ""));
            if (coupon == null) return StandInServer.failure("no such coupon of yours");
            coupon.addProperty("available", available.equals("1"));
        }
        return StandInServer.success(available.equals("1") ? "coupon available" : "coupon unavailable");
    }

    // getCouponBuildCondition: the coupon-building terms, for a business owner.
    private Object buildCondition(Map<String, String> params) {
        if (businessOf(params) == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("conditions");
        reply.addProperty("condition", text(seed, "build_condition"));
        return reply;
    }

    // ---- Create or edit a coupon ----

    // getCouponGroup: the coupon categories of the business's field, and the owner's work plans a
    // coupon can name.
    private Object couponGroups(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("groups");
        JsonArray groups = new JsonArray();
        for (JsonElement element : categories(id)) {
            JsonObject group = new JsonObject();
            group.addProperty("coupon_group_id", text(element.getAsJsonObject(), "id"));
            group.addProperty("name", text(element.getAsJsonObject(), "name"));
            groups.add(group);
        }
        reply.add("list", groups);
        JsonArray plans = new JsonArray();
        JsonObject business = businesses.get(id);
        synchronized (business) {
            for (JsonElement element : business.getAsJsonArray("plans")) {
                JsonObject plan = new JsonObject();
                plan.addProperty("address_id", text(element.getAsJsonObject(), "address_id"));
                plan.addProperty("name", text(element.getAsJsonObject(), "name"));
                plan.addProperty("address_1", text(element.getAsJsonObject(), "address"));
                plans.add(plan);
            }
        }
        reply.add("work_plans", plans);
        return reply;
    }

    private static JsonArray imageList(JsonObject coupon) {
        JsonArray images = new JsonArray();
        JsonArray held = coupon.getAsJsonArray("images");
        if (held != null) {
            for (JsonElement path : held) {
                JsonObject image = new JsonObject();
                image.addProperty("image", path.getAsString());
                image.addProperty("thumb", path.getAsString());
                image.addProperty("sort_order", String.valueOf(images.size()));
                images.add(image);
            }
        }
        return images;
    }

    // getMoneyCouponDetailEdit: one of the owner's paid coupons as the edit form reads it.
    private Object moneyCouponForEdit(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject business = businesses.get(id);
        JsonObject data = new JsonObject();
        synchronized (business) {
            JsonObject coupon = coupon(business, "paid", params.getOrDefault("money_coupon_id", ""));
            if (coupon == null) return StandInServer.failure("no such coupon of yours");
            JsonObject plan = plan(business, text(coupon, "address_id"));
            data.addProperty("id", text(coupon, "id"));
            data.addProperty("money_coupon_id", text(coupon, "id"));
            data.addProperty("money_coupon_title", text(coupon, "title"));
            data.addProperty("coupon_group_id", text(coupon, "coupon_group_id").split(",")[0]);
            data.addProperty("group_ids", text(coupon, "coupon_group_id"));
            data.addProperty("subgroup_ids", text(coupon, "subgroup_ids"));
            data.addProperty("item_ids", "");
            data.addProperty("price", text(coupon, "price"));
            data.addProperty("final_price", text(coupon, "new_price"));
            data.addProperty("percent", text(coupon, "percent"));
            data.addProperty("original_percent", text(coupon, "percent"));
            data.addProperty("any_one_coupon", text(coupon, "any_one_coupon"));
            data.addProperty("date_added", text(coupon, "added"));
            data.addProperty("date_start", text(coupon, "date_start"));
            data.addProperty("description", text(coupon, "description"));
            data.addProperty("business_address_id", text(coupon, "address_id"));
            data.addProperty("address", text(plan, "address"));
            data.addProperty("address_show", text(plan, "address"));
            data.addProperty("telephone", text(plan, "telephone"));
            data.addProperty("lat_e", text(plan, "lat"));
            data.addProperty("long_e", text(plan, "long"));
            data.addProperty("count_used", "0");
            data.addProperty("image", "");
            for (String flag : new String[] {"card_reader", "have_net", "need_code_call", "need_print", "is_deleted", "more_one"}) {
                data.addProperty(flag, "0");
            }
            for (String free : new String[] {"days_hamahangi", "hours_pashokh", "hours_service"}) data.addProperty(free, "");
            data.addProperty("type", "0");
            data.addProperty("can_edit", coupon.get("state").getAsInt() == 1 ? "0" : "1");
            data.add("money_coupon_images", imageList(coupon));
        }
        JsonObject reply = StandInServer.success("coupon");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject coinData(JsonObject coupon) {
        JsonObject data = new JsonObject();
        data.addProperty("coin_coupon_id", text(coupon, "id"));
        data.addProperty("money_coupon_title", text(coupon, "title"));
        data.addProperty("description", text(coupon, "description"));
        data.addProperty("any_one_coupon", text(coupon, "any_one_coupon"));
        data.addProperty("discount_min", text(coupon, "discount_min"));
        data.addProperty("discount_max", text(coupon, "discount_max"));
        data.addProperty("business_address_id", text(coupon, "address_id"));
        data.addProperty("group_ids", text(coupon, "coupon_group_id"));
        data.addProperty("subgroup_ids", text(coupon, "subgroup_ids"));
        data.add("images", imageList(coupon));
        return data;
    }

    // getCoinCouponEdit: one of the owner's coin coupons as the form reads it.
    private Object coinCouponForEdit(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject business = businesses.get(id);
        JsonObject reply = StandInServer.success("coin coupon");
        synchronized (business) {
            JsonObject coupon = coupon(business, "coin", params.getOrDefault("coin_coupon_id", ""));
            if (coupon == null) return StandInServer.failure("no such coupon of yours");
            reply.add("data", coinData(coupon));
        }
        return reply;
    }

    // The coupon categories of the business's activity field (the catalogue of getCategories).
    private JsonArray categories(String businessId) {
        JsonObject profile = seededBusiness(businessId);
        int field = profile.has("field") ? profile.get("field").getAsInt() : 1;
        for (JsonElement element : server.categories.getAsJsonArray("fields")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("id").getAsInt() == field && candidate.has("categories")) return candidate.getAsJsonArray("categories");
        }
        return new JsonArray();
    }

    // The rules a coupon's common fields must meet (what the form checks, checked again here):
    // a title of 6 or more characters, one or more coupon categories of the business's field (and
    // sub-categories of those only), a purchase limit that is empty or a whole number from 1, a
    // description of 50 or more characters, one or more pictures (uploaded, or the coupon's own),
    // and a work plan of the owner's. Returns the first broken rule, or null.
    private String commonFault(String businessId, JsonObject business, JsonObject coupon, Map<String, String> params, String groupKey) {
        if (params.getOrDefault("money_coupon_title", "").trim().length() < 6) return "the title needs 6 or more characters";
        Set<String> groups = new HashSet<>();
        for (String group : params.getOrDefault(groupKey, "").split(",")) {
            if (!group.isBlank()) groups.add(group.trim());
        }
        if (groups.isEmpty()) return "choose one or more coupon categories";
        Set<String> known = new HashSet<>();
        Set<String> subcategories = new HashSet<>();
        for (JsonElement element : categories(businessId)) {
            JsonObject category = element.getAsJsonObject();
            known.add(text(category, "id"));
            if (!groups.contains(text(category, "id")) || !category.has("subcategories")) continue;
            for (JsonElement sub : category.getAsJsonArray("subcategories")) subcategories.add(text(sub.getAsJsonObject(), "id"));
        }
        if (!known.containsAll(groups)) return "unknown coupon category in " + groups;
        for (String sub : params.getOrDefault("subgroup_ids", "").split(",")) {
            if (!sub.isBlank() && !subcategories.contains(sub.trim())) return "sub-category " + sub.trim() + " is not under the chosen categories";
        }
        String limit = params.getOrDefault("any_one_coupon", "").trim();
        if (!limit.isEmpty() && intOf(limit, 0) < 1) return "the purchase limit must be a whole number from 1";
        if (params.getOrDefault("description", "").trim().length() < 50) return "the description needs 50 or more characters";
        JsonArray images = images(params);
        if (images.isEmpty()) return "a coupon needs a picture";
        for (JsonElement image : images) {
            boolean held = coupon != null && coupon.getAsJsonArray("images").contains(image);
            if (!held && !ProfileRoutes.uploads.containsKey(image.getAsString())) return "unknown picture " + image.getAsString();
        }
        if (plan(business, params.getOrDefault("business_address_id", "")) == null) return "choose one of your work plans";
        return null;
    }

    // The sent pictures as the names the uploader (ProfileRoutes) gave (the app sends them back
    // as full URLs).
    private static JsonArray images(Map<String, String> params) {
        JsonArray images = new JsonArray();
        for (String image : params.getOrDefault("money_coupon_img", "").split(",")) {
            // An uploaded picture is named after /uploads/; a seeded one is a path from image/.
            String trimmed = image.trim();
            int uploaded = trimmed.indexOf("uploads/"), seeded = trimmed.indexOf("image/");
            if (!trimmed.isEmpty()) images.add(uploaded >= 0 ? trimmed.substring(uploaded + "uploads/".length())
                    : seeded >= 0 ? trimmed.substring(seeded) : trimmed);
        }
        return images;
    }

    // addMoneyCoupon / editMoneyCoupon: a paid coupon of the owner's: the common rules, a price
    // and a discount percent from 3 to 90; the new price follows from them. A new or edited
    // coupon waits for approval (state 0); an approved coupon can't be edited.
    private Object saveMoneyCoupon(Map<String, String> params, boolean edit) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject business = businesses.get(id);
        synchronized (business) {
            JsonObject coupon = null;
            if (edit) {
                coupon = coupon(business, "paid", params.getOrDefault("money_coupon_id", ""));
                if (coupon == null) return StandInServer.failure("no such coupon of yours");
                if (coupon.get("state").getAsInt() == 1) return StandInServer.failure("an approved coupon can't be edited");
            }
            String fault = commonFault(id, business, coupon, params, "group_ids");
            long price = intOf(params.getOrDefault("price", ""), 0);
            int percent = intOf(params.getOrDefault("percent", ""), 0);
            if (fault == null && price <= 0) fault = "the price must be above 0";
            if (fault == null && (percent < 3 || percent > 90)) fault = "the discount must be from 3 to 90 percent";
            if (fault != null) return StandInServer.failure(fault);
            if (coupon == null) {
                coupon = new JsonObject();
                coupon.addProperty("id", String.valueOf(ids.incrementAndGet()));
                coupon.addProperty("kind", "paid");
                coupon.addProperty("available", true);
                business.getAsJsonArray("coupons").add(coupon);
            }
            coupon.addProperty("state", 0);
            coupon.addProperty("reason", "");
            coupon.addProperty("title", params.get("money_coupon_title").trim());
            coupon.addProperty("coupon_group_id", params.get("group_ids").trim());
            coupon.addProperty("subgroup_ids", params.getOrDefault("subgroup_ids", ""));
            coupon.addProperty("price", String.valueOf(price));
            coupon.addProperty("percent", String.valueOf(percent));
            coupon.addProperty("new_price", String.valueOf(price * (100 - percent) / 100));
            coupon.addProperty("any_one_coupon", params.getOrDefault("any_one_coupon", "").trim());
            coupon.addProperty("date_start", params.getOrDefault("date_start", ""));
            coupon.addProperty("description", params.get("description").trim());
            coupon.addProperty("address_id", params.get("business_address_id"));
            coupon.add("images", images(params));
        }
        return StandInServer.success(edit ? "coupon saved; it waits for approval" : "coupon added; it waits for approval");
    }

    // saveCoinCoupon: a coin coupon of the owner's, new (coin_coupon_id empty) or his own: the
    // common rules and a discount range, discount_min from 1 to discount_max, at most 100 percent.
    // Answers the saved coupon (is_new when it was added).
    private Object saveCoinCoupon(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject business = businesses.get(id);
        JsonObject reply = StandInServer.success("coin coupon saved; it waits for approval");
        synchronized (business) {
            String couponId = params.getOrDefault("coin_coupon_id", "").trim();
            JsonObject coupon = couponId.isEmpty() ? null : coupon(business, "coin", couponId);
            if (!couponId.isEmpty() && coupon == null) return StandInServer.failure("no such coupon of yours");
            String fault = commonFault(id, business, coupon, params, "group_ids");
            int min = intOf(params.getOrDefault("discount_min", ""), 0);
            int max = intOf(params.getOrDefault("discount_max", ""), 0);
            if (fault == null && (min < 1 || max < min || max > 100)) fault = "the discount range must go from 1 up to at most 100 percent";
            if (fault != null) return StandInServer.failure(fault);
            reply.addProperty("is_new", coupon == null);
            if (coupon == null) {
                coupon = new JsonObject();
                coupon.addProperty("id", String.valueOf(ids.incrementAndGet()));
                coupon.addProperty("kind", "coin");
                coupon.addProperty("available", true);
                business.getAsJsonArray("coupons").add(coupon);
            }
            coupon.addProperty("state", 0);
            coupon.addProperty("reason", "");
            coupon.addProperty("title", params.get("money_coupon_title").trim());
            coupon.addProperty("coupon_group_id", params.get("group_ids").trim());
            coupon.addProperty("subgroup_ids", params.getOrDefault("subgroup_ids", ""));
            coupon.addProperty("discount_min", String.valueOf(min));
            coupon.addProperty("discount_max", String.valueOf(max));
            coupon.addProperty("any_one_coupon", params.getOrDefault("any_one_coupon", "").trim());
            coupon.addProperty("date_start", params.getOrDefault("date_start", ""));
            coupon.addProperty("description", params.get("description").trim());
            coupon.addProperty("address_id", params.get("business_address_id"));
            coupon.add("images", images(params));
            reply.add("data", coinData(coupon));
        }
        return reply;
    }

    // ---- Work plans ----

    // deleteBusinessAddress: removes one of the owner's work plans, unless it is his last one and
    // a coupon names it.
    private Object deletePlan(Map<String, String> params) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        JsonObject business = businesses.get(id);
        synchronized (business) {
            JsonArray plans = business.getAsJsonArray("plans");
            JsonObject plan = plan(business, params.getOrDefault("address_id", ""));
            if (plan == null) return StandInServer.failure("no such work plan of yours");
            if (plans.size() == 1 && planInUse(business, text(plan, "address_id"))) {
                return StandInServer.failure("your coupons need at least one work plan");
            }
            plans.remove(plan);
        }
        return StandInServer.success("work plan deleted");
    }

    // addBusinessAddress / editBusinessAddress: one work plan of the owner's: a name, a phone of
    // 8 to 15 digits, a province and one of its towns, a region, an address, a map point, and a
    // weekly schedule (schedule_json: the days, weekday 0-6, of which one or more are active, each
    // active one with intervals HH:mm whose start is before their end and which don't overlap).
    private Object savePlan(Map<String, String> params, boolean edit) {
        String id = businessOf(params);
        if (id == null) return StandInServer.failure("invalid token");
        String fault = planFault(params);
        if (fault != null) return StandInServer.failure(fault);
        JsonObject business = businesses.get(id);
        synchronized (business) {
            JsonObject plan;
            if (edit) {
                plan = plan(business, params.getOrDefault("address_id", ""));
                if (plan == null) return StandInServer.failure("no such work plan of yours");
            } else {
                plan = new JsonObject();
                plan.addProperty("address_id", String.valueOf(ids.incrementAndGet()));
                business.getAsJsonArray("plans").add(plan);
            }
            String placeType = params.getOrDefault("place_type", "office");
            plan.addProperty("name", params.get("name").trim());
            plan.addProperty("place_type", placeType);
            plan.addProperty("type", placeType.equals("office") ? "1" : "2");
            plan.addProperty("center_group_id", placeType.startsWith("group:") ? placeType.substring(6) : "0");
            plan.addProperty("center_id", params.getOrDefault("center_id", "0"));
            plan.addProperty("address", params.get("address_1").trim());
            plan.addProperty("lat", params.get("lat"));
            plan.addProperty("long", params.get("long"));
            plan.addProperty("telephone", params.get("telephone"));
            plan.addProperty("telephone2", params.getOrDefault("telephone2", ""));
            plan.addProperty("times", params.getOrDefault("times", ""));
            plan.addProperty("schedule_json", params.get("schedule_json"));
            plan.addProperty("slot_duration", intOf(params.getOrDefault("slot_duration", ""), 30));
            plan.addProperty("country_id", params.get("country_id"));
            plan.addProperty("zone_id", params.get("zone_id"));
            plan.addProperty("region_id", params.getOrDefault("region_id", "0"));
            plan.addProperty("region_name", params.get("region_name").trim());
            plan.addProperty("vizit", params.getOrDefault("vizit", ""));
            JsonArray insurances = new JsonArray();
            for (String insurance : params.getOrDefault("insurance_ids", "").split(",")) {
                if (!insurance.isBlank()) insurances.add(insurance.trim());
            }
            plan.add("insurance_ids", insurances);
            plan.addProperty("installment_names", installmentNames(params.getOrDefault("installment_ids", "")));
        }
        return StandInServer.success(edit ? "work plan saved" : "work plan added");
    }

    private String planFault(Map<String, String> params) {
        if (params.getOrDefault("name", "").isBlank()) return "the work plan needs a name";
        if (!params.getOrDefault("telephone", "").matches("\\+?[0-9]{8,15}")) return "the phone must have 8 to 15 digits";
        String province = params.getOrDefault("country_id", "");
        String town = params.getOrDefault("zone_id", "");
        boolean known = false;
        for (JsonElement element : tabs.getAsJsonArray("provinces")) {
            if (!text(element.getAsJsonObject(), "country_id").equals(province)) continue;
            for (JsonElement zone : element.getAsJsonObject().getAsJsonArray("zone")) {
                if (text(zone.getAsJsonObject(), "zone_id").equals(town)) known = true;
            }
        }
        if (!known) return "choose a province and one of its towns";
        if (params.getOrDefault("region_name", "").isBlank()) return "the work plan needs a region";
        if (params.getOrDefault("address_1", "").isBlank()) return "the work plan needs an address";
        try {
            double lat = Double.parseDouble(params.getOrDefault("lat", ""));
            double lng = Double.parseDouble(params.getOrDefault("long", ""));
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return "the map point is out of range";
        } catch (NumberFormatException e) {
            return "the work plan needs a map point";
        }
        return scheduleFault(params.getOrDefault("schedule_json", ""));
    }

    static String scheduleFault(String json) {
        JsonArray days;
        try {
            days = JsonParser.parseString(json).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            return "the schedule is not a list of days";
        }
        Set<Integer> seen = new HashSet<>();
        int active = 0;
        for (JsonElement element : days) {
            JsonObject day = element.getAsJsonObject();
            int weekday = day.get("weekday").getAsInt();
            if (weekday < 0 || weekday > 6 || !seen.add(weekday)) return "bad or repeated weekday " + weekday;
            if (!day.has("is_active") || !day.get("is_active").getAsBoolean()) continue;
            active++;
            JsonArray intervals = day.getAsJsonArray("intervals");
            if (intervals == null || intervals.isEmpty()) return "an active day needs hours";
            String[][] spans = new String[intervals.size()][];
            for (int i = 0; i < intervals.size(); i++) {
                String start = text(intervals.get(i).getAsJsonObject(), "start");
                String end = text(intervals.get(i).getAsJsonObject(), "end");
                if (!start.matches("[0-2]\\d:[0-5]\\d") || !end.matches("[0-2]\\d:[0-5]\\d") || start.compareTo(end) >= 0) {
                    return "hours must go from a start to a later end";
                }
                spans[i] = new String[] {start, end};
            }
            java.util.Arrays.sort(spans, (a, b) -> a[0].compareTo(b[0]));
            for (int i = 1; i < spans.length; i++) {
                if (spans[i - 1][1].compareTo(spans[i][0]) > 0) return "a day's hours must not overlap";
            }
        }
        return active == 0 ? "the schedule needs one or more working days" : null;
    }

    // getWorkPlanRegions: the regions of a province and town whose name contains query.
    private Object regions(Map<String, String> params) {
        if (businessOf(params) == null) return StandInServer.failure("invalid token");
        String query = params.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("regions")) {
            JsonObject region = element.getAsJsonObject();
            if (!text(region, "country_id").equals(params.get("country_id")) || !text(region, "zone_id").equals(params.get("zone_id"))) continue;
            if (!text(region, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
            JsonObject item = region.deepCopy();
            item.addProperty("region_id", text(region, "id"));
            item.addProperty("region_name", text(region, "name"));
            list.add(item);
        }
        JsonObject reply = StandInServer.success("regions");
        reply.add("list", list);
        return reply;
    }

    // getWorkPlanCenters: the centers of a center type (center_group_id; none: all) whose name
    // contains query.
    private Object centers(Map<String, String> params) {
        if (businessOf(params) == null) return StandInServer.failure("invalid token");
        String query = params.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        String group = params.getOrDefault("center_group_id", "");
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("centers")) {
            JsonObject center = element.getAsJsonObject();
            if (!group.isEmpty() && !text(center, "center_group_id").equals(group)) continue;
            if (!text(center, "name").toLowerCase(Locale.ROOT).contains(query)) continue;
            list.add(center.deepCopy());
        }
        JsonObject reply = StandInServer.success("centers");
        reply.add("list", list);
        return reply;
    }

    // getAllCountry: the provinces with their towns (no token).
    private Object countries(Map<String, String> params) {
        JsonObject reply = StandInServer.success("provinces");
        reply.add("list", tabs.getAsJsonArray("provinces").deepCopy());
        return reply;
    }

    // getAllInsurance: the insurances a work plan can accept.
    private Object insurances(Map<String, String> params) {
        if (server.userFor(params.get("token")) == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("insurances");
        reply.add("list", seed.getAsJsonArray("insurances").deepCopy());
        return reply;
    }
}
