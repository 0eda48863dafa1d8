/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the business
 * owner's buyers report, analytics, identity documents and income. It holds
 * the sales of the seeded businesses' coupons (business-report-seed.json beside this file, read
 * from the class path as server/business-report-seed.json) and which seeded user owns which
 * business; at start it gives each owner its verification status, Sheba number, paid-out
 * withdrawals and, as its "income", the paid sales of its business (the user keys TabRoutes'
 * get_withdrawal_info reads). Routes: getSoldBuyers (buyers of a coupon or of all coupons in a
 * period), getBusinessAnalyse (the period's totals, chart, best sellers and ratings),
 * add_withdrawal_request and get_list_withdrawal (withdrawals), getAuthenticatedData and
 * editBusinessDocument (identity documents; their pictures come through the uploader route).
 * Periods are sent as range (week: the last 7 days, month: the last 30 days, custom: d1 to d2,
 * Jalali dates such as 1405/09/01 in Latin or Persian digits; empty: all time).
 */
package server;

import static server.StandInServer.text;
import static server.StandInServer.list;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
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
        server.routes.put("app/data_customer/getBusinessAnalyse", routes::analyse);
        server.routes.put("app/data_customer/getSoldBuyers", routes::soldBuyers);
        server.routes.put("app/data_customer/getAuthenticatedData", routes::authData);
        server.routes.put("app/data_customer/editBusinessDocument", routes::editDocuments);
    }

    private void load() {
        JsonObject tabs = StandInServer.readSeed("tabs-seed.json");
        for (JsonElement c : tabs.getAsJsonArray("coupons")) coupons.put(text(c.getAsJsonObject(), "id"), c.getAsJsonObject());
        JsonObject seed = StandInServer.readSeed("business-report-seed.json");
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
                if (owner.has("documents")) user.add("documents", owner.getAsJsonObject("documents").deepCopy());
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

    // --- Withdrawals -------------------------------------------------------------------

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
    // --- Periods and the Jalali calendar ------------------------------------------------------

    static final String[] MONTHS = {"Farvardin", "Ordibehesht", "Khordad", "Tir", "Mordad", "Shahrivar", "Mehr",
            "Aban", "Azar", "Dey", "Bahman", "Esfand"};

    // The Jalali (Iranian) date of a day: year, month, day.
    static int[] toJalali(LocalDate date) {
        int gy = date.getYear(), gm = date.getMonthValue(), gd = date.getDayOfMonth();
        int[] before = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + before[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm = days < 186 ? 1 + (int) (days / 31) : 7 + (int) ((days - 186) / 30);
        int jd = days < 186 ? 1 + (int) (days % 31) : 1 + (int) ((days - 186) % 30);
        return new int[]{(int) jy, jm, jd};
    }

    private static int dayOfYear(int month, int day) {
        return month <= 7 ? (month - 1) * 31 + day : 186 + (month - 7) * 30 + day;
    }

    // The day of a Jalali date, or null when there is no such day.
    static LocalDate fromJalali(int jy, int jm, int jd) {
        if (jm < 1 || jm > 12 || jd < 1 || jd > 31) return null;
        LocalDate day = LocalDate.of(jy + 621, 3, 21);
        int[] at = toJalali(day);
        day = day.plusDays((long) (jy - at[0]) * 365 + dayOfYear(jm, jd) - dayOfYear(at[1], at[2]));
        for (int i = 0; i < 3; i++) {
            at = toJalali(day);
            if (at[0] == jy && at[1] == jm && at[2] == jd) return day;
            day = day.plusDays(Integer.compare(jy * 400 + dayOfYear(jm, jd), at[0] * 400 + dayOfYear(at[1], at[2])));
        }
        return null;
    }

    static String jalaliText(LocalDate day) {
        int[] j = toJalali(day);
        return String.format(Locale.US, "%d/%02d/%02d", j[0], j[1], j[2]);
    }

    // A sent Jalali date (1405/09/01, 1405-9-1, Latin or Persian digits). An end day past the
    // month's last (the month picker always sends 31) is that last day.
    static LocalDate parseJalali(String text, boolean end) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\s*$").matcher(latinDigits(text));
        if (!m.find()) return null;
        int y = Integer.parseInt(m.group(1)), mo = Integer.parseInt(m.group(2)), d = Integer.parseInt(m.group(3));
        LocalDate day = fromJalali(y, mo, d);
        for (int last = d - 1; day == null && end && last >= 29; last--) day = fromJalali(y, mo, last);
        return day;
    }

    // A period asked for: its first and last day (null for all time), key and label.
    static final class Period {
        LocalDate from, to;
        String key, label, month = "";
    }

    private static Period period(Map<String, String> params) {
        Period p = new Period();
        p.key = params.getOrDefault("range", "");
        LocalDate today = today();
        switch (p.key) {
            case "week":
                p.from = today.minusDays(6);
                p.to = today;
                p.label = "Last 7 days";
                break;
            case "month":
                p.from = today.minusDays(29);
                p.to = today;
                p.label = "Last 30 days";
                break;
            case "custom":
                p.from = parseJalali(params.getOrDefault("d1", ""), false);
                p.to = parseJalali(params.getOrDefault("d2", ""), true);
                if (p.from == null || p.to == null || p.to.isBefore(p.from)) return null;
                int[] a = toJalali(p.from), b = toJalali(p.to);
                boolean wholeMonth = a[0] == b[0] && a[1] == b[1] && a[2] == 1 && !toJalaliMonthEqual(p.to.plusDays(1), b);
                p.month = wholeMonth ? a[0] + "/" + a[1] : "";
                p.label = wholeMonth ? MONTHS[a[1] - 1] + " " + a[0] : "Chosen range";
                break;
            default:
                p.key = "";
                p.label = "All time";
                break;
        }
        return p;
    }

    private static boolean toJalaliMonthEqual(LocalDate day, int[] jalali) {
        int[] j = toJalali(day);
        return j[0] == jalali[0] && j[1] == jalali[1];
    }

    private static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return from == null || !day.isBefore(from) && !day.isAfter(to);
    }

    // The sales of a business, those of one coupon (id) or of all (id empty), in from..to.
    private List<JsonObject> salesOf(String business, String id, LocalDate from, LocalDate to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : sales) {
            if (!text(sale, "business").equals(business)) continue;
            if (!id.isEmpty() && !text(sale, "coupon").equals(id)) continue;
            if (within(LocalDate.parse(text(sale, "date")), from, to)) found.add(sale);
        }
        return found;
    }

    static String amount(long tomans) {
        return NumberFormat.getIntegerInstance(Locale.US).format(tomans);
    }

    private static long total(List<JsonObject> sold) {
        long sum = 0;
        for (JsonObject sale : sold) sum += sale.get("amount").getAsLong();
        return sum;
    }

    private static int used(List<JsonObject> sold) {
        int count = 0;
        for (JsonObject sale : sold) if (!text(sale, "used").isEmpty()) count++;
        return count;
    }

    // --- Analytics ---------------------------------------------------------------------

    // A summary card: this period's value, the previous period's and the change between them.
    private static JsonObject card(String key, String title, long now, Long before, String unit) {
        JsonObject card = new JsonObject();
        card.addProperty("key", key);
        card.addProperty("title", title);
        card.addProperty("text", amount(now) + unit);
        if (before != null) {
            card.addProperty("prev", "Previous period: " + amount(before) + unit);
            JsonObject delta = new JsonObject();
            if (before == 0) {
                delta.addProperty("dir", now > 0 ? "new" : "");
                delta.addProperty("text", now > 0 ? "new" : "no change");
            } else {
                long percent = Math.round((now - before) * 100.0 / before);
                delta.addProperty("dir", percent > 0 ? "up" : percent < 0 ? "down" : "");
                delta.addProperty("text", (percent > 0 ? "+" : "") + percent + "%");
            }
            card.add("delta", delta);
        }
        return card;
    }

    // getBusinessAnalyse: the token's owner's business in the period asked for: summary cards
    // (sales, amount, used codes, buyers) against the period before it of the same length, a bar
    // chart of the sales (by day up to 31 days, else by Jalali month), the best-selling coupons
    // and the ratings of the last six Jalali months; beside it, the all-time totals (visits,
    // bookmarks, comments, coupons published, codes sold and used by kind). A custom period
    // needs two valid dates in order.
    private Object analyse(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        Period p = period(params);
        if (p == null) return StandInServer.failure("invalid dates");
        String business;
        synchronized (user) {
            business = text(user, "business_id");
        }
        JsonObject owner = owners.get(text(user, "mobile"));
        List<JsonObject> now = salesOf(business, "", p.from, p.to);
        List<JsonObject> before = null;
        if (p.from != null) {
            long days = ChronoUnit.DAYS.between(p.from, p.to) + 1;
            before = salesOf(business, "", p.from.minusDays(days), p.from.minusDays(1));
        }
        JsonObject report = new JsonObject();
        JsonObject range = new JsonObject();
        range.addProperty("key", p.key);
        range.addProperty("month", p.month);
        range.addProperty("from", p.from == null ? "" : jalaliText(p.from));
        range.addProperty("to", p.to == null ? "" : jalaliText(p.to));
        range.addProperty("label", p.label);
        range.addProperty("dates", p.from == null ? "" : jalaliText(p.from) + " - " + jalaliText(p.to));
        report.add("range", range);

        JsonArray cards = new JsonArray();
        cards.add(card("sales", "Coupons sold", now.size(), before == null ? null : (long) before.size(), ""));
        cards.add(card("amount", "Sales amount", total(now), before == null ? null : total(before), " tomans"));
        cards.add(card("used", "Codes used", used(now), before == null ? null : (long) used(before), ""));
        cards.add(card("buyers", "Buyers", buyers(now), before == null ? null : (long) buyers(before), ""));
        report.add("cards", cards);
        report.add("chart", chart(now, p));
        report.add("best", best(now));
        report.add("rating", rating(business));

        List<JsonObject> all = salesOf(business, "", null, null);
        JsonObject data = new JsonObject();
        data.addProperty("total_bookmark", owner == null ? "0" : text(owner, "bookmarks"));
        data.addProperty("total_comment", owner == null ? "0" : text(owner, "comments"));
        data.addProperty("total_coupon", String.valueOf(all.size()));
        data.addProperty("total_coupon_used", String.valueOf(used(all)));
        JsonObject visit = new JsonObject();
        visit.addProperty("business_id", business);
        visit.addProperty("id", business);
        visit.addProperty("total", owner == null ? "0" : text(owner, "visits"));
        visit.addProperty("month", String.valueOf(now.size()));
        visit.addProperty("today", "0");
        data.add("visit", visit);
        long paidViews = 0, coinViews = 0, paidCount = 0, coinCount = 0;
        for (JsonObject coupon : coupons.values()) {
            if (!text(coupon, "business").equals(business)) continue;
            boolean coin = "coin".equals(text(coupon, "kind"));
            if (coin) {
                coinViews += coupon.get("views").getAsLong();
                coinCount++;
            } else {
                paidViews += coupon.get("views").getAsLong();
                paidCount++;
            }
        }
        data.addProperty("coupon_views", String.valueOf(paidViews + coinViews));
        data.addProperty("active_coupons", String.valueOf(paidCount + coinCount));
        data.addProperty("paid_coupons_published", String.valueOf(paidCount));
        data.addProperty("coin_coupons_published", String.valueOf(coinCount));
        data.addProperty("paid_coupon_views", paidViews);
        data.addProperty("coin_coupon_views", coinViews);
        List<JsonObject> paidSales = new ArrayList<>(), coinSales = new ArrayList<>();
        for (JsonObject sale : all) ("coin".equals(kindOf(sale)) ? coinSales : paidSales).add(sale);
        data.addProperty("money_coupon", paidSales.size());
        data.addProperty("coin_coupon", coinSales.size());
        data.addProperty("money_coupon_used", used(paidSales));
        data.addProperty("coin_coupon_used", used(coinSales));
        data.add("report", report);
        JsonObject reply = StandInServer.success("analyse");
        reply.add("data", data);
        return reply;
    }

    private String kindOf(JsonObject sale) {
        return text(coupons.get(text(sale, "coupon")), "kind");
    }

    private static int buyers(List<JsonObject> sold) {
        java.util.Set<String> people = new java.util.HashSet<>();
        for (JsonObject sale : sold) people.add(text(sale, "mobile"));
        return people.size();
    }

    // Sales per day (a period of up to 31 days) or per Jalali month (longer periods and all
    // time, from the first sale); h is the bar's height in percent of the highest.
    private static JsonObject chart(List<JsonObject> sold, Period p) {
        LocalDate to = p.to == null ? today() : p.to;
        LocalDate from = p.from;
        if (from == null) {
            from = to;
            for (JsonObject sale : sold) if (LocalDate.parse(text(sale, "date")).isBefore(from)) from = LocalDate.parse(text(sale, "date"));
        }
        boolean byDay = ChronoUnit.DAYS.between(from, to) < 31;
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> titles = new LinkedHashMap<>();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            int[] j = toJalali(day);
            String key = byDay ? jalaliText(day) : j[0] + "/" + j[1];
            counts.put(key, 0);
            titles.put(key, byDay ? String.valueOf(j[2]) : MONTHS[j[1] - 1]);
        }
        for (JsonObject sale : sold) {
            LocalDate day = LocalDate.parse(text(sale, "date"));
            int[] j = toJalali(day);
            counts.merge(byDay ? jalaliText(day) : j[0] + "/" + j[1], 1, Integer::sum);
        }
        int max = 1;
        for (int count : counts.values()) max = Math.max(max, count);
        int[] now = toJalali(today());
        String current = byDay ? jalaliText(today()) : now[0] + "/" + now[1];
        JsonArray bars = new JsonArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject bar = new JsonObject();
            bar.addProperty("label", titles.get(entry.getKey()));
            bar.addProperty("title", entry.getKey() + ": " + entry.getValue() + " sold");
            bar.addProperty("value", String.valueOf(entry.getValue()));
            bar.addProperty("h", entry.getValue() * 100 / max);
            bar.addProperty("zero", entry.getValue() == 0);
            bar.addProperty("today", entry.getKey().equals(current));
            bars.add(bar);
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("title", byDay ? "Sales by day" : "Sales by month");
        chart.addProperty("total", sold.size() + " sold");
        chart.add("bars", bars);
        return chart;
    }

    // The coupons sold most in the period (at most five), with their amount and views.
    private JsonArray best(List<JsonObject> sold) {
        Map<String, List<JsonObject>> byCoupon = new LinkedHashMap<>();
        for (JsonObject sale : sold) byCoupon.computeIfAbsent(text(sale, "coupon"), k -> new ArrayList<>()).add(sale);
        List<Map.Entry<String, List<JsonObject>>> ranked = new ArrayList<>(byCoupon.entrySet());
        ranked.sort(Comparator.comparingInt((Map.Entry<String, List<JsonObject>> e) -> e.getValue().size()).reversed()
                .thenComparing(e -> -total(e.getValue())));
        JsonArray best = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : ranked.subList(0, Math.min(5, ranked.size()))) {
            JsonObject coupon = coupons.get(entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("id", entry.getKey());
            item.addProperty("kind", text(coupon, "kind"));
            item.addProperty("title", text(coupon, "title"));
            item.addProperty("sales", entry.getValue().size() + " sold");
            item.addProperty("amount", amount(total(entry.getValue())) + " tomans");
            item.addProperty("views", text(coupon, "views") + " views");
            best.add(item);
        }
        return best;
    }

    // The business's average rating and its ratings in each of the last six Jalali months.
    private JsonObject rating(String business) {
        int[] now = toJalali(today());
        double sum = 0;
        int count = 0;
        JsonArray months = new JsonArray();
        for (int back = 5; back >= 0; back--) {
            int y = now[0], m = now[1] - back;
            if (m < 1) {
                m += 12;
                y--;
            }
            double monthSum = 0;
            int monthCount = 0;
            for (JsonObject r : ratings) {
                int[] j = toJalali(LocalDate.parse(text(r, "date")));
                if (!text(r, "business").equals(business) || j[0] != y || j[1] != m) continue;
                monthSum += r.get("rate").getAsInt();
                monthCount++;
            }
            JsonObject month = new JsonObject();
            month.addProperty("month", MONTHS[m - 1]);
            month.addProperty("count", monthCount + " ratings");
            month.addProperty("avg", monthCount == 0 ? "-" : String.format(Locale.US, "%.1f", monthSum / monthCount));
            month.addProperty("h", monthCount == 0 ? 0 : (int) Math.round(monthSum / monthCount * 20));
            months.add(month);
        }
        for (JsonObject r : ratings) {
            if (!text(r, "business").equals(business)) continue;
            sum += r.get("rate").getAsInt();
            count++;
        }
        JsonObject rating = new JsonObject();
        rating.addProperty("avg", count == 0 ? "-" : String.format(Locale.US, "%.1f", sum / count));
        rating.addProperty("count", String.valueOf(count));
        rating.add("months", months);
        return rating;
    }

    // --- Buyers report -----------------------------------------------------------------

    // getSoldBuyers: the buyers of the token's owner's business in the period: of one coupon
    // (kind and id) with its title, or of all its coupons (id empty) with the coupons to pick
    // from (v id, t title, k kind). Each purchase: buyer name and mobile, coupon, kind and title,
    // purchase day (Jalali), discount code, the day it was used (empty: not yet) and expired 1/0,
    // newest first.
    private Object soldBuyers(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        Period p = period(params);
        if (p == null) return StandInServer.failure("invalid dates");
        String business;
        synchronized (user) {
            business = text(user, "business_id");
        }
        String id = params.getOrDefault("id", "").trim();
        JsonObject reply = StandInServer.success("buyers");
        if (!id.isEmpty()) {
            JsonObject coupon = coupons.get(id);
            if (coupon == null || !text(coupon, "business").equals(business)
                    || !text(coupon, "kind").equals(params.getOrDefault("kind", "paid"))) {
                return StandInServer.failure("not a coupon of your business");
            }
            reply.addProperty("title", text(coupon, "title"));
        } else {
            JsonArray picks = new JsonArray();
            for (JsonObject coupon : coupons.values()) {
                if (!text(coupon, "business").equals(business)) continue;
                JsonObject pick = new JsonObject();
                pick.addProperty("v", text(coupon, "id"));
                pick.addProperty("t", text(coupon, "title"));
                pick.addProperty("k", "coin".equals(text(coupon, "kind")) ? "coin" : "paid");
                picks.add(pick);
            }
            reply.add("coupons", picks);
        }
        reply.addProperty("period", p.key.isEmpty() ? "" : p.label + (p.from == null ? "" : " " + jalaliText(p.from) + " - " + jalaliText(p.to)));
        JsonArray buyers = new JsonArray();
        List<JsonObject> sold = salesOf(business, id, p.from, p.to);
        // Newest first: the report takes a buyer's first purchase as the last one.
        sold.sort(Comparator.comparing((JsonObject sale) -> text(sale, "date")).reversed());
        for (JsonObject sale : sold) {
            JsonObject coupon = coupons.get(text(sale, "coupon"));
            JsonObject buyer = new JsonObject();
            buyer.addProperty("name", text(sale, "buyer"));
            buyer.addProperty("mobile", text(sale, "mobile"));
            buyer.addProperty("coupon", text(sale, "coupon"));
            buyer.addProperty("kind", text(coupon, "kind"));
            buyer.addProperty("title", text(coupon, "title"));
            buyer.addProperty("date", jalaliText(LocalDate.parse(text(sale, "date"))));
            buyer.addProperty("code", text(sale, "code"));
            buyer.addProperty("used", text(sale, "used").isEmpty() ? "" : jalaliText(LocalDate.parse(text(sale, "used"))));
            buyer.addProperty("expired", sale.get("expired").getAsInt());
            buyers.add(buyer);
        }
        reply.add("buyers", buyers);
        return reply;
    }
    // --- Identity documents ------------------------------------------------------------

    // The documents a user sends, as editBusinessDocument names them, and as the screen reads them.
    static final String[][] DOCUMENTS = {{"cart_meli", "cart_meli"}, {"page_one", "page_one"},
            {"nezam_document", "nezam_document"}, {"edu", "edu_image"}};

    // getAuthenticatedData: the user's verification status (0 not verified, 1 documents under
    // review, 2 verified) with its text and colour, the documents it sent (address and thumbnail,
    // both null when not sent) and whether it may send them (not once verified).
    private Object authData(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        JsonObject reply = StandInServer.success("authentication data");
        synchronized (user) {
            int status = user.has("authenticated") ? user.get("authenticated").getAsInt() : 0;
            JsonObject sent = user.has("documents") ? user.getAsJsonObject("documents") : new JsonObject();
            reply.addProperty("authenticated", status);
            reply.addProperty("can_upload", status != 2);
            reply.addProperty("color_text_1", status == 2 ? "#008000" : status == 1 ? "#FD7E14" : "#DC3545");
            reply.addProperty("text_1", status == 2 ? "Your identity is verified."
                    : status == 1 ? "Your documents are under review." : "Your identity is not verified yet; send your documents.");
            JsonObject list = new JsonObject();
            list.addProperty("nezam_number", text(sent, "nezam_number"));
            for (String[] names : DOCUMENTS) {
                String address = text(sent, names[0]);
                // An address on this server (a seeded one) is given in full.
                if (!address.isEmpty() && !address.matches("(?i)^(https?|content|file)://.*")) address = server.baseUrl() + address;
                JsonObject document = new JsonObject();
                document.addProperty("data", address.isEmpty() ? null : address);
                document.addProperty("thumb", address.isEmpty() ? null : address);
                list.add(names[1], document);
            }
            reply.add("list", list);
        }
        return reply;
    }

    // editBusinessDocument: a user not yet verified sends its licence or membership number
    // (digits), the addresses of its uploaded national card and licence (required), and of its
    // birth certificate and education document (optional); they wait for review (status 1).
    private Object editDocuments(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String number = latinDigits(params.getOrDefault("nezam_number", "").trim());
        synchronized (user) {
            if ("2".equals(text(user, "authenticated"))) return StandInServer.failure("your identity is already verified");
            if (!number.matches("\\d{1,20}")) return StandInServer.failure("enter your licence or membership number");
            if (params.getOrDefault("cart_meli", "").isBlank() || params.getOrDefault("nezam_document", "").isBlank()) {
                return StandInServer.failure("attach your national card and your licence");
            }
            JsonObject documents = new JsonObject();
            documents.addProperty("nezam_number", number);
            for (String[] names : DOCUMENTS) documents.addProperty(names[0], params.getOrDefault(names[0], "").trim());
            user.add("documents", documents);
            user.addProperty("authenticated", 1);
        }
        return StandInServer.success("your documents were sent for review");
    }
}
