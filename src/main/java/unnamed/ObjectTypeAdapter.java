/*
 * Converts JSON of unknown shape into ArrayList, LinkedTreeMap and scalar values, and writes objects
 * back by their runtime class. read keeps the containers still being filled on an ArrayDeque, so
 * the depth of nesting never grows the call stack. The type value chosen at construction only
 * changes how readScalar turns kind 6 into a value.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter {
    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
    public final Gson gson;
    public final int type;

    public ObjectTypeAdapter(Gson gson, int i) {
        this.gson = gson;
        this.type = i;
    }

    /**
     * Handles the non-container kinds 5 to 8 that JsonToken.ordinal() gives; kind 8 is consumed and
     * becomes null, and any other kind is logged as unexpected.
     */
    public final Serializable readScalar(JsonToken i, JsonReader jsonReader) throws IOException {
        switch (i.ordinal()) {
            case 5:
                return jsonReader.nextString();
            case 6:
                return ToNumberPolicy.values()[this.type - 1].readNumber(jsonReader);
            case 7:
                return jsonReader.nextBoolean();
            case 8:
                jsonReader.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: ".concat(i.toString()));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Object obj;
        Object child;
        // Kind 0 opens a list and kind 2 opens a map; everything else is a single value, and it is
        // returned at once.
        JsonToken i = jsonReader.peek();
        int tokenKind = i.ordinal();
        if (tokenKind == 0) {
            jsonReader.beginArray();
            obj = new ArrayList();
        } else if (tokenKind != 2) {
            obj = null;
        } else {
            jsonReader.beginObject();
            obj = new LinkedTreeMap(true);
        }
        if (obj == null) {
            return readScalar(i, jsonReader);
        }
        // Containers still being filled, so nesting is read without recursion
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                // For a map the member name is read before its value; lists have no names.
                String name = obj instanceof Map ? jsonReader.nextName() : null;
                JsonToken i2 = jsonReader.peek();
                int childKind = i2.ordinal();
                if (childKind == 0) {
                    jsonReader.beginArray();
                    child = new ArrayList();
                } else if (childKind != 2) {
                    child = null;
                } else {
                    jsonReader.beginObject();
                    child = new LinkedTreeMap(true);
                }
                boolean isContainer = child != null;
                if (child == null) {
                    child = readScalar(i2, jsonReader);
                }
                if (obj instanceof List) {
                    ((List) obj).add(child);
                } else {
                    ((Map) obj).put(name, child);
                }
                // The child is added to its parent first, then becomes the current container, with
                // the parent pushed to be resumed once the child closes.
                if (isContainer) {
                    arrayDeque.addLast(obj);
                    obj = child;
                }
            } else {
                if (obj instanceof List) {
                    jsonReader.endArray();
                } else {
                    jsonReader.endObject();
                }
                // An empty stack means the root container just closed; with [1,[2]] the inner list
                // closes, the root list resumes, then closes and is returned.
                if (arrayDeque.isEmpty()) {
                    return obj;
                }
                obj = arrayDeque.removeLast();
            }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // Uses the adapter for the value's runtime class; if that is again this kind of adapter,
        // it calls beginObject() and endObject() on the writer and writes no members.
        TypeAdapter typeAdapter = this.gson.getAdapter(obj.getClass());
        if (!(typeAdapter instanceof ObjectTypeAdapter)) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }
    }
}
