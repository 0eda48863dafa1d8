/*
 * Reads and writes Boolean values, mapping a null token to null on read.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // NULL: the next token is a null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return in.peek() == JsonToken.STRING ? Boolean.valueOf(in.nextString()) : Boolean.valueOf(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        // A null value is written as the text "null" through out.value.
        out.value(bool == null ? "null" : bool.toString());
    }
}
