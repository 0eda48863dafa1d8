/*
 * Continuation frame for a suspended savePurchaseProfile call: on resume it stores the result, sets the high
 * bit of label and calls savePurchaseProfile again with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessInvocation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ApiClient2 client;

    public ProcessInvocation(ApiClient2 client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return client.savePurchaseProfile(null, null, this);
    }
}
