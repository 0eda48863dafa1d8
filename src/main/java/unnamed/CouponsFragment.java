/*
 * Runs the coupon screen. It builds a view binding, fills a child AddCouponFragment from a cached
 * business profile, and uses dataLoaded to decide whether the progress bar is shown. showCoupons
 * either refreshes a child that already has a view or creates and commits a new child configured
 * from this fragment's arguments. navigateUp lets the child close an open popup before leaving.
 * Once the view is built, a coroutine and a navigator state observer are started, both tied to the
 * view lifecycle owner.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BusinessDetailProfileModel;
import app.melrivia.repository.model.CouponModel;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class CouponsFragment extends BaseFragment {
    /**
     * Becomes true once a child list exists or has been given data. While it is false,
     * onViewCreated shows the progress bar.
     */
    public boolean dataLoaded;
    /**
     * Set only when onViewCreated finds every required view, and cleared in onDestroyView.
     */
    public CouponsBinding binding;

    public CouponsFragment() {
        super(R.layout.fragment_coupons_page);
    }

    @Override
    public final void navigateUp() {
        androidx.fragment.app.Fragment child = getChildFragmentManager().findFragmentById(R.id.coupons_container);
        AddCouponFragment addCouponFragment = null;
        if (child instanceof AddCouponFragment) {
            addCouponFragment = (AddCouponFragment) child;
        }
        if (addCouponFragment != null) {
            DateFilterView dateFilterView = addCouponFragment.periodPicker;
            // An open popup in the child consumes the back press first.
            if (dateFilterView != null && dateFilterView.popup != null) {
                dateFilterView.dismissPopup();
                return;
            }
        }
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        activity.getClass();
        // With no popup to close, leaving is handed to ViewUtils.navigateUp.
        ViewUtils.navigateUp(activity, this);
    }

    public final void showCoupons(BusinessDetailProfileModel businessDetailProfileModel) {
        BusinessDetailProfileModel.List listInfo = businessDetailProfileModel.getList();

        // The profile counts as complete only when both the first name and the description are filled in.
        String firstname = listInfo.getFirstname();
        boolean completed = (firstname != null) && !StringsKt.isBlank(firstname);
        if (completed) {
            String description = listInfo.getDescription();
            completed = description != null && !StringsKt.isBlank(description);
        }

        Collection plans = listInfo.getPlans();
        // A null plan collection counts as having no plans.
        boolean hasPlans = (plans != null) ? !plans.isEmpty() : false;

        Collection coupons = listInfo.getCoupon();
        if (coupons == null) {
            coupons = CollectionsKt.emptyList();
        }
        ArrayList<CouponModel> coins = listInfo.getCoinCoupons();
        Collection others = coins != null ? coins : CollectionsKt.emptyList();
        // Null coupon lists become empty, and the regular and coin coupons are joined. The result
        // is sorted with SortKeyComparator kind 7 and copied into a mutable ArrayList for the
        // child.
        Collection merged = CollectionsKt.plus(coupons, others);
        List sorted = CollectionsKt.sortedWith(merged, new SortKeyComparator(7));
        ArrayList couponsCopy = new ArrayList(sorted);

        androidx.fragment.app.Fragment child = getChildFragmentManager().findFragmentById(R.id.coupons_container);
        AddCouponFragment addCouponFragment = null;
        if (child instanceof AddCouponFragment) {
            addCouponFragment = (AddCouponFragment) child;
        }
        View view = addCouponFragment != null ? addCouponFragment.getView() : null;

        // A child that already has a view is reused. It gets the new list, then applies the cached
        // response for its key if one exists, otherwise it rebuilds its list, and finally it loads
        // data.
        if (view != null) {
            AddCouponFragment fragment = addCouponFragment;
            fragment.coupons = couponsCopy;
            JsonObject cached = (JsonObject) AddCouponFragment.responseCache.get(fragment.cacheKey());
            if (cached != null) {
                fragment.applyResponse(cached);
            } else {
                fragment.updateList();
            }
            fragment.loadData();
            dataLoaded = true;
            return;
        }

        Bundle args = requireArguments();
        args.getClass();
        Pair tab = AddCouponFragment.savedScrollState;
        boolean canAddCashCoupon = listInfo.getCanAddMoneyCoupon();
        boolean isAuthenticated = listInfo.isAuthenticated();
        // Missing arguments default to empty strings, except kind, which defaults to "all".
        String range = args.getString("range");
        if (range == null) range = "";
        String d1 = args.getString("d1");
        if (d1 == null) d1 = "";
        String d2 = args.getString("d2");
        if (d2 == null) d2 = "";
        String sort = args.getString("sort");
        if (sort == null) sort = "";
        String kind = args.getString("kind");
        if (kind == null) kind = "all";

        AddCouponFragment fragment = CommonUtils.newListFragment(couponsCopy, completed,
                canAddCashCoupon, hasPlans, isAuthenticated, range, d1, d2, sort, kind);

        androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
        fm.getClass();
        androidx.fragment.app.FragmentTransaction tx = fm.beginTransaction();
        tx.replace(R.id.coupons_container, fragment, null);
        // If the transaction is already marked for the back stack, an error is logged and nothing
        // is committed. dataLoaded is left unchanged in that case.
        // (commitNow refuses such a transaction with that error itself.)
        tx.commitNow();
        dataLoaded = true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // Tracks the first required view that was not found, for the report at the end. Every
        // successful path returns before that report.
        int missingId = R.id.bar;
        View barView = ViewBindings.findChildViewById(view, R.id.bar);
        if (barView != null) {
            BindingViews barBinding = BindingViews.bind(barView);
            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.coupons_container) != null) {
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                if (progress != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    this.binding = new CouponsBinding(barBinding, progress);
                    ((TextView) barBinding.title).setText("ساخت بن تخفیف");
                    CouponsBinding builder = this.binding;
                    builder.getClass();
                    ((ImageView) ((BindingViews) builder.header).closeButton).setOnClickListener(new SwitchClickListener(7, this));
                    // On first creation there is no child, so the profile is read from ModelCache
                    // under "business_detail". If no profile is cached, nothing is shown and the
                    // spinner stays visible. After recreation the child already exists, so the
                    // data counts as loaded.
                    if (getChildFragmentManager().findFragmentById(R.id.coupons_container) == null) {
                        ConcurrentHashMap concurrentHashMap = ModelCache.cache;
                        Context context = requireContext();
                        context.getClass();
                        BusinessDetailProfileModel businessDetailProfileModel = (BusinessDetailProfileModel) ModelCache.get(context, "business_detail", BusinessDetailProfileModel.class);
                        if (businessDetailProfileModel != null) {
                            showCoupons(businessDetailProfileModel);
                        }
                    } else {
                        this.dataLoaded = true;
                    }
                    // The spinner is made visible with 0, which is View.VISIBLE.
                    if (!this.dataLoaded) {
                        CouponsBinding builder2 = this.binding;
                        builder2.getClass();
                        ((ProgressBar) builder2.progress).setVisibility(View.VISIBLE);
                    }
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CouponsCoroutine(this, null));
                    LiveData liveData = (MutableLiveData) getNavigator().loginTokens.getValue();
                    LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                    CallbackAdapter2 callback = new CallbackAdapter2(9, this);
                    // The observer is registered with the view lifecycle owner, so LiveData stops
                    // delivering updates once the view is destroyed.
                    liveData.observe(viewLifecycleOwner2, new ObserverAdapter(callback, 3));
                    return;
                }
                missingId = R.id.progress;
            } else {
                missingId = R.id.coupons_container;
            }
        }
        // Reached only when a required view is missing. The message names the resource of the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
