/*
 * The "confirm" button of VerifyCodeFragment (kind 0): the typed one-time code is sent with the
 * phone number, the stored push token and the referral code (the login code check, through the
 * sign-in view model's session). The request's states go to the fragment itself as observer:
 * loading shows the spinner, a token signs the user in, an error is shown. A code of other than
 * four characters is not sent (the button is disabled for it anyway). The activity gives the
 * keyboard to close, so the error line and spinner are not hidden behind it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubmitCodeClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final VerifyCodeFragment fragment;
    public final int kind;

    public SubmitCodeClickListener(FragmentActivity activity, VerifyCodeFragment fragment, int kind) {
        this.activity = activity;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        EditText input = (EditText) fragment.binding.randCode;
        String code = input.getText() == null ? "" : input.getText().toString().trim();
        if (code.length() != 4) {
            return;
        }
        fragment.showError((String) null);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        // The same preferences the fragment stores the token in after a successful check.
        String pushToken = fragment.getAppViewModel().prefs.getString("key:fcm_token", "");
        RepositoryProvider model = (RepositoryProvider) fragment.viewModel.getValue();
        CoroutineLiveDataKt.liveData(new CodeCheck(null, model, fragment.phoneNumber, code,
                        pushToken == null ? "" : pushToken, RepositoryProvider.currentFilter))
                .observe(fragment.getViewLifecycleOwner(), fragment);
    }

    /** The liveData block: a loading state, then the code check's result. */
    public static final class CodeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
        public final RepositoryProvider model;
        public final String mobile;
        public final String code;
        public final String pushToken;
        public final String referral;
        // The receiver of this run, and how far it got: 0 start, 1 loading emitted, 2 reply
        // received, 3 reply emitted.
        public LiveDataScope scope;
        public int label;

        public CodeCheck(Continuation completion, RepositoryProvider model, String mobile, String code,
                String pushToken, String referral) {
            super(2, completion);
            this.model = model;
            this.mobile = mobile;
            this.code = code;
            this.pushToken = pushToken;
            this.referral = referral;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            CodeCheck frame = new CodeCheck(completion, model, mobile, code, pushToken, referral);
            frame.scope = (LiveDataScope) receiver;
            return frame;
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            return ((CodeCheck) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                    result = model.session().fetchQuad(mobile, code, pushToken, referral, this);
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
}
