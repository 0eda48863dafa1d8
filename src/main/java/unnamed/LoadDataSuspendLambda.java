/*
 * The coroutine of AddCouponFragment.loadData: asks the server for the sales figures of the
 * owner's coupons over the fragment's current period (getCouponStats with rangeArg, startDateArg,
 * endDateArg), keeps the reply in the shared response cache under the period's key and draws it.
 * A reply that arrives after a newer load was started (requestId no longer the fragment's
 * requestCounter), or after the view is gone, is only cached. A failed request leaves the figures
 * on screen as they were.
 */
package unnamed;

import android.util.Log;

import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadDataSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddCouponFragment fragment;
    public final int requestId;
    // The period this load asked for, so the reply is cached under the key it belongs to.
    public String cacheKey;
    // 0 start, 1 request sent.
    public int label;

    public LoadDataSuspendLambda(AddCouponFragment fragment, int requestId, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.requestId = requestId;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new LoadDataSuspendLambda(fragment, requestId, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LoadDataSuspendLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    cacheKey = fragment.cacheKey();
                    result = ApiClient.service().getCouponStats(ApiClient2.currentSessionKey(), fragment.rangeArg, fragment.startDateArg, fragment.endDateArg, this);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            Log.w("AddCouponFragment", "coupon stats failed", e);
            return Unit.INSTANCE;
        }
        JsonObject reply = (JsonObject) result;
        AddCouponFragment.responseCache.put(cacheKey, reply);
        if (requestId == fragment.requestCounter && fragment.binding != null) {
            fragment.binding.couponRv.setAlpha(1.0F);
            fragment.applyResponse(reply);
        }
        return Unit.INSTANCE;
    }
}
