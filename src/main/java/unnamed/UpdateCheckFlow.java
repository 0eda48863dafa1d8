/*
 * Result channel of MainActivity's update check. The store's update service (through
 * UpdateCallback) or the "service not installed" branch hands an UpdateResult to deliver; the
 * first answer of a request that was not cancelled goes, on the main thread, to the activity's
 * DelegatingCallback, which continues the start-up (initializeMainViewsOnce). TimeoutRunnable
 * shares the same two flags, so whichever of answer and timeout comes first wins.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class UpdateCheckFlow {
    public final RequestTarget request;
    /** Set once the answer or the timeout has been handed on. */
    public final Ref.BooleanRef handled;
    /** Set when the answer came from the update service rather than from the timeout. */
    public final Ref.BooleanRef answered;
    public final Function1 callback;

    public UpdateCheckFlow(RequestTarget request, Ref.BooleanRef handled, Ref.BooleanRef answered, Function1 callback) {
        this.request = request;
        this.handled = handled;
        this.answered = answered;
        this.callback = callback;
    }

    public final void deliver(Object result) {
        // Service answers arrive on a binder thread; the flags and the UI work belong to the main
        // thread that also runs the timeout.
        request.handler.post(() -> {
            if (request.cancelled || handled.element) {
                return;
            }
            handled.element = true;
            answered.element = true;
            callback.invoke(result);
        });
    }
}
