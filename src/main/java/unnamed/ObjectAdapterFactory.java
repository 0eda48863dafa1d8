/*
 * Gson type-adapter factory that handles only the exact raw type Object, returning Gson's
 * ObjectTypeAdapter built with the gson instance and kind; any other type gets null.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ObjectAdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public ObjectAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() == Object.class) {
            // kind is the ToNumberPolicy ordinal + 1
            return com.google.gson.internal.bind.ObjectTypeAdapter.getFactory(ToNumberPolicy.values()[this.kind - 1]).create(gson, typeToken);
        }
        return null;
    }
}
