/*
 * One suspend-lambda class for several short coroutines the app launches, told apart by kind.
 * Kind 10 (FireBaseService after a push message, NotifPoll after a poll): sets the launcher badge
 * and badgeCounter to the unread count the message or poll carried; it runs on the main thread
 * because badgeCounter is LiveData. Kind 4 (CoinCouponDetailFragment's buy tap, receiver its
 * BuyRequest): buys the coin coupon (buyCoinCoupon), which may suspend. The screens' kinds (4 CoinCouponDetail, 8 EditBusinessProfile
 * back, 19 Rules navigate up, 20 Search delay) are added by the owners of those screens.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final int count;
    public final int kind;

    public DelayedActionTask(Object receiver, int count, Continuation completion, int kind) {
        super(2, completion);
        this.receiver = receiver;
        this.count = count;
        this.kind = kind;
    }

    public DelayedActionTask(Object receiver, Continuation completion, int kind) {
        this(receiver, 0, completion, kind);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DelayedActionTask(receiver, count, completion, kind);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((DelayedActionTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Kind 4: 0 before the purchase call, 1 once it suspended and this frame was resumed. */
    public int label;

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 4) {
            if (label == 1) {
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            label = 1;
            Object bought = CoinCouponRequests.buyCoinCoupon((BuyRequest) receiver, this);
            return bought == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? bought : Unit.INSTANCE;
        }
        if (kind == 20) {
            // SearchFragment's typed text: searched once typing has paused for SEARCH_DELAY_MS (a
            // later keystroke cancels this job first).
            if (label == 0) {
                label = 1;
                Object slept = kotlinx.coroutines.DelayKt.delay(SEARCH_DELAY_MS, this);
                if (slept == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return slept;
            } else {
                kotlin.ResultKt.throwOnFailure(result);
            }
            ((SearchFragment) receiver).loadResults(false);
            return Unit.INSTANCE;
        }
        run();
        return Unit.INSTANCE;
    }

    /** Kind 20: how long typing must pause before the search runs. */
    public static final long SEARCH_DELAY_MS = 500L;

    // The work of the kinds that never suspend; callers already on the main thread run it directly.
    public void run() {
        switch (kind) {
            case 10:
                NotificationHelper.setBadgeCount((Context) receiver, count);
                break;
            default:
                break;
        }
    }
}
