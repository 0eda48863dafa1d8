/*
 * Converts between JSON and whole numbers for Gson. Reading consumes a JSON null and returns null,
 * and otherwise returns nextLong(), which also parses a quoted numeric string. Writing emits null
 * for a null value and otherwise the number's toString() as a JSON string.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Type adapter for Number values; a null value is read and written as JSON null.
 */
public class LongTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextLong();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // 42L is written as the quoted string "42", which read() accepts back as 42.
            jsonWriter.value(number.toString());
        }
    }
}
