/*
 * The block of CouponInfoFragment's live result (kind 1): a loading state first, then the coupon
 * groups (getCouponGroup, ApiClient2.fetchRecordE) that the coupon form offers.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CouponGroupsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CouponApiProvider model;
    public final int kind;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    public CouponGroupsRequest(Continuation completion, CouponApiProvider model, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        CouponGroupsRequest frame = new CouponGroupsRequest(completion, model, kind);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CouponGroupsRequest) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Each step falls through to the next unless its call suspended; resuming re-enters at
        // the label with that call's result.
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = scope.emit(TaskResult.DEFAULT_CONVERTER.loading(), this);
                if (result == suspended) {
                    return suspended;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                label = 2;
                result = model.getRepository().fetchRecordE(this);
                if (result == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                label = 3;
                result = scope.emit(result, this);
                if (result == suspended) {
                    return suspended;
                }
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
