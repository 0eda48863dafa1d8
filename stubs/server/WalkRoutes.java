/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the walk tab and coins.
 * The steps, history, transactions and walk page are TabRoutes' (addWalkStep, getWalkHistory,
 * getList, geyWalkPageData); this class answers the coin lock (getCoinLock, addCoinLock) and the
 * referral code (getReferral, applyReferralCode) from the token's user: its "locks" (coins locked
 * for months, each with its reward and release day) and its "referral" (its own code and the code
 * it entered), with the rate, months, limits and gift read from walk-seed.json beside this file.
 * A lock comes out of the available coins (TabRoutes.availableCoins); an entered code gives its
 * owner a coin gift (the owner's "gift" list, which TabRoutes lists and counts).
 */
package server;

import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

final class WalkRoutes {
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    final StandInServer server;
    final JsonObject lock;
    final JsonObject referral;
    private final SecureRandom random = new SecureRandom();

    private WalkRoutes(StandInServer server, JsonObject seed) {
        this.server = server;
        this.lock = seed.getAsJsonObject("coin_lock");
        this.referral = seed.getAsJsonObject("referral");
    }

    static void register(StandInServer server) {
        WalkRoutes walk = new WalkRoutes(server, StandInServer.readSeed("walk-seed.json"));
        server.routes.put("app/data_customer/getCoinLock", walk::coinLock);
        server.routes.put("app/data_customer/addCoinLock", walk::addCoinLock);
        server.routes.put("app/data_customer/getReferral", walk::referral);
        server.routes.put("app/data_customer/applyReferralCode", walk::applyReferralCode);
    }

    private static BigDecimal amount(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    // A refusal as the walk tab's sheets read it: the reason under "message" as well.
    private static JsonObject refused(String text) {
        JsonObject reply = StandInServer.failure(text);
        reply.addProperty("message", text);
        return reply;
    }

    // The coins the user has locked (all its locks).
    static BigDecimal lockedCoins(JsonObject user) {
        BigDecimal locked = BigDecimal.ZERO;
        JsonArray locks = user.getAsJsonArray("locks");
        if (locks != null) for (JsonElement l : locks) locked = locked.add(new BigDecimal(text(l.getAsJsonObject(), "coin")));
        return locked;
    }

    // The coin-lock state as CoinLockHelper.bindRateData reads it ("data"): rate, months, the
    // available balance, what is locked and the rewards on the way, the room left under the most
    // one may lock, the least a lock takes and the locks themselves.
    private JsonObject lockState(JsonObject user) {
        JsonObject data = new JsonObject();
        BigDecimal locked = lockedCoins(user), reward = BigDecimal.ZERO;
        JsonArray locks = new JsonArray();
        JsonArray held = user.getAsJsonArray("locks");
        if (held != null) {
            for (JsonElement l : held) {
                locks.add(l.deepCopy());
                reward = reward.add(new BigDecimal(text(l.getAsJsonObject(), "reward")));
            }
        }
        data.addProperty("rate", text(lock, "rate"));
        data.add("months", lock.getAsJsonArray("months").deepCopy());
        data.addProperty("balance", plain(BigDecimal.valueOf(TabRoutes.availableCoins(user))));
        data.addProperty("locked", plain(locked));
        data.addProperty("reward", plain(reward));
        data.addProperty("room", plain(new BigDecimal(text(lock, "max_locked")).subtract(locked).max(BigDecimal.ZERO)));
        data.addProperty("min", text(lock, "min"));
        data.add("locks", locks);
        JsonObject reply = StandInServer.success("coin lock");
        reply.add("data", data);
        return reply;
    }

    // getCoinLock: the token's user's coin-lock state.
    private Object coinLock(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return refused("invalid token");
        synchronized (user) {
            return lockState(user);
        }
    }

    // addCoinLock: locks coin coins for months (one of the offered months); the amount must be at
    // least the minimum and fit both the available balance and the room left. The reward is the
    // monthly rate of the coins times the months; the lock is released that many months from today
    // (Tehran's date). The reply carries the new state.
    private Object addCoinLock(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return refused("invalid token");
        BigDecimal coin = amount(params.getOrDefault("coin", ""));
        String months = params.getOrDefault("months", "").trim();
        if (coin == null || coin.signum() <= 0) return refused("invalid coin amount");
        boolean offered = false;
        for (JsonElement m : lock.getAsJsonArray("months")) offered |= m.getAsString().equals(months);
        if (!offered) return refused("invalid months");
        if (coin.compareTo(new BigDecimal(text(lock, "min"))) < 0) return refused("the least coins to lock is " + text(lock, "min"));
        synchronized (user) {
            if (coin.compareTo(BigDecimal.valueOf(TabRoutes.availableCoins(user))) > 0) return refused("not enough coins");
            if (lockedCoins(user).add(coin).compareTo(new BigDecimal(text(lock, "max_locked"))) > 0) {
                return refused("no more than " + text(lock, "max_locked") + " coins may be locked");
            }
            BigDecimal reward = coin.multiply(new BigDecimal(text(lock, "rate"))).multiply(new BigDecimal(months))
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            SimpleDateFormat format = TabRoutes.dayFormat();
            Calendar release = Calendar.getInstance(format.getTimeZone());
            release.add(Calendar.MONTH, Integer.parseInt(months));
            JsonObject entry = new JsonObject();
            entry.addProperty("coin", plain(coin));
            entry.addProperty("months", months);
            entry.addProperty("reward", plain(reward));
            entry.addProperty("date", TabRoutes.today());
            entry.addProperty("release", format.format(release.getTime()));
            if (!user.has("locks")) user.add("locks", new JsonArray());
            user.getAsJsonArray("locks").add(entry);
            return lockState(user);
        }
    }

    // The user's referral record, with its own code made on first use (unique among the users).
    private JsonObject referralOf(JsonObject user) {
        if (!user.has("referral")) user.add("referral", new JsonObject());
        JsonObject record = user.getAsJsonObject("referral");
        if (!record.has("code")) {
            String code;
            do {
                StringBuilder made = new StringBuilder();
                for (int i = 0; i < 6; i++) made.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
                code = made.toString();
            } while (ownerOf(code) != null);
            record.addProperty("code", code);
        }
        return record;
    }

    // The user whose own referral code this is, or null.
    private JsonObject ownerOf(String code) {
        for (JsonObject user : server.users.values()) {
            JsonObject record = user.getAsJsonObject("referral");
            if (record != null && code.equalsIgnoreCase(text(record, "code"))) return user;
        }
        return null;
    }

    // The reply both referral routes give: the user's code, whether it may still enter a
    // referrer's code (once) and the days the invitation counts for.
    private JsonObject referralReply(JsonObject record, String text) {
        JsonObject reply = StandInServer.success(text);
        reply.addProperty("code", text(record, "code"));
        reply.addProperty("can_enter", record.has("referrer") ? 0 : 1);
        reply.addProperty("days", text(referral, "days"));
        return reply;
    }

    // getReferral: the token's user's referral code.
    private Object referral(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return refused("invalid token");
        synchronized (user) {
            return referralReply(referralOf(user), "referral");
        }
    }

    // applyReferralCode: records code as the user's referrer, once; the code must be another
    // user's. Its owner gets the gift coins in its "gift" list.
    private Object applyReferralCode(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return refused("invalid token");
        String code = params.getOrDefault("code", "").trim();
        JsonObject owner = code.isEmpty() ? null : ownerOf(code);
        synchronized (user) {
            JsonObject record = referralOf(user);
            if (record.has("referrer")) return refused("a referral code was already entered");
            if (owner == null) return refused("unknown referral code");
            if (owner == user) return refused("this is your own referral code");
            record.addProperty("referrer", text(owner, "mobile"));
        }
        String today = TabRoutes.today();
        JsonObject gift = new JsonObject();
        gift.addProperty("coin", text(referral, "gift_coin"));
        gift.addProperty("title", "referral");
        gift.addProperty("date", today);
        gift.addProperty("day", String.valueOf(Integer.parseInt(today.substring(8))));
        gift.addProperty("month", today.substring(0, 7));
        gift.addProperty("month_title", today.substring(0, 7));
        gift.addProperty("month_coin", text(referral, "gift_coin"));
        synchronized (owner) {
            if (!owner.has("gift")) owner.add("gift", new JsonArray());
            owner.getAsJsonArray("gift").add(gift);
        }
        synchronized (user) {
            return referralReply(user.getAsJsonObject("referral"), "referral code applied");
        }
    }
}
