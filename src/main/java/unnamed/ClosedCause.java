/*
 * Records the throwable that closed a channel result. Equality compares only the causes, and a
 * null cause hashes to 0.
 */
package unnamed;

public final class ClosedCause extends ChannelResultState {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClosedCause && CropActions.areEqual(cause, ((ClosedCause) other).cause);
    }

    @Override
    public final int hashCode() {
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + cause + ")";
    }
}
