package unnamed;

public class JsonPrimitiveAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        switch (jsonReader.P()) {
            case 9:
                jsonReader.L();
                return null;
            default:
                return new JsonStringValue(jsonReader.N());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        jsonWriter.I((JsonStringValue) value);
    }
}
