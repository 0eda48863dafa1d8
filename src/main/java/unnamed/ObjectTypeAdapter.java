/*
 * Converts JSON of unknown shape into ArrayList, ObjectMap and scalar values, and writes objects
 * back by their runtime class. read keeps the containers still being filled on an ArrayDeque, so
 * the depth of nesting never grows the call stack. The type value chosen at construction only
 * changes how readScalar turns kind 6 into a value.
 */
package unnamed;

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
     * Handles the non-container kinds 5 to 8 that DrawableFactory.w gives; kind 8 is consumed and
     * becomes null, and any other kind is logged as unexpected.
     */
    public final Serializable readScalar(int i, JsonReader jsonReader) {
        switch (DrawableFactory.w(i)) {
            case 5:
                return jsonReader.N();
            case 6:
                return HashCodeHelper.b(this.type, jsonReader);
            case 7:
                return jsonReader.F();
            case 8:
                jsonReader.L();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: ".concat(HashCodeHelper.y(i)));
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        Object obj;
        Object child;
        // Kind 0 opens a list and kind 2 opens a map; everything else is a single value, and it is
        // returned at once.
        int i = jsonReader.P();
        int tokenKind = DrawableFactory.w(i);
        if (tokenKind == 0) {
            jsonReader.a();
            obj = new ArrayList();
        } else if (tokenKind != 2) {
            obj = null;
        } else {
            jsonReader.b();
            obj = new ObjectMap(true);
        }
        if (obj == null) {
            return readScalar(i, jsonReader);
        }
        // Containers still being filled, so nesting is read without recursion
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.x()) {
                // For a map the member name is read before its value; lists have no names.
                String name = obj instanceof Map ? jsonReader.J() : null;
                int i2 = jsonReader.P();
                int childKind = DrawableFactory.w(i2);
                if (childKind == 0) {
                    jsonReader.a();
                    child = new ArrayList();
                } else if (childKind != 2) {
                    child = null;
                } else {
                    jsonReader.b();
                    child = new ObjectMap(true);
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
                    jsonReader.m();
                } else {
                    jsonReader.n();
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
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.t();
            return;
        }
        // Uses the adapter for the value's runtime class; if that is again this kind of adapter,
        // it calls f() and n() on the writer and writes no members.
        TypeAdapter typeAdapter = HashCodeHelper.p(this.gson, obj.getClass());
        if (!(typeAdapter instanceof ObjectTypeAdapter)) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            jsonWriter.f();
            jsonWriter.n();
        }
    }
}
