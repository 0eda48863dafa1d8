/*
 * The load of the buyers report (WalletFragment.refreshData): asks getSoldBuyers for the screen's
 * kind, coupon id and period, keeps the reply in the shared cache under the key it was started
 * with, and, when the screen still shows that key, draws it and hides the progress bar. A failed
 * load leaves what is drawn (or the progress bar) as it was and shows why.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BuyersLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletFragment fragment;
    public final String key;
    // 0 start, 1 request sent.
    public int label;

    public BuyersLoadTask(WalletFragment fragment, String key, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new BuyersLoadTask(fragment, key, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((BuyersLoadTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    WalletFragment f = fragment;
                    result = ApiClient.service().getSoldBuyers(ApiClient2.currentSessionKey(), f.getKindArg(), f.getIdArg(), f.range, f.startDate, f.endDate, this);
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
            Log.w("WalletFragment", "buyers load failed", e);
            if (fragment.binding != null) {
                fragment.showError(e);
            }
            return Unit.INSTANCE;
        }
        JsonObject reply = (JsonObject) result;
        WalletFragment.cache.put(key, reply);
        if (fragment.binding != null && key.equals(WalletFragment.cacheKey(fragment))) {
            fragment.data = reply;
            fragment.render();
            fragment.binding.progress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
