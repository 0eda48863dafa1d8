/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the buyer's coupon
 * jobs. It answers from the coupons and businesses of
 * tabs-seed.json and the extras of coupon-seed.json (detail texts, purchase limits, comments, the
 * business each seeded owner runs, seeded wallet balances), and keeps in memory what the app
 * changes: money-coupon purchases (the user's "money_bought"), the wallet balance
 * ("wallet_balance", tomans), bought coin coupons (the user's "bought", which TabRoutes lists and
 * counts against the walked coins), pending bank payments by track code, comments, reports,
 * search clicks and panel passwords. Routes: getMoneyCouponDetail, getCoinCouponDetail,
 * buyCoinCoupon, get_bank_link, getBankResult, getPurchaseProfile, savePurchaseProfile,
 * getAllMyMoneyCoupon, checkMoneyCouponCode, setPanelPassword, addMoneyCouponComment,
 * addCoinCouponComment, addBusinessComment, addCenterComment, report and bank/pay
 * (the bank's payment page the bank link points at).
 * The bank's payment page is a billing service: a payment by bank stays unpaid unless the hook
 * `bank` (unpaid by default; only tests install another) says it was paid.
 */
package server;

import static server.StandInServer.text;
import static server.StandInServer.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class CouponRoutes {
    /** The bank's answer for a payment: whether the payment with this track code and amount was paid. */
    public interface Bank {
        boolean paid(String trackCode, long amount);
    }

    /** The bank payment stand-in: unpaid unless a test installs a hook that pays. */
    public static volatile Bank bank = (trackCode, amount) -> false;

    // The coupon and business lists shared with TabRoutes, and this class's own seed.
    final StandInServer server;
    final JsonObject tabs;
    final JsonObject seed;
    /** Pending and settled payments by track code: mobile, money_coupon_id, amount, via, paid. */
    public final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    /** Comments by what they are on: "money:101", "coin:201", "business:1", "center:4". */
    public final Map<String, JsonArray> comments = new ConcurrentHashMap<>();
    /** Reports as sent: mobile, text, page_report_type, id. */
    public final List<JsonObject> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private static CouponRoutes instance;

    private CouponRoutes(StandInServer server) {
        this.server = server;
        this.tabs = StandInServer.readSeed("tabs-seed.json");
        this.seed = StandInServer.readSeed("coupon-seed.json");
        for (JsonElement element : seed.getAsJsonArray("comments")) {
            JsonObject comment = element.getAsJsonObject().deepCopy();
            String key = text(comment, "on") + ":" + text(comment, "id");
            comment.remove("on");
            comment.remove("id");
            comments.computeIfAbsent(key, k -> new JsonArray()).add(comment);
        }
        for (Map.Entry<String, JsonElement> wallet : seed.getAsJsonObject("wallets").entrySet()) {
            JsonObject user = server.users.get(wallet.getKey());
            if (user != null) user.addProperty("wallet_balance", wallet.getValue().getAsLong());
        }
    }

    static void register(StandInServer server) {
        CouponRoutes routes = new CouponRoutes(server);
        instance = routes;
        server.routes.put("app/data_customer/getMoneyCouponDetail", routes::moneyCouponDetail);
        server.routes.put("app/data_customer/getCoinCouponDetail", routes::coinCouponDetail);
        server.routes.put("app/data_customer/buyCoinCoupon", routes::buyCoinCoupon);
        server.routes.put("app/data_customer/get_bank_link", routes::bankLink);
        server.routes.put("app/data_customer/getBankResult", routes::bankResult);
        server.routes.put("app/data_customer/getPurchaseProfile", routes::purchaseProfile);
        server.routes.put("app/data_customer/savePurchaseProfile", routes::savePurchaseProfile);
        server.routes.put("app/data_customer/getAllMyMoneyCoupon", routes::myMoneyCoupons);
        server.routes.put("app/data_customer/checkMoneyCouponCode", routes::checkCode);
        server.routes.put("app/data_customer/setPanelPassword", routes::setPanelPassword);
        server.routes.put("app/data_customer/addMoneyCouponComment", p -> routes.addComment(p, "money", "money_coupon_id"));
        server.routes.put("app/data_customer/addCoinCouponComment", p -> routes.addComment(p, "coin", "coin_coupon_id"));
        server.routes.put("app/data_customer/addBusinessComment", p -> routes.addComment(p, "business", "business_id"));
        server.routes.put("app/data_customer/addCenterComment", p -> routes.addComment(p, "center", "center_id"));
        server.routes.put("app/data_customer/report", routes::report);
        server.routes.put("bank/pay", routes::bankPage);
    }

    /** The coupon routes of a server (tests read the payments, comments and reports they hold). */
    public static CouponRoutes of(StandInServer server) {
        return instance != null && instance.server == server ? instance : null;
    }

    private static long amount(String value) {
        try {
            return Long.parseLong(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return format.format(new Date());
    }

    private static String fullName(JsonObject user) {
        return (text(user, "firstname") + " " + text(user, "lastname")).trim();
    }

    /** The seeded coupon with this id and kind ("paid" or "coin"), or null. */
    private JsonObject coupon(String id, String kind) {
        for (JsonElement element : tabs.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (text(coupon, "id").equals(id) && text(coupon, "kind").equals(kind)) return coupon;
        }
        return null;
    }

    private JsonObject business(String id) {
        for (JsonElement element : tabs.getAsJsonArray("businesses")) {
            if (text(element.getAsJsonObject(), "id").equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private JsonObject extras(String couponId) {
        JsonObject extras = seed.getAsJsonObject("coupons").getAsJsonObject(couponId);
        return extras == null ? new JsonObject() : extras;
    }

    private JsonArray commentsOn(String key) {
        JsonArray list = comments.get(key);
        return list == null ? new JsonArray() : list;
    }

    // The average of the comments' stars on a coupon, or the business's rate when there are none.
    private String rate(String key, JsonObject business) {
        JsonArray list = commentsOn(key);
        if (list.size() == 0) return text(business, "rate");
        double sum = 0;
        for (JsonElement comment : list) sum += Double.parseDouble(text(comment.getAsJsonObject(), "rate"));
        return String.format(Locale.US, "%.1f", sum / list.size());
    }

    private String newCode(String prefix) {
        return prefix + String.format("%06d", random.nextInt(1_000_000));
    }

    // How many of the money coupon the user has bought.
    private static int boughtCount(JsonObject user, String couponId) {
        int count = 0;
        for (JsonElement row : list(user, "money_bought")) {
            if (text(row.getAsJsonObject(), "money_coupon_id").equals(couponId)) count++;
        }
        return count;
    }

    // getMoneyCouponDetail: the money coupon with its business, comments and the token's user's
    // buying state: can_buy while the user has bought fewer than the coupon's purchase limit.
    private Object moneyCouponDetail(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("money_coupon_id", "");
        JsonObject coupon = coupon(id, "paid");
        if (coupon == null) return StandInServer.failure("unknown money coupon " + id);
        JsonObject business = business(text(coupon, "business"));
        JsonObject extras = extras(id);
        int limit = extras.has("purchase_limit") ? extras.get("purchase_limit").getAsInt() : 0;
        int bought;
        synchronized (user) {
            bought = boughtCount(user, id);
        }
        boolean limitReached = limit > 0 && bought >= limit;
        JsonObject item = new JsonObject();
        item.addProperty("money_coupon_id", id);
        item.addProperty("money_coupon_title", text(coupon, "title"));
        item.addProperty("name", text(business, "name"));
        item.addProperty("address", text(business, "location"));
        item.addProperty("lat", text(business, "lat"));
        item.addProperty("long", text(business, "long"));
        item.addProperty("authenticated", business.get("authenticated").getAsInt() == 2);
        item.addProperty("owner_field", String.valueOf(business.get("field").getAsInt()));
        item.addProperty("price", text(coupon, "price"));
        item.addProperty("new_price", text(coupon, "new_price"));
        item.addProperty("percent", text(coupon, "percent"));
        item.addProperty("description", text(extras, "description"));
        item.addProperty("condition", text(extras, "condition"));
        item.addProperty("days_time", text(extras, "days_time"));
        item.addProperty("count_used", String.valueOf(coupon.get("used").getAsInt()));
        item.addProperty("view_count", String.valueOf(coupon.get("views").getAsInt()));
        JsonArray list = commentsOn("money:" + id);
        item.add("comments", list.deepCopy());
        item.addProperty("count_comment", String.valueOf(list.size()));
        item.addProperty("count_rate", String.valueOf(list.size()));
        item.addProperty("rate", rate("money:" + id, business));
        item.add("images", new JsonArray());
        item.addProperty("type", "1");
        item.addProperty("txt", "");
        item.addProperty("code", "");
        item.addProperty("purchased", bought > 0);
        item.addProperty("purchase_count", bought);
        item.addProperty("purchase_limit", limit);
        item.addProperty("purchase_limit_reached", limitReached);
        item.addProperty("can_buy", !limitReached);
        item.addProperty("unavailable", false);
        item.addProperty("contact_name", text(business, "name"));
        JsonArray phones = new JsonArray();
        if (!text(extras, "phone").isEmpty()) phones.add(text(extras, "phone"));
        item.add("contact_phones", phones);
        JsonObject reply = StandInServer.success("money coupon");
        reply.addProperty("condition_to_buy", server.conditions);
        reply.add("list", item);
        return reply;
    }

    // The user's coin balance as the walk tab counts it: a hundredth of a coin for each ten
    // steps of each walked day, less the coins the bought coin coupons cost.
    private static double coinBalance(JsonObject user) {
        double balance = 0;
        JsonObject walks = user.has("walks") ? user.getAsJsonObject("walks") : new JsonObject();
        for (String day : walks.keySet()) {
            int steps = 0;
            for (JsonElement slot : walks.getAsJsonArray(day)) steps += slot.getAsInt();
            balance += Math.floor(steps / TabRoutes.STEPS_PER_COIN * 100) / 100;
        }
        for (JsonElement bought : list(user, "bought")) balance -= Double.parseDouble(text(bought.getAsJsonObject(), "coin"));
        return balance;
    }

    // getCoinCouponDetail: the coin coupon with its business, terms, contact and comments (no
    // status wrapper around data); count_view 1 counts a view.
    private Object coinCouponDetail(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("coin_coupon_id", "");
        JsonObject coupon = coupon(id, "coin");
        if (coupon == null) return StandInServer.failure("unknown coin coupon " + id);
        if ("1".equals(params.get("count_view"))) {
            synchronized (coupon) {
                coupon.addProperty("views", coupon.get("views").getAsInt() + 1);
            }
        }
        JsonObject business = business(text(coupon, "business"));
        JsonObject extras = extras(id);
        JsonObject data = new JsonObject();
        data.addProperty("title", text(coupon, "title"));
        data.addProperty("coin", text(coupon, "coin"));
        data.addProperty("box_2", text(extras, "description"));
        data.add("images", new JsonArray());
        data.addProperty("percent_text", text(coupon, "percent"));
        data.addProperty("business_title", text(business, "name"));
        data.addProperty("view_count", String.valueOf(coupon.get("views").getAsInt()));
        data.addProperty("can_buy", true);
        data.add("terms", seed.getAsJsonArray("coin_terms").deepCopy());
        JsonObject contact = new JsonObject();
        contact.addProperty("contact_name", text(business, "name"));
        contact.addProperty("contact_address", text(business, "location"));
        JsonArray phones = new JsonArray();
        if (!text(extras, "phone").isEmpty()) phones.add(text(extras, "phone"));
        contact.add("contact_phones", phones);
        contact.addProperty("lat", text(business, "lat"));
        contact.addProperty("long", text(business, "long"));
        data.add("contact", contact);
        data.addProperty("owner_type", 1);
        data.addProperty("field", business.get("field").getAsInt());
        data.addProperty("authenticated", business.get("authenticated").getAsInt());
        JsonArray list = commentsOn("coin:" + id);
        data.add("comments", list.deepCopy());
        data.addProperty("count_comment", list.size());
        data.addProperty("rate", rate("coin:" + id, business));
        JsonObject reply = StandInServer.success("coin coupon");
        reply.addProperty("condition_to_buy", server.conditions);
        reply.add("data", data);
        return reply;
    }

    // buyCoinCoupon: buys the coin coupon with the user's coins when the balance covers its
    // cost; the bought coupon (with its new code, valid for the coupon's days) joins the user's
    // "bought" list, which lowers the balance.
    private Object buyCoinCoupon(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("coin_coupon_id", "");
        JsonObject coupon = coupon(id, "coin");
        if (coupon == null) return StandInServer.failure("unknown coin coupon " + id);
        double cost = Double.parseDouble(text(coupon, "coin"));
        JsonObject business = business(text(coupon, "business"));
        String code = newCode("CC");
        synchronized (user) {
            if (coinBalance(user) < cost) return StandInServer.failure("not enough coins");
            int days = (int) amount(text(extras(id), "days_time"));
            JsonObject row = new JsonObject();
            row.addProperty("coin_coupon_id", id);
            row.addProperty("title", text(coupon, "title"));
            row.addProperty("coin", text(coupon, "coin"));
            row.addProperty("code", code);
            row.addProperty("time", now("yyyy-MM-dd HH:mm"));
            row.addProperty("expire", TabRoutes.dayFormat().format(new Date(System.currentTimeMillis() + days * 86400000L)));
            row.addProperty("expired", 0);
            row.addProperty("used", 0);
            row.addProperty("business_title", text(business, "name"));
            row.addProperty("business", text(business, "id"));
            row.addProperty("authenticated", business.get("authenticated").getAsInt());
            row.addProperty("percent_text", text(coupon, "percent"));
            row.addProperty("rate", text(business, "rate"));
            row.addProperty("address_show", text(business, "location"));
            row.addProperty("image", text(coupon, "image"));
            list(user, "bought").add(row);
        }
        JsonObject reply = StandInServer.success("coin coupon bought");
        reply.addProperty("code", code);
        return reply;
    }

    // Records a paid purchase of a money coupon for the payment's user, with a new code.
    private JsonObject settle(JsonObject payment) {
        JsonObject user = server.users.get(text(payment, "mobile"));
        String id = text(payment, "money_coupon_id");
        JsonObject coupon = coupon(id, "paid");
        JsonObject business = business(text(coupon, "business"));
        JsonObject row = new JsonObject();
        row.addProperty("money_coupon_id", id);
        row.addProperty("money_coupon_title", text(coupon, "title"));
        row.addProperty("code", newCode("MC"));
        row.addProperty("date_buy", now("yyyy-MM-dd"));
        row.addProperty("buy_text", now("yyyy-MM-dd HH:mm"));
        int days = (int) amount(text(extras(id), "days_time"));
        row.addProperty("expire_text", TabRoutes.dayFormat().format(new Date(System.currentTimeMillis() + days * 86400000L)));
        row.addProperty("buy_month", now("yyyy-MM"));
        row.addProperty("buy_month_title", now("yyyy-MM"));
        row.addProperty("amount", text(payment, "amount"));
        row.addProperty("paid_amount", text(payment, "amount"));
        row.addProperty("remaining_amount", "0");
        row.addProperty("paid_raw", amount(text(payment, "amount")));
        row.addProperty("used", false);
        row.addProperty("expired", 0);
        row.addProperty("owner", text(business, "name"));
        row.addProperty("owner_type", 1);
        row.addProperty("owner_id", text(business, "id"));
        row.addProperty("owner_verified", business.get("authenticated").getAsInt() == 2);
        row.addProperty("percent", (int) amount(text(coupon, "percent")));
        row.addProperty("rate", text(business, "rate"));
        row.addProperty("price", text(coupon, "new_price"));
        row.addProperty("address", text(business, "location"));
        row.addProperty("image", text(coupon, "image"));
        row.addProperty("track_code", text(payment, "track_code"));
        synchronized (user) {
            list(user, "money_bought").add(row);
        }
        payment.addProperty("paid", true);
        payment.addProperty("code", text(row, "code"));
        return row;
    }

    // get_bank_link: starts buying a money coupon at its new price. A user without a first and
    // last name is asked for them first (status profile_required). With wallet 1 the price comes
    // off the wallet balance, which must cover it, and the purchase is made at once (paid 1 with a
    // track code); otherwise a pending payment gets a track code and the bank's payment page link
    // (Base64). A coupon the user may not buy again is refused.
    private Object bankLink(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault("money_coupon_id", "");
        JsonObject coupon = coupon(id, "paid");
        if (coupon == null) return StandInServer.failure("unknown money coupon " + id);
        long price = amount(text(coupon, "new_price"));
        boolean wallet = "1".equals(params.get("wallet"));
        JsonObject payment = new JsonObject();
        String trackCode = newCode("TR");
        synchronized (user) {
            if (text(user, "firstname").isBlank() || text(user, "lastname").isBlank()) {
                JsonObject reply = StandInServer.success("purchase profile required");
                reply.addProperty("status", "profile_required");
                reply.addProperty("firstname", text(user, "firstname"));
                reply.addProperty("lastname", text(user, "lastname"));
                return reply;
            }
            int limit = extras(id).has("purchase_limit") ? extras(id).get("purchase_limit").getAsInt() : 0;
            if (limit > 0 && boughtCount(user, id) >= limit) {
                return linkFailure("purchase limit reached");
            }
            payment.addProperty("track_code", trackCode);
            payment.addProperty("mobile", text(user, "mobile"));
            payment.addProperty("money_coupon_id", id);
            payment.addProperty("amount", String.valueOf(price));
            payment.addProperty("via", wallet ? "wallet" : "bank");
            payment.addProperty("paid", false);
            if (wallet) {
                long balance = user.has("wallet_balance") ? user.get("wallet_balance").getAsLong() : 0;
                if (balance < price) return linkFailure("not enough money in the wallet");
                user.addProperty("wallet_balance", balance - price);
            }
        }
        payments.put(trackCode, payment);
        JsonObject reply = StandInServer.success(wallet ? "paid from the wallet" : "bank payment started");
        reply.addProperty("track_code", trackCode);
        if (wallet) {
            settle(payment);
            reply.addProperty("paid", 1);
        } else {
            String page = server.baseUrl() + "index.php?route=bank/pay&track_code=" + trackCode;
            reply.addProperty("link", Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8)));
            reply.addProperty("paid", 0);
        }
        return reply;
    }

    private static JsonObject linkFailure(String text) {
        JsonObject reply = StandInServer.failure(text);
        reply.addProperty("description_text", text);
        return reply;
    }

    // getBankResult: the outcome of the payment with this track code, the token's user's own. A
    // bank payment is settled once the bank says it was paid; the reply carries the coupon's code.
    private Object bankResult(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject payment = payments.get(params.getOrDefault("track_code", ""));
        if (payment == null || !text(payment, "mobile").equals(text(user, "mobile"))) {
            return StandInServer.failure("unknown track code");
        }
        synchronized (payment) {
            payment.addProperty("asked", true);
            if (!payment.get("paid").getAsBoolean()
                    && bank.paid(text(payment, "track_code"), amount(text(payment, "amount")))) {
                settle(payment);
            }
        }
        if (!payment.get("paid").getAsBoolean()) {
            JsonObject reply = StandInServer.failure("the payment was not completed");
            reply.addProperty("description_text", "the payment was not completed");
            return reply;
        }
        JsonObject reply = StandInServer.success("payment completed");
        reply.addProperty("description_text", "payment completed");
        reply.addProperty("rf_id", text(payment, "track_code"));
        reply.addProperty("code", text(payment, "code"));
        long balance = user.has("wallet_balance") ? user.get("wallet_balance").getAsLong() : 0;
        reply.addProperty("remaining_amount_text", String.valueOf(balance));
        return reply;
    }

    // bank/pay: the bank's payment page that get_bank_link links to, as far as a stand-in has one:
    // it tells the payment's amount and whether the bank says it was paid (unpaid unless a test's
    // hook pays).
    private Object bankPage(Map<String, String> params) {
        JsonObject payment = payments.get(params.getOrDefault("track_code", ""));
        if (payment == null) return StandInServer.failure("unknown track code");
        JsonObject reply = StandInServer.success("bank payment page");
        reply.addProperty("amount", text(payment, "amount"));
        reply.addProperty("paid", payment.get("paid").getAsBoolean()
                || bank.paid(text(payment, "track_code"), amount(text(payment, "amount"))));
        return reply;
    }

    // getPurchaseProfile: the names a purchase is made out to (the user's first and last name).
    private Object purchaseProfile(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("purchase profile");
        synchronized (user) {
            reply.addProperty("firstname", text(user, "firstname"));
            reply.addProperty("lastname", text(user, "lastname"));
            reply.addProperty("needs_completion", text(user, "firstname").isBlank() || text(user, "lastname").isBlank());
        }
        return reply;
    }

    // savePurchaseProfile: stores both names, each of which is required.
    private Object savePurchaseProfile(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String firstname = params.getOrDefault("firstname", "").trim();
        String lastname = params.getOrDefault("lastname", "").trim();
        if (firstname.isEmpty() || lastname.isEmpty()) return StandInServer.failure("first and last name are required");
        synchronized (user) {
            user.addProperty("firstname", firstname);
            user.addProperty("lastname", lastname);
        }
        return StandInServer.success("purchase profile saved");
    }

    // getAllMyMoneyCoupon: the token's user's bought money coupons, newest first.
    private Object myMoneyCoupons(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonArray list = new JsonArray();
        synchronized (user) {
            JsonArray bought = list(user, "money_bought");
            for (int i = bought.size() - 1; i >= 0; i--) list.add(bought.get(i).deepCopy());
        }
        JsonObject reply = StandInServer.success("bought coupons");
        reply.add("list", list);
        return reply;
    }

    // checkMoneyCouponCode: a business owner checks a buyer's code. A code of a money coupon of
    // the owner's business (or, with coin_card 1, of a coin coupon of it) that is unused is
    // accepted and marked used, with the buyer's name; a used code is refused with who used it
    // and when; any other code is unknown.
    private Object checkCode(Map<String, String> params) {
        JsonObject owner = server.userFor(params.get("token"));
        if (owner == null) return StandInServer.failure("invalid token");
        String businessId = text(seed.getAsJsonObject("owners"), text(owner, "mobile"));
        if (businessId.isEmpty()) return StandInServer.failure("only a business owner can check codes");
        String code = params.getOrDefault("code", "").trim().toUpperCase(Locale.ROOT);
        boolean coinCards = "1".equals(params.get("coin_card"));
        for (JsonObject buyer : server.users.values()) {
            synchronized (buyer) {
                for (String key : coinCards ? new String[] {"money_bought", "bought"} : new String[] {"money_bought"}) {
                    for (JsonElement element : list(buyer, key)) {
                        JsonObject row = element.getAsJsonObject();
                        boolean coin = key.equals("bought");
                        String rowBusiness = coin ? text(row, "business")
                                : text(coupon(text(row, "money_coupon_id"), "paid"), "business");
                        if (!code.equals(text(row, "code")) || !businessId.equals(rowBusiness)) continue;
                        JsonObject card = coin ? coinCard(row) : moneyCard(row);
                        boolean used = coin ? "1".equals(text(row, "used")) : row.get("used").getAsBoolean();
                        if (used) {
                            JsonObject reply = StandInServer.failure("this code was used before");
                            reply.add("coupon", card);
                            reply.addProperty("used_by_name", fullName(buyer));
                            reply.addProperty("used_at_text", text(row, "used_at"));
                            return reply;
                        }
                        if (coin) row.addProperty("used", 1);
                        else row.addProperty("used", true);
                        row.addProperty("checked", 1);
                        row.addProperty("used_at", now("yyyy-MM-dd HH:mm"));
                        JsonObject reply = StandInServer.success("the code is valid");
                        reply.add("coupon", card);
                        reply.addProperty("buyer_name", fullName(buyer));
                        return reply;
                    }
                }
            }
        }
        return StandInServer.failure("unknown code");
    }

    // A bought money coupon as CouponModel reads it.
    private JsonObject moneyCard(JsonObject row) {
        JsonObject coupon = coupon(text(row, "money_coupon_id"), "paid");
        JsonObject business = business(text(coupon, "business"));
        JsonObject card = new JsonObject();
        card.addProperty("money_coupon_id", text(coupon, "id"));
        card.addProperty("money_coupon_title", text(coupon, "title"));
        card.addProperty("kind", "paid");
        card.addProperty("name", text(business, "name"));
        card.addProperty("location", text(business, "location"));
        card.addProperty("percent", text(coupon, "percent"));
        card.addProperty("percent_text", text(coupon, "percent"));
        card.addProperty("price", text(coupon, "price"));
        card.addProperty("new_price", text(coupon, "new_price"));
        card.addProperty("image", text(coupon, "image"));
        return card;
    }

    // A bought coin coupon as CouponModel reads it.
    private JsonObject coinCard(JsonObject row) {
        JsonObject coupon = coupon(text(row, "coin_coupon_id"), "coin");
        JsonObject card = new JsonObject();
        card.addProperty("coin_coupon_id", text(row, "coin_coupon_id"));
        card.addProperty("money_coupon_title", text(row, "title"));
        card.addProperty("kind", "coin");
        card.addProperty("name", text(row, "business_title"));
        card.addProperty("location", text(row, "address_show"));
        card.addProperty("coin", text(row, "coin"));
        card.addProperty("percent", text(coupon, "percent"));
        card.addProperty("percent_text", text(row, "percent_text"));
        card.addProperty("image", text(row, "image"));
        return card;
    }

    // The panel password rules the app checks too: at least 8 characters with an upper and a
    // lower case ASCII letter, a digit and another character.
    static boolean strongPassword(String password) {
        return password.length() >= 8 && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*")
                && password.matches(".*[0-9].*") && password.matches("(?s).*[^A-Za-z0-9].*");
    }

    private static String digest(String password) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : hash) out.append(String.format("%02x", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // setPanelPassword: the business web panel's user name (the owner's mobile); with info 1 and
    // no password only that, else the password (kept as a SHA-256 digest) must match its
    // confirmation and keep the rules.
    private Object setPanelPassword(Map<String, String> params) {
        JsonObject owner = server.userFor(params.get("token"));
        if (owner == null) return StandInServer.failure("invalid token");
        if (text(seed.getAsJsonObject("owners"), text(owner, "mobile")).isEmpty()) {
            return StandInServer.failure("only a business owner has a panel");
        }
        String password = params.getOrDefault("password", "");
        JsonObject reply;
        if ("1".equals(params.get("info")) && password.isEmpty()) {
            reply = StandInServer.success("panel");
        } else if (!password.equals(params.getOrDefault("confirm", ""))) {
            reply = StandInServer.failure("the password and its confirmation differ");
        } else if (!strongPassword(password)) {
            reply = StandInServer.failure("the password is too weak");
        } else {
            synchronized (owner) {
                owner.addProperty("panel_password", digest(password));
            }
            reply = StandInServer.success("panel password saved");
        }
        reply.addProperty("username", text(owner, "mobile"));
        return reply;
    }

    // add...Comment: a comment with 1 to 5 stars and some text on a money or coin coupon, a
    // business or a center that exists, under the user's name.
    private Object addComment(Map<String, String> params, String on, String idKey) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String id = params.getOrDefault(idKey, "");
        boolean known = on.equals("money") ? coupon(id, "paid") != null
                : on.equals("coin") ? coupon(id, "coin") != null
                : on.equals("business") ? business(id) != null
                : !id.isBlank();
        if (!known) return StandInServer.failure("unknown " + on + " " + id);
        String txt = params.getOrDefault("txt", "").trim();
        double rate;
        try {
            rate = Double.parseDouble(params.getOrDefault("rate", ""));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate < 1 || rate > 5) return StandInServer.failure("rate from 1 to 5 stars");
        if (txt.isEmpty()) return StandInServer.failure("the comment is empty");
        JsonObject comment = new JsonObject();
        comment.addProperty("full_name", fullName(user).isEmpty() ? text(user, "mobile") : fullName(user));
        comment.addProperty("txt", txt);
        comment.addProperty("rate", String.valueOf((int) Math.round(rate)));
        comment.addProperty("date_added", now("yyyy-MM-dd"));
        JsonArray list = comments.computeIfAbsent(on + ":" + id, k -> new JsonArray());
        synchronized (list) {
            list.add(comment);
        }
        return StandInServer.success("comment saved");
    }

    // report: a complaint about a page (page_report_type names what it is, id which one) with
    // some text.
    private Object report(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String text = params.getOrDefault("text", "").trim();
        if (text.isEmpty()) return StandInServer.failure("the report is empty");
        if (params.getOrDefault("id", "").isBlank() || params.getOrDefault("page_report_type", "").isBlank()) {
            return StandInServer.failure("what is reported is missing");
        }
        JsonObject report = new JsonObject();
        report.addProperty("mobile", text(user, "mobile"));
        report.addProperty("text", text);
        report.addProperty("page_report_type", params.get("page_report_type"));
        report.addProperty("id", params.get("id"));
        synchronized (reports) {
            reports.add(report);
        }
        return StandInServer.success("report received");
    }
}
