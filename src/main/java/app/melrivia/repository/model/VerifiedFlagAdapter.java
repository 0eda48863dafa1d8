/*
 * Reads a JSON value that may be a string, number or boolean into a Boolean, and writes it back as
 * a plain boolean.
 */
package app.melrivia.repository.model;

import unnamed.EnumOrdinals;
import unnamed.JsonTokenReader;
import unnamed.JsonTokenWriter;
import unnamed.JsonTypeAdapter;
import unnamed.ObjectUtils;

public final class VerifiedFlagAdapter extends JsonTypeAdapter {

    // Token ordinals: 5 string, 6 number, 7 boolean; any other value is skipped and read as false
    @Override
    public Boolean read(JsonTokenReader jsonReader) {
        int token = jsonReader.peek();
        // A token of 0 maps to -1 and falls to the default branch. Only the string "2" or "true"
        // and the number 2 read as true, so "1" and 1 both read as false.
        switch (token == 0 ? -1 : EnumOrdinals.ordinalOf(token)) {
            case 5 -> {
                String value = jsonReader.nextString();
                return ObjectUtils.areEqual(value, "2") || ObjectUtils.areEqual(value, "true");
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
    public void write(JsonTokenWriter jsonWriter, Boolean value) {
        // Null and false both write false.
        jsonWriter.value(ObjectUtils.areEqual(value, true));
    }

    @Override
    public void write(JsonTokenWriter jsonWriter, Object value) {
        write(jsonWriter, (Boolean) value);
    }
}
