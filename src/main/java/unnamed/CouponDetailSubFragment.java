/*
 * Shows one coupon's details from the fragment arguments and runs its purchase flow. onViewCreated
 * builds a binding by looking up every required view. It then fills the price dial, the texts and
 * icons, and sets the buy button's label, visibility and enabled state from the coupon's
 * availability, purchase limit and payment type. Purchases and the pending-purchase follow-up go
 * through the shared CouponDetailViewModel as coroutines turned into LiveData and observed on the
 * view lifecycle. The purchasing flag, the terms checkbox and the binding together decide whether
 * the buy button can be pressed. onResume first consumes a pending purchase kept in static
 * PendingPurchase fields, then refreshes the purchase profile.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.CouponDetailModel;
import app.melrivia.view.CircleSeekBar;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.os.BundleCompat;

/**
 * Receives purchase results through onChanged, and keeps its view state in binding, purchasing,
 * initialized and dialog, all of which are reset or read across the view lifecycle.
 */
public final class CouponDetailSubFragment extends BaseFragment implements Observer {

    public final String shouldShowButtonKey = "shouldShowButton";
    /**
     * Argument key for the coupon. The same key with "#page" appended holds an encoded string
     * form, which hasCouponArguments tries before the parcelable stored under the plain key.
     */
    public final String detailsKey = "details_key";
    /**
     * Computed on the first getValue call and reused afterwards; getCouponDetail casts its value
     * to CouponDetailModel.
     */
    public final Lazy couponModel$delegate;

    /**
     * Resolves CouponDetailViewModel lazily. The store and extras producers share one storeOwner
     * reference, so both resolve against the same owner.
     */
    public final ViewModelLazy viewModel$delegate;

    public boolean hasPendingFlag;

    /**
     * Non-null only between a successful onViewCreated and onDestroyView; setPurchasing and
     * requestPurchase check it before touching views.
     */
    public CouponDetailSubBinding binding;

    /**
     * Passes the layout to the base class so the view is inflated from it. Nothing is resolved
     * here: the coupon and the view model are both wrapped in lazy holders and built on first use.
     */
    public CouponDetailSubFragment() {
        super(R.layout.fragment_coupon_detail_sub);
        DeferredAction couponInitializer = new DeferredAction(this, 1);
        this.couponModel$delegate = LazyKt.lazy(couponInitializer);
        OwnerProvider ownerProducer = new OwnerProvider(6, this);
        OwnerProvider storeOwnerProducer = new OwnerProvider(7, ownerProducer);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CouponDetailViewModel.class);
        ViewModelFactoryProvider storeProducer = new ViewModelFactoryProvider(storeOwner, 6);
        ViewModelFactoryProvider extrasProducer = new ViewModelFactoryProvider(storeOwner, 7);
        FactoryLambda factoryProducer = new FactoryLambda(this, 20, storeOwner);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Any event that is not a TaskResult fails the cast with ClassCastException. On ordinal 0 the
     * value must be a BaseModel, whose description status is shown as a toast; ordinal 1 shows the
     * throwable and ordinal 2 does nothing. Because dispatch uses ordinals, reordering the status
     * enum changes which branch runs.
     */
    @Override
    public final void onChanged(Object event) {
        TaskResult result = (TaskResult) event;
        // Dispatches on the status constant's position in its enum
        switch (result.status.ordinal()) {
            case 0:
                Object value = result.value;
                showToast(String.valueOf(((BaseModel) value).getDescriptionStatus()));
                return;

            case 1:
                showError(result.throwable);
                return;

            case 2:
                return;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The pending purchase is consumed first. The profile is fetched again only when coupon
     * arguments exist, the view is bound and onViewCreated finished the purchasable setup that
     * sets initialized.
     */
    @Override
    public final void onResume() {
        super.onResume();
        consumePendingPurchase();
        if (hasCouponArguments() && binding != null && initialized) {
            fetchPurchaseProfile();
        }
    }

    /**
     * The purchase profile dialog currently held; showPurchaseProfileDialog uses it to avoid
     * opening a second copy.
     */
    public Dialog dialog;

    /**
     * Purchasing and dialog are cleared before the base class tears the view down. Binding becomes
     * null so later calls that check it skip view work.
     */
    @Override
    public final void onDestroyView() {
        purchasing = false;
        dialog = null;

        binding = null;
        super.onDestroyView();
    }

    /**
     * Throws ClassCastException if the lazy value is not a CouponDetailModel.
     */
    public final CouponDetailModel getCouponDetail() {
        return (CouponDetailModel) couponModel$delegate.getValue();
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. The
     * encoded "#page" string wins when it decodes to a CouponDetailModel; otherwise the parcelable
     * under detailsKey is tried. The result is true when either source yields a model.
     */
    public final boolean hasCouponArguments() {
        Bundle args = requireArguments();
        Object decoded = ArgumentCodec.INSTANCE.decode(args.getString(detailsKey + "#page"));
        Parcelable model = decoded instanceof CouponDetailModel ? (CouponDetailModel) decoded : null;
        return (model == null
                ? (Parcelable) BundleCompat.getParcelable(args, detailsKey, CouponDetailModel.class)
                : model) != null;
    }

    /**
     * True while a purchase request is running; it blocks the buy button in updateBuyButtonState
     * and setPurchasing.
     */
    public boolean purchasing;

    /**
     * Needs a non-null binding. The button is enabled only when the terms box is checked and no
     * purchase is running, while the alpha follows the checkbox alone: 1 when checked, 0.45
     * otherwise.
     */
    public static final void updateBuyButtonState(CouponDetailSubFragment fragment) {
        CouponDetailSubBinding b = fragment.binding;
        b.buyCouponButton.setEnabled(
                b.buyTermsBox.isChecked() && !fragment.purchasing);
        CouponDetailSubBinding b2 = fragment.binding;
        b2.buyCouponButton.setAlpha(b2.buyTermsBox.isChecked() ? 1f : 0.45f);
    }

    /**
     * The flag is stored even when no view exists. The button is enabled only when not purchasing
     * and the terms box is either not visible or checked; for example, with the box GONE and value
     * false the button is enabled.
     */
    public final void setPurchasing(boolean value) {
        purchasing = value;
        if (binding == null) return;
        CheckBox termsBox = binding.buyTermsBox;
        binding.buyCouponButton.setEnabled(!value && (termsBox.getVisibility() != View.VISIBLE || termsBox.isChecked()));
    }

    /**
     * The buyer's preference store (the session token); the app component hands out the same
     * store everywhere.
     */
    public final SessionStore getPreferences() {
        return SessionStore.getInstance();
    }

    /** The bank-link reply asked for the buyer's names: the purchase-profile dialog opens. */
    public final void showProfileRequired(String firstName, String lastName, Function1 onSubmit) {
        showPurchaseProfileDialog(firstName, lastName, onSubmit);
    }

    /** A wallet payment came back with its track code already stored: its result is looked up. */
    public final void onTrackCodeSaved() {
        consumePendingPurchase();
    }

    /** The purchase request is over; the buy button follows the terms box again. */
    public final void onPaymentCompleted() {
        setPurchasing(false);
    }

    /**
     * Set only after the purchasable setup in onViewCreated, so onResume refreshes the profile
     * only for coupons that can be bought.
     */
    public boolean initialized;

    /**
     * Returns without work when the stored token is blank. The block runs in the view lifecycle's
     * scope, so it is cancelled when the view is destroyed; getViewLifecycleOwner needs a created
     * view.
     */
    public final void fetchPurchaseProfile() {
        if (StringsKt.isBlank(getPreferences().getToken())) return;
        LifecycleOwner owner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FragmentSuspendBlock(this, null, 7));
    }

    /**
     * PendingPurchase is static state shared outside this fragment. It is acted on only when
     * purchaseId is non-blank and its moneyCouponId equals this coupon's id, so another coupon's
     * pending purchase is left in place.
     */
    public final void consumePendingPurchase() {
        if (!hasCouponArguments()) return;
        String couponId = getCouponDetail().getList().getMoneyCouponId();
        String pendingId = PendingPurchase.purchaseId;
        if (pendingId == null
                || StringsKt.isBlank(pendingId)
                || !Intrinsics.areEqual(PendingPurchase.moneyCouponId, couponId)) return;

        // The static field is read again and checked for null before use.
        String purchaseId = PendingPurchase.purchaseId;
        if (purchaseId == null) return;
        // Both fields are cleared before the request starts, so a later onResume does not send the
        // same purchase again.
        PendingPurchase.purchaseId = null;
        PendingPurchase.moneyCouponId = null;

        // The view model request for purchaseId becomes LiveData, and its result is delivered to a
        // ReadyCallback bound to the view lifecycle.
        LiveData rawLiveData = CoroutineLiveDataKt.liveData(
                new ViewModelLookupCoroutine(null, (CouponDetailViewModel) viewModel$delegate.getValue(), purchaseId, 0));
        LifecycleOwner owner = getViewLifecycleOwner();
        rawLiveData.observe(owner, new ObserverWrapper(new ReadyCallback(this, 1), 4));
    }

    /**
     * Does nothing while the previous dialog is still showing. Feature 1 is
     * Window.FEATURE_NO_TITLE. The width of -1 and height of -2 are MATCH_PARENT and WRAP_CONTENT.
     * The dialog can be dismissed with back but not by touching outside it.
     */
    public final void showPurchaseProfileDialog(String initFirstName,
                                                String initLastName,
                                                Function1 onSubmit) {
        if (dialog != null && dialog.isShowing()) return;

        Dialog d = new Dialog(requireContext());
        d.requestWindowFeature(1);
        d.setContentView(R.layout.purchase_profile_dialog);
        d.setCanceledOnTouchOutside(false);
        d.setCancelable(true);
        Window dWin = d.getWindow();
        if (dWin != null) {
            WindowManager.LayoutParams lp = dWin.getAttributes();
            if (lp != null) {
                lp.width = -1;
                lp.height = -2;
            }
        }

        AppCompatEditText firstNameInput = d.findViewById(R.id.purchase_firstname);
        AppCompatEditText lastNameInput = d.findViewById(R.id.purchase_lastname);
        Button submitBtn = d.findViewById(R.id.purchase_profile_submit);
        // The fields start with the given names so the user only edits what is wrong.
        firstNameInput.setText(initFirstName);
        lastNameInput.setText(initLastName);
        ((ImageView) d.findViewById(R.id.purchase_profile_close)).setOnClickListener(new DialogCloseListener(d, 9));
        // The dismiss listener receives the fragment, so closing the dialog can update this
        // fragment's state.
        d.setOnDismissListener(new DialogDismissListener(this));
        // The submit listener gets both inputs, the button, the callback and the dialog, so it can
        // read the entered names and act on the dialog itself.
        submitBtn.setOnClickListener(new ProfileSubmitListener(firstNameInput, lastNameInput, this, submitBtn, onSubmit, d));
        // Stored before show so a repeated call while it is visible returns early.
        this.dialog = d;
        d.show();
    }

    /**
     * Wallet payment is requested only when the view is bound, the wallet row is visible and its
     * box is checked; every other case sends false.
     */
    public final void requestPurchase(String profileId, Dialog dialogRef) {
        CouponDetailSubBinding b = binding;
        boolean payWallet = b != null
                && b.payWalletRow.getVisibility() == View.VISIBLE
                && b.payWalletBox.isChecked();

        LiveData rawLiveData = CoroutineLiveDataKt.liveData(
                new BankLinkRequest(null, (CouponDetailViewModel) viewModel$delegate.getValue(), profileId, payWallet));
        LifecycleOwner owner = getViewLifecycleOwner();
        // The result goes to a CoinCouponCallback together with the dialog and the profile id,
        // observed only while the view lifecycle is active.
        rawLiveData.observe(owner, new ObserverWrapper(new CoinCouponCallback(dialogRef, this, profileId, 1), 4));
    }

    /**
     * Binding creation comes first, because every later step reads views through binding.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId always holds the id of the lookup being attempted, so a failure can name the
        // exact view that was not found.
        int missingId = R.id.btn_register_complaint;
        CouponDetailSubBinding created = null;
        // The labeled block is left at the first missing view, which leaves created null.
        lookup:
        {
            missingId = R.id.btn_register_complaint;
            Button registerComplaintButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_register_complaint);
            if (registerComplaintButton == null) break lookup;
            missingId = R.id.buy_coupon;
            Button buyCouponButton = (Button) ViewBindings.findChildViewById(view, R.id.buy_coupon);
            if (buyCouponButton == null) break lookup;
            missingId = R.id.chb_buy_terms;
            CheckBox buyTermsBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chb_buy_terms);
            if (buyTermsBox == null) break lookup;
            missingId = R.id.chb_pay_wallet;
            CheckBox payWalletBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.chb_pay_wallet);
            if (payWalletBox == null) break lookup;
            missingId = R.id.circular;
            CircleSeekBar circularBar = (CircleSeekBar) ViewBindings.findChildViewById(view, R.id.circular);
            if (circularBar == null) break lookup;
            missingId = R.id.container_detail_author;
            // Some views are checked for presence only and are not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.container_detail_author) == null) break lookup;
            missingId = R.id.detail_author;
            TextView detailAuthor = (TextView) ViewBindings.findChildViewById(view, R.id.detail_author);
            if (detailAuthor == null) break lookup;
            missingId = R.id.detail_author_verified;
            ImageView detailAuthorVerified = (ImageView) ViewBindings.findChildViewById(view, R.id.detail_author_verified);
            if (detailAuthorVerified == null) break lookup;
            missingId = R.id.detail_buy_count;
            TextView detailBuyCount = (TextView) ViewBindings.findChildViewById(view, R.id.detail_buy_count);
            if (detailBuyCount == null) break lookup;
            missingId = R.id.detail_call;
            LinearLayout detailCallLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.detail_call);
            if (detailCallLayout == null) break lookup;
            missingId = R.id.detail_condition;
            TextView detailCondition = (TextView) ViewBindings.findChildViewById(view, R.id.detail_condition);
            if (detailCondition == null) break lookup;
            missingId = R.id.detail_desc;
            TextView detailDesc = (TextView) ViewBindings.findChildViewById(view, R.id.detail_desc);
            if (detailDesc == null) break lookup;
            missingId = R.id.detail_schedule_bottom;
            if ((Barrier) ViewBindings.findChildViewById(view, R.id.detail_schedule_bottom) == null) break lookup;
            missingId = R.id.detail_title;
            TextView detailTitle = (TextView) ViewBindings.findChildViewById(view, R.id.detail_title);
            if (detailTitle == null) break lookup;
            missingId = R.id.imageView54;
            ImageView imageView54 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView54);
            if (imageView54 == null) break lookup;
            missingId = R.id.imageView56;
            ImageView imageView56 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView56);
            if (imageView56 == null) break lookup;
            missingId = R.id.imageView57;
            ImageView imageView57 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView57);
            if (imageView57 == null) break lookup;
            missingId = R.id.imageView58;
            ImageView imageView58 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView58);
            if (imageView58 == null) break lookup;
            missingId = R.id.imageView59;
            ImageView imageView59 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView59);
            if (imageView59 == null) break lookup;
            missingId = R.id.pay_wallet_row;
            LinearLayout payWalletRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pay_wallet_row);
            if (payWalletRow == null) break lookup;
            missingId = R.id.textView12;
            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.textView12);
            if (textView12 == null) break lookup;
            missingId = R.id.textView14;
            TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView14);
            if (textView14 == null) break lookup;
            missingId = R.id.textView16;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.textView16) == null) break lookup;
            missingId = R.id.textView48;
            TextView textView48 = (TextView) ViewBindings.findChildViewById(view, R.id.textView48);
            if (textView48 == null) break lookup;
            missingId = R.id.txt_buy_terms;
            TextView txtBuyTerms = (TextView) ViewBindings.findChildViewById(view, R.id.txt_buy_terms);
            if (txtBuyTerms == null) break lookup;
            missingId = R.id.txt_detail_deposit_note;
            TextView txtDetailDepositNote = (TextView) ViewBindings.findChildViewById(view, R.id.txt_detail_deposit_note);
            if (txtDetailDepositNote == null) break lookup;
            missingId = R.id.txt_pay_wallet;
            TextView txtPayWallet = (TextView) ViewBindings.findChildViewById(view, R.id.txt_pay_wallet);
            if (txtPayWallet == null) break lookup;
            missingId = R.id.txt_price;
            TextView txtPrice = (TextView) ViewBindings.findChildViewById(view, R.id.txt_price);
            if (txtPrice == null) break lookup;
            missingId = R.id.txt_price_unit;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt_price_unit) == null) break lookup;
            missingId = R.id.txt_purchase_history;
            TextView txtPurchaseHistory = (TextView) ViewBindings.findChildViewById(view, R.id.txt_purchase_history);
            if (txtPurchaseHistory == null) break lookup;
            created = new CouponDetailSubBinding(registerComplaintButton, buyCouponButton, buyTermsBox, payWalletBox,
                    circularBar, detailAuthor, detailAuthorVerified, detailBuyCount, detailCallLayout, detailCondition,
                    detailDesc, detailTitle, imageView54, imageView56, imageView57,
                    imageView58, imageView59, payWalletRow, textView12, textView14,
                    textView48, txtBuyTerms, txtDetailDepositNote, txtPayWallet, txtPrice,
                    txtPurchaseHistory);
        }
        // When a view is missing, an error naming its resource is raised, so the fragment never
        // runs with a partial binding.
        if (created == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = created;

        // Without coupon arguments the views stay bound but unfilled, and initialized stays false.
        if (!hasCouponArguments()) return;

        getCouponDetail().getList().isPurchased();

        CouponDetailSubBinding b = binding;
        CircleSeekBar circularBar = b.circularBar;
        circularBar.minProgress = 0;
        // The dial runs from 0 to the old price, with the new price as its progress. Commas are
        // removed before parsing, so "12,000" becomes 12000. A price with other characters, such
        // as a decimal point, makes parseInt throw NumberFormatException.
        circularBar.maxProgress = Integer.parseInt(StringsKt.replace(StringsKt.trim(getCouponDetail().getList().getPrice()).toString(), ",", "", false));
        circularBar.invalidate();
        circularBar.setProgressDisplayAndInvalidate(Integer.parseInt(StringsKt.replace(StringsKt.trim(getCouponDetail().getList().getNewPrice()).toString(), ",", "", false)));

        CouponDetailSubBinding b2 = binding;
        TextView oldPriceView = b2.txtPrice;
        oldPriceView.setText(getCouponDetail().getList().getPrice());
        // The strike-through flag is ORed in so the other paint flags stay as they are.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        CouponDetailSubBinding b3 = binding;
        TextView newPriceView = b3.textView48;
        // The new price view has strike-through removed so it never copies the old price's style.
        ViewUtils.removeStrikeThrough(newPriceView);
        newPriceView.setText(getCouponDetail().getList().getNewPrice());

        CouponDetailSubBinding b4 = binding;
        // The three section icons share one blue tint from the app colors.
        b4.imageView54.setColorFilter(requireContext().getColor(R.color.colorBlue));

        CouponDetailSubBinding b5 = binding;
        b5.imageView56.setColorFilter(requireContext().getColor(R.color.colorBlue));

        CouponDetailSubBinding b6 = binding;
        b6.imageView57.setColorFilter(requireContext().getColor(R.color.colorBlue));

        CouponDetailSubBinding b7 = binding;
        b7.detailTitle.setText(TextHelper.orEmpty(getCouponDetail().getList().getMoneyCouponTitle()));

        CouponDetailSubBinding b8 = binding;
        // The author name is shown trimmed; the verified mark appears only for authenticated
        // authors.
        b8.detailAuthor.setText(StringsKt.trim(getCouponDetail().getList().getName()).toString());

        CouponDetailSubBinding b9 = binding;
        b9.detailAuthorVerified.setVisibility(getCouponDetail().getList().isAuthenticated() ? View.VISIBLE : View.GONE);

        CouponDetailSubBinding b10 = binding;
        b10.detailBuyCount.setVisibility(View.GONE);

        CouponDetailSubBinding b11 = binding;
        b11.imageView59.setVisibility(View.GONE);

        CouponDetailSubBinding b12 = binding;
        b12.detailDesc.setText(TextHelper.orEmpty(getCouponDetail().getList().getDescription()));

        CouponDetailSubBinding b13 = binding;
        // The condition text is sanitized and then rendered as HTML, unlike the description, which
        // is set as plain text.
        ViewUtils.setHtml(b13.detailCondition, TextHelper.sanitize(TextHelper.orEmpty(getCouponDetail().getList().getCondition())));

        CouponDetailSubBinding b14 = binding;
        ContactViews.bindContact(this, b14.detailCallLayout, getCouponDetail().getList().contact());

        // An empty description hides its whole group: the text, its heading and its icon.
        if (getCouponDetail().getList().getDescription().length() == 0) {
            CouponDetailSubBinding b15 = binding;
            ViewUtils.hide(b15.detailDesc);
            CouponDetailSubBinding b16 = binding;
            ViewUtils.hide(b16.textView12);
            CouponDetailSubBinding b17 = binding;
            ViewUtils.hide(b17.imageView54);
        }

        // An empty condition hides its text, heading and icon in the same way.
        if (getCouponDetail().getList().getCondition().length() == 0) {
            CouponDetailSubBinding b15 = binding;
            ViewUtils.hide(b15.detailCondition);
            CouponDetailSubBinding b16 = binding;
            ViewUtils.hide(b16.textView14);
            CouponDetailSubBinding b17 = binding;
            ViewUtils.hide(b17.imageView56);
        }

        // For type "1" the owner field is parsed as an integer. A null or unparseable value counts
        // as 1, which selects the stethoscope icon.
        if (Intrinsics.areEqual(getCouponDetail().getList().getType(), "1")) {
            String rawOwner = getCouponDetail().getList().getOwnerField();
            Integer parsedOwner = rawOwner != null
                    ? StringsKt.toIntOrNull(StringsKt.trim(rawOwner).toString())
                    : null;
            int ownershipValue = parsedOwner != null ? parsedOwner.intValue() : 1;
            if (ownershipValue > 1) {
                CouponDetailSubBinding b18 = binding;
                b18.imageView58.setImageResource(R.drawable.background_walk_business_square);
                CouponDetailSubBinding b19 = binding;
                b19.imageView58.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                // Padding is 0.6 dp rounded to pixels; at density 3.0 that is 1.8, rounded to 2
                // px.
                int pad = Math.round(getResources().getDisplayMetrics().density * 0.6f);
                CouponDetailSubBinding b20 = binding;
                b20.imageView58.setPadding(pad, pad, pad, pad);
            } else {
                CouponDetailSubBinding b18 = binding;
                b18.imageView58.setImageResource(R.drawable.stethoscope);
            }
        } else {
            CouponDetailSubBinding b18 = binding;
            b18.imageView58.setImageResource(R.drawable.center);
        }

        requireArguments().getBoolean(shouldShowButtonKey);
        getCouponDetail().getList().getMoneyCouponId();
        getCouponDetail().getList().getCanBuy();
        getCouponDetail().getList().getPaymentType();
        getCouponDetail().getList().getCountUsed();

        // A coupon counts as unavailable only when its flag is set and its payment type is 1 or 2.
        // For example, a flagged coupon with payment type 3 is treated as available.
        boolean isUnavailable;
        if (getCouponDetail().getList().getUnavailable()) {
            int paymentType = getCouponDetail().getList().getPaymentType();
            isUnavailable = paymentType >= 1 && paymentType < 3;
        } else {
            isUnavailable = false;
        }
        // Branch order matters: unavailable beats the purchase limit, and the limit beats canBuy.
        // The unavailable state uses a fixed label and grey tint, is disabled and is kept fully
        // opaque so it reads as a status rather than a faded button.
        if (isUnavailable) {
            CouponDetailSubBinding b18 = binding;
            b18.buyCouponButton.setText("\u0645\u0648\u062c\u0648\u062f \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
            CouponDetailSubBinding b19 = binding;
            b19.buyCouponButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ADB5BD")));
            CouponDetailSubBinding b20 = binding;
            b20.buyCouponButton.setEnabled(false);
            CouponDetailSubBinding b21 = binding;
            b21.buyCouponButton.setAlpha(1f);
            CouponDetailSubBinding b22 = binding;
            ViewUtils.show(b22.buyCouponButton);
        } else if (getCouponDetail().getList().getPurchaseLimitReached()) {
            CouponDetailSubBinding b18 = binding;
            b18.buyCouponButton.setText(this.getString(R.string.str_see_bought_coupons));
            CouponDetailSubBinding b19 = binding;
            ViewUtils.show(b19.buyCouponButton);
        } else if (getCouponDetail().getList().getCanBuy()) {
            String serverText = getCouponDetail().getList().getBuyButtonText();
            String localeText = serverText != null && !StringsKt.isBlank(serverText) ? serverText : null;
            if (localeText != null) {
                CouponDetailSubBinding b18 = binding;
                b18.buyCouponButton.setText(localeText);
            }
            CouponDetailSubBinding b18 = binding;
            ViewUtils.show(b18.buyCouponButton);
        } else {
            CouponDetailSubBinding b18 = binding;
            ViewUtils.hide(b18.buyCouponButton);
        }

        // The purchase UI below, meaning the terms, deposit note and profile fetch, depends on
        // this flag rather than on the button branches above.
        boolean isPurchasable = getCouponDetail().getList().getCanBuy()
                && !getCouponDetail().getList().getPurchaseLimitReached();

        // The server's payable text is used only when it is non-blank; otherwise no amount is
        // formatted and the deposit note stays hidden.
        String payableServerText = getCouponDetail().getList().getPayableAmountText();
        String payableRaw = payableServerText != null && !StringsKt.isBlank(payableServerText)
                ? payableServerText : null;
        String formattedPayableAmount;
        if (payableRaw != null) {
            // Map Persian and Arabic-Indic digits to ASCII digits
            StringBuilder latinDigits = new StringBuilder(payableRaw.length());
            for (int index = 0; index < payableRaw.length(); index++) {
                char ch = payableRaw.charAt(index);
                // Each block of ten code points maps onto '0' to '9'. For example, 1777 - 1728 =
                // 49, which is '1', and 1634 - 1584 = 50, which is '2'.
                if (ch >= 1776 && ch < 1786) {
                    ch = (char) (ch - 1728);
                } else if (ch >= 1632 && ch < 1642) {
                    ch = (char) (ch - 1584);
                }
                latinDigits.append(ch);
            }
            // Commas, two further separator characters and whitespace are removed, and then only
            // digit characters are kept.
            String withoutSeparators = Pattern.compile("[,\u066c\u060c\\s]").matcher(latinDigits.toString()).replaceAll("");
            StringBuilder digitsOnly = new StringBuilder();
            for (int index = 0; index < withoutSeparators.length(); index++) {
                char ch = withoutSeparators.charAt(index);
                if (Character.isDigit(ch)) {
                    digitsOnly.append(ch);
                }
            }
            // No digits, or a number too large for a long, gives null, and the trimmed raw text is
            // shown instead. Otherwise the value is regrouped in US style, for example a digit
            // string of 12500 becomes "12,500".
            Long amountNumber = StringsKt.toLongOrNull(digitsOnly.toString());
            formattedPayableAmount = amountNumber != null
                    ? NumberFormat.getIntegerInstance(Locale.US).format(amountNumber.longValue())
                    : StringsKt.trim(payableRaw).toString();
        } else {
            formattedPayableAmount = null;
        }

        CouponDetailSubBinding b23 = binding;
        TextView depositLabel = b23.txtDetailDepositNote;
        // The deposit note appears only for purchasable coupons with payment type 1 and a known
        // amount.
        if (isPurchasable && getCouponDetail().getList().getPaymentType() == 1 && formattedPayableAmount != null) {
            depositLabel.setText(getString(R.string.str_deposit_payable_note, formattedPayableAmount));
            ViewUtils.show(depositLabel);
        } else {
            ViewUtils.hide(depositLabel);
        }

        CouponDetailSubBinding b24 = binding;
        // The terms box and its label are shown only when the coupon is purchasable. The wallet
        // row is always hidden here, so requestPurchase sends false for wallet payment unless the
        // row is shown again.
        b24.buyTermsBox.setVisibility(isPurchasable ? View.VISIBLE : View.GONE);
        CouponDetailSubBinding b25 = binding;
        b25.txtBuyTerms.setVisibility(isPurchasable ? View.VISIBLE : View.GONE);
        CouponDetailSubBinding b26 = binding;
        b26.payWalletRow.setVisibility(View.GONE);

        if (isPurchasable) {
            CouponDetailSubBinding b18 = binding;
            // The box starts unchecked on every view creation, so the user must tick it again;
            // updateBuyButtonState then starts the button disabled at alpha 0.45.
            b18.buyTermsBox.setChecked(false);

            CouponDetailSubBinding b19 = binding;
            TextView termsLabel = b19.txtBuyTerms;
            String checkText = getString(R.string.str_buy_terms_tick);
            String linkText = getString(R.string.str_buy_terms_link);

            // The terms label gets its tick text with a linked part that runs a DeferredAction on
            // this fragment.
            ViewUtils.linkify(termsLabel, checkText, linkText,
                    new DeferredAction(this, 3));

            CouponDetailSubBinding b20 = binding;
            b20.buyTermsBox.setOnCheckedChangeListener(new CheckedChangeListener(3, this));

            updateBuyButtonState(this);
            // initialized is set before the first fetch, so later onResume calls repeat the fetch.
            initialized = true;
            fetchPurchaseProfile();
        }

        // The history line appears only after at least one purchase. It has two fixed messages:
        // one built with the purchase limit when the limit is reached (red) and one built with the
        // purchase count otherwise (blue).
        int purchaseCount = getCouponDetail().getList().getPurchaseCount();
        CouponDetailSubBinding b27 = binding;
        if (purchaseCount > 0) {
            TextView historyLabel = b27.txtPurchaseHistory;
            boolean reachedLimit = getCouponDetail().getList().getPurchaseLimitReached();
            historyLabel.setText(reachedLimit
                    ? "\u0634\u0645\u0627 \u0628\u0647 \u062d\u062f\u0646\u0635\u0627\u0628 "
                    + getCouponDetail().getList().getPurchaseLimit()
                    + " \u0628\u0627\u0631 \u062e\u0631\u06cc\u062f \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0631\u0633\u06cc\u062f\u0647\u200c\u0627\u06cc\u062f."
                    : "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 "
                    + getCouponDetail().getList().getPurchaseCount()
                    + " \u0628\u0627\u0631 \u0627\u06cc\u0646 \u0628\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0631\u0627 \u062a\u0647\u06cc\u0647 \u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f.");
            int historyColor = getCouponDetail().getList().getPurchaseLimitReached()
                    ? android.R.color.holo_red_dark : R.color.colorBlue;
            historyLabel.setTextColor(requireContext().getColor(historyColor));
            ViewUtils.show(historyLabel);
            historyLabel.setOnClickListener(new ClickHandler(this, 0));
        } else {
            ViewUtils.hide(b27.txtPurchaseHistory);
        }

        CouponDetailSubBinding b33 = binding;
        // The listener captures isUnavailable as it was at setup, so it does not follow later
        // changes to the coupon.
        b33.buyCouponButton.setOnClickListener(new BuyClickListener(isUnavailable, this));

        CouponDetailSubBinding b34 = binding;
        b34.registerComplaintButton.setOnClickListener(new ClickHandler(this, 1));

    }
}
