/*
 * Five-second timeout of MainActivity's update check (kind 2, the only one used): when neither an
 * answer nor a cancellation came first, it marks the check handled and lets the DelegatingCallback
 * continue the start-up with no result (null), so a store service that never answers cannot hold
 * up the app.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class TimeoutRunnable implements Runnable {
    public final Ref.BooleanRef handled;
    public final RequestTarget request;
    public final Ref.BooleanRef answered;
    public final Function1 callback;
    public final int kind;

    public TimeoutRunnable(Ref.BooleanRef handled, RequestTarget request, Ref.BooleanRef answered, Function1 callback, int kind) {
        this.handled = handled;
        this.request = request;
        this.answered = answered;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A newer check cancels this request; an answer that already arrived sets handled.
        if (request.cancelled || handled.element) {
            return;
        }
        handled.element = true;
        callback.invoke(null);
    }
}
