/*
 * A coroutine with no result whose uncaught failures go to the context's exception handler;
 * handleJobException returns true to mark each such failure as handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ThrowableHandlingTask extends AbstractCoroutine<Unit> {
    @Override
    public final boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(),
                e);
        return true;
    }

    public ThrowableHandlingTask(CoroutineContext chain, boolean active) {
        // Passes true for initParentJob, so the coroutine attaches to the job in chain; active
        // decides whether it starts at once.
        super(chain, true, active);
    }
}
