/*
 * Reads a JSON value that may be a string, number or boolean into a Boolean, and writes it back as
 * a plain boolean.
 */
package app.melrivia.repository.model;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class VerifiedFlagAdapter extends TypeAdapter {

    // Token ordinals: 5 string, 6 number, 7 boolean; any other value is skipped and read as false
    @Override
    public Boolean read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        // A null token maps to -1 and falls to the default branch. Only the string "2" or "true"
        // and the number 2 read as true, so "1" and 1 both read as false.
        switch (token == null ? -1 : token.ordinal()) {
            case 5 -> {
                String value = jsonReader.nextString();
                return Intrinsics.areEqual(value, "2") || Intrinsics.areEqual(value, "true");
            }
            case 6 -> {
                Boolean value2 = jsonReader.nextInt() == 2;
                return value2;
            }
            case 7 -> {
                Boolean value2 = Boolean.valueOf(jsonReader.nextBoolean());
                return value2;
            }
            default -> {
                // Skipping moves the reader past the unused value so parsing can continue with the
                // next token.
                jsonReader.skipValue();
                return false;
            }
        }
    }
    public void write(JsonWriter jsonWriter, Boolean value) throws IOException {
        // Null and false both write false.
        jsonWriter.value(Intrinsics.areEqual(value, true));
    }

    @Override
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
        write(jsonWriter, (Boolean) value);
    }
}
