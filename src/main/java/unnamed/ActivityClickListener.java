/*
 * The phone-number screen's send button (PhoneNumberFragment, kind 1): checks the number, hides
 * the keyboard and asks the server for a login code (getRandcode with the account type and the
 * referral code). The fragment observes the request: first a loading result, then the reply or the
 * failure, in its onChanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final PhoneNumberFragment fragment;
    public final int kind;

    public ActivityClickListener(FragmentActivity activity, PhoneNumberFragment fragment, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditText input = (EditText) fragment._binding.edtNumber;
        String mobile = ViewUtils.toEnglishDigits(String.valueOf(input.getText()).trim());
        // Mobile numbers are 11 digits starting with 09.
        if (!mobile.matches("09\\d{9}")) {
            fragment.showError("شماره موبایل را درست وارد کنید");
            return;
        }
        fragment.showError((String) null);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        MutableLiveData results = new MutableLiveData();
        results.observe(fragment.getViewLifecycleOwner(), fragment);
        results.setValue(TaskResult.DEFAULT_CONVERTER.loading());
        ApiClient2 client = ((RepositoryProvider) fragment.viewModel$delegate.getValue()).session();
        int userType = fragment.userType;
        // No SMS retriever here, so no app hash goes with the request.
        Function2 request = (scope, continuation) -> {
            Continuation outer = (Continuation) continuation;
            Continuation deliver = new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    // A cancelled request (the screen closed) brings no TaskResult to show.
                    if (result instanceof TaskResult) {
                        results.setValue(result);
                    }
                    outer.resumeWith(result);
                }
            };
            Object result = client.fetchWithCodeY(userType, mobile, "", RepositoryProvider.currentFilter, deliver);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                results.setValue(result);
            }
            return result;
        };
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, request);
    }
}
