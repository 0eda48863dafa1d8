/*
 * The liveData block of CheckCouponCodeFragment's code check (kind 2): a loading state first,
 * then the server's answer for the full code (prefix + typed code), checkMoneyCouponCode through
 * ApiClient2 (ApiCallCoroutine2 selector 0, which turns a failure into an error result). The
 * fragment observes the states. The view model keeps no state, so the request client is made for
 * the request, as the sign-in view model makes its own.
 * Kind 1 is the same fragment's panel-password save: the password and its confirmation go to
 * setPanelPassword (PanelPasswordCoroutine) with the panel switched on, and RegisterResultHandler
 * shows the reply.
 */
package unnamed;

import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CouponRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckCouponCodeViewModel model;
    public final String code;
    // Kind 1 only: the repeated password, sent as typed (the fragment has checked they match).
    public final String confirm;
    public final int kind;
    // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
    // received, 3 reply emitted.
    public LiveDataScope scope;
    public int label;

    public CouponRequest(Continuation completion, CheckCouponCodeViewModel model, String code, int kind) {
        super(2, completion);
        this.model = model;
        this.code = code;
        this.confirm = null;
        this.kind = kind;
    }

    public CouponRequest(Continuation completion, CheckCouponCodeViewModel model, String password, String confirm, int kind) {
        super(2, completion);
        this.model = model;
        this.code = password;
        this.confirm = confirm;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // Each run of the block gets its own frame.
        CouponRequest frame = new CouponRequest(completion, model, code, confirm, kind);
        frame.scope = (LiveDataScope) receiver;
        return frame;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CouponRequest) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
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
                result = kind == 1
                        ? new ApiClient2().fetchWithFlag(code, confirm, true, this)
                        : new ApiClient2().fetchByKeyI(code, this);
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
