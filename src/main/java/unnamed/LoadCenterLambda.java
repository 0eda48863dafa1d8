/*
 * The block of CenterDetailFragment's `liveData { }` (kind 0): a loading state first, then the
 * center-detail reply for the given center id (ApiClient2.fetchByKeyX, the getCenterDetail
 * route), which the fragment's onChanged draws and caches.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadCenterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DualHolder model;
    public final String centerId;
    public final int kind;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    public LoadCenterLambda(Continuation completion, DualHolder model, String centerId, int kind) {
        super(2, completion);
        this.model = model;
        this.centerId = centerId;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        LoadCenterLambda frame = new LoadCenterLambda(completion, model, centerId, kind);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((LoadCenterLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                result = model.getRepository().fetchByKeyX(centerId, this);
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
