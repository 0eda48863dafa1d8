/*
 * Wraps another io2 so that nulls are handled before the delegate sees them. Reading a null token
 * returns null; writing a null value calls out.t() instead of delegating.
 */
package unnamed;

public final class NullSafeTypeAdapter extends io2 {

    public final io2 delegate;

    public NullSafeTypeAdapter(io2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(u71 in) {
        // 9: the next token is a null
        if (in.P() == 9) {
            // Consumed so the reader moves past the null before returning.
            in.L();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public final void write(a81 out, Object value) {
        if (value == null) {
            out.t();
        } else {
            delegate.write(out, value);
        }
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + delegate + "]";
    }
}
