/*
 * Lets the user enter a coupon code, check it through CheckCouponCodeViewModel, and see the
 * outcome both inline and in a detail dialog; the same screen also holds two edt_pw fields with
 * eye toggles, a btn_pw_save button, and a txt_pw_errors line for their status. onViewCreated
 * looks up every required child view, stores them in binding, wires the click listeners and input
 * filters, and observes LiveData built from the view model. Each state that arrives is rendered by
 * onChanged: setLoading switches the check button between its label and a progress bar,
 * showResultMessage writes the summary, and a result that carries a coupon also opens the dialog.
 * binding is only non-null between onViewCreated and onDestroyView, so every helper that touches
 * it must run inside that window.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.CheckCouponCodeModel;
import app.melrivia.repository.model.CouponModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import android.util.Pair;
import android.text.TextUtils;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

/**
 * The state observed in onViewCreated is passed to CouponStateCallback, which is built with this
 * fragment; onChanged below unpacks that state into UI changes.
 */
public final class CheckCouponCodeFragment extends BaseFragment implements Observer {
    /**
     * Set only once every required view has been found in onViewCreated, and cleared in
     * onDestroyView; any method that dereferences it outside that span throws
     * NullPointerException.
     */
    public CheckCouponCodeBinding binding;
    /**
     * Built in the constructor but resolved only by getValue() in onViewCreated, so the view model
     * is not created before a view exists.
     */
    public final ViewModelLazy viewModel;

    public CheckCouponCodeFragment() {
        super(R.layout.fragment_check_coupon_code);
        // The view model is resolved lazily from this fragment's store
        ProducerLambda ownerProducer = new ProducerLambda(23, this);
        ProducerLambda storeOwnerProducer = new ProducerLambda(24, ownerProducer);
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must only be resolved from one
        // thread, here the main thread during view setup.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CheckCouponCodeViewModel.class);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(owner, 24);
        ViewModelFactoryProvider extrasProducer = new ViewModelFactoryProvider(owner, 25);
        FactoryLambda factoryProducer = new FactoryLambda(this, 14, owner);
        // ViewModelLazy combines the class with the store, factory and extras producers, and all
        // of them share the same lazily resolved owner.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Static helper that writes the message to txt_pw_errors and makes it visible; it needs
     * fragment.binding to be set, so it fails after onDestroyView.
     */
    public static final void showStatusMessage(CheckCouponCodeFragment fragment, String message, boolean success) {
        TextView txtPwErrors = (TextView) fragment.binding.txtPwErrors;
        txtPwErrors.setText(message);
        // Success and failure each get one fixed hex color, chosen only by the flag.
        txtPwErrors.setTextColor(Color.parseColor(success ? "#28A745" : "#DC3545"));
        txtPwErrors.setVisibility(View.VISIBLE);
    }

    @Override
    public final void navigateUp() {
        FragmentActivity activity = requireActivity();
        HtmlUtils.handleBack(activity, this);
    }

    /**
     * While loading, the check button is disabled and its text is cleared so the progress bar
     * shows in its place; when loading ends, the fixed label comes back and the button is enabled
     * again.
     */
    public final void setLoading(boolean isLoading) {
        ((Button) binding.btnCheck).setEnabled(!isLoading);
        ((Button) binding.btnCheck)
                .setText(isLoading ? "" : "\u0628\u0631\u0631\u0633\u06cc \u06a9\u064f\u062f \u062a\u062e\u0641\u06cc\u0641");
        ((ProgressBar) binding.progressCheck).setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The previous result is hidden only when a check starts; on false its visibility is left
        // alone, so the following showResultMessage call decides what is shown.
        if (isLoading) {
            ((TextView) binding.txtCheckResult).setVisibility(View.GONE);
        }
    }

    /** The click handler's name for leaving the screen (the back icon). */
    public final void navigateBack() {
        navigateUp();
    }

    /** The click handler's name for the inline check result line. */
    public final void showMessage(String message, boolean success) {
        showResultMessage(message, success);
    }

    public final void showResultMessage(String message, boolean success) {
        TextView textView = (TextView) binding.txtCheckResult;
        textView.setText(message);
        // requireContext throws if the fragment is detached; green is used for success and the
        // platform's dark red for failure.
        textView.setTextColor(requireContext().getColor(success ? R.color.color_green : android.R.color.holo_red_dark));
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        // Clearing binding before super releases the view references, because the fragment can
        // outlive its view; later calls that touch binding would then fail fast.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // missingId always holds the id currently being looked up. When a lookup returns null, the
        // nesting unwinds to the error at the end with that id, so if btn_Check is found but
        // btn_pw_save is not, the message names btn_pw_save.
        int missingId = R.id.btn_Check;
        Button btnCheck = (Button) ViewBindings.findChildViewById(view, R.id.btn_Check);
        if (btnCheck != null) {
            missingId = R.id.btn_pw_save;
            Button btnPwSave = (Button) ViewBindings.findChildViewById(view, R.id.btn_pw_save);
            if (btnPwSave != null) {
                missingId = R.id.editText;
                EditText editCode = (EditText) ViewBindings.findChildViewById(view, R.id.editText);
                if (editCode != null) {
                    missingId = R.id.edt_pw1;
                    EditText editPw1 = (EditText) ViewBindings.findChildViewById(view, R.id.edt_pw1);
                    if (editPw1 != null) {
                        missingId = R.id.edt_pw2;
                        EditText editPw2 = (EditText) ViewBindings.findChildViewById(view, R.id.edt_pw2);
                        if (editPw2 != null) {
                            missingId = R.id.imageView95;
                            // imageView95, textView67, textView68 and txt_desc are only checked
                            // for presence; none of them is kept in binding.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView95) != null) {
                                missingId = R.id.imageView96;
                                ImageView imageView96 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView96);
                                if (imageView96 != null) {
                                    missingId = R.id.img_eye1;
                                    ImageView imgEye1 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_eye1);
                                    if (imgEye1 != null) {
                                        missingId = R.id.img_eye2;
                                        ImageView imgEye2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_eye2);
                                        if (imgEye2 != null) {
                                            missingId = R.id.progressCheck;
                                            ProgressBar progressCheck = (ProgressBar) ViewBindings.findChildViewById(view,
                                                    R.id.progressCheck);
                                            if (progressCheck != null) {
                                                missingId = R.id.textView67;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.textView67) != null) {
                                                    missingId = R.id.textView68;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.textView68) != null) {
                                                        missingId = R.id.txt_check_link;
                                                        TextView txtCheckLink = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.txt_check_link);
                                                        if (txtCheckLink != null) {
                                                            missingId = R.id.txt_check_result;
                                                            TextView txtCheckResult = (TextView) ViewBindings.findChildViewById(view,
                                                                    R.id.txt_check_result);
                                                            if (txtCheckResult != null) {
                                                                missingId = R.id.txt_code_prefix;
                                                                TextView txtCodePrefix = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.txt_code_prefix);
                                                                if (txtCodePrefix != null) {
                                                                    missingId = R.id.txt_desc;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_desc) != null) {
                                                                        missingId = R.id.txt_panel_user;
                                                                        TextView txtPanelUser = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.txt_panel_user);
                                                                        if (txtPanelUser != null) {
                                                                            missingId = R.id.txt_pw_errors;
                                                                            TextView txtPwErrors = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.txt_pw_errors);
                                                                            if (txtPwErrors != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // Built only after all lookups have succeeded, so
                                                                                // every field of the binding is non-null.
                                                                                this.binding = new CheckCouponCodeBinding(btnCheck, btnPwSave,
                                                                                        editCode, editPw1, editPw2, imageView96, imgEye1, imgEye2,
                                                                                        progressCheck, txtCheckLink, txtCheckResult, txtCodePrefix,
                                                                                        txtPanelUser, txtPwErrors);
                                                                                // Each CouponClickListener gets this fragment and a
                                                                                // different int: 0 for imageView96, 1 for the check
                                                                                // link, 2 for btn_Check and 3 for btn_pw_save.
                                                                                imageView96.setOnClickListener(new CouponClickListener(this, 0));
                                                                                this.binding.txtCheckLink.setOnClickListener(new CouponClickListener(this, 1));
                                                                                CheckCouponCodeViewModel model = (CheckCouponCodeViewModel) viewModel.getValue();
                                                                                // Observing with the view lifecycle owner removes
                                                                                // the observer when the view is destroyed and
                                                                                // delivers values only while the view is started, so
                                                                                // onChanged never runs against a null binding.
                                                                                LiveData liveData = CoroutineLiveDataKt.liveData(new StateSourceLambda(null, model, 4));
                                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                CouponStateCallback stateCallback = new CouponStateCallback(this, 0);
                                                                                liveData.observe(viewLifecycleOwner, new ObserverLambda(stateCallback, 2));
                                                                                // Each eye icon is paired with its own field so that
                                                                                // one loop can attach a PasswordToggleListener that
                                                                                // toggles that field only.
                                                                                Pair[] eyePairs = new Pair[2];
                                                                                ImageView imageView = this.binding.imgEye1;
                                                                                EditText editText = (EditText) this.binding.editPw1;
                                                                                eyePairs[0] = new Pair(imageView, editText);
                                                                                ImageView imageView2 = this.binding.imgEye2;
                                                                                EditText editText2 = (EditText) this.binding.editPw2;
                                                                                eyePairs[1] = new Pair(imageView2, editText2);
                                                                                for (Pair eyePair : (List<Pair>) CollectionsKt.listOf(eyePairs)) {
                                                                                    View imageView3 = (ImageView) eyePair.first;
                                                                                    EditText editText3 = (EditText) eyePair.second;
                                                                                    imageView3.setOnClickListener(new PasswordToggleListener(editText3, 0));
                                                                                }
                                                                                ((Button) this.binding.btnPwSave)
                                                                                        .setOnClickListener(new CouponClickListener(this, 3));
                                                                                ((EditText) this.binding.editCode)
                                                                                        .setFilters(new InputFilter[]{new CouponCodeFilter(this),
                                                                                        new InputFilter.LengthFilter(20)});
                                                                                ((Button) this.binding.btnCheck)
                                                                                        .setOnClickListener(new CouponClickListener(this, 2));
                                                                                // Returning here skips the missing-view error below,
                                                                                // which is reached only when some lookup returned
                                                                                // null.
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first child id that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onChanged(Object result) {
        TaskResult state = (TaskResult) result;
        int ordinal = state.status.ordinal();
        // Ordinal 0 renders the returned data, 1 shows the generic failure text, 2 turns on
        // loading, and any other status goes to noWhenBranchMatched.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    setLoading(true);
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            setLoading(false);
            // A failed request shows only the string resource, in the failure color; no dialog
            // opens.
            String string2 = getString(R.string.str_coupon_code_check_failed);
            showResultMessage(string2, false);
            return;
        }
        setLoading(false);
        // data can be null, so every read from it below is guarded and falls back to null or an
        // empty string.
        CheckCouponCodeModel data = (CheckCouponCodeModel) state.value;
        // A check counts as successful only when the result matches "success"; this flag picks the
        // colors, the name prefix and whether the dialog shows a check mark.
        boolean zEquals = Intrinsics.areEqual(data != null ? data.getResult() : null, "success");
        String strBuild = data != null ? data.getDescriptionStatus() : null;
        // A missing or blank description falls back to the failure string, so the first line is
        // never empty.
        if (strBuild == null) {
            strBuild = "";
        }
        if (StringsKt.isBlank(strBuild)) {
            strBuild = getString(R.string.str_coupon_code_check_failed);
        }
        String usedByName = data != null ? data.getUsedByName() : null;
        String strTrim = StringsKt.trim(usedByName == null ? "" : usedByName).toString();
        String buyerName = data != null ? data.getBuyerName() : null;
        String strTrim2 = StringsKt.trim(buyerName == null ? "" : buyerName).toString();
        String l;
        // A name line exists only when the response carries a coupon. On success it uses the
        // trimmed buyer name, otherwise the trimmed used-by name, each with its own fixed prefix;
        // for example, a buyer name of "  X  " on success becomes the prefix followed by X, while
        // an empty name gives no line.
        if ((data != null ? data.getCoupon() : null) != null) {
            if (zEquals && strTrim2.length() > 0) {
                l = "\u062e\u0631\u06cc\u062f\u0627\u0631\u06cc\u200c\u0634\u062f\u0647 \u062a\u0648\u0633\u0637: "
                        .concat(strTrim2);
            } else if (!zEquals && strTrim.length() > 0) {
                l = "\u0627\u0633\u062a\u0641\u0627\u062f\u0647\u200c\u0634\u062f\u0647 \u062a\u0648\u0633\u0637: "
                        .concat(strTrim);
            } else {
                l = "";
            }
        } else {
            l = "";
        }
        String string3;
        // The newline is added only when a name line exists, so the message never ends with a
        // blank line.
        if (l.length() == 0) {
            string3 = strBuild;
        } else {
            string3 = new StringBuilder(strBuild).append('\n').append(l).toString();
        }
        String strTrim3;
        // The used-at time is read only for an unsuccessful result that has a coupon; in every
        // other case it stays empty.
        if (!zEquals && (data != null ? data.getCoupon() : null) != null) {
            String usedAtText = data.getUsedAtText();
            strTrim3 = StringsKt.trim(usedAtText == null ? "" : usedAtText).toString();
        } else {
            strTrim3 = "";
        }
        String str;
        if (strTrim3.length() > 0) {
            str = "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647: "
                    .concat(strTrim3);
        } else {
            str = "";
        }
        // The message is the description, then the name line, then the time line, each only if
        // non-empty; for example, description D, name line P, and no time gives "D\nP".
        showResultMessage(str.length() != 0 ? new StringBuilder(string3).append('\n').append(str).toString() : string3, zEquals);
        // The dialog opens only when both data and its coupon are present; otherwise the inline
        // message is all the user sees.
        if (data == null) {
            return;
        }
        CouponModel coupon = data.getCoupon();
        if (coupon == null) {
            return;
        }
        // Picks the name that matches the outcome: the buyer name on success, the used-by name
        // otherwise.
        String str2 = zEquals ? strTrim2 : strTrim;
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_check_coupon_result);
        Window window = dialog.getWindow();
        // getWindow can return null, so the background is only replaced when a window exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        TextView textView = (TextView) dialog.findViewById(R.id.txt_dialog_status_icon);
        TextView textView2 = (TextView) dialog.findViewById(R.id.txt_dialog_status);
        // One color serves both the status icon and the status text, and the icon's tint is a
        // matching pale color.
        int color = requireContext().getColor(zEquals ? R.color.color_green : android.R.color.holo_red_dark);
        textView.setText(zEquals ? "\u2713" : "!");
        textView.setTextColor(color);
        textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(zEquals ? "#EAF8EE" : "#FDECEC")));
        // The dialog's status shows only the description; the name and time go into
        // txt_used_by_name below.
        textView2.setText(strBuild);
        textView2.setTextColor(color);
        TextView textView3 = (TextView) dialog.findViewById(R.id.txt_used_by_name);
        String strTrim4 = StringsKt.trim(str2).toString();
        String nameLine;
        if (!zEquals) {
            nameLine = "\u0627\u0633\u062a\u0641\u0627\u062f\u0647\u200c\u0634\u062f\u0647 \u062a\u0648\u0633\u0637: ".concat(
                    strTrim4);
        } else {
            nameLine = "\u062e\u0631\u06cc\u062f\u0627\u0631\u06cc\u200c\u0634\u062f\u0647 \u062a\u0648\u0633\u0637: ".concat(
                    strTrim4);
        }
        // An empty name turns nameLine into null, which the list below maps to "" so that it gets
        // filtered out.
        if (strTrim4.length() <= 0) {
            nameLine = null;
        }
        // The name line and the used-at line are joined with newlines after empty entries are
        // dropped; for example, an empty name plus a time line leaves just the time line, and if
        // both are empty the view is hidden.
        Iterable lines = CollectionsKt.listOf(new String[]{nameLine == null ? "" : nameLine, str});
        ArrayList nonEmptyLines = new ArrayList<>();
        for (Object line : lines) {
            if (((String) line).length() > 0) {
                nonEmptyLines.add(line);
            }
        }
        textView3.setText(TextUtils.join("\n", nonEmptyLines));
        textView3.setVisibility(textView3.getText().length() > 0 ? View.VISIBLE : View.GONE);
        // requireNonNull throws if the dialog layout lacks coupon_card; CouponCardBinder fills
        // that card from the coupon.
        new CouponViewHolder(Objects.requireNonNull(dialog.findViewById(R.id.coupon_card)), new CouponCardCallback(21))
                .bindCoupon(coupon);
        ((ImageView) dialog.findViewById(R.id.img_coupon)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        TextView textView4 = (TextView) dialog.findViewById(R.id.txt_price_sub);
        // Picks one line in priority order: a fixed text for coin coupons; otherwise, for payment
        // type 1 with non-blank payable text, a prefix plus the trimmed amount and a currency
        // suffix; otherwise the same for payment type 2 using the platform amount; otherwise a
        // single space. For example, type 2 with blank payable text and " 5,000 " as the platform
        // text gives the prefix plus 5,000 and the suffix.
        String subPrice = coupon.isCoin() ? "\u0628\u06cc\u0639\u0627\u0646\u0647 \u06cc\u0627 \u06a9\u0627\u0631\u0645\u0632\u062f \u0646\u062f\u0627\u0631\u062f" : (coupon.getPaymentType() != 1 || coupon.getPayableAmountText() == null || StringsKt.isBlank(coupon.getPayableAmountText())) ? (coupon.getPaymentType() != 2 || coupon.getPlatformAmountText() == null || StringsKt.isBlank(coupon.getPlatformAmountText())) ? " " : "\u06a9\u0627\u0631\u0645\u0632\u062f \u0648 \u0645\u0627\u0644\u06cc\u0627\u062a: " + StringsKt.trim(coupon.getPlatformAmountText()).toString() + " \u062a\u0648\u0645\u0627\u0646" : "\u0628\u06cc\u0639\u0627\u0646\u0647: " + StringsKt.trim(coupon.getPayableAmountText()).toString() + " \u062a\u0648\u0645\u0627\u0646";
        textView4.setText(HtmlUtils.htmlToText(subPrice));
        // Coin coupons and a null remaining text both give an empty string, which hides the row
        // below.
        String remaining = coupon.isCoin() ? "" : StringsKt.trim(coupon.getRemainingText() != null ? coupon.getRemainingText() : "").toString();
        TextView textView5 = (TextView) dialog.findViewById(R.id.txt_remaining);
        textView5.setText("\u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647 \u067e\u0631\u062f\u0627\u062e\u062a: " + remaining + " \u062a\u0648\u0645\u0627\u0646");
        // The label with its fixed prefix and suffix is always set, but it is shown only when the
        // remaining amount is non-empty.
        textView5.setVisibility(remaining.length() > 0 ? View.VISIBLE : View.GONE);
        // The card's edit control and status text are hidden because the dialog only shows the
        // coupon.
        dialog.findViewById(R.id.coupon_edit).setVisibility(View.GONE);
        dialog.findViewById(R.id.txt_coupon_status).setVisibility(View.GONE);
        View findViewById3 = dialog.findViewById(R.id.coupon_card);
        ViewGroup.LayoutParams layoutParams = findViewById3.getLayoutParams();
        // The margins are applied only when the layout params support them; the values are
        // assigned in raw pixels and are not scaled by density.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.leftMargin = 8;
            marginLayoutParams.rightMargin = 8;
            marginLayoutParams.topMargin = 4;
            marginLayoutParams.bottomMargin = 4;
            findViewById3.setLayoutParams(marginLayoutParams);
        }
        // The done button gets a DialogClickListener that holds this dialog.
        dialog.findViewById(R.id.btn_dialog_done).setOnClickListener(new DialogClickListener2(dialog, null, 5));
        dialog.show();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float f = displayMetrics.density;
        // 32 dp is converted to pixels; at density 2.0 that is 64 px, so a screen 1080 px wide
        // gives a dialog 1016 px wide while the height wraps its content.
        int horizontalMargin = (int) (32.0f * f);
        int maxWidth = (int) (680.0f * f);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(Math.min(displayMetrics.widthPixels - horizontalMargin, maxWidth), -2);
        }
        if (maxWidth < 0) {
            Math.min(0, 0);
        }
    }
}
