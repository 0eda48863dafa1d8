/*
 * Screen for creating or editing a business coupon. On view creation it checks that the layout's
 * required views exist and styles the save button. It then either loads an existing coupon through
 * the lazily created CouponApiProvider or starts an empty form. The loaded or empty data goes to
 * three child fragments (info, additional, pictures), and the save button's handler receives all
 * three plus the data. Save results reach onChanged, which toggles the save button and then
 * shows a dialog, navigates up or toasts an error. Ids prefixed with "coin:" switch to the coin
 * coupon flow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseModel;
import app.melrivia.repository.model.CouponDetailForEditModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AddCouponBusinessFragment extends BaseFragment implements Observer {
    /**
     * Null before onViewCreated finishes and after onDestroyView. The getClass calls on it throw
     * NullPointerException if it is used outside that window.
     */
    public FragmentBinding binding;
    /**
     * Resolved on the first getValue, so the CouponApiProvider is built only when a method first
     * needs it.
     */
    public final ViewModelLazy viewModel;

    public AddCouponBusinessFragment() {
        super(R.layout.fragment_add_coupon_business_user);
        // The factory, extras and provider lambdas below all read this same lazyHolder, so they
        // share one lazily computed value.
        ChainLambda outer = new ChainLambda(0, this);
        ChainLambda inner = new ChainLambda(1, outer);
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, inner);
        KClass classRef = Reflection.getOrCreateKotlinClass(CouponApiProvider.class);
        ArgumentLambda factory = new ArgumentLambda(lazyHolder, 0);
        ArgumentLambda extras = new ArgumentLambda(lazyHolder, 1);
        FactoryLambda provider = new FactoryLambda(this, 0, lazyHolder);
        viewModel = new ViewModelLazy(classRef, factory, provider, extras);
    }

    @Override
    public final void navigateUp() {
        FragmentActivity activity = requireActivity();
        activity.getClass();
        ViewUtils.popFragment(activity, this);
    }

    /**
     * True only when the coupon_id_key argument exists and starts with "coin:". For example,
     * "coin:42" gives true, while "42" or missing arguments give false.
     */
    public final boolean isCoinCoupon() {
        BaseBundle arguments = getArguments();
        String couponId;
        if (arguments != null) {
            couponId = arguments.getString("coupon_id_key");
        } else {
            couponId = null;
        }
        return couponId != null && StringsKt.startsWith(couponId, "coin:", false);
    }

    /**
     * For coin ids the prefix is stripped, so "coin:42" returns "42" but a bare "coin:" returns
     * null because nothing is left. Other ids come back unchanged. A null result sends
     * onViewCreated and onChanged down their new-coupon paths.
     */
    public final String getCouponId() {
        if (isCoinCoupon()) {
            // Coin coupons carry a "coin:" prefix in front of the actual id
            BaseBundle arguments = getArguments();
            String couponId;
            if (arguments != null) {
                couponId = arguments.getString("coupon_id_key");
            } else {
                couponId = null;
            }
            if (couponId != null) {
                String withoutPrefix = StringsKt.removePrefix(couponId, "coin:");
                if (withoutPrefix.length() > 0) {
                    return withoutPrefix;
                }
            }
            return null;
        }
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("coupon_id_key");
        }
        return null;
    }

    /**
     * Reading the value forces the lazy view model to be created on the first call.
     */
    public final CouponApiProvider getViewModel4() {
        return (CouponApiProvider) viewModel.getValue();
    }

    /**
     * Data is null on the new-coupon path, so each child then receives a null parcelable. Only the
     * info fragment also gets the coin flag.
     */
    public final void showCouponDetails(CouponDetailForEditModel.Data data) {
        boolean coin = isCoinCoupon();
        CouponInfoFragment infoFragment = new CouponInfoFragment();
        Bundle infoBundle = new Bundle();
        infoBundle.putParcelable("infos", data);
        infoBundle.putBoolean("coin", coin);
        infoFragment.setArguments(infoBundle);
        CouponScreenHolder holder = new CouponScreenHolder();
        Bundle holderBundle = new Bundle();
        holderBundle.putParcelable(holder.dataKey, data);
        holder.setArguments(holderBundle);
        CouponPicturesFragment picturesFragment = new CouponPicturesFragment();
        Bundle picturesBundle = new Bundle();
        picturesBundle.putParcelable(picturesFragment.imagesKey, data);
        picturesFragment.setArguments(picturesBundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        childFragmentManager.getClass();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(R.id.coupon_info_container, infoFragment, "coupon_infos");
        transaction.replace(R.id.coupon_additional_container, holder, "coupon_additionals");
        transaction.replace(R.id.coupon_pictures_container, picturesFragment, "coupon_pictures");
        // Commit the child fragments right away, without adding them to the back stack
        if (transaction.isAddToBackStackAllowed()) {
            transaction.disallowAddToBackStack();
            transaction.commitNow();
            // The save handler is attached only after the synchronous commit, so the three
            // fragments it receives are already in place. If the transaction was already marked
            // for the back stack, only the error is logged and the button gets no handler.
            FragmentBinding current = binding;
            current.getClass();
            ((Button) current.saveButton).setOnClickListener(new ClickActionHandler(infoFragment, holder, picturesFragment, this, data, 0));
            return;
        }
        throw new IllegalStateException("This transaction is already being added to the back stack");
    }

    public final void showNewCouponDialog() {
        String message = getString(R.string.new_coupon_dialog_message);
        message.getClass();
        // setCancelable(false) blocks dismissal with the back key. That leaves button4's handler,
        // which receives the dialog and this fragment, to act on it.
        Dialog dialog = ViewUtils.createDialog(this, "", message, false, 12);
        dialog.setCancelable(false);
        ((Button) dialog.findViewById(R.id.button4)).setOnClickListener(new ClickDispatcher2(dialog, 0, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard using the window token of the focused view's root. With no
        // focused view the token is null, and the call is still made.
        Activity activity = requireActivity();
        activity.getClass();
        Object systemService = activity.getSystemService("input_method");
        systemService.getClass();
        InputMethodManager manager = (InputMethodManager) systemService;
        View currentFocus = activity.getCurrentFocus();
        View rootView;
        IBinder windowToken;
        if (currentFocus != null && (rootView = currentFocus.getRootView()) != null) {
            windowToken = rootView.getWindowToken();
        } else {
            windowToken = null;
        }
        manager.hideSoftInputFromWindow(windowToken, 0);
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so view references do not outlive the view.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // missingId always holds the id being checked, so a null lookup drops to the report below
        // and names that view. For example, a layout without coupon_page_title reports
        // R.id.coupon_page_title. The containers, scroll view and imageView40 are only checked,
        // not stored.
        int missingId = R.id.add_coupon_back;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, R.id.add_coupon_back);
        if (backButton != null) {
            missingId = R.id.coupon_additional_container;
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.coupon_additional_container) != null) {
                missingId = R.id.coupon_form_scroll;
                if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.coupon_form_scroll) != null) {
                    missingId = R.id.coupon_info_container;
                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.coupon_info_container) != null) {
                        missingId = R.id.coupon_page_title;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.coupon_page_title);
                        if (titleText != null) {
                            missingId = R.id.coupon_pictures_container;
                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.coupon_pictures_container) != null) {
                                missingId = R.id.coupon_save_btn;
                                View saveButton = (Button) ViewBindings.findChildViewById(view, R.id.coupon_save_btn);
                                if (saveButton != null) {
                                    missingId = R.id.imageView40;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView40) != null) {
                                        binding = new FragmentBinding((ConstraintLayout) view, backButton, titleText, saveButton);
                                        // The corner radius of 14 is scaled by display density, so
                                        // on a density-2.0 screen it becomes 28 pixels.
                                        GradientDrawable drawable = new GradientDrawable();
                                        drawable.setColor(Color.parseColor("#08A4C7"));
                                        drawable.setCornerRadius(14.0F * getResources().getDisplayMetrics().density);
                                        saveButton.setBackground(drawable);
                                        FragmentBinding binding1 = binding;
                                        binding1.getClass();
                                        ((Button) binding1.saveButton).setTextSize(16.0F);
                                        FragmentBinding binding2 = binding;
                                        binding2.getClass();
                                        ((Button) binding2.saveButton).setTypeface(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_bold));
                                        // The keyboard listener is registered on the view tree,
                                        // and a ViewLifecycleObserver holding both the view and
                                        // the listener is added to the view lifecycle.
                                        Rect rect = new Rect();
                                        KeyboardVisibilityListener layoutListener = new KeyboardVisibilityListener(this, rect);
                                        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                                        getViewLifecycleOwner().getLifecycle().addObserver(new ViewLifecycleObserver(view, layoutListener));
                                        // Only coin coupons with a usable id get the fixed
                                        // replacement title. A bare "coin:" id yields null here
                                        // and keeps the layout's title.
                                        if (isCoinCoupon() && getCouponId() != null) {
                                            FragmentBinding binding3 = binding;
                                            binding3.getClass();
                                            ((TextView) binding3.titleText)
                                                    .setText("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0628\u064f\u0646 \u062a\u062e\u0641\u06cc\u0641 \u0633\u06a9\u0647 \u0627\u06cc");
                                        }
                                        // There are three load paths. Coin ids use emitter mode 0
                                        // with a FragmentRefresher observer, ordinary ids use mode
                                        // 1 with a ResultDispatcher, and no id shows an empty form
                                        // immediately. The couponId.getClass() calls assert that
                                        // the re-read id is non-null.
                                        if (isCoinCoupon() && getCouponId() != null) {
                                            CouponApiProvider couponApi = getViewModel4();
                                            String couponId = getCouponId();
                                            couponId.getClass();
                                            androidx.lifecycle.LiveData result = CoroutineLiveDataKt.liveData(new LoadingStateEmitter(null, couponApi, couponId, 0));
                                            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                            FragmentRefresher refresher = new FragmentRefresher(this, 0);
                                            result.observe(viewLifecycleOwner, new ObserverWrapper(refresher, 0));
                                        } else if (getCouponId() != null) {
                                            CouponApiProvider couponApi = getViewModel4();
                                            String couponId = getCouponId();
                                            couponId.getClass();
                                            CoroutineLiveDataKt.liveData(new LoadingStateEmitter(null, couponApi, couponId, 1)).observe(getViewLifecycleOwner(), new ResultDispatcher(this, 0));
                                        } else {
                                            showCouponDetails(null);
                                        }
                                        // The view model's state is observed on every path,
                                        // including the empty-form path.
                                        getViewModel4().state.observe(getViewLifecycleOwner(), new ViewModelObserver(this, 0));
                                        FragmentBinding binding4 = binding;
                                        binding4.getClass();
                                        ((ImageView) binding4.backButton).setOnClickListener(new SwitchClickListener(0, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onChanged(Object result) {
        TaskResult taskResult = (TaskResult) result;
        taskResult.getClass();
        Object value = taskResult.value;
        // Dispatch is on the status ordinal: 2 disables saving, 1 re-enables it and shows the
        // throwable, and 0 handles the returned model. Any other ordinal is reported as unknown.
        int ordinal = taskResult.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    FragmentBinding current = binding;
                    current.getClass();
                    ((Button) current.saveButton).setEnabled(false);
                    return;
                }
                throw new NoWhenBranchMatchedException();
            }
            FragmentBinding current = binding;
            current.getClass();
            ((Button) current.saveButton).setEnabled(true);
            showError(taskResult.throwable);
            return;
        }
        BaseModel model = (BaseModel) value;
        String message = null;
        // After a "success" result, a missing coupon id shows the new-coupon dialog. With an id,
        // AddCouponFragment.refreshNeeded is set, this fragment is popped, and 0 is sent on the
        // navigator's couponSaves.
        if (Intrinsics.areEqual(model != null ? model.getResult() : null, "success")) {
            if (getCouponId() == null) {
                showNewCouponDialog();
                return;
            }
            AddCouponFragment.refreshNeeded = true;
            navigateUp();
            ((MutableLiveData) getNavigator().couponSaves.getValue()).setValue(0);
            return;
        }
        // Any other result, including a null model, re-enables saving and shows a long toast. The
        // toast uses descriptionStatus when it is non-blank, otherwise a fixed fallback message.
        FragmentBinding current = binding;
        current.getClass();
        ((Button) current.saveButton).setEnabled(true);
        Context context = requireContext();
        if (model != null) {
            String descriptionStatus = model.getDescriptionStatus();
            if (descriptionStatus != null) {
                if (!StringsKt.isBlank(descriptionStatus)) {
                    message = descriptionStatus;
                }
                if (message == null) {
                    message = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
                }
            } else {
                message = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
            }
        } else {
            message = "\u0645\u0634\u06a9\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637";
        }
        Toast.makeText(context, message, 1).show();
    }
}
