/*
 * Converts JSON values to and from BigInteger. read accepts either a JSON null or a numeric
 * string, checks the string with NumberParser, and wraps any parse failure in an error that
 * carries the reader's path.
 */
package unnamed;

import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // 9 is the null token.
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        try {
            NumberParser.validate(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            // The NumberFormatException is kept as the cause of the new error.
            throw new q71(4, ShapeFactory.newBuilder("Failed parsing '", nextString, "' as BigInteger; at path ").append(jsonReader.v()).toString(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object bigInteger) {
        jsonWriter.value((BigInteger) bigInteger);
    }
}
