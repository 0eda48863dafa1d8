/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the wallet and the
 * notifications. It keeps, per user, the wallet balance in tomans
 * ("wallet_balance", which coupon purchases from the wallet spend),
 * its transactions ("wallet_history": in, amount, title, date), the coins given with top-ups
 * ("gift", as the walk tab's gift list reads them) and the notifications ("notifications", seeded
 * per mobile from wallet-seed.json beside this file; unread 1 until a list call marks them read).
 * Routes: notificationList, getWallet and getWalletPay (one reply: balance, limits, presets, gift
 * tiers and this month's gift left, history), walletTopup (starts a payment and answers the bank
 * page's address) and the wallet's side of bank/pay, the bank's payment page (a coupon payment's
 * side is CouponRoutes'). The bank is billing: CouponRoutes.bank decides whether a payment is
 * paid, and it answers unpaid unless a test installs one that pays.
 */
package server;

import static server.StandInServer.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class WalletRoutes {
    static final long MIN_TOPUP = 50_000, MAX_TOPUP = 2_000_000, MAX_BALANCE = 5_000_000;
    // Gift coins per toman for a top-up of at least each amount (the highest tier reached counts),
    // and the month's cap: 200,000 tomans give 2 coins, 500,000 give 6, 1,000,000 give 15.
    static final long[] TIER_FROM = {200_000, 500_000, 1_000_000};
    static final double[] TIER_RATE = {0.00001, 0.000012, 0.000015};
    static final long MONTHLY_GIFT_CAP = 30;

    final StandInServer server;
    final JsonObject seed;
    // Payments started and not yet settled: reference to {token, amount, back}.
    final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    // Ids of the notifications the server makes, after the seeded ones.
    final AtomicInteger nextNotificationId = new AtomicInteger(1000);

    private WalletRoutes(StandInServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
    }

    static void register(StandInServer server) {
        JsonObject seed = StandInServer.readSeed("wallet-seed.json");
        WalletRoutes wallet = new WalletRoutes(server, seed);
        for (Map.Entry<String, JsonElement> entry : seed.getAsJsonObject("notifications").entrySet()) {
            JsonObject user = server.users.get(entry.getKey());
            if (user != null) user.add("notifications", entry.getValue().deepCopy());
        }
        server.routes.put("app/data_customer/notificationList", wallet::notificationList);
        server.routes.put("app/data_customer/getWallet", wallet::walletPage);
        server.routes.put("app/data_customer/getWalletPay", wallet::walletPage);
        server.routes.put("app/data_customer/walletTopup", wallet::startTopUp);
        // One bank page: a wallet top-up's payment by its ref, a coupon's by its track code.
        StandInServer.Route couponBank = server.routes.get("bank/pay");
        server.routes.put("bank/pay", params -> params.containsKey("ref") ? wallet.bankPage(params) : couponBank.answer(params));
    }

    private static long balance(JsonObject user) {
        return user.has("wallet_balance") ? user.get("wallet_balance").getAsLong() : 0;
    }

    // Coins given with top-ups this month (the gift list's dates start with yyyy-MM).
    private static long giftedThisMonth(JsonObject user) {
        String month = TabRoutes.today().substring(0, 7);
        long coins = 0;
        for (JsonElement gift : list(user, "gift")) {
            JsonObject row = gift.getAsJsonObject();
            if (row.get("date").getAsString().startsWith(month)) coins += row.get("coin").getAsLong();
        }
        return coins;
    }

    // notificationList: the user's notifications, newest first, with the category chips; with
    // mark_read 1 they are all read afterwards (the reply still shows which were unread).
    private Object notificationList(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonArray rows = new JsonArray();
        synchronized (user) {
            JsonArray notifications = list(user, "notifications");
            for (int i = notifications.size() - 1; i >= 0; i--) rows.add(notifications.get(i).deepCopy());
            if ("1".equals(params.get("mark_read"))) {
                for (JsonElement item : notifications) item.getAsJsonObject().addProperty("unread", 0);
            }
        }
        JsonObject reply = StandInServer.success("notifications");
        reply.add("categories", seed.getAsJsonArray("categories").deepCopy());
        reply.add("list", rows);
        return reply;
    }

    // getWallet / getWalletPay: what the wallet screen shows.
    private Object walletPage(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("wallet");
        JsonArray tiers = new JsonArray(), tiersText = new JsonArray(), presets = new JsonArray();
        for (int i = 0; i < TIER_FROM.length; i++) {
            JsonArray pair = new JsonArray();
            pair.add(TIER_FROM[i]);
            pair.add(TIER_RATE[i]);
            tiers.add(pair);
            tiersText.add("Top up " + TIER_FROM[i] + " tomans or more: " + Math.round(TIER_RATE[i] * 1_000_000) + " coins per million tomans");
            JsonObject preset = new JsonObject();
            preset.addProperty("text", String.valueOf(TIER_FROM[i]));
            presets.add(preset);
        }
        synchronized (user) {
            reply.addProperty("balance", String.valueOf(balance(user)));
            reply.addProperty("gift_left", String.valueOf(Math.max(0, MONTHLY_GIFT_CAP - giftedThisMonth(user))));
            JsonArray history = new JsonArray();
            JsonArray rows = list(user, "wallet_history");
            for (int i = rows.size() - 1; i >= 0; i--) history.add(rows.get(i).deepCopy());
            reply.add("history", history);
        }
        reply.addProperty("max_balance", String.valueOf(MAX_BALANCE));
        reply.addProperty("min_topup", MIN_TOPUP);
        reply.addProperty("max_topup", MAX_TOPUP);
        reply.addProperty("cap", String.valueOf(MONTHLY_GIFT_CAP));
        reply.add("tiers", tiers);
        reply.add("tiers_text", tiersText);
        reply.add("presets", presets);
        return reply;
    }

    // walletTopup: checks the amount against the limits and the balance cap, keeps the payment and
    // answers the bank page's address for it.
    private Object startTopUp(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        long amount;
        try {
            amount = Long.parseLong(params.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return StandInServer.failure("amount is not a number");
        }
        if (amount < MIN_TOPUP || amount > MAX_TOPUP) return StandInServer.failure("amount out of range");
        synchronized (user) {
            if (balance(user) + amount > MAX_BALANCE) return StandInServer.failure("the wallet would pass its maximum balance");
        }
        String ref = UUID.randomUUID().toString();
        JsonObject payment = new JsonObject();
        payment.addProperty("token", params.get("token"));
        payment.addProperty("amount", amount);
        payment.addProperty("back", params.getOrDefault("back_to", ""));
        payments.put(ref, payment);
        JsonObject reply = StandInServer.success("payment started");
        reply.addProperty("url", server.baseUrl() + "index.php?route=bank/pay&ref=" + ref);
        return reply;
    }

    // bank/pay: the bank settles the payment once (paid only if CouponRoutes.bank says so). A
    // paid top-up credits the wallet, gives the tier's coins within the month's cap and leaves a
    // notification. The reply names the address the bank sends the user back to (the app's
    // wallet link with ok, msg and back).
    private Object bankPage(Map<String, String> params) {
        String ref = params.getOrDefault("ref", "");
        JsonObject payment = payments.remove(ref);
        if (payment == null) return StandInServer.failure("unknown payment");
        boolean paid = CouponRoutes.bank.paid(ref, payment.get("amount").getAsLong());
        String message = paid ? "Your wallet was topped up." : "The payment was not made.";
        JsonObject user = server.userFor(payment.get("token").getAsString());
        if (paid && user != null) {
            long amount = payment.get("amount").getAsLong();
            synchronized (user) {
                user.addProperty("wallet_balance", balance(user) + amount);
                JsonObject row = new JsonObject();
                row.addProperty("in", true);
                row.addProperty("amount", String.valueOf(amount));
                row.addProperty("title", "Wallet top-up");
                row.addProperty("date", TabRoutes.today());
                list(user, "wallet_history").add(row);
                double rate = 0;
                for (int i = 0; i < TIER_FROM.length; i++) if (amount >= TIER_FROM[i]) rate = TIER_RATE[i];
                long coins = Math.min((long) Math.floor(amount * rate), Math.max(0, MONTHLY_GIFT_CAP - giftedThisMonth(user)));
                if (coins > 0) {
                    JsonObject gift = new JsonObject();
                    gift.addProperty("title", "Wallet top-up gift");
                    gift.addProperty("coin", coins);
                    gift.addProperty("date", TabRoutes.today());
                    list(user, "gift").add(gift);
                }
                JsonObject note = new JsonObject();
                note.addProperty("id", String.valueOf(nextNotificationId.incrementAndGet()));
                note.addProperty("category", "coin");
                note.addProperty("type", "wallet_topup");
                note.addProperty("title", "Wallet top-up");
                note.addProperty("body", message);
                note.addProperty("unread", 1);
                note.addProperty("time", TabRoutes.today());
                list(user, "notifications").add(note);
            }
        }
        JsonObject reply = paid ? StandInServer.success(message) : StandInServer.failure(message);
        reply.addProperty("paid", paid);
        reply.addProperty("return", "exampleapp://wallet?ok=" + (paid ? 1 : 0) + "&msg=" + URLEncoder.encode(message, StandardCharsets.UTF_8)
                + "&back=" + URLEncoder.encode(payment.get("back").getAsString(), StandardCharsets.UTF_8));
        return reply;
    }
}
