/*
 * Carries large screen arguments (models, lists) between screens without parcelling them. encode
 * keeps the value in this process and gives back a token; the caller stores the token under its
 * argument key plus "#page", and the next screen's decode gives the value back. A missing token, or
 * one from an earlier process, decodes to null, so the screen falls back to the parcelable stored
 * under the plain key. INSTANCE, DEFAULT, instance and codec are the one codec under the names its
 * callers use.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ArgumentCodec {
    public static final ArgumentCodec INSTANCE = new ArgumentCodec();
    public static final ArgumentCodec DEFAULT = INSTANCE;
    public static final ArgumentCodec instance = INSTANCE;
    public static final ArgumentCodec codec = INSTANCE;

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public String encode(Object value) {
        if (value == null) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        values.put(token, value);
        return token;
    }

    public Object decode(String token) {
        return token == null ? null : values.get(token);
    }
}
