/*
 * Part of the stand-in for the app's HTTP server (StandInServer): app/data_customer/openLink, which
 * resolves a shared link's path (as MainActivity's deep links carry it: /business/<id> or
 * /coupon/<id>) to what it names among the businesses and coupons seeded in tabs-seed.json: a
 * "type" (business, money-coupon or coin-coupon) and the "id". An unknown path is a failure.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class LinkRoutes {
    private LinkRoutes() {
    }

    static void register(StandInServer server) {
        JsonObject seed = StandInServer.readSeed("tabs-seed.json");
        server.routes.put("app/data_customer/openLink", params -> openLink(seed, params));
    }

    private static Object openLink(JsonObject seed, Map<String, String> params) {
        String[] parts = params.getOrDefault("path", "").replaceAll("^/+|/+$", "").split("/");
        if (parts.length == 2) {
            String list = parts[0].equals("business") ? "businesses" : parts[0].equals("coupon") ? "coupons" : null;
            if (list != null) {
                for (JsonElement element : seed.getAsJsonArray(list)) {
                    JsonObject item = element.getAsJsonObject();
                    if (!item.get("id").getAsString().equals(parts[1])) continue;
                    JsonObject reply = StandInServer.success("link");
                    reply.addProperty("type", list.equals("businesses") ? "business"
                            : "coin".equals(item.get("kind").getAsString()) ? "coin-coupon" : "money-coupon");
                    reply.addProperty("id", parts[1]);
                    return reply;
                }
            }
        }
        return StandInServer.failure("unknown link");
    }
}
