/*
 * The work ViewHelpers.launchForFragment starts for a terms link: it loads the terms text
 * (getConditionsAndRules) and shows it in an info sheet under the given title. The kind number
 * the callers pass (3 medical businesses, 13 other businesses and coupons) is kept; the route
 * takes no such parameter, so every kind shows the server's one terms text. A failed load shows
 * the fragment's connection message instead.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import app.melrivia.repository.model.ConditionModel;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import retrofit2.Response;

public final class FragmentCoroutineBlock implements Function2 {
    public final Fragment fragment;
    public final String title;
    public final boolean option;
    public final int kind;

    public FragmentCoroutineBlock(Fragment fragment, String title, boolean option, int kind, Continuation completion) {
        this.fragment = fragment;
        this.title = title;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation outer = (Continuation) continuation;
        Continuation reply = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                show(result);
                outer.resumeWith(result);
            }
        };
        Object result = ApiClient.service().getConditions(reply);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            show(result);
        }
        return result;
    }

    private void show(Object result) {
        // The view may have gone while the request ran.
        if (!fragment.isAdded()) {
            return;
        }
        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        ConditionModel body = failure == null ? (ConditionModel) ((Response) result).body() : null;
        if (body == null) {
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).showError(failure);
            }
            return;
        }
        ViewUtils.showInfoSheet(fragment, title, TextFormatter.format(body.getCondition()), option, 4);
    }
}
