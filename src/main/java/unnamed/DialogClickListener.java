/*
 * Single click listener serving ten dialog and row actions, chosen by action. Its three Object
 * slots hold different things in each branch and are cast there. The two constructors fill the
 * slots in different orders: the first stores the edit text as input and the fragment as owner,
 * while the second takes owner, input and dialog in that order. Several branches hide the
 * keyboard, skip the request when the text is blank, start a request observed on the fragment's
 * view lifecycle, and dismiss the dialog either way.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.melrivia.repository.model.SearchSuggestModel;

import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object input;
    public final Object owner;
    public final Object dialog;

    /**
     * Used for edit-text dialogs: the edit text goes into input and the fragment into owner.
     */
    public DialogClickListener(AppCompatEditText appCompatEditText, BaseFragment baseFragment, Dialog dialog, int i2) {
        this.action = i2;
        this.input = appCompatEditText;
        this.owner = baseFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        // The token stays null when no view has focus, and the keyboard-hide calls are then made
        // with a null token.
        IBinder iBinder = null;
        Object dialogArg = this.dialog;
        Object inputArg = this.input;
        Object ownerArg = this.owner;
        switch (i2) {
            case 0:
                BusinessDetailFragment businessDetailFragment = (BusinessDetailFragment) ownerArg;
                AppCompatEditText appCompatEditText = (AppCompatEditText) inputArg;
                Dialog dialog = (Dialog) dialogArg;
                Activity requireActivity = businessDetailFragment.requireActivity();
                // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, set before the keyboard is hidden
                // explicitly.
                requireActivity.getWindow().setSoftInputMode(3);
                Object systemService = businessDetailFragment.requireContext().getSystemService("input_method");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                View currentFocus = requireActivity.getCurrentFocus();
                if (currentFocus != null) {
                    iBinder = currentFocus.getWindowToken();
                }
                inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
                // Blank text skips the request, but the dialog is still dismissed on the next
                // step.
                if (!StringsKt.isBlank(String.valueOf(appCompatEditText.getText()))) {
                    CoroutineLiveDataKt.liveData(new ReportRequest((BusinessDetailViewModel) businessDetailFragment.viewModel.getValue(), String.valueOf(appCompatEditText.getText()), (String) businessDetailFragment.businessId.getValue(), "business")).observe(businessDetailFragment.getViewLifecycleOwner(), new FragmentResultObserver(businessDetailFragment, 1));
                }
                dialog.dismiss();
                return;
            case 1:
                BusinessInitialProfileFragment businessInitialProfileFragment = (BusinessInitialProfileFragment) ownerArg;
                ActivityFieldsResponse.ActivityField data = (ActivityFieldsResponse.ActivityField) inputArg;
                ActivityFieldsResponse response = (ActivityFieldsResponse) dialogArg;
                // The selected field id is stored first, then onActivityFieldSelected receives the
                // whole response.
                businessInitialProfileFragment.activityFieldId = data.getId();
                businessInitialProfileFragment.renderActivityFields(response);
                return;
            case 2:
                AppCompatEditText appCompatEditText2 = (AppCompatEditText) inputArg;
                CenterDetailFragment centerDetailFragment = (CenterDetailFragment) ownerArg;
                Dialog dialog2 = (Dialog) dialogArg;
                // The text is checked for blankness but is sent untrimmed, unlike case 3.
                String text = String.valueOf(appCompatEditText2.getText());
                Object systemService2 = centerDetailFragment.requireContext().getSystemService("input_method");
                ((InputMethodManager) systemService2).hideSoftInputFromWindow(appCompatEditText2.getWindowToken(), 0);
                if (!StringsKt.isBlank(text)) {
                    LifecycleOwner viewLifecycleOwner = centerDetailFragment.getViewLifecycleOwner();
                    // Launches CoroutineWorker2 with tag 6 in the view lifecycle's scope.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineWorker2(text, centerDetailFragment, null, 6));
                }
                dialog2.dismiss();
                return;
            case 3:
                // Here the edit text sits in the owner slot and the fragment in input, so this
                // listener is made with the second constructor.
                EditText editText = (EditText) ownerArg;
                CoinCouponDetailFragment coinCouponDetailFragment = (CoinCouponDetailFragment) inputArg;
                Dialog dialog3 = (Dialog) dialogArg;
                // Sends the trimmed text, e.g. "  abc " becomes "abc".
                String trimmed = StringsKt.trim(editText.getText().toString()).toString();
                if (!StringsKt.isBlank(trimmed)) {
                    LifecycleOwner viewLifecycleOwner2 = coinCouponDetailFragment.getViewLifecycleOwner();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineWorker2(trimmed, coinCouponDetailFragment, null, 10));
                }
                dialog3.dismiss();
                return;
            case 4:
                CommentFragment commentFragment = (CommentFragment) ownerArg;
                ViewModelLazy lazyViewModel = commentFragment.viewModel;
                CommentType kind = (CommentType) inputArg;
                String subjectId = (String) dialogArg;
                CommentBinding binding = commentFragment.binding;
                String comment = ((EditText) binding.commentInput).getText().toString();
                CommentBinding binding2 = commentFragment.binding;
                ((TextView) binding2.ratingError).setVisibility(commentFragment.rating == 0 ? View.VISIBLE : View.GONE);
                CommentBinding binding3 = commentFragment.binding;
                ((TextView) binding3.commentError).setVisibility(StringsKt.isBlank(comment) ? View.VISIBLE : View.GONE);
                // Submits only when a rating and a non-blank comment are both present. This branch
                // dismisses no dialog.
                if (!(commentFragment.rating == 0 || StringsKt.isBlank(comment))) {
                    // The fragment's rating is passed to the request as the float c.
                    float c = commentFragment.rating;
                    Activity requireActivity2 = commentFragment.requireActivity();
                    Object systemService3 = requireActivity2.getSystemService("input_method");
                    InputMethodManager inputMethodManager2 = (InputMethodManager) systemService3;
                    View currentFocus2 = requireActivity2.getCurrentFocus();
                    if (currentFocus2 != null) {
                        // The keyboard is hidden with the focused view's root window token.
                        View rootView = currentFocus2.getRootView();
                        if (rootView != null) {
                            iBinder = rootView.getWindowToken();
                        }
                    }
                    inputMethodManager2.hideSoftInputFromWindow(iBinder, 0);
                    // Maps the kind ordinal to a PriceQuoteCoroutine tag (0 to 3, 1 to 0, 2 to 1,
                    // 3 to 2); any other ordinal reaches ErrorReporter.unreachable. The fragment
                    // itself observes the result.
                    int ordinal = kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                } else {
                                    CommentViewModel b = (CommentViewModel) lazyViewModel.getValue();
                                    CoroutineLiveDataKt.liveData(new PriceQuoteCoroutine(null, b, subjectId, comment, c, 2)).observe(commentFragment.getViewLifecycleOwner(), commentFragment);
                                }
                            } else {
                                CommentViewModel b2 = (CommentViewModel) lazyViewModel.getValue();
                                CoroutineLiveDataKt.liveData(new PriceQuoteCoroutine(null, b2, subjectId, comment, c, 1)).observe(commentFragment.getViewLifecycleOwner(), commentFragment);
                            }
                        } else {
                            CommentViewModel b3 = (CommentViewModel) lazyViewModel.getValue();
                            CoroutineLiveDataKt.liveData(new PriceQuoteCoroutine(null, b3, subjectId, comment, c, 0)).observe(commentFragment.getViewLifecycleOwner(), commentFragment);
                        }
                    } else {
                        CommentViewModel b4 = (CommentViewModel) lazyViewModel.getValue();
                        CoroutineLiveDataKt.liveData(new PriceQuoteCoroutine(null, b4, subjectId, comment, c, 3)).observe(commentFragment.getViewLifecycleOwner(), commentFragment);
                    }
                }
                return;
            case 5:
                AppCompatEditText appCompatEditText3 = (AppCompatEditText) inputArg;
                CouponDetailSubFragment couponDetailSubFragment = (CouponDetailSubFragment) ownerArg;
                Dialog dialog4 = (Dialog) dialogArg;
                if (!StringsKt.isBlank(String.valueOf(appCompatEditText3.getText()))) {
                    // Sends the entered text together with the coupon's money-coupon id as
                    // CouponDetailTask tag 1, observed by the sub-fragment.
                    CoroutineLiveDataKt.liveData(new ReportRequest((CouponDetailViewModel) couponDetailSubFragment.viewModel$delegate.getValue(), String.valueOf(appCompatEditText3.getText()), couponDetailSubFragment.getCouponDetail().getList().getMoneyCouponId(), "coupon")).observe(couponDetailSubFragment.getViewLifecycleOwner(), couponDetailSubFragment);
                }
                dialog4.dismiss();
                return;
            case 6:
                BannerHolder bannerHolder = (BannerHolder) ownerArg;
                EditText editText2 = (EditText) inputArg;
                String t = ((SearchSuggestModel.Item) dialogArg).getT();
                String suggestion = StringsKt.trim(t).toString();
                // The suggestion list is cleared before the chosen text is written into the field.
                bannerHolder.clearSuggestions();
                // Keep the text watcher from reacting to the programmatic change
                bannerHolder.suppressTextWatcher = true;
                editText2.setText(suggestion);
                // Puts the cursor after the inserted suggestion.
                editText2.setSelection(suggestion.length());
                bannerHolder.suppressTextWatcher = false;
                return;
            case 7:
                WalletFragment walletFragment = (WalletFragment) ownerArg;
                String couponKey = (String) inputArg;
                FlowLayout flowLayout = (FlowLayout) dialogArg;
                // Removes the coupon key, posts SuggestionsRefreshTask 26 on the flow layout to run later,
                // and re-renders the list immediately.
                walletFragment.selectedCoupons.remove(couponKey);
                flowLayout.post(new SuggestionsRefreshTask(26, walletFragment));
                walletFragment.renderList();
                return;
            case 8:
                TextView textView = (TextView) ownerArg;
                Context context = (Context) inputArg;
                BaseFragment baseFragment = (CoinStepsFragment) dialogArg;
                String code = textView.getText().toString();
                // Copies only a code without '-': "AB12" is copied, while "-" or "AB-12" are left
                // alone.
                if (!StringsKt.contains(code, '-', false)) {
                    Object systemService4 = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService4).setPrimaryClip(ClipData.newPlainText("code", code));
                    // The toast, in Persian, confirms that the referral code was copied.
                    baseFragment.showToast("کد معرف کپی شد");
                }
                return;
            default:
                WorkPlanViewHolder workPlanViewHolder = (WorkPlanViewHolder) ownerArg;
                String key = (String) inputArg;
                List list = (List) dialogArg;
                Set set = workPlanViewHolder.expandedKeys;
                // Toggle the key in the set
                if (!set.add(key)) {
                    set.remove(key);
                }
                // Rebuilds the schedule days for the key after its expanded state has been
                // toggled.
                WorkPlanViewHolder.buildScheduleDays(workPlanViewHolder, key, list);
                return;
        }
    }

    /**
     * Takes owner, input and dialog in slot order; cases 3 and 8 rely on this order.
     */
    public DialogClickListener(Object owner, Object input, Object dialog, int i2) {
        this.action = i2;
        this.owner = owner;
        this.input = input;
        this.dialog = dialog;
    }
}
