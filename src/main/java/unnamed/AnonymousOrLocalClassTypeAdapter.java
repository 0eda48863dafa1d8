/*
 * Values passed through this adapter never survive a JSON round trip: anything written reads back
 * as null.
 */
package unnamed;

/**
 * Writes every value as null and skips values when reading.
 */
public final class AnonymousOrLocalClassTypeAdapter extends JsonValueAdapter {

    @Override
    public final void write(JsonValueWriter out, Object value) {
        out.nullValue();
    }

    @Override
    public final Object read(JsonValueReader in) {
        // skipValue consumes the whole next value, nested arrays and objects included, so the
        // reader stays aligned on the following token.
        in.skipValue();
        return null;
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
