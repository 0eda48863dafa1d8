/*
 * Started by CouponsFragment once its view exists: reloads the business profile
 * (getBusinessDetailProfile), keeps it in ModelCache under "business_detail" for the next visit,
 * and hands it to showCoupons, which fills or refreshes the coupon list; the progress bar then
 * goes away. A failed load leaves the cached screen, or the spinner, as it was.
 */
package unnamed;

import android.util.Log;

import app.melrivia.repository.model.BusinessDetailProfileModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import retrofit2.Response;

public final class CouponsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CouponsFragment fragment;
    // 0 start, 1 request sent.
    public int label;

    public CouponsCoroutine(CouponsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new CouponsCoroutine(fragment, completion);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((CouponsCoroutine) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    result = ApiClient.service().getBusinessDetailProfile(ApiClient2.currentSessionKey(), this);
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
            Log.w("CouponsFragment", "business profile failed", e);
            return Unit.INSTANCE;
        }
        BusinessDetailProfileModel profile = (BusinessDetailProfileModel) ((Response) result).body();
        // The launch scope is the view's, so the view still exists here.
        if (profile == null || profile.getList() == null || fragment.binding == null) {
            return Unit.INSTANCE;
        }
        ModelCache.write(fragment.requireContext(), "business_detail", profile);
        fragment.showCoupons(profile);
        fragment.binding.progress.setVisibility(android.view.View.GONE);
        return Unit.INSTANCE;
    }
}
