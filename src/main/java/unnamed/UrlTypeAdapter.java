package unnamed;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            if (jsonReader.P() == 9) {
                jsonReader.L();
                return null;
            }
            String str = jsonReader.N();
            if (str.equals("null")) {
                return null;
            }
            return new URL(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        URL url = (URL) obj;
        jsonWriter.J(url == null ? null : url.toExternalForm());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
