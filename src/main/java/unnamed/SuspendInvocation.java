/*
 * Continuation frame for a suspended checkCode call: on resume it stores the incoming result, sets
 * the high bit of label, and hands itself back to checkCode with null arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvocation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ApiClient2 client;

    public SuspendInvocation(ApiClient2 client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return client.checkCode(null, null, null, null, this);
    }
}
