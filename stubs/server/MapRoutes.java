/*
 * Part of the stand-in for the app's HTTP server (StandInServer): the routes of the map tab
 *. It answers from the businesses of tabs-seed.json (medical field 1 on the
 * business tab, the other fields by field), the phones and center groups of map-seed.json beside
 * this file and the centers and drugstores of profile-seed.json (the ones whose pages
 * ProfileRoutes answers), keeping only places within MAP_RADIUS_KM of the sent point.
 * Routes: getMapFilter (the map tabs' filter lists), app/data_customer/dataOnMap (the medical
 * tabs' markers), common/home/dataOnMap (the other fields' markers), common/vip_banner/match
 * (the banners a search text matches) and app/data_customer/searchClick (a result picked for
 * a search text, kept on the token's user under "search_clicks"). The search tab's routes (common/search/get_all,
 * searchSuggest, getAllFilters) and the VIP banners themselves (common/vip_banner/data) are in
 * TabRoutes.
 */
package server;

import static server.StandInServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

final class MapRoutes {
    // The map asks for the places around its camera's centre: those within this many kilometres.
    static final double MAP_RADIUS_KM = 20.0;
    // Marker types: the app opens a business detail for types 1 and 2 and a center detail above.
    static final int TYPE_BUSINESS = 1, TYPE_CENTER = 3, TYPE_DRUGSTORE = 4;

    final StandInServer server;
    final JsonObject tabs;
    final JsonObject seed;
    // Centers and drugstores (kind), one set with the pages getCenterDetail answers.
    final JsonArray places;

    private MapRoutes(StandInServer server) {
        this.server = server;
        this.tabs = StandInServer.readSeed("tabs-seed.json");
        this.seed = StandInServer.readSeed("map-seed.json");
        this.places = StandInServer.readSeed("profile-seed.json").getAsJsonArray("centers");
    }

    static void register(StandInServer server) {
        MapRoutes map = new MapRoutes(server);
        server.routes.put("app/data_customer/getMapFilter", map::mapFilter);
        server.routes.put("app/data_customer/dataOnMap", map::medicalMarkers);
        server.routes.put("common/home/dataOnMap", map::fieldMarkers);
        server.routes.put("common/vip_banner/match", map::bannerMatch);
        server.routes.put("app/data_customer/searchClick", map::searchClick);
    }

    private static double number(Map<String, String> params, String key) {
        try {
            return Double.parseDouble(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static double distanceKm(double lat, double lng, JsonObject place) {
        double lat2 = place.get("lat").getAsDouble(), lng2 = place.get("long").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat), dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    // One place as DataOnMapModel's entries read it: its position as ["lat", "long"] strings.
    private static JsonObject marker(JsonObject place, String address, String telephone, int type) {
        JsonObject marker = new JsonObject();
        marker.addProperty("id", text(place, "id"));
        marker.addProperty("name", text(place, "name"));
        marker.addProperty("address", address);
        marker.addProperty("telephone", telephone);
        marker.addProperty("type", type);
        JsonArray latLong = new JsonArray();
        latLong.add(text(place, "lat"));
        latLong.add(text(place, "long"));
        marker.add("lat_long", latLong);
        return marker;
    }

    // A seeded business as a marker, with its expertise's name, phones and premium flag.
    private JsonObject businessMarker(JsonObject business) {
        JsonObject extra = seed.getAsJsonObject("places").getAsJsonObject(text(business, "id"));
        JsonObject marker = marker(business, text(business, "location"), extra == null ? "" : text(extra, "telephone"), TYPE_BUSINESS);
        marker.addProperty("expertise", server.expertiseName(text(business, "item")));
        marker.addProperty("authenticated", business.get("authenticated").getAsInt());
        marker.addProperty("premium", extra != null && extra.get("premium").getAsBoolean());
        return marker;
    }

    // The catalogue's (seed.json) group of a field whose id or key is the sent group, or null.
    private JsonObject catalogueGroup(int field, String group) {
        JsonArray fields = server.categories.getAsJsonArray("fields");
        if (fields == null) return null;
        for (JsonElement f : fields) {
            if (f.getAsJsonObject().get("id").getAsInt() != field) continue;
            for (JsonElement g : f.getAsJsonObject().getAsJsonArray("groups")) {
                if (group.equals(text(g.getAsJsonObject(), "id")) || group.equals(text(g.getAsJsonObject(), "key"))) return g.getAsJsonObject();
            }
        }
        return null;
    }

    // getMapFilter: the token's user's map filter lists: the medical field's expertise groups (the
    // business tab's dropdown, from the catalogue) and the center groups (the center tab's).
    private Object mapFilter(Map<String, String> params) {
        if (server.userFor(params.get("token")) == null) return StandInServer.failure("invalid token");
        JsonArray groups = new JsonArray();
        JsonArray fields = server.categories.getAsJsonArray("fields");
        if (fields != null) {
            for (JsonElement f : fields) {
                if (f.getAsJsonObject().get("id").getAsInt() != 1) continue;
                for (JsonElement g : f.getAsJsonObject().getAsJsonArray("groups")) {
                    JsonObject group = new JsonObject();
                    group.addProperty("expertise_group_id", text(g.getAsJsonObject(), "id"));
                    group.addProperty("name", text(g.getAsJsonObject(), "name"));
                    groups.add(group);
                }
            }
        }
        JsonObject reply = StandInServer.success("map filter");
        reply.add("expertise_groups", groups);
        reply.add("center_groups", seed.getAsJsonArray("center_groups").deepCopy());
        return reply;
    }

    // dataOnMap (medical tabs): the places within MAP_RADIUS_KM of lat/long for each tab sent as 1:
    // business (medical businesses, of expertise_group_id when one is sent), center (of
    // center_group_id when one is sent) and drugstore.
    private Object medicalMarkers(Map<String, String> params) {
        if (server.userFor(params.get("token")) == null) return StandInServer.failure("invalid token");
        double lat = number(params, "lat"), lng = number(params, "long");
        if (Double.isNaN(lat) || Double.isNaN(lng)) return StandInServer.failure("lat and long are required");
        String expertiseGroup = params.getOrDefault("expertise_group_id", "");
        String centerGroup = params.getOrDefault("center_group_id", "");
        JsonArray businesses = new JsonArray(), centers = new JsonArray(), drugstores = new JsonArray();
        if ("1".equals(params.get("business"))) {
            for (JsonElement e : tabs.getAsJsonArray("businesses")) {
                JsonObject business = e.getAsJsonObject();
                if (business.get("field").getAsInt() != 1 || distanceKm(lat, lng, business) > MAP_RADIUS_KM) continue;
                if (!expertiseGroup.isEmpty() && !expertiseGroup.equals(text(business, "group"))) continue;
                businesses.add(businessMarker(business));
            }
        }
        for (JsonElement e : places) {
            JsonObject place = e.getAsJsonObject();
            boolean drugstore = "drugstore".equals(text(place, "kind"));
            if (!"1".equals(params.get(drugstore ? "drugstore" : "center")) || distanceKm(lat, lng, place) > MAP_RADIUS_KM) continue;
            if (!drugstore && !centerGroup.isEmpty() && !centerGroup.equals(text(place, "center_group_id"))) continue;
            (drugstore ? drugstores : centers).add(marker(place, text(place, "address"), text(place, "telephone"), drugstore ? TYPE_DRUGSTORE : TYPE_CENTER));
        }
        JsonObject list = new JsonObject();
        list.add("business", businesses);
        list.add("center", centers);
        list.add("drugstore", drugstores);
        list.add("nonmedical", new JsonArray());
        JsonObject reply = StandInServer.success("data on map");
        reply.add("list", list);
        return reply;
    }

    // common/home/dataOnMap (other fields; the reply is the list itself): the businesses of the
    // sent field within MAP_RADIUS_KM of lat/long, of the sent group (catalogue id or key) when one is sent.
    private Object fieldMarkers(Map<String, String> params) {
        int field;
        try {
            field = Integer.parseInt(params.getOrDefault("field", "").trim());
        } catch (NumberFormatException e) {
            return StandInServer.failure("field is required");
        }
        double lat = number(params, "lat"), lng = number(params, "long");
        if (Double.isNaN(lat) || Double.isNaN(lng)) return StandInServer.failure("lat and long are required");
        String group = params.getOrDefault("group", "");
        JsonObject wanted = group.isEmpty() ? null : catalogueGroup(field, group);
        if (!group.isEmpty() && wanted == null) return StandInServer.failure("unknown group " + group);
        JsonArray found = new JsonArray();
        for (JsonElement e : tabs.getAsJsonArray("businesses")) {
            JsonObject business = e.getAsJsonObject();
            if (business.get("field").getAsInt() != field || distanceKm(lat, lng, business) > MAP_RADIUS_KM) continue;
            if (wanted != null && !text(wanted, "id").equals(text(business, "group"))) continue;
            found.add(businessMarker(business));
        }
        JsonObject reply = StandInServer.success("data on map");
        reply.add("business", new JsonArray());
        reply.add("center", new JsonArray());
        reply.add("drugstore", new JsonArray());
        reply.add("nonmedical", found);
        return reply;
    }

    // vip_banner/match (no token): the ids of the seeded VIP banners (tabs-seed.json) that hold
    // every word of q in their tokens, name, speciality, place or coupon title; an empty q matches none.
    private Object bannerMatch(Map<String, String> params) {
        String[] words = params.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT).split("\\s+");
        JsonArray ids = new JsonArray();
        for (JsonElement e : tabs.getAsJsonArray("banners")) {
            JsonObject banner = e.getAsJsonObject();
            String text = String.join(" ", text(banner, "tok"), text(banner, "name"), text(banner, "sp"),
                    text(banner, "place"), text(banner, "coupon")).toLowerCase(Locale.ROOT);
            boolean all = !words[0].isEmpty();
            for (String word : words) all &= text.contains(word);
            if (all) ids.add(text(banner, "id"));
        }
        JsonObject reply = StandInServer.success("banner match");
        reply.add("ids", ids);
        return reply;
    }

    // searchClick: keeps on the token's user the result picked for a search text: q, the kind (m a
    // money coupon, o a coin coupon), the seeded coupon's id and the field. An empty q, another
    // kind or an unknown coupon is refused.
    private Object searchClick(Map<String, String> params) {
        JsonObject user = server.userFor(params.get("token"));
        if (user == null) return StandInServer.failure("invalid token");
        String q = params.getOrDefault("q", "").trim(), kind = params.getOrDefault("kind", ""), id = params.getOrDefault("id", "");
        if (q.isEmpty()) return StandInServer.failure("q is required");
        if (!kind.equals("m") && !kind.equals("o")) return StandInServer.failure("unknown kind " + kind);
        boolean known = false;
        for (JsonElement e : tabs.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            known |= id.equals(text(coupon, "id")) && (kind.equals("o") == "coin".equals(text(coupon, "kind")));
        }
        if (!known) return StandInServer.failure("unknown coupon " + id);
        JsonObject click = new JsonObject();
        click.addProperty("q", q);
        click.addProperty("kind", kind);
        click.addProperty("id", id);
        click.addProperty("field", params.getOrDefault("field", ""));
        synchronized (user) {
            if (!user.has("search_clicks")) user.add("search_clicks", new JsonArray());
            user.getAsJsonArray("search_clicks").add(click);
        }
        return StandInServer.success("search click kept");
    }
}
