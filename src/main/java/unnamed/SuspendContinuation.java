/*
 * A continuation frame for a suspending call in SuspendCalls.execute; on resumption it stores the
 * result and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int resultBits;
    public Object result;
    public DelegateTarget delegate;
    public ValueHolder owner;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of resultBits marks this frame as resumed, and the flag travels
        // with the frame into execute.
        this.resultBits |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, this);
    }
}
