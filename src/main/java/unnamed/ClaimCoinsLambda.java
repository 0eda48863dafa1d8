/*
 * The coroutine WalkViewModel.claimCoins launches (on the main dispatcher): it reports the claimed
 * steps to the server's addWalkStep route for the day key, with the current time-of-day slot.
 * claimCoins has already moved the steps from remainingCoins to earnedCoins; a failed request
 * moves them back, so they are claimed again later. Either way claimInProgress is cleared and the
 * walk history reloaded; a claim that went through also reloads the walk page, so the day's count
 * and balance are the server's (a page answered before the claim landed would hold them back).
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClaimCoinsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalkViewModel model;
    public final int allowed;
    public final String dateKey;
    // 0 start, 1 request sent.
    public int label;

    public ClaimCoinsLambda(WalkViewModel model, int allowed, String dateKey, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.allowed = allowed;
        this.dateKey = dateKey;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new ClaimCoinsLambda(model, allowed, dateKey, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((ClaimCoinsLambda) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean claimed = false;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = model.apiService.addWalk(ApiClient2.currentSessionKey(), allowed, dateKey,
                            AppUtils.getTimeOfDayBucket(0L), this);
                    if (result == suspended) {
                        return suspended;
                    }
                case 1:
                    ResultKt.throwOnFailure(result);
                    claimed = true;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            // The claim did not reach the server: the steps return to the unclaimed pool.
            Log.w("WalkViewModel", "claim failed", e);
            model.remainingCoins += allowed;
            model.earnedCoins = Math.max(0, model.earnedCoins - allowed);
        }
        model.claimInProgress = false;
        model.loadHistory();
        if (claimed) model.refreshCoupons();
        return Unit.INSTANCE;
    }
}
