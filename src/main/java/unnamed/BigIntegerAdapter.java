/*
 * Converts JSON values to and from BigInteger. read accepts either a JSON null or a numeric
 * string, parses the string with NumberLimits, and wraps any parse failure in an error that
 * carries the reader's path.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // NULL is the null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            return NumberLimits.parseBigInteger(nextString);
        } catch (NumberFormatException e) {
            // The NumberFormatException is kept as the cause of the new error.
            throw new JsonSyntaxException("Failed parsing '" + nextString + "' as BigInteger; at path " + jsonReader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object bigInteger) throws IOException {
        jsonWriter.value((BigInteger) bigInteger);
    }
}
