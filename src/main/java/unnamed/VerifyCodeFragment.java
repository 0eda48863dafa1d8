/*
 * Drives the screen where a user enters a four-character one-time code sent to a phone number.
 * onViewCreated binds the views, reads the phone number and user type from the arguments, wires
 * the listeners, starts the resend countdown and listens for an incoming SMS. onChanged then
 * reacts to each verification result by toggling the progress bar, showing an error or storing the
 * token. onDestroyView releases the receiver, the timer and the binding, so every method that
 * reads binding may only run between those two callbacks.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.TokenModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class VerifyCodeFragment extends BaseFragment implements Observer {
    /**
     * Null before onViewCreated and after onDestroyView. Every use first calls getClass on it, so
     * a call outside that window fails with a NullPointerException.
     */
    public SearchFragmentBinding binding;
    /**
     * At most one countdown runs, because startResendTimer cancels the previous one before
     * starting another.
     */
    public CountDownTimer resendTimer;
    /**
     * Holds the receiver currently registered, or null when registration failed, so teardown
     * unregisters only what was actually registered.
     */
    public SmsBroadcastReceiver smsReceiver;
    public final ViewModelLazy viewModel;
    /**
     * Argument keys: the caller stores the phone number and the user type under these before the
     * view is created.
     */
    public final String phoneNumberKey = "phone_number_key";
    public final String userTypeKey = "user_type_key";
    /**
     * Defaults that remain in use when the arguments lack a phone number or a user type.
     */
    public String phoneNumber = "";
    public int userType = 1;

    public VerifyCodeFragment() {
        super(R.layout.fragment_code);
        ChainLambda chainLambda = new ChainLambda(25, this);
        ChainLambda chainLambda2 = new ChainLambda(26, chainLambda);
        // The view model's dependencies are resolved lazily with LazyThreadSafetyMode.NONE, so the
        // lazy value has no locking against first access from several threads.
        Lazy lazyRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, chainLambda2);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RepositoryProvider.class), new ArgumentLambda(lazyRepository, 26), new FactoryLambda(this, 15, lazyRepository), new ArgumentLambda(lazyRepository, 27));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        int i;
        // Each required view is looked up in turn. The first missing one stores its id in i and
        // control drops to the failure at the end, so a single absent view stops all setup.
        // code_content and img_logo are only checked and are not kept in the binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_edit_phone);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_resend_code);
            if (textView2 != null) {
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btn_send_code);
                if (appCompatButton != null) {
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.code_content)) != null) {
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_logo)) != null) {
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.prg_loading);
                            if (progressBar != null) {
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.randCode);
                                if (editText != null) {
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_error);
                                    if (textView3 != null) {
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_timer);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_titile);
                                            if (textView5 != null) {
                                                NestedScrollView root = (NestedScrollView) view;
                                                this.binding = new SearchFragmentBinding(textView, textView2, appCompatButton, progressBar, editText, textView3, textView4, textView5);
                                                // requireArguments throws when the fragment has no
                                                // arguments bundle; a missing phone number becomes
                                                // an empty string.
                                                String string = requireArguments().getString(this.phoneNumberKey);
                                                if (string == null) {
                                                    string = "";
                                                }
                                                this.phoneNumber = string;
                                                this.userType = requireArguments().getInt(this.userTypeKey, 1);
                                                SearchFragmentBinding searchFragmentBinding = this.binding;
                                                searchFragmentBinding.getClass();
                                                ((TextView) searchFragmentBinding.txtTitle).setText("کد تایید یکبار مصرف به شماره " + this.phoneNumber + " ارسال شد");
                                                SearchFragmentBinding searchFragmentBinding2 = this.binding;
                                                searchFragmentBinding2.getClass();
                                                ((AppCompatButton) searchFragmentBinding2.btnSendCode).setEnabled(false);
                                                SearchFragmentBinding searchFragmentBinding3 = this.binding;
                                                searchFragmentBinding3.getClass();
                                                ((EditText) searchFragmentBinding3.randCode).addTextChangedListener(new DescriptionWatcher(3, this));
                                                SearchFragmentBinding searchFragmentBinding4 = this.binding;
                                                searchFragmentBinding4.getClass();
                                                ((TextView) searchFragmentBinding4.btnEditPhone).setOnClickListener(new CodeScreenClickListener(this, 0));
                                                SearchFragmentBinding searchFragmentBinding5 = this.binding;
                                                searchFragmentBinding5.getClass();
                                                ((TextView) searchFragmentBinding5.btnResendCode).setOnClickListener(new CodeScreenClickListener(this, 1));
                                                // Runs only after binding is assigned, because
                                                // startResendTimer reaches the timer and resend
                                                // views through it.
                                                startResendTimer();
                                                registerSmsReceiver();
                                                SearchFragmentBinding searchFragmentBinding6 = this.binding;
                                                searchFragmentBinding6.getClass();
                                                View sendButton = (AppCompatButton) searchFragmentBinding6.btnSendCode;
                                                FragmentActivity activity = requireActivity();
                                                sendButton.setOnClickListener(new SubmitCodeClickListener(activity, this, 0));
                                                return;
                                            }
                                            i = R.id.txt_titile;
                                        } else {
                                            i = R.id.txt_timer;
                                        }
                                    } else {
                                        i = R.id.txt_error;
                                    }
                                } else {
                                    i = R.id.randCode;
                                }
                            } else {
                                i = R.id.prg_loading;
                            }
                        } else {
                            i = R.id.img_logo;
                        }
                    } else {
                        i = R.id.code_content;
                    }
                } else {
                    i = R.id.btn_send_code;
                }
            } else {
                i = R.id.btn_resend_code;
            }
        } else {
            i = R.id.btn_edit_phone;
        }
        // Names the first missing view by its resource name in the failure message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Replaces any earlier receiver. The old one is unregistered with errors ignored and the field
     * is cleared. The SMS Retriever client is then started and a new receiver is registered for
     * the SMS_RETRIEVED broadcast, so repeated calls replace the receiver rather than add another.
     */
    public final void registerSmsReceiver() {
        SmsBroadcastReceiver oldReceiver = this.smsReceiver;
        if (oldReceiver != null) {
            try {
                requireContext().unregisterReceiver(oldReceiver);
            } catch (Exception unused) {
            }
        }
        // registered is set only after both the retriever start call and the registration succeed;
        // any exception leaves smsReceiver null.
        SmsBroadcastReceiver registered = null;
        this.smsReceiver = null;
        try {
            Context requireContext = requireContext();
            requireContext.getClass();
            CallbackAdapter2 callback = new CallbackAdapter2(5, this);
            SmsRetriever.getClient(requireContext).startSmsRetriever();
            SmsBroadcastReceiver receiver = new SmsBroadcastReceiver(2, callback);
            // Passes the permission that a broadcast sender must hold to reach this receiver.
            ContextCompat.registerReceiver(requireContext, receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null, ContextCompat.RECEIVER_EXPORTED);
            registered = receiver;
        } catch (Exception unused2) {
        }
        this.smsReceiver = registered;
    }

    @Override // unnamed.BaseFragment
    public final void navigateUp() {
        FragmentActivity activity = requireActivity();
        ViewUtils.navigateBack(activity, this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Teardown order: the receiver is unregistered and cleared, the countdown is cancelled and
        // cleared, and only then is binding dropped and the superclass called. The receiver and
        // timer started in onViewCreated are therefore released together with the view.
        SmsBroadcastReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            try {
                requireContext().unregisterReceiver(receiver);
            } catch (Exception unused) {
            }
        }
        this.smsReceiver = null;
        CountDownTimer countDownTimer = this.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.resendTimer = null;
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TaskResult result = (TaskResult) obj;
        result.getClass();
        // The status ordinal picks the branch. 2 shows the progress bar, 1 hides it and shows
        // result.error, 0 hides it and inspects the token, and any other ordinal is reported as
        // unreachable.
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    SearchFragmentBinding searchFragmentBinding2 = this.binding;
                    searchFragmentBinding2.getClass();
                    ViewUtils.showView((ProgressBar) searchFragmentBinding2.prgLoading);
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            SearchFragmentBinding searchFragmentBinding = this.binding;
            searchFragmentBinding.getClass();
            ViewUtils.hideView((ProgressBar) searchFragmentBinding.prgLoading);
            showError(result.throwable);
            return;
        }
        SearchFragmentBinding searchFragmentBinding3 = this.binding;
        searchFragmentBinding3.getClass();
        ViewUtils.hideView((ProgressBar) searchFragmentBinding3.prgLoading);
        TokenModel tokenModel = (TokenModel) result.value;
        // Success needs both a result equal to "success" and a non-blank token. Anything else,
        // including a null model, falls through to the error message below.
        if (Intrinsics.areEqual(tokenModel != null ? tokenModel.getResult() : null, "success")) {
            String receivedToken = tokenModel.getToken();
            if (receivedToken != null && !StringsKt.isBlank(receivedToken)) {
                String token = tokenModel.getToken();
                if (token == null) {
                    token = "";
                }
                String userTypeText = tokenModel.getType();
                // The server's type string wins when it parses as an int; otherwise the user type
                // from the arguments is used. For example, "2" gives 2, while null or "abc" gives
                // userType, such as 1.
                int intValue = ((userTypeText == null || StringsKt.toIntOrNull(userTypeText) == null) ? Integer.valueOf(this.userType) : StringsKt.toIntOrNull(userTypeText)).intValue();
                // Each value is written in its own editor with apply, so the three preference
                // writes are queued separately without waiting for the disk.
                getAppViewModel().prefs.edit().putInt("key:user_type", intValue).apply();
                getAppViewModel().prefs.edit().putString("key:mobile", this.phoneNumber).apply();
                getAppViewModel().prefs.edit().putString("key:token", token).apply();
                // User type 2 publishes the token on businessTokens; every other type uses
                // customerTokens.
                if (intValue == 2) {
                    ((MutableLiveData) getNavigator().businessTokens.getValue()).setValue(token);
                } else {
                    ((MutableLiveData) getNavigator().customerTokens.getValue()).setValue(token);
                }
                return;
            }
        }
        // The trimmed server description is shown as it is, with two exceptions. Text containing
        // "invalid code" is replaced by a fixed wrong-or-expired-code message, and blank text is
        // replaced by a fixed generic invalid-code message.
        String descriptionTxt = tokenModel != null ? tokenModel.getDescriptionTxt() : null;
        String trimmed = descriptionTxt != null ? StringsKt.trim(descriptionTxt).toString() : null;
        String str = trimmed != null ? trimmed : "";
        if (StringsKt.contains(str, "invalid code", true)) {
            str = "کد وارد شده اشتباه یا منقضی شده است";
        } else if (StringsKt.isBlank(str)) {
            str = "کد وارد شده معتبر نیست";
        }
        showError(str);
    }

    /**
     * Null is shown as empty text, and a null or blank message hides the error line (8 is GONE, 0
     * is VISIBLE).
     */
    public final void showError(String str) {
        SearchFragmentBinding searchFragmentBinding = this.binding;
        searchFragmentBinding.getClass();
        ((TextView) searchFragmentBinding.txtError).setText(str == null ? "" : str);
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        searchFragmentBinding2.getClass();
        ((TextView) searchFragmentBinding2.txtError).setVisibility((str == null || StringsKt.isBlank(str)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the resend button and shows the timer text while a fresh ResendCountDownTimer runs.
     * start returns the timer itself, which is kept so it can be cancelled later.
     */
    public final void startResendTimer() {
        CountDownTimer countDownTimer = this.resendTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SearchFragmentBinding searchFragmentBinding = this.binding;
        searchFragmentBinding.getClass();
        ((TextView) searchFragmentBinding.btnResendCode).setVisibility(View.GONE);
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        searchFragmentBinding2.getClass();
        ((TextView) searchFragmentBinding2.txtTimer).setVisibility(View.VISIBLE);
        this.resendTimer = new ResendCountDownTimer(this).start();
    }

    /**
     * Enables the button only for exactly four characters: "123" and "12345" disable it, while
     * "1234" enables it.
     */
    public final void updateSubmitState() {
        SearchFragmentBinding searchFragmentBinding = this.binding;
        searchFragmentBinding.getClass();
        CharSequence text = ((EditText) searchFragmentBinding.randCode).getText();
        boolean z = text != null && text.length() == 4;
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        searchFragmentBinding2.getClass();
        ((AppCompatButton) searchFragmentBinding2.btnSendCode).setEnabled(z);
    }
}
