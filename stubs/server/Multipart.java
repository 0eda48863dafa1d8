/*
 * Part of the stand-in for the app's HTTP server (StandInServer): reads a multipart/form-data
 * request body (the app's uploads) into the route's fields. Each part's value is kept as its raw
 * bytes read one char per byte (ISO-8859-1), so a route can take a file back with
 * getBytes(ISO_8859_1); a text part in UTF-8 is decoded as text, and a JSON string part (what
 * Retrofit's Gson converter sends for a String part) as that string.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Multipart() {
    }

    static void parse(String contentType, byte[] body, Map<String, String> into) {
        Matcher boundary = BOUNDARY.matcher(contentType);
        if (!boundary.find()) return;
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + Pattern.quote(boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) continue;
            String headers = part.substring(0, headersEnd);
            Matcher name = NAME.matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String lower = headers.toLowerCase(Locale.ROOT);
            if (lower.contains("application/json")) {
                // Retrofit's Gson converter writes a String part as a JSON string.
                JsonElement json = JsonParser.parseString(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                into.put(name.group(1), json.isJsonPrimitive() ? json.getAsString() : json.toString());
            } else if (!lower.contains("content-type:") || lower.contains("text/plain")) {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                into.put(name.group(1), value);
            }
        }
    }
}
