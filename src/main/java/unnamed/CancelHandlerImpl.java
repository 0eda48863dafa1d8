/*
 * Wraps a cancellation target whose type depends on kind, and renders it for debugging text.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelHandlerImpl implements CancellationHook {

    /**
     * Selects how target is cast in toString: 0 means a ScheduledFuture, 1 a ResultCallback2, and
     * any other value a DisposeHandle.
     */
    public final int kind;
    public final Object target;

    public CancelHandlerImpl(int kind, Object inner) {
        this.kind = kind;
        this.target = inner;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object inner = this.target;
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) inner) + ']';
            case 1:
                // Shows the callback's simple class name together with this handler's hex
                // identity, not the callback's.
                return "CancelHandler.UserSupplied[" + ((ResultCallback2) inner).getClass().getSimpleName() + '@' + ViewFinder.hexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposeHandle) inner) + ']';
        }
    }
}
