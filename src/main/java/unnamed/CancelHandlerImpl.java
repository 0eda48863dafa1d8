/*
 * Wraps a cancellation target whose type depends on kind, and renders it for debugging text.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.NotCompleted;

public final class CancelHandlerImpl implements NotCompleted {

    /**
     * Selects how target is cast in toString: 0 means a ScheduledFuture, 1 a Function1, and any
     * other value a DisposableHandle.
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
                return "CancelHandler.UserSupplied[" + ((Function1) inner).getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + ']';
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) inner) + ']';
        }
    }
}
