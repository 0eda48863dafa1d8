/*
 * The coroutine that (re)builds a PaymentFragment's wallet top-up screen (kind 2, the only one):
 * MainActivity launches it in the fragment's view lifecycle scope when a wallet result arrives
 * for a payment screen that is already open. It runs PaymentFragment.showWalletTopUp (see
 * WalletTopUpCoroutine.kt) with the afterPayment flag it was given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WalletTopUpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentFragment fragment;
    public final boolean afterPayment;
    public final int kind;
    // 0 start, 1 screen request sent.
    public int label;

    public WalletTopUpCoroutine(PaymentFragment fragment, boolean afterPayment, Continuation completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.afterPayment = afterPayment;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new WalletTopUpCoroutine(fragment, afterPayment, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((WalletTopUpCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                Object done = WalletTopUpCoroutineKt.showWalletTopUp(fragment, afterPayment, this);
                if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
