/*
 * Gson TypeAdapter that maps JSON strings to java.net.URL and back, treating both JSON null and
 * the string "null" as no URL.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        try {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String str = jsonReader.nextString();
            if (str.equals("null")) {
                return null;
            }
            // A malformed string makes the URL constructor throw MalformedURLException.
            // sneakyThrow rethrows it unchanged even though read declares no checked exception.
            return new URL(str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        URL url = (URL) obj;
        // A null URL is written as JSON null; any other URL is written as its full external form.
        jsonWriter.value(url == null ? null : url.toExternalForm());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original exception
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
