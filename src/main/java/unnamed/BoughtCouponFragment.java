/*
 * Shows the user's bought coupons as a list filtered by an "all", "unused" or "used" tab, grouped
 * by purchase month with a header per month. onViewCreated binds the views, shows any model cached
 * under "bought" at once, and subscribes for fresh results. onChanged caches each
 * successful model and passes it to showCoupons, which stores the list and wires the tab clicks.
 * refreshList then rebuilds the adapter's items from coupons and the current filter. The binding
 * only exists between onViewCreated and onDestroyView, so the list methods must run only inside
 * that window.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BoughtCouponModel;
import app.melrivia.view.BlueSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.core.content.res.ResourcesCompat;

public final class BoughtCouponFragment extends BaseFragment implements Observer {
    /**
     * Null before onViewCreated and after onDestroyView; the getClass() calls on it throw if it is
     * used outside that window.
     */
    public BoughtCouponBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final Lazy adapterLazy;
    /**
     * Full coupon list from the last model shown; refreshList filters and groups this list, so it
     * must be replaced before refreshList is called again.
     */
    public List coupons = CollectionsKt.emptyList();
    /**
     * Tab value currently selected, one of "all", "unused" or "used"; starts as "unused", so that
     * tab is highlighted first.
     */
    public String filter = "unused";

    /**
     * Only sets up the providers; the FilterState instance is fetched in onViewCreated, and the
     * CouponListAdapter in refreshList, both through getValue().
     */
    public BoughtCouponFragment() {
        super(R.layout.fragment_bought_coupon);
        LambdaFunction10 ownerProducer = new LambdaFunction10(13, this);
        LambdaFunction10 storeOwnerProducer = new LambdaFunction10(14, ownerProducer);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterState.class), new ViewModelStoreFactory(storeOwner, 14), new ViewModelStoreProvider(this, 8, storeOwner), new ViewModelStoreFactory(storeOwner, 15));
        this.adapterLazy = LazyKt.lazy(new LazyInitializer(6, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // getClass() here and below serves only as a null check that throws on a null receiver.
        view.getClass();
        // i is moved to each id before its lookup, so when the chain falls through it names the
        // first view that came back null.
        int i = R.id.bought_back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.bought_back);
        if (appCompatImageView != null) {
            i = R.id.bought_coupon_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.bought_coupon_rv);
            if (recyclerView != null) {
                i = R.id.bought_title;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.bought_title)) != null) {
                    i = R.id.filter_all;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.filter_all);
                    if (textView != null) {
                        i = R.id.filter_unused;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.filter_unused);
                        if (textView2 != null) {
                            i = R.id.filter_used;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.filter_used);
                            if (textView3 != null) {
                                i = R.id.prg_loading;
                                BlueSpinner blueSpinner = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                if (blueSpinner != null) {
                                    i = R.id.used_filter;
                                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.used_filter)) != null) {
                                        i = R.id.view_toolbar;
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.view_toolbar)) != null) {
                                            this.binding = new BoughtCouponBinding(appCompatImageView, recyclerView, textView, textView2, textView3, blueSpinner);
                                            Context context = requireContext();
                                            context.getClass();
                                            // Reads the model stored under "bought", the key
                                            // onChanged writes, so earlier data shows
                                            // before the new request answers.
                                            BoughtCouponModel boughtCouponModel = (BoughtCouponModel) ModelCache.get(context, "bought", BoughtCouponModel.class);
                                            if (boughtCouponModel != null) {
                                                showCoupons(boughtCouponModel);
                                            }
                                            FilterState filterState = (FilterState) this.viewModelLazy.getValue();
                                            // This fragment is the listener, tied to the view
                                            // lifecycle owner; its onChanged receives each
                                            // AuthState.
                                            CoroutineLiveDataKt.liveData(new FilterQuery(0, null, filterState)).observe(getViewLifecycleOwner(), this);
                                            BoughtCouponBinding boughtCouponBinding = this.binding;
                                            boughtCouponBinding.getClass();
                                            ((AppCompatImageView) boughtCouponBinding.backButton).setOnClickListener(new SwitchClickListener(3, this));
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
        // Reached only when a required view lookup returned null; the binding stays unset and
        // nothing is shown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Dropped so the destroyed view hierarchy is not held while the fragment itself lives on.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Redraws the tab styles and hands the adapter a new filtered, month-grouped item list; it
     * needs a live binding and reads coupons and filter.
     */
    public final void refreshList() {
        List arrayList;
        BoughtCouponFragment fragment = this;
        Pair[] filterTabArr = new Pair[3];
        BoughtCouponBinding boughtCouponBinding = fragment.binding;
        boughtCouponBinding.getClass();
        TextView all = (TextView) boughtCouponBinding.filterAll;
        filterTabArr[0] = new Pair(all, "all");
        BoughtCouponBinding boughtCouponBinding2 = fragment.binding;
        boughtCouponBinding2.getClass();
        TextView unused = (TextView) boughtCouponBinding2.filterUnused;
        filterTabArr[1] = new Pair(unused, "unused");
        BoughtCouponBinding boughtCouponBinding3 = fragment.binding;
        boughtCouponBinding3.getClass();
        TextView used = (TextView) boughtCouponBinding3.filterUsed;
        filterTabArr[2] = new Pair(used, "used");
        Iterator it = ArraysKt.asList(filterTabArr).iterator();
        while (it.hasNext()) {
            Pair filterTab = (Pair) it.next();
            TextView view = (TextView) filterTab.getFirst();
            view.getClass();
            // A tab counts as selected when its value equals filter; with filter "used", only the
            // third tab gets the white (-1) text and bold font.
            boolean selected = Intrinsics.areEqual((String) filterTab.getSecond(), fragment.filter);
            view.setSelected(selected);
            view.setTextColor(selected ? -1 : Color.parseColor("#607D86"));
            view.setTypeface(ResourcesCompat.getFont(requireContext(), selected ? R.font.iran_sans_bold : R.font.iran_sans_regular));
        }
        // "used" keeps coupons that are used, have checked equal to 1, or have expired equal to 1;
        // a null checked counts as not checked.
        if (Intrinsics.areEqual(fragment.filter, "used")) {
            Iterable usedSource = fragment.coupons;
            Collection usedCoupons = new ArrayList();
            for (Object element : usedSource) {
                BoughtCouponModel.X coupon = (BoughtCouponModel.X) element;
                if (coupon.isUsed() || ((coupon.getChecked() != null && coupon.getChecked().intValue() == 1) || coupon.getExpired() == 1)) {
                    usedCoupons.add(element);
                }
            }
            arrayList = (List) usedCoupons;
        } else if (Intrinsics.areEqual(fragment.filter, "unused")) {
            Iterable unusedSource = fragment.coupons;
            Collection unusedCoupons = new ArrayList();
            for (Object element : unusedSource) {
                BoughtCouponModel.X coupon = (BoughtCouponModel.X) element;
                if (!coupon.isUsed() && ((coupon.getChecked() == null || coupon.getChecked().intValue() != 1) && coupon.getExpired() != 1)) {
                    unusedCoupons.add(element);
                }
            }
            arrayList = (List) unusedCoupons;
        } else {
            arrayList = fragment.coupons;
        }
        List filtered = arrayList;
        BoughtCouponBinding boughtCouponBinding4 = fragment.binding;
        boughtCouponBinding4.getClass();
        // The adapter is attached only on the first call; later calls swap its items and notify it
        // instead of attaching it again.
        if (((RecyclerView) boughtCouponBinding4.couponList).getAdapter() == null) {
            BoughtCouponBinding boughtCouponBinding5 = fragment.binding;
            boughtCouponBinding5.getClass();
            ((RecyclerView) boughtCouponBinding5.couponList).setAdapter((CouponListAdapter) fragment.adapterLazy.getValue());
        }
        CouponListAdapter adapter = (CouponListAdapter) fragment.adapterLazy.getValue();
        adapter.getClass();
        filtered.getClass();
        Iterable groupSource = filtered;
        // items gets the filtered coupons without headers, while displayItems below gets the list
        // with the month headers.
        adapter.items = filtered;
        // Group the coupons by purchase month, keeping first-seen order
        Map groups = new LinkedHashMap();
        for (Object element : groupSource) {
            BoughtCouponModel.X coupon = (BoughtCouponModel.X) element;
            String buyMonth = coupon.getBuyMonth();
            // A null month is grouped under the empty key "", the same way the header pass below
            // treats it.
            if (buyMonth == null) {
                buyMonth = "";
            }
            Object key = buyMonth;
            Object group = groups.get(key);
            if (group == null) {
                ArrayList newGroup = new ArrayList();
                groups.put(key, newGroup);
                group = newGroup;
            }
            ((List) group).add(element);
        }
        LinkedHashMap monthTotals = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
        Iterator entries = groups.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object monthKey = entry.getKey();
            Iterable monthCoupons = (Iterable) entry.getValue();
            // A null paid value adds 0; with coupons of months A, A, B paying 100, null and 50,
            // the totals are A=100 and B=50.
            long total = 0;
            for (Object monthElement : monthCoupons) {
                BoughtCouponModel.X monthCoupon = (BoughtCouponModel.X) monthElement;
                Long priceRaw = monthCoupon.getPaidRaw();
                total += priceRaw != null ? priceRaw.longValue() : 0L;
            }
            Long monthTotal = Long.valueOf(total);
            monthTotals.put(monthKey, monthTotal);
        }
        // Insert a month header before the first coupon of each month
        List processed = new ArrayList();
        String lastMonth = null;
        for (Object item : filtered) {
            BoughtCouponModel.X coupon = (BoughtCouponModel.X) item;
            String buyMonth = coupon.getBuyMonth();
            if (buyMonth == null) {
                buyMonth = "";
            }
            String month = buyMonth;
            // A header comes before a coupon only when its month differs from the previous
            // coupon's and is not empty, so coupons without a month never get one.
            if (!month.equals(lastMonth) && month.length() > 0) {
                // Totals cover the whole filtered list, so for months A, B, A each of the two A
                // headers shows the sum over all A coupons.
                Long storedTotal = (Long) monthTotals.get(month);
                long sum = 0;
                if (storedTotal != null) {
                    sum = storedTotal.longValue();
                }
                long monthSum = sum;
                String monthTitle = coupon.getBuyMonthTitle();
                // The last argument is true only for the first header, when nothing has been added
                // yet.
                processed.add(new MonthHeader(monthSum, monthTitle != null ? monthTitle : "", processed.isEmpty()));
            }
            processed.add(coupon);
            lastMonth = month;
        }
        adapter.displayItems = processed;
        // Called after both lists are assigned, so the adapter is notified once with the finished
        // data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onChanged(Object result) {
        TaskResult state = (TaskResult) result;
        state.getClass();
        int ordinal = state.status.ordinal();
        if (ordinal == 0) {
            Object data = state.value;
            data.getClass();
            BoughtCouponModel res = (BoughtCouponModel) data;
            Context context = requireContext();
            context.getClass();
            // Writing the cache before showing keeps the "bought" entry in step with what is on
            // screen for the next onViewCreated.
            ModelCache.put(context, "bought", res);
            showCoupons(res);
            return;
        }
        if (ordinal == 1) {
            showError(state.throwable);
        } else if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void navigateUp() {
        // Launches LoadDataCoroutine in this fragment's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataCoroutine(this, null, 3));
    }

    /**
     * Replaces coupons, makes each tab click carry that tab's value into a ViewClickHandler, then
     * redraws through refreshList.
     */
    public final void showCoupons(BoughtCouponModel model) {
        BoughtCouponFragment fragment = this;
        fragment.coupons = model.getList();
        Pair[] filterTabArr = new Pair[3];
        BoughtCouponBinding boughtCouponBinding = fragment.binding;
        boughtCouponBinding.getClass();
        TextView all = (TextView) boughtCouponBinding.filterAll;
        filterTabArr[0] = new Pair(all, "all");
        BoughtCouponBinding boughtCouponBinding2 = fragment.binding;
        boughtCouponBinding2.getClass();
        TextView unused = (TextView) boughtCouponBinding2.filterUnused;
        filterTabArr[1] = new Pair(unused, "unused");
        BoughtCouponBinding boughtCouponBinding3 = fragment.binding;
        boughtCouponBinding3.getClass();
        TextView used = (TextView) boughtCouponBinding3.filterUsed;
        filterTabArr[2] = new Pair(used, "used");
        Iterator it = ArraysKt.asList(filterTabArr).iterator();
        while (it.hasNext()) {
            Pair filterTab = (Pair) it.next();
            TextView view = (TextView) filterTab.getFirst();
            view.getClass();
            String value = (String) filterTab.getSecond();
            // The listeners are set again on each call, replacing the earlier ones, so repeated
            // models leave a single handler per tab.
            view.setOnClickListener(new ViewClickHandler(fragment, 5, value));
        }
        refreshList();
        BoughtCouponBinding boughtCouponBinding4 = fragment.binding;
        boughtCouponBinding4.getClass();
        // Runs after refreshList, so the adapter already holds the new items when these view
        // helpers act on the list and spinner.
        ViewUtils.n((RecyclerView) boughtCouponBinding4.couponList);
        BoughtCouponBinding boughtCouponBinding5 = fragment.binding;
        boughtCouponBinding5.getClass();
        ViewUtils.o((BlueSpinner) boughtCouponBinding5.loadingSpinner);
    }
}
