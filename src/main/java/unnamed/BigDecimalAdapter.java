/*
 * Gson adapter that reads JSON values into BigDecimal and writes BigDecimal values back as JSON
 * numbers; a JSON null reads as null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // JsonToken.NULL marks a JSON null
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextString accepts both a quoted string and a bare number token, so "12.50" and 12.50
        // both reach the parser as the text 12.50.
        String result = in.nextString();
        try {
            return NumberLimits.parseBigDecimal(result);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException("Failed parsing '" + result + "' as BigDecimal; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object src) throws IOException {
        // The cast fails with ClassCastException for anything but a BigDecimal, while a null src
        // is written as JSON null.
        out.value((BigDecimal) src);
    }
}
