/*
 * Continuation frame for a suspended fetchCoinCouponEdit call: on resume it records the result, sets
 * label's high bit and re-enters fetchCoinCouponEdit with a null key and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeInvocation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ApiClient2 client;

    public ResumeInvocation(ApiClient2 client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return client.fetchCoinCouponEdit(null, this);
    }
}
