/*
 * Resumption frame for Session.getWorkPlanRegions: invokeSuspend stores the delivered value, sets the
 * top bit of suspendFlags and calls getWorkPlanRegions again with this frame, whose fields carry state
 * between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {

    public long rangeStart;
    public long rangeEnd;
    public int savedLabel;
    public Object result;
    public int suspendFlags;
    public final ApiClient2 owner;

    public SuspendingContinuation(ApiClient2 session, Continuation $completion) {
        super($completion);
        owner = session;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.suspendFlags |= Integer.MIN_VALUE;
        return owner.getWorkPlanRegions(0, 0, null, this);
    }
}
