/*
 * Reads a JSON value as a String, turning a JSON null into null and a boolean into its text.
 */
package unnamed;

public class StringTypeAdapter extends TypeAdapter {
    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) {
        int jsonTokenPeek = jsonReader.peek();
        // token codes: 9 is a null value, 8 is a boolean value
        if (jsonTokenPeek == 9) {
            jsonReader.nextNull();
            return null;
        }
        if (jsonTokenPeek == 8) {
            // A boolean becomes "true" or "false" instead of failing the string read.
            return Boolean.toString(jsonReader.nextBoolean());
        }
        return jsonReader.nextString();
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) {
        // The value is cast to String, so any other type throws ClassCastException.
        jsonWriter.value((String) obj);
    }
}
