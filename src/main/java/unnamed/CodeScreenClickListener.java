/*
 * Click listener of VerifyCodeFragment (the sign-in code screen). Kind 0, "edit number", goes back
 * to the phone-number screen. Kind 1, "resend code", restarts the countdown (which hides the
 * button again) and asks the server for a new code for the same number and user type, through the
 * same code route as the first request (ApiClient2.fetchWithCodeY); the fragment observes the
 * answer.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CodeScreenClickListener implements View.OnClickListener {
    public final VerifyCodeFragment fragment;
    public final int kind;

    public CodeScreenClickListener(VerifyCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VerifyCodeFragment f = this.fragment;
        if (this.kind == 0) {
            f.navigateUp();
            return;
        }
        f.startResendTimer();
        RepositoryProvider provider = (RepositoryProvider) f.viewModel.getValue();
        CoroutineLiveDataKt.liveData(new ResendCode(null, provider, f.phoneNumber, f.userType))
                .observe(f.getViewLifecycleOwner(), f);
    }

    /** The `liveData { }` block of a resend: loading, then the code route's answer. */
    public static final class ResendCode extends SuspendLambda implements Function2<Object, Object, Object> {
        public final RepositoryProvider provider;
        public final String phone;
        public final int userType;
        public LiveDataScope scope;
        // 0 start, 1 loading emitted, 2 answer received, 3 answer emitted.
        public int label;

        public ResendCode(Continuation completion, RepositoryProvider provider, String phone, int userType) {
            super(2, completion);
            this.provider = provider;
            this.phone = phone;
            this.userType = userType;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            ResendCode frame = new ResendCode(completion, provider, phone, userType);
            frame.scope = (LiveDataScope) receiver;
            return frame;
        }

        @Override
        public Object invoke(Object receiver, Object completion) {
            return ((ResendCode) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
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
                    // No SMS-retriever hash is sent on a resend; the referral code is the one the
                    // first request used.
                    result = provider.session().fetchWithCodeY(userType, phone, "", RepositoryProvider.currentFilter, this);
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
