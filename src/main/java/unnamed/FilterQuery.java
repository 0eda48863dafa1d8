/*
 * The block of BoughtCouponFragment's `liveData { }` (kind 0): a loading state first, then the
 * user's bought coupons (allMyCoupon, ApiClient2.fetchRecordG), which the fragment caches under
 * "bought" and shows. Kind 1: HomeFragment's bookmarks (getBookMarks, ApiClient2.fetchRecordS),
 * cached under "bookmarks".
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FilterQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final FilterState model;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    public FilterQuery(int kind, Continuation completion, FilterState model) {
        super(2, completion);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        FilterQuery frame = new FilterQuery(kind, completion, model);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((FilterQuery) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                // Kind 1 is the bookmarks list instead (getBookMarks).
                result = kind == 1 ? model.getRepository().fetchRecordS(this) : model.getRepository().fetchRecordG(this);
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
