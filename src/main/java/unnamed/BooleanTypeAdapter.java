/*
 * Reads and writes Boolean values, mapping a null token to null on read.
 */
package unnamed;

public class BooleanTypeAdapter extends io2 {
    @Override
    public final Object read(u71 in) {
        // 9: the next token is a null
        if (in.P() == 9) {
            in.L();
            return null;
        }
        return Boolean.valueOf(in.N());
    }

    @Override
    public final void write(a81 out, Object value) {
        Boolean bool = (Boolean) value;
        // A null value is written as the text "null" through out.J.
        out.J(bool == null ? "null" : bool.toString());
    }
}
