/*
 * Result handler of a screen's request, handed to an ObserverWrapper; kind 1: the answer to
 * CouponDetailSubFragment's pending-purchase request (sent on return from the bank page) goes to
 * the fragment's own result handling, which shows the server's status text or the error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadyCallback implements Function1 {
    public final CouponDetailSubFragment fragment;
    public final int kind;

    public ReadyCallback(CouponDetailSubFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // A TaskResult; loading results are ignored there.
        fragment.onChanged(result);
        return Unit.INSTANCE;
    }
}
