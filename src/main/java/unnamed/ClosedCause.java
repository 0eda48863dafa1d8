/*
 * Records the throwable that closed a channel result. Equality compares only the causes, and a
 * null cause hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedCause extends ChannelResult.Failed {
    public final Throwable cause;

    public ClosedCause(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClosedCause && Intrinsics.areEqual(cause, ((ClosedCause) other).cause);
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
