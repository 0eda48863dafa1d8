/*
 * The block of CouponFragment's `liveData { }` for the filter options (kind 1): a loading state
 * first, then the server's filter lists (getAllFilters, ApiClient2.fetchRecordN), whose provinces
 * ResultDispatcher(3) turns into the province spinner items.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FilterOptionsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CouponDetailViewModel model;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    public FilterOptionsFetch(int kind, Continuation completion, CouponDetailViewModel model) {
        super(2, completion);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        FilterOptionsFetch frame = new FilterOptionsFetch(kind, completion, model);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((FilterOptionsFetch) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                result = model.getRepository().fetchRecordN(this);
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
