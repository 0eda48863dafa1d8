/*
 * Values passed through this adapter never survive a JSON round trip: anything written reads back
 * as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Writes every value as null and skips values when reading.
 */
public final class AnonymousOrLocalClassTypeAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        out.nullValue();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // skipValue consumes the whole next value, nested arrays and objects included, so the
        // reader stays aligned on the following token.
        in.skipValue();
        return null;
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
