/*
 * A Gson adapter for numbers kept as their original text. It reads JSON null as null and any other
 * token as a lazily parsed number, and it writes such a number back unchanged.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class JsonPrimitiveAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (jsonReader.peek()) {
            case NULL:
                jsonReader.nextNull();
                return null;
            default:
                // nextString also accepts a number token and keeps its exact digits, so 1.50 stays
                // "1.50" rather than becoming 1.5.
                return new LazilyParsedNumber(jsonReader.nextString());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // JsonWriter writes a null value as JSON null.
        jsonWriter.value((LazilyParsedNumber) value);
    }
}
