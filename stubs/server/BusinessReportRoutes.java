/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the business
 * owner's buyers report, analytics, identity documents and income (issue 12: J34-J37). It holds
 * the sales of the seeded businesses' coupons (business-report-seed.json beside this file, read
 * from the class path as server/business-report-seed.json) and which seeded user owns which
 * business; at start it gives each owner its verification status, Sheba number, paid-out
 * withdrawals and, as its "income", the paid sales of its business (the user keys TabRoutes'
 * get_withdrawal_info reads). Routes: getSoldBuyers (buyers of a coupon or of all coupons in a
 * period), getBusinessAnalyse (the period's totals, chart, best sellers and ratings),
 * add_withdrawal_request and get_list_withdrawal (withdrawals), getAuthenticatedData,
 * uploader (type document) and editBusinessDocument (identity documents). Periods are sent as
 * range (week: the last 7 days, month: the last 30 days, custom: d1 to d2, Jalali dates such as
 * 1405/09/01 in Latin or Persian digits; empty: all time).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BusinessReportRoutes {
    // An Iranian bank account number (Sheba): IR and 24 digits; the app sends the digits alone.
    static final int SHEBA_DIGITS = 24;

    final StandInServer server;
    // The sales of every seeded business (business-report-seed.json), in the seed's order.
    final List<JsonObject> sales = new ArrayList<>();
    // Ratings by day of every business.
    final List<JsonObject> ratings = new ArrayList<>();
    // The coupons and businesses of tabs-seed.json, by id.
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final Map<String, JsonObject> owners = new LinkedHashMap<>();

    private BusinessReportRoutes(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        BusinessReportRoutes routes = new BusinessReportRoutes(server);
        routes.load();
        server.routes.put("app/data_customer/add_withdrawal_request", routes::addWithdrawal);
        server.routes.put("app/data_customer/get_list_withdrawal", routes::withdrawals);
    }

    private static JsonObject read(String name) {
        try (InputStream in = BusinessReportRoutes.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException(name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void load() {
        JsonObject tabs = read("tabs-seed.json");
        for (JsonElement c : tabs.getAsJsonArray("coupons")) coupons.put(text(c.getAsJsonObject(), "id"), c.getAsJsonObject());
        JsonObject seed = read("business-report-seed.json");
        for (JsonElement s : seed.getAsJsonArray("sales")) sales.add(s.getAsJsonObject());
        for (JsonElement r : seed.getAsJsonArray("ratings")) ratings.add(r.getAsJsonObject());
        for (JsonElement o : seed.getAsJsonArray("owners")) {
            JsonObject owner = o.getAsJsonObject();
            owners.put(text(owner, "mobile"), owner);
            JsonObject user = server.users.get(text(owner, "mobile"));
            if (user == null) continue;
            synchronized (user) {
                user.addProperty("business_id", text(owner, "business"));
                user.addProperty("authenticated", owner.get("authenticated").getAsInt());
                user.addProperty("sheba", text(owner, "sheba"));
                user.add("withdrawals", owner.getAsJsonArray("withdrawals").deepCopy());
                JsonArray income = new JsonArray();
                for (JsonObject sale : sales) {
                    long amount = sale.get("amount").getAsLong();
                    if (!text(sale, "business").equals(text(owner, "business")) || amount <= 0) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("amount", amount);
                    entry.addProperty("code", text(sale, "code"));
                    entry.addProperty("date", text(sale, "date"));
                    income.add(entry);
                }
                user.add("income", income);
            }
        }
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray list(JsonObject user, String key) {
        if (!user.has(key)) user.add(key, new JsonArray());
        return user.getAsJsonArray(key);
    }

    // Persian and Arabic-Indic digits as Latin ones; other characters unchanged.
    static String latinDigits(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + c - '\u06f0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            out.append(c);
        }
        return out.toString();
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Tehran"));
    }

    // --- J37: withdrawals -------------------------------------------------------------------

    // What the user may still withdraw: its income less its withdrawals, paid or waiting.
    private static long available(JsonObject user) {
        long left = 0;
        for (JsonElement income : list(user, "income")) left += income.getAsJsonObject().get("amount").getAsLong();
        for (JsonElement w : list(user, "withdrawals")) left -= w.getAsJsonObject().get("amount").getAsLong();
        return Math.max(0, left);
    }

    // add_withdrawal_request: a verified user (authenticated 2) asks for amount (tomans, digits
    // only) to be paid to its Sheba number (24 digits, with or without IR). The amount must be
    // above 0 and at most what it may withdraw. The request waits unpaid in its withdrawals and
    // the number is kept as its Sheba.
    private Object addWithdrawal(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String sheba = latinDigits(params.getOrDefault("sheba", "").trim()).replaceFirst("(?i)^IR", "");
        String amountText = latinDigits(params.getOrDefault("amount", "").trim()).replace(",", "");
        synchronized (user) {
            if (!"2".equals(text(user, "authenticated"))) return StandInServer.failure("verify your identity before withdrawing");
            if (!sheba.matches("\\d{" + SHEBA_DIGITS + "}")) return StandInServer.failure("the Sheba number must be IR and 24 digits");
            if (!amountText.matches("\\d{1,15}") || Long.parseLong(amountText) <= 0) return StandInServer.failure("invalid amount");
            long amount = Long.parseLong(amountText);
            if (amount > available(user)) return StandInServer.failure("the amount is more than you can withdraw");
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("amount", amount);
            withdrawal.addProperty("sheba", sheba);
            withdrawal.addProperty("date_added", today().toString());
            withdrawal.addProperty("date_paid", "-");
            withdrawal.addProperty("paid", "0");
            list(user, "withdrawals").add(withdrawal);
            user.addProperty("sheba", "IR" + sheba);
            JsonObject data = new JsonObject();
            long left = available(user);
            data.addProperty("can_widral", String.valueOf(left));
            data.addProperty("can_widral_e", left > 0 ? 1 : 0);
            JsonObject reply = StandInServer.success("withdrawal request registered");
            reply.add("data", data);
            return reply;
        }
    }

    // get_list_withdrawal: the user's withdrawals, newest first, with the totals: earned, paid
    // out, waiting and what may still be withdrawn. A status reads "paid" (پرداخت شده) or
    // "waiting for payment" (در انتظار پرداخت), as the history screen tells them apart.
    private Object withdrawals(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject data = new JsonObject();
        JsonArray rows = new JsonArray();
        long earned = 0, paid = 0, waiting = 0;
        synchronized (user) {
            for (JsonElement income : list(user, "income")) earned += income.getAsJsonObject().get("amount").getAsLong();
            for (JsonElement w : list(user, "withdrawals")) {
                JsonObject withdrawal = w.getAsJsonObject();
                boolean done = "1".equals(text(withdrawal, "paid"));
                long amount = withdrawal.get("amount").getAsLong();
                if (done) paid += amount;
                else waiting += amount;
                JsonObject row = new JsonObject();
                row.addProperty("amount", amount + " تومان");
                row.addProperty("date_added", text(withdrawal, "date_added"));
                row.addProperty("date_paid", done ? text(withdrawal, "date_paid") : "-");
                row.addProperty("status", done ? "پرداخت شده" : "در انتظار پرداخت");
                rows.add(row);
            }
            data.addProperty("can_widral", String.valueOf(available(user)));
            data.addProperty("can_widral_e", "2".equals(text(user, "authenticated")) && available(user) > 0 ? 1 : 0);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
        data.add("list", newestFirst);
        data.addProperty("total_eran", String.valueOf(earned));
        data.addProperty("total_widral", String.valueOf(paid));
        data.addProperty("total_wait_for_pay", String.valueOf(waiting));
        JsonObject reply = StandInServer.success("withdrawals");
        reply.add("data", data);
        return reply;
    }
}
