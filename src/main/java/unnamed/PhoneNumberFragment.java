/*
 * Phone number entry screen that requests a verification code and switches between ordinary login
 * and business signup. onViewCreated builds the view binding by hand, applies login mode and wires
 * the send button and the number field. setBusinessSignupMode swaps the title, the note and the
 * link text, and records userType. Results of the code request arrive through onChanged, which
 * toggles the progress bar, shows errors through showError, and on success emits the entered
 * number with userType to the navigator. The binding exists only between onViewCreated and
 * onDestroyView, and every UI method reads it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.GetCodeModel;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.melrivia.step.Status;

public final class PhoneNumberFragment
        extends BaseFragment
        implements Observer {

    /**
     * View model resolved lazily through the providers built in the constructor, keyed on
     * RepositoryProvider's Kotlin class.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Set in onViewCreated and cleared in onDestroyView; null outside that window.
     */
    public SearchFragmentBinding _binding;

    /**
     * 1 for login and 2 for business signup; it is sent along with the number when a code request
     * succeeds.
     */
    public int userType = 1;

    public PhoneNumberFragment() {
        super(R.layout.fragment_phone_number);
        OwnerProvider ownerProviderProducer = new OwnerProvider(29, this);
        HashMapExtraModelProducer hashMapExtraModelProducer = new HashMapExtraModelProducer(0, ownerProviderProducer);
        // The same lazy holder is shared by all three providers passed to LazyViewModel, so they
        // all read one lazily created value.
        Lazy holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, hashMapExtraModelProducer);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RepositoryProvider.class), new ViewModelFactoryProvider(holder, 26), new OwnerFactory(this, 1, holder), new ViewModelFactoryProvider(holder, 27));
    }

    @Override
    public final void navigateUp() {
        // Hands navigation to the navigator by posting this screen's name on its screen events.
        getNavigator().getBackStack().setValue(this.tag);
    }

    /**
     * Requires _binding to be set, so it must run after onViewCreated has built it.
     */
    public final void setBusinessSignupMode(boolean businessSignup) {
        this.userType = businessSignup ? 2 : 1;

        TextView textView = (TextView) ((SearchFragmentBinding) this._binding).txtLoginTitle;
        int titleRes = businessSignup ? R.string.str_business_signup_title : R.string.str_login_title;
        textView.setText(titleRes);

        // 8 is View.GONE and 0 is View.VISIBLE, so the business note shows only in login mode.
        int noteVisibility = businessSignup ? 8 : 0;
        ((TextView) ((SearchFragmentBinding) this._binding).txtBusinessNote).setVisibility(noteVisibility);

        // In login mode the text is the question, a space, then the link label; in business mode
        // it is the link label alone.
        String prefix = businessSignup ? "" : (this.getString(R.string.str_business_owner_question) + " ");
        String linkRes = this.getString(businessSignup ? R.string.str_back_to_login : R.string.str_business_signup_title);

        SpannableString spannableString = new SpannableString(prefix + linkRes);
        // The span covers only the link label: with a 12-character prefix and an 8-character label
        // it spans [12, 20). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new LinkSpan(), prefix.length(), linkRes.length() + prefix.length(), 33);

        TextView textView2 = (TextView) ((SearchFragmentBinding) this._binding).txtBusinessLink;
        textView2.setText(spannableString);

        float density = textView2.getResources().getDisplayMetrics().density;
        // 8 dp converted to pixels and truncated; at density 2.0 this gives 16 px above and below
        // the link.
        int paddingY = (int) (8.0f * density);
        textView2.setPadding(textView2.getPaddingLeft(), paddingY, textView2.getPaddingRight(), paddingY);

        textView2.setOnClickListener(new BuyClickListener(this, businessSignup));
    }

    /**
     * A null message is shown as empty text. The error view is visible only for non-blank text, so
     * null, "" or spaces hide it.
     */
    public final void showError(String message) {
        SearchFragmentBinding binding = (SearchFragmentBinding) this._binding;
        TextView textView = (TextView) binding.txtError;
        if (message == null) {
            message = "";
        }
        textView.setText(message);

        int visibility = (message != null && !StringsKt.isBlank(message)) ? 0 : 8;
        ((TextView) ((SearchFragmentBinding) this._binding).txtError).setVisibility(visibility);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // i always holds the id being looked up, so a failure reports the resource name of the
        // first missing view.
        int i = R.id.btn_send_verify_code;
        View view2 = ViewBindings.findChildViewById(view, R.id.btn_send_verify_code);

        if (view2 != null) {
            i = R.id.edtNumber;
            View edtNumber = ViewBindings.findChildViewById(view, R.id.edtNumber);

            if (edtNumber != null) {
                i = R.id.edtRefCode;
                View edtRefCode = ViewBindings.findChildViewById(view, R.id.edtRefCode);

                if (edtRefCode != null) {
                    i = R.id.img_logo;
                    View imgLogo = ViewBindings.findChildViewById(view, R.id.img_logo);

                    if (imgLogo != null) {
                        // img_logo and login_content must exist, but neither is kept in the
                        // binding.
                        i = R.id.login_content;
                        View contentView = ViewBindings.findChildViewById(view, R.id.login_content);

                        if (contentView != null) {
                            i = R.id.prg_loading;
                            View prgLoading = ViewBindings.findChildViewById(view, R.id.prg_loading);

                            if (prgLoading != null) {
                                i = R.id.txt_business_link;
                                View txtBusinessLink = ViewBindings.findChildViewById(view, R.id.txt_business_link);

                                if (txtBusinessLink != null) {
                                    i = R.id.txt_business_note;
                                    View businessNote = ViewBindings.findChildViewById(view, R.id.txt_business_note);

                                    if (businessNote != null) {
                                        i = R.id.txt_error;
                                        View txtError = ViewBindings.findChildViewById(view, R.id.txt_error);

                                        if (txtError != null) {
                                            i = R.id.txt_login_title;
                                            View loginTitle = ViewBindings.findChildViewById(view, R.id.txt_login_title);

                                            if (loginTitle != null) {
                                                this._binding = new SearchFragmentBinding(
                                                        (AppCompatButton) view2,
                                                        (AppCompatEditText) edtNumber,
                                                        (AppCompatEditText) edtRefCode,
                                                        (ProgressBar) prgLoading,
                                                        (TextView) txtBusinessLink,
                                                        (TextView) businessNote,
                                                        (TextView) txtError,
                                                        (TextView) loginTitle
                                                );

                                                // Must follow the binding assignment because it
                                                // writes through _binding; it starts the screen in
                                                // login mode.
                                                this.setBusinessSignupMode(false);

                                                ((AppCompatButton) ((SearchFragmentBinding) this._binding).btnSendVerifyCode).setOnClickListener(
                                                        new ActivityClickListener(this.requireActivity(), this, 1)
                                                );

                                                ((AppCompatEditText) ((SearchFragmentBinding) this._binding).edtNumber).setOnFocusChangeListener(
                                                        new NumberFocusListener()
                                                );

                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view is absent; i names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the fragment keeps no references to the destroyed views.
        this._binding = null;
        super.onDestroyView();
    }

    @Override
    public void onChanged(Object object) {
        TaskResult taskResult = (TaskResult) object;
        Status status = taskResult.status;
        Object value = taskResult.value;

        // Ordinal 0 reads the returned model, 1 passes the throwable to handleError, and 2 marks
        // the request as running; any other ordinal goes to failNoBranch.
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Activity activity = this.requireActivity();
                    Object systemService = activity.getSystemService("input_method");

                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View currentFocus = activity.getCurrentFocus();
                    // Hides the keyboard using the window token of the focused view's root; when
                    // no view has focus, a null token is passed.
                    inputMethodManager.hideSoftInputFromWindow((currentFocus != null && (currentFocus = currentFocus.getRootView()) != null) ? currentFocus.getWindowToken() : null, 0);

                    ViewUtils.show((ProgressBar) ((SearchFragmentBinding) this._binding).prgLoading);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                ViewUtils.hide((ProgressBar) ((SearchFragmentBinding) this._binding).prgLoading);
                this.showError(taskResult.throwable);
            }
        } else {
            ViewUtils.hide((ProgressBar) ((SearchFragmentBinding) this._binding).prgLoading);
            GetCodeModel getCodeModel = (GetCodeModel) value;

            // A null model gives a null result, which never equals "success" and so falls into the
            // error branch.
            Object result = getCodeModel != null ? getCodeModel.getResult() : null;
            // Only a result equal to "success" emits the entered number and userType on the
            // navigator's codeRequests; anything else shows an error.
            if (!Intrinsics.areEqual(result, "success")) {
                Object msg = getCodeModel != null ? getCodeModel.getDescriptionTxt() : null;
                // The description is used only if it is a String; values of any other type are
                // treated as missing.
                String error = (msg instanceof String) ? (String) msg : null;

                if (error != null && !StringsKt.isBlank(error)) {
                    this.showError(error);
                } else {
                    // Fixed fallback shown when the model carries no usable description.
                    this.showError("\u0627\u0631\u0633\u0627\u0644 \u06a9\u062f \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                }
            } else {
                ((MutableLiveData)
                        this.getNavigator().codeRequests.getValue()
                ).setValue(
                        new Pair(
                                String.valueOf(((AppCompatEditText) ((SearchFragmentBinding) this._binding).edtNumber).getText()),
                                this.userType
                        )
                );
            }
        }
    }
}
