/*
 * The app's cache of server models, so a screen can draw what it showed last time before its
 * request answers. Values live in memory and are written to disk on a background thread, as JSON
 * that is deflated and Base64-encoded. Per-item pages (keys with a colon, such as "coupon:42" or
 * "business:7") go to the "page_cache_2" preferences, which keep only the 60 newest; the fixed
 * keys ("auth", "income", "bought", "categories", "walk_page", ...) go to prefs(context). Callers
 * name the same read and write by several names (get, read, getCached / put, write, store, save,
 * putCached).
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class ModelCache {

    /**
     * The in-memory values by key; the three names are one map.
     */
    public static final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Object> entries = cache;
    public static final ConcurrentHashMap<String, Object> memoryCache = cache;

    /**
     * Disk writes run here one at a time, in the order they were asked for.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final Codec codec = new Codec();

    /**
     * Set once the old "screen_cache" and "page_cache" files have been deleted in this process.
     */
    public static boolean legacyCleared;

    /**
     * Set by the profile screens once their profile has loaded: true from the business profile,
     * false from the personal one. Logout clears it.
     */
    public static boolean loaded;

    static final String PAGE_PREFS = "page_cache_2";
    static final int PAGE_LIMIT = 60;

    private ModelCache() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("model_cache", Context.MODE_PRIVATE);
    }

    /**
     * Per-item keys hold an id after a colon; there can be any number of them, so they are kept
     * in the page cache, which drops the oldest.
     */
    public static boolean usesPageCache(String key) {
        return key.indexOf(':') >= 0;
    }

    /**
     * The value under key as an instance of type, from memory or else from disk; null when none
     * is stored or the stored one can't be read as that type.
     */
    public static <T> T get(Context context, String key, Class<T> type) {
        Object value = cache.get(key);
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        SharedPreferences store = usesPageCache(key)
                ? context.getApplicationContext().getSharedPreferences(PAGE_PREFS, Context.MODE_PRIVATE)
                : prefs(context);
        String encoded = store.getString(key, null);
        if (encoded == null) {
            return null;
        }
        T decoded = codec.decode(encoded, type);
        if (decoded != null) {
            cache.put(key, decoded);
        }
        return decoded;
    }

    public static <T> T read(Context context, String key, Class<T> type) {
        return get(context, key, type);
    }

    public static <T> T getCached(Context context, String key, Class<T> type) {
        return get(context, key, type);
    }

    /**
     * Keeps value in memory at once and queues its disk write.
     */
    public static void put(Context context, String key, Object value) {
        if (value == null) {
            remove(context, key);
            return;
        }
        cache.put(key, value);
        final Context app = context.getApplicationContext();
        final String k = key;
        final Object v = value;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                persist(app, k, v);
            }
        });
    }

    public static void write(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void store(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void save(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void putCached(Context context, String key, Object value) {
        put(context, key, value);
    }

    /**
     * Forgets key in memory and on disk, so the next read goes to the server.
     */
    public static void remove(Context context, String key) {
        cache.remove(key);
        final Context app = context.getApplicationContext();
        final String k = key;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!usesPageCache(k)) {
                    prefs(app).edit().remove(k).apply();
                    return;
                }
                SharedPreferences pages = app.getSharedPreferences(PAGE_PREFS, Context.MODE_PRIVATE);
                ArrayList<String> order = pageOrder(pages);
                order.remove(k);
                pages.edit().remove(k).putString("order", String.join(",", order)).apply();
            }
        });
    }

    public static void markLoaded(Context context, boolean value) {
        loaded = value;
        prefs(context).edit().putBoolean("loaded", value).apply();
    }

    /**
     * Writes one encoded value. A page key moves to the newest end of the "order" list and the
     * pages beyond the newest 60 are evicted from disk and memory.
     */
    static void persist(Context context, String key, Object value) {
        String encoded = codec.encode(value);
        if (!usesPageCache(key)) {
            prefs(context).edit().putString(key, encoded).apply();
            return;
        }
        if (!legacyCleared) {
            legacyCleared = true;
            context.deleteSharedPreferences("screen_cache");
            context.deleteSharedPreferences("page_cache");
        }
        SharedPreferences pages = context.getSharedPreferences(PAGE_PREFS, Context.MODE_PRIVATE);
        ArrayList<String> order = pageOrder(pages);
        order.remove(key);
        order.add(key);
        SharedPreferences.Editor edit = pages.edit();
        while (order.size() > PAGE_LIMIT) {
            String evicted = order.remove(0);
            edit.remove(evicted);
            cache.remove(evicted);
        }
        edit.putString("order", String.join(",", order));
        edit.putString(key, encoded);
        edit.apply();
    }

    static ArrayList<String> pageOrder(SharedPreferences pages) {
        ArrayList<String> order = new ArrayList<>();
        String stored = pages.getString("order", "");
        for (String key : (stored != null ? stored : "").split(",")) {
            if (!key.trim().isEmpty()) order.add(key);
        }
        return order;
    }

    /**
     * JSON through Gson, deflated and Base64-encoded, so large lists take little preference space.
     */
    public static final class Codec {
        public final Gson gson = new Gson();

        public String encode(Object value) {
            byte[] json = gson.toJson(value).getBytes(StandardCharsets.UTF_8);
            Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION);
            deflater.setInput(json);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(json.length / 2 + 16);
            byte[] buffer = new byte[4096];
            while (!deflater.finished()) {
                out.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }

        /**
         * Null for text that is not an encoded value of this type, such as a value stored by an
         * older version.
         */
        public <T> T decode(String encoded, Class<T> type) {
            Inflater inflater = new Inflater();
            try {
                inflater.setInput(Base64.decode(encoded, Base64.NO_WRAP));
                ByteArrayOutputStream out = new ByteArrayOutputStream(encoded.length() * 2);
                byte[] buffer = new byte[4096];
                while (!inflater.finished()) {
                    int n = inflater.inflate(buffer);
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) break;
                    out.write(buffer, 0, n);
                }
                return gson.fromJson(new String(out.toByteArray(), StandardCharsets.UTF_8), type);
            } catch (IllegalArgumentException | DataFormatException | com.google.gson.JsonParseException e) {
                return null;
            } finally {
                inflater.end();
            }
        }
    }
}
