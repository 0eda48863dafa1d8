/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes that the main tabs
 * call once a user is signed in (map, coupons, search, profile and walk tabs). It answers from
 * the token's user (unread notifications, walked steps by day and time-of-day slot, bought coin
 * coupons, gifts, income) and from the businesses, coupons, provinces, filter lists, VIP banners
 * and income texts seeded from tabs-seed.json beside this file (read from the class path as
 * server/tabs-seed.json), in the reply shapes the app's models decode. Routes: notificationUnread,
 * common/vip_banner/data, common/coupon_list/getAllMoneyCoupon, getAllFilters,
 * get_withdrawal_info, addWalkStep, getWalkHistory, getList, geyWalkPageData, common/search/get_all,
 * searchSuggest and getProfileDetail.
 */
package server;

import static server.StandInServer.text;
import static server.StandInServer.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class TabRoutes {
    // One page of the coupon grid and of the transaction lists.
    static final int PAGE_SIZE = 10;
    // The walk screen counts a coin for each thousand steps (the chart's steps / 1000).
    static final double STEPS_PER_COIN = 1000.0;
    // The most steps a day credits.
    static final int DAILY_CAP = 5000;
    // "Near me" means a business within this many kilometres of the sent position.
    static final double NEAR_KM = 10.0;

    final StandInServer server;
    final JsonObject seed;

    private TabRoutes(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static void register(StandInServer server) {
        TabRoutes tabs = new TabRoutes(server, StandInServer.readSeed("tabs-seed.json"));
        server.routes.put("app/data_customer/notificationUnread", tabs::notificationUnread);
        server.routes.put("common/vip_banner/data", tabs::vipBanners);
        server.routes.put("common/coupon_list/getAllMoneyCoupon", tabs::couponPage);
        server.routes.put("app/data_customer/getAllFilters", tabs::allFilters);
        server.routes.put("app/data_customer/get_withdrawal_info", tabs::withdrawalInfo);
        server.routes.put("app/data_customer/addWalkStep", tabs::addWalkStep);
        server.routes.put("app/data_customer/getWalkHistory", tabs::walkHistory);
        server.routes.put("app/data_customer/getList", tabs::transactions);
        server.routes.put("app/data_customer/geyWalkPageData", tabs::walkPage);
        server.routes.put("common/search/get_all", tabs::searchAll);
        server.routes.put("app/data_customer/searchSuggest", tabs::searchSuggest);
        server.routes.put("app/data_customer/getProfileDetail", tabs::profileDetail);
    }

    // The day as the app names it: yyyy-MM-dd in Tehran's zone.
    static SimpleDateFormat dayFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        format.setLenient(false);
        return format;
    }

    static String today() {
        return dayFormat().format(new Date());
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static int intParam(Map<String, String> params, String key, int otherwise) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    // The user's steps by day: {"2026-12-16": [12 slot counts]}.
    private static JsonObject walks(JsonObject user) {
        if (!user.has("walks")) user.add("walks", new JsonObject());
        return user.getAsJsonObject("walks");
    }

    private static int daySteps(JsonObject walks, String day) {
        JsonArray slots = walks.getAsJsonArray(day);
        int sum = 0;
        if (slots != null) for (JsonElement slot : slots) sum += slot.getAsInt();
        return sum;
    }

    private static double coins(int steps) {
        return Math.floor(steps / STEPS_PER_COIN * 100) / 100;
    }

    private static String coinText(double coins) {
        return coins == Math.rint(coins) ? String.valueOf((long) coins) : String.valueOf(coins);
    }

    private JsonObject business(String id) {
        for (JsonElement business : seed.getAsJsonArray("businesses")) {
            if (text(business.getAsJsonObject(), "id").equals(id)) return business.getAsJsonObject();
        }
        throw new IllegalStateException("tabs-seed.json: no business " + id);
    }

    // notificationUnread: how many of the token's user's notifications are unread (unread 1).
    private Object notificationUnread(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        int unread = 0;
        synchronized (user) {
            for (JsonElement item : list(user, "notifications")) {
                JsonElement flag = item.getAsJsonObject().get("unread");
                if (flag != null && flag.getAsInt() == 1) unread++;
            }
        }
        JsonObject reply = StandInServer.success("unread notifications");
        reply.addProperty("unread", unread);
        return reply;
    }

    // vip_banner/data: every seeded VIP banner (no token); the app picks the ones its screen shows.
    private Object vipBanners(Map<String, String> params) {
        JsonObject reply = StandInServer.success("banners");
        reply.add("banners", seed.getAsJsonArray("banners").deepCopy());
        return reply;
    }

    // getAllMoneyCoupon: one page (page, from 1) of the seeded coupons that pass the sent filters:
    // activity field, expertise group and item ("field:id"), kind (paid or coin; all or none for
    // both), text q in the title or business name, province and town, price range (new price, or
    // coins for coin coupons) and businesses near lat/long; sorted by sort (1 newest, 2 most
    // viewed, 3 cheapest, 4 most expensive, else the seed's order). count is the matching total.
    private Object couponPage(Map<String, String> params) {
        int field = intParam(params, "field", 0);
        String group = params.getOrDefault("group", "");
        String item = params.getOrDefault("item", "");
        String kind = params.getOrDefault("kind", "all");
        String q = params.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        String country = params.getOrDefault("country_id", "");
        String zone = params.getOrDefault("zone_id", "");
        double min = number(params.getOrDefault("price_min", ""));
        double max = number(params.getOrDefault("price_max", ""));
        boolean near = "1".equals(params.get("business_near"));
        double lat = number(params.getOrDefault("lat", ""));
        double lng = number(params.getOrDefault("long", ""));
        if (near && (Double.isNaN(lat) || Double.isNaN(lng))) {
            return StandInServer.failure("near me needs lat and long");
        }
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            JsonObject business = business(text(coupon, "business"));
            boolean coin = "coin".equals(text(coupon, "kind"));
            double price = number(coin ? text(coupon, "coin") : text(coupon, "new_price"));
            if (field > 0 && business.get("field").getAsInt() != field) continue;
            // group: the business's expertise group, or the coupon's category (the coupon tab's spinner).
            if (!group.isEmpty() && !group.equals(business.get("field").getAsInt() + ":" + text(business, "group"))
                    && !group.equals(business.get("field").getAsInt() + ":" + text(coupon, "category"))) continue;
            if (!item.isEmpty() && !item.equals(business.get("field").getAsInt() + ":" + text(business, "item"))) continue;
            if (!kind.isEmpty() && !kind.equals("all") && !kind.equals(text(coupon, "kind"))) continue;
            if (!q.isEmpty() && !text(coupon, "title").toLowerCase(Locale.ROOT).contains(q)
                    && !text(business, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
            if (!country.isEmpty() && !country.equals("0") && !country.equals(text(business, "country_id"))) continue;
            if (!zone.isEmpty() && !zone.equals("0") && !zone.equals(text(business, "zone_id"))) continue;
            if (!Double.isNaN(min) && price < min) continue;
            if (!Double.isNaN(max) && price > max) continue;
            if (near && distanceKm(lat, lng, business) > NEAR_KM) continue;
            matching.add(coupon);
        }
        Comparator<JsonObject> order = null;
        switch (intParam(params, "sort", 0)) {
            case 1: order = Comparator.comparing((JsonObject c) -> text(c, "added")).reversed(); break;
            case 2: order = Comparator.comparingInt((JsonObject c) -> c.get("views").getAsInt()).reversed(); break;
            case 3: order = Comparator.comparingDouble(TabRoutes::couponPrice); break;
            case 4: order = Comparator.comparingDouble(TabRoutes::couponPrice).reversed(); break;
            default: break;
        }
        if (order != null) matching.sort(order);
        int page = Math.max(1, intParam(params, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            list.add(couponModel(matching.get(i)));
        }
        JsonObject reply = StandInServer.success("coupons");
        reply.add("list", list);
        reply.addProperty("total", String.valueOf(matching.size()));
        reply.addProperty("count", matching.size());
        return reply;
    }

    private static double couponPrice(JsonObject coupon) {
        return number("coin".equals(text(coupon, "kind")) ? text(coupon, "coin") : text(coupon, "new_price"));
    }

    private static double distanceKm(double lat, double lng, JsonObject business) {
        double lat2 = business.get("lat").getAsDouble(), lng2 = business.get("long").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // One coupon as CouponModel reads it (a coin coupon's id is coin_coupon_id, its cost coin).
    private JsonObject couponModel(JsonObject coupon) {
        return couponModel(coupon, business(text(coupon, "business")));
    }

    // The same for a coupon whose business is already at hand (ProfileRoutes' business pages).
    static JsonObject couponModel(JsonObject coupon, JsonObject business) {
        boolean coin = "coin".equals(text(coupon, "kind"));
        JsonObject model = new JsonObject();
        model.addProperty(coin ? "coin_coupon_id" : "money_coupon_id", text(coupon, "id"));
        model.addProperty("money_coupon_title", text(coupon, "title"));
        model.addProperty("kind", text(coupon, "kind"));
        model.addProperty("name", text(business, "name"));
        model.addProperty("location", text(business, "location"));
        model.addProperty("rate", text(business, "rate"));
        model.addProperty("authenticated", business.get("authenticated").getAsInt());
        model.addProperty("field", business.get("field").getAsInt());
        model.addProperty("image", text(coupon, "image"));
        model.addProperty("percent", text(coupon, "percent"));
        model.addProperty("percent_text", text(coupon, "percent"));
        model.addProperty("view_count", coupon.get("views").getAsInt());
        model.addProperty("count_used", String.valueOf(coupon.get("used").getAsInt()));
        model.addProperty("date", text(coupon, "added"));
        if (coin) {
            model.addProperty("coin", text(coupon, "coin"));
        } else {
            model.addProperty("price", text(coupon, "price"));
            model.addProperty("new_price", text(coupon, "new_price"));
            model.addProperty("can_buy", true);
        }
        return model;
    }

    // getAllFilters: the search tab's filter lists. Expertise groups and expertises come from the
    // activity-field catalogue (seed.json, medical field 1), insurances from the catalogue too;
    // center types and services and the provinces with their towns from tabs-seed.json. The
    // expertise groups, center types, insurances and provinces open with their "all" row (withAll).
    private Object allFilters(Map<String, String> params) {
        if (server.userFor(params.get("token")) == null) return StandInServer.failure("invalid token");
        JsonArray groups = new JsonArray();
        JsonArray expertises = new JsonArray();
        JsonArray fields = server.categories.getAsJsonArray("fields");
        if (fields != null) {
            for (JsonElement field : fields) {
                if (field.getAsJsonObject().get("id").getAsInt() != 1) continue;
                for (JsonElement g : field.getAsJsonObject().getAsJsonArray("groups")) {
                    JsonObject group = g.getAsJsonObject();
                    JsonObject entry = new JsonObject();
                    entry.addProperty("expertise_group_id", text(group, "id"));
                    entry.addProperty("name", text(group, "name"));
                    groups.add(entry);
                    for (JsonElement i : group.getAsJsonArray("items")) {
                        JsonObject expertise = new JsonObject();
                        expertise.addProperty("expertise_group_id", text(group, "id"));
                        expertise.addProperty("expertise_id", text(i.getAsJsonObject(), "id"));
                        expertise.addProperty("name", text(i.getAsJsonObject(), "name"));
                        expertises.add(expertise);
                    }
                }
            }
        }
        JsonArray insurances = new JsonArray();
        JsonArray known = server.categories.getAsJsonArray("insurances");
        if (known != null) {
            for (JsonElement i : known) {
                JsonObject insurance = new JsonObject();
                insurance.addProperty("insurance_id", text(i.getAsJsonObject(), "id"));
                insurance.addProperty("name", text(i.getAsJsonObject(), "name"));
                insurances.add(insurance);
            }
        }
        JsonObject reply = StandInServer.success("filters");
        reply.add("business_filter_1", withAll(groups, "expertise_group_id"));
        reply.add("business_filter_2", expertises);
        reply.add("center_filter_1", withAll(seed.getAsJsonArray("center_types"), "attribute_group_id", "attribute_id"));
        reply.add("center_filter_2", seed.getAsJsonArray("center_services").deepCopy());
        reply.add("insurances", withAll(insurances, "insurance_id"));
        reply.add("ostan_city", withAll(seed.getAsJsonArray("provinces"), "country_id"));
        reply.addProperty("count", String.valueOf(groups.size() + seed.getAsJsonArray("center_types").size()));
        return reply;
    }

    // A filter list headed by its "all" row (id 0): the search tab puts its own in that row's place,
    // the filter dialog starts on it, so a dialog applied untouched narrows nothing.
    private static JsonArray withAll(JsonArray rows, String... ids) {
        JsonObject all = new JsonObject();
        for (String id : ids) all.addProperty(id, "0");
        all.addProperty("name", "All");
        JsonArray list = new JsonArray();
        list.add(all);
        list.addAll(rows.deepCopy());
        return list;
    }

    // get_withdrawal_info: the token's user's income: earned (its "income" entries), withdrawn
    // and waiting (its "withdrawals", paid or not), what can still be withdrawn, the Sheba number
    // and whether the user is verified (authenticated 2), with the seeded texts.
    private Object withdrawalInfo(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        long earned = 0, paid = 0, waiting = 0;
        boolean verified;
        JsonObject data = new JsonObject();
        synchronized (user) {
            for (JsonElement income : list(user, "income")) earned += income.getAsJsonObject().get("amount").getAsLong();
            for (JsonElement w : list(user, "withdrawals")) {
                JsonObject withdrawal = w.getAsJsonObject();
                if ("1".equals(text(withdrawal, "paid"))) paid += withdrawal.get("amount").getAsLong();
                else waiting += withdrawal.get("amount").getAsLong();
            }
            verified = "2".equals(text(user, "authenticated"));
            data.addProperty("sheba", text(user, "sheba"));
        }
        JsonObject texts = seed.getAsJsonObject("income_texts");
        long available = Math.max(0, earned - paid - waiting);
        data.addProperty("authenticated", verified ? 2 : 0);
        data.addProperty("text_1", text(texts, verified ? "authenticated" : "not_authenticated"));
        data.addProperty("color_text_1", verified ? "#2E7D32" : "#C62828");
        data.addProperty("text_2", text(texts, "warning"));
        data.addProperty("text_3", text(texts, "rules"));
        data.addProperty("total_earn", String.valueOf(earned));
        data.addProperty("total_widral", String.valueOf(paid));
        data.addProperty("total_wait_for_pay", String.valueOf(waiting));
        data.addProperty("can_widral", String.valueOf(available));
        data.addProperty("can_widral_e", verified && available > 0 ? "1" : "0");
        JsonObject reply = StandInServer.success("withdrawal info");
        reply.add("data", data);
        return reply;
    }

    // addWalkStep: adds the sent steps to the user's day (walk_date, not after today) in its
    // time-of-day slot (0-11), up to the day's cap.
    private Object addWalkStep(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        int steps = intParam(params, "step", -1);
        int slot = intParam(params, "slot", -1);
        String day = params.getOrDefault("walk_date", "");
        if (steps < 0) return StandInServer.failure("invalid step count");
        if (slot < 0 || slot > 11) return StandInServer.failure("invalid slot");
        try {
            dayFormat().parse(day);
        } catch (ParseException e) {
            return StandInServer.failure("invalid walk_date");
        }
        if (day.length() != 10 || day.compareTo(today()) > 0) return StandInServer.failure("invalid walk_date");
        synchronized (user) {
            JsonObject walks = walks(user);
            if (!walks.has(day)) {
                JsonArray slots = new JsonArray();
                for (int i = 0; i < 12; i++) slots.add(0);
                walks.add(day, slots);
            }
            // A day credits at most DAILY_CAP steps (the walk screen's cap); steps past it are not added.
            int credited = Math.min(steps, Math.max(0, DAILY_CAP - daySteps(walks, day)));
            JsonArray slots = walks.getAsJsonArray(day);
            slots.set(slot, new com.google.gson.JsonPrimitive(slots.get(slot).getAsInt() + credited));
        }
        return StandInServer.success("steps added");
    }

    // getWalkHistory: today's date and, for each day the user walked, [steps, coins].
    private Object walkHistory(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject data = new JsonObject();
        synchronized (user) {
            JsonObject walks = walks(user);
            for (String day : walks.keySet()) {
                int steps = daySteps(walks, day);
                JsonArray entry = new JsonArray();
                entry.add((double) steps);
                entry.add(coins(steps));
                data.add(day, entry);
            }
        }
        JsonObject reply = StandInServer.success("walk history");
        reply.addProperty("today", today());
        reply.add("data", data);
        return reply;
    }

    // getList: a page (from start) of the user's transactions of a kind: walk (its walked days,
    // newest first, with the month's coins), gift (coins given to it) or bought (its bought coin
    // coupons, used all, used, unused or expired). more is 1 while rows remain.
    private Object transactions(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String kind = params.getOrDefault("kind", "walk");
        String used = params.getOrDefault("used", "all");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (user) {
            if (kind.equals("walk")) {
                JsonObject walks = walks(user);
                List<String> days = new ArrayList<>(walks.keySet());
                days.sort(Comparator.reverseOrder());
                for (String day : days) {
                    int steps = daySteps(walks, day);
                    double monthCoins = 0;
                    for (String other : days) if (other.startsWith(day.substring(0, 7))) monthCoins += coins(daySteps(walks, other));
                    JsonObject row = new JsonObject();
                    row.addProperty("date", day);
                    row.addProperty("day", String.valueOf(Integer.parseInt(day.substring(8))));
                    row.addProperty("month", day.substring(0, 7));
                    row.addProperty("month_title", day.substring(0, 7));
                    row.addProperty("month_coin", monthCoins);
                    row.addProperty("coin", coins(steps));
                    row.addProperty("steps", steps);
                    row.addProperty("title", "walk");
                    rows.add(row);
                }
            } else if (kind.equals("gift") || kind.equals("bought")) {
                for (JsonElement e : list(user, kind)) {
                    JsonObject row = e.getAsJsonObject();
                    boolean isUsed = "1".equals(text(row, "used")), expired = "1".equals(text(row, "expired"));
                    if (kind.equals("bought") && (used.equals("used") && !isUsed || used.equals("unused") && (isUsed || expired)
                            || used.equals("expired") && !expired)) continue;
                    rows.add(row.deepCopy());
                }
            } else {
                return StandInServer.failure("unknown kind " + kind);
            }
        }
        int start = Math.max(0, intParam(params, "start", 0));
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + PAGE_SIZE); i++) list.add(rows.get(i));
        JsonObject reply = StandInServer.success("transactions");
        reply.addProperty("kind", kind);
        reply.add("list", list);
        reply.addProperty("more", start + PAGE_SIZE < rows.size() ? 1 : 0);
        return reply;
    }

    // The coins the user may spend: those its walks earned and it was given (gifts), less those
    // its bought coin coupons cost and those it has locked (WalkRoutes). The caller holds the user.
    static double availableCoins(JsonObject user) {
        JsonObject walks = walks(user);
        double coins = 0;
        for (String day : walks.keySet()) coins += coins(daySteps(walks, day));
        for (JsonElement gift : list(user, "gift")) coins += number(text(gift.getAsJsonObject(), "coin"));
        for (JsonElement bought : list(user, "bought")) coins -= number(text(bought.getAsJsonObject(), "coin"));
        coins -= WalkRoutes.lockedCoins(user).doubleValue();
        return Math.max(0, Math.round(coins * 100) / 100.0);
    }

    // geyWalkPageData: the walk tab: today's steps and coins, all steps, the coin balance
    // (availableCoins), the chart series (today's 12 slots, the
    // last 7 days, this month's days) and the seeded coin coupons, only those near lat/long when
    // coin_coupon_near is 1. latest_coin_field is the field of the newest coin coupon listed.
    private Object walkPage(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        boolean near = intParam(params, "coin_coupon_near", 0) == 1;
        double lat = number(params.getOrDefault("lat", "")), lng = number(params.getOrDefault("long", ""));
        String today = today();
        JsonArray todaySlots = new JsonArray(), week = new JsonArray(), month = new JsonArray();
        int todaySteps, total = 0;
        double available;
        synchronized (user) {
            JsonObject walks = walks(user);
            for (String day : walks.keySet()) total += daySteps(walks, day);
            available = availableCoins(user);
            todaySteps = daySteps(walks, today);
            JsonArray slots = walks.getAsJsonArray(today);
            for (int i = 0; i < 12; i++) todaySlots.add(slots == null ? 0 : slots.get(i).getAsInt());
            SimpleDateFormat format = dayFormat();
            long noon;
            try {
                noon = format.parse(today).getTime() + 43200000L;
            } catch (ParseException e) {
                throw new IllegalStateException(e);
            }
            for (int back = 6; back >= 0; back--) week.add(daySteps(walks, format.format(new Date(noon - back * 86400000L))));
            int dayOfMonth = Integer.parseInt(today.substring(8));
            for (int back = dayOfMonth - 1; back >= 0; back--) month.add(daySteps(walks, format.format(new Date(noon - back * 86400000L))));
        }
        JsonArray coinCoupons = new JsonArray();
        String newest = "";
        int latestField = 1;
        for (JsonElement element : seed.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (!"coin".equals(text(coupon, "kind"))) continue;
            JsonObject business = business(text(coupon, "business"));
            if (near && (Double.isNaN(lat) || Double.isNaN(lng) || distanceKm(lat, lng, business) > NEAR_KM)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("coin_coupon_id", text(coupon, "id"));
            item.addProperty("title", text(coupon, "title"));
            item.addProperty("coin_need", text(coupon, "coin"));
            item.addProperty("address_show", text(business, "location"));
            item.addProperty("business_title", text(business, "name"));
            item.addProperty("image", text(coupon, "image"));
            item.addProperty("view_count", coupon.get("views").getAsInt());
            item.addProperty("percent_text", text(coupon, "percent"));
            item.addProperty("rate", text(business, "rate"));
            item.addProperty("authenticated", business.get("authenticated").getAsInt());
            coinCoupons.add(item);
            if (text(coupon, "added").compareTo(newest) > 0) {
                newest = text(coupon, "added");
                latestField = business.get("field").getAsInt();
            }
        }
        JsonObject chart = new JsonObject();
        chart.add("today", todaySlots);
        chart.add("week", week);
        chart.add("month", month);
        JsonObject reply = StandInServer.success("walk page");
        reply.addProperty("balance", coinText(available));
        reply.add("chart_data", chart);
        reply.add("coin_coupons", coinCoupons);
        reply.addProperty("total_walk", total);
        reply.addProperty("current_step", String.valueOf(todaySteps));
        reply.addProperty("daily_coin", (float) coins(todaySteps));
        reply.addProperty("latest_coin_field", latestField);
        return reply;
    }

    // search/get_all: one page (page, from 1; 20 a page) of the seeded businesses (kind 1) that
    // pass the search tab's filters: activity field, name (filter_name), expertise group and
    // expertise, province and town, or near lat/long (near 1, with the distance); sort 1 by rate,
    // 2 by name, 3 by distance (near only), else the seed's order.
    private Object searchAll(Map<String, String> params) {
        int field = intParam(params, "field", 0);
        String name = params.getOrDefault("filter_name", "").trim().toLowerCase(Locale.ROOT);
        String group = params.getOrDefault("expertise_group_id", "");
        String item = params.getOrDefault("expertise_id", "");
        String country = params.getOrDefault("country_id", "");
        String zone = params.getOrDefault("zone_id", "");
        boolean near = "1".equals(params.get("near"));
        double lat = number(params.getOrDefault("lat", "")), lng = number(params.getOrDefault("long", ""));
        if (near && (Double.isNaN(lat) || Double.isNaN(lng))) return StandInServer.failure("near needs lat and long");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("businesses")) {
            JsonObject business = element.getAsJsonObject();
            if (field > 0 && business.get("field").getAsInt() != field) continue;
            if (!name.isEmpty() && !text(business, "name").toLowerCase(Locale.ROOT).contains(name)) continue;
            if (!group.isEmpty() && !group.equals(text(business, "group"))) continue;
            if (!item.isEmpty() && !item.equals(text(business, "item"))) continue;
            if (!country.isEmpty() && !country.equals(text(business, "country_id"))) continue;
            if (!zone.isEmpty() && !zone.equals(text(business, "zone_id"))) continue;
            if (near && distanceKm(lat, lng, business) > NEAR_KM) continue;
            found.add(business);
        }
        switch (intParam(params, "sort", 0)) {
            case 1: found.sort(Comparator.comparingDouble((JsonObject b) -> number(text(b, "rate"))).reversed()); break;
            case 2: found.sort(Comparator.comparing((JsonObject b) -> text(b, "name"))); break;
            case 3: if (near) found.sort(Comparator.comparingDouble((JsonObject b) -> distanceKm(lat, lng, b))); break;
            default: break;
        }
        int page = Math.max(1, intParam(params, "page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) {
            JsonObject business = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("kind", 1);
            row.addProperty("id", text(business, "id"));
            row.addProperty("name", text(business, "name"));
            row.addProperty("nonmedical", business.get("field").getAsInt() != 1);
            row.addProperty("image", "");
            row.addProperty("verified", business.get("authenticated").getAsInt() == 2);
            row.addProperty("premium", false);
            row.addProperty("expertise", server.expertiseName(text(business, "item")));
            row.addProperty("expertise_group", server.expertiseName(text(business, "group")));
            row.addProperty("rate", text(business, "rate"));
            row.addProperty("count_comment", 0);
            row.addProperty("location", text(business, "location"));
            if (near) row.addProperty("distance", String.format(Locale.US, "%.1f", distanceKm(lat, lng, business)));
            list.add(row);
        }
        JsonObject reply = StandInServer.success("search");
        reply.addProperty("count", found.size());
        reply.add("list", list);
        return reply;
    }

    // searchSuggest (no token): up to 10 business names and coupon titles of the field (0: all)
    // that contain q, each with what it is (k); an empty q suggests nothing.
    private Object searchSuggest(Map<String, String> params) {
        String q = params.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int field = intParam(params, "field", 0);
        JsonArray items = new JsonArray();
        if (!q.isEmpty()) {
            for (JsonElement element : seed.getAsJsonArray("businesses")) {
                JsonObject business = element.getAsJsonObject();
                if ((field <= 0 || business.get("field").getAsInt() == field)
                        && text(business, "name").toLowerCase(Locale.ROOT).contains(q)) items.add(suggestion(text(business, "name"), "business"));
            }
            for (JsonElement element : seed.getAsJsonArray("coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if ((field <= 0 || business(text(coupon, "business")).get("field").getAsInt() == field)
                        && text(coupon, "title").toLowerCase(Locale.ROOT).contains(q)) items.add(suggestion(text(coupon, "title"), "coupon"));
            }
        }
        while (items.size() > 10) items.remove(items.size() - 1);
        JsonObject reply = StandInServer.success("suggestions");
        reply.add("items", items);
        return reply;
    }

    private static JsonObject suggestion(String text, String kind) {
        JsonObject item = new JsonObject();
        item.addProperty("t", text);
        item.addProperty("k", kind);
        return item;
    }

    // getProfileDetail: the token's user's profile as ProfileModel reads it (names and education
    // level as the first profile saved them; gender, email and image as the profile screen saves them).
    private Object profileDetail(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("profile");
        synchronized (user) {
            reply.addProperty("firstname", text(user, "firstname"));
            reply.addProperty("lastname", text(user, "lastname"));
            reply.addProperty("edu", text(user, "education_level"));
            reply.addProperty("gender", text(user, "gender"));
            reply.addProperty("email", text(user, "email"));
            reply.addProperty("mobile", text(user, "mobile"));
            reply.addProperty("image", text(user, "image"));
        }
        return reply;
    }
}
