/*
 * Gson type-adapter factory that handles only the exact raw type Object, returning a dn1 built
 * with the gson instance and kind; any other type gets null.
 */
package unnamed;

public final class ObjectAdapterFactory implements JsonAdapterFactory {
    public final int kind;

    public ObjectAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final io2 create(fz0 gson, TypeDescriptor typeToken) {
        if (typeToken.rawType == Object.class) {
            return new dn1(gson, this.kind);
        }
        return null;
    }
}
