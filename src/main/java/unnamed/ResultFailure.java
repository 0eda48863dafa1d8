/*
 * A RuntimeException that wraps a cause together with a non-zero kind; a kind of 0 makes the
 * constructor throw NullPointerException.
 */
package unnamed;

public final class ResultFailure extends RuntimeException {
    public final Throwable cause;

    public final int kind;

    public ResultFailure(int kind, Throwable cause) {
        super(cause);
        if (kind == 0) throw null;
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
