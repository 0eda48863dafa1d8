/*
 * Shows a paged, filterable list of coupons and keeps the controls in the included search panel in
 * step with the filter fields on CouponDetailViewModel. onViewCreated binds every view by hand,
 * shows a cached first page when no filter is set, wires the spinners, search box, switch and
 * filter button, and then starts a reset load. After that, onLoadMore and the filter handlers call
 * loadCoupons. On a reset it rebuilds the category spinner, banner filter and filter button, and
 * it always issues a page fetch. The page, requestCount, loading and canLoadMore fields are shared
 * by loadCoupons, onLoadMore and isEnabled. The static helpers fill the category, subcategory and
 * city spinners, and put an id list in each spinner's tag, which getSelectedTag reads at the
 * selected position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.CouponAllModel;
import app.melrivia.repository.model.CouponModel;
import app.melrivia.repository.model.GetAllFiltersModel;
import app.melrivia.view.BlueSpinner;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * CouponFragment - لیست کوپن‌ها.
 */
public final class CouponFragment extends BaseFragment
        implements CouponCallbacks, AdapterView.OnItemSelectedListener {

    /**
     * Only ON_FRAGMENT_ATTACHED_YET is acted on, by calling k0(0) on couponRv. Every other event
     * is ignored. binding is read without a null check, so the event must arrive while the view is
     * bound.
     */
    @Override
    public final void onUiEvent(FragmentEvent event) {
        if (event == FragmentEvent.ON_FRAGMENT_ATTACHED_YET) {
            ((RecyclerView) binding.couponRv).smoothScrollToPosition(0);
        }
    }

    /**
     * Holds the search views, text watcher and search job. onCouponClick reports clicks through
     * it, and onDestroyView detaches its watcher and clears its input reference.
     */
    public final BannerHolder searchHelper;

    /**
     * Null until onViewCreated finds every required view, and null again after onDestroyView.
     * Methods that read it unchecked, such as resetFilters and loadFieldTabs, must only run while
     * the view exists.
     */
    public CouponFragmentBinding binding;
    /**
     * getViewModel2 reads and casts this holder's value on every call rather than keeping the view
     * model in a field.
     */
    public final ViewModelLazy viewModelLazy;

    public final CouponDetailViewModel getViewModel2() {
        return (CouponDetailViewModel) this.viewModelLazy.getValue();
    }

    public final Lazy adapterLazy;

    public final CouponAdapter getCouponAdapter() {
        return (CouponAdapter) adapterLazy.getValue();
    }

    /**
     * One-based page of the next fetch. onLoadMore advances it, and callers that restart the list
     * set it back to 1 before calling loadCoupons(true).
     */
    public int page;
    /**
     * Incremented before every fetch and handed to CouponListCallback, so each request carries its
     * own number.
     */
    public int requestCount;
    /**
     * Set when a fetch starts. While it is true, onLoadMore does nothing, isEnabled reports false
     * and loadCoupons ignores non-reset calls.
     */
    public boolean loading;
    /**
     * Starts true. While false, only a reset call to loadCoupons issues a fetch.
     */
    public boolean canLoadMore;

    // تنظیمات جستجوی زنده
    public final SearchRunnable searchRunnable;

    /**
     * ModelCache key for the list shown before the network answers. onViewCreated reads it only
     * when the adapter is empty and isDefaultFilter holds.
     */
    public final String cacheKey;

    public int sortIndex;
    /** The total number of coupons the last refresh reported (CouponListCallback). */
    public int pageIndex;
    public int scrollPosition;
    public final LinkedHashSet pendingSelections;
    /**
     * Raised by setSwitchCheckedSilently only for the duration of its setChecked call.
     */
    public boolean suppressSwitchCallback;

    public final Lazy sortOptionsLazy;

    /**
     * Its value is cast to GridHolder. It is passed to setupGrid in onViewCreated, and its banners
     * go to CachedListLoader on every reset load.
     */
    public final Lazy couponsAdapterLazy;

    public final ActivityResultLauncher locationLauncher;

    /**
     * Drives the filter button's enabled state and colours. It is true when categoryId or
     * subCategoryId is non-empty, sortId, provinceId or cityId is nonzero, or the couponType and
     * price checks fail. nearMe, searchText and AppData.selectedType are not consulted, so setting
     * only those leaves the button disabled.
     */
    public final boolean hasActiveFilters() {
        return getViewModel2().categoryId.length() > 0
                || getViewModel2().subCategoryId.length() > 0
                || getViewModel2().sortId != 0L
                || getViewModel2().provinceId != 0L
                || getViewModel2().cityId != 0L
                || !Intrinsics.areEqual(getViewModel2().couponType, "all")
                || !StringsKt.isBlank(getViewModel2().minPrice)
                || !StringsKt.isBlank(getViewModel2().maxPrice);
    }

    /**
     * Guards the cached first page in onViewCreated. Unlike hasActiveFilters, it also requires
     * AppData.selectedType to be 1, nearMe to be off and searchText to pass eh2.m0. It does not
     * look at subCategoryId, so the cached page can appear while a subcategory is set.
     */
    public final boolean isDefaultFilter() {
        return AppData.selectedType == 1
                && getViewModel2().categoryId.length() == 0
                && getViewModel2().sortId == 0L
                && getViewModel2().provinceId == 0L
                && getViewModel2().cityId == 0L
                && Intrinsics.areEqual(getViewModel2().couponType, "all")
                && StringsKt.isBlank(getViewModel2().minPrice)
                && StringsKt.isBlank(getViewModel2().maxPrice)
                && !getViewModel2().nearMe
                && StringsKt.isBlank(getViewModel2().searchText);
    }

    public CouponFragment() {
        super(R.layout.coupon_fragment);
        OwnerProvider ownerProvider = new OwnerProvider(8, this);
        OwnerProvider storeOwnerProvider = new OwnerProvider(9, ownerProvider);
        // storeOwner is shared by the store, extras and factory providers below, and viewModelLazy
        // receives all three together with the CouponDetailViewModel class.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CouponDetailViewModel.class);
        ViewModelFactoryProvider storeProvider = new ViewModelFactoryProvider(storeOwner, 8);
        ViewModelFactoryProvider extrasProvider = new ViewModelFactoryProvider(storeOwner, 9);
        FactoryLambda factoryProvider = new FactoryLambda(this, 21, storeOwner);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
        adapterLazy = LazyKt.lazy(new FragmentCallback(this, 1));
        // Paging starts enabled, and page starts at 1 further down, so the first non-reset load
        // asks for page 2.
        canLoadMore = true;
        pendingSelections = new LinkedHashSet<>();
        filterChips = new LinkedHashMap<>();
        searchRunnable = new SearchRunnable(11, this);
        // Registered in the constructor because AndroidX requires registerForActivityResult to be
        // called before the fragment is created. A later call throws IllegalStateException.
        locationLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CouponScreenCallback(this));
        sortOptionsLazy = LazyKt.lazy(new FragmentCallback(this, 2));
        page = 1;
        cacheKey = "coupons_page_default";
        searchHelper = new BannerHolder(this);
        couponsAdapterLazy = LazyKt.lazy(new FragmentCallback(this, 3));
    }

    /**
     * Same condition onLoadMore checks, so it reports true exactly when a load-more call would
     * start a fetch.
     */
    @Override
    public final boolean isEnabled() {
        return !loading && canLoadMore;
    }

    @Override
    public final boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final void onLoadMore() {
        if (!loading && canLoadMore) {
            // page is advanced before loadCoupons captures it, so after page 3 has loaded the next
            // call requests page 4.
            page = page + 1;
            loadCoupons(false);
        }
    }

    /**
     * The tracking event and id follow isCoin: coin coupons report "o" with the coin coupon id,
     * others report "m" with the money coupon id. Navigation splits the same way. Money coupons go
     * through the router as IconPair(money id, TRUE), and coin coupons open through
     * ViewUtils.openCoupon with their image.
     */
    @Override
    public final void onCouponClick(Object item) {
        CouponModel model = (CouponModel) item;
        String event = model.isCoin() ? "o" : "m";
        String id = model.isCoin() ? model.getCoinCouponId() : model.getMoneyCouponId();
        searchHelper.trackCouponClick(event, id);

        if (!model.isCoin()) {
            getNavigator().couponEvents().setValue(new Pair(model.getMoneyCouponId(), Boolean.TRUE));
            return;
        }
        ViewUtils.openCoupon(this, model.getCoinCouponId(), model.getImage());
    }

    @Override
    public final void onItemBound(Object item) {
        CouponModel model = (CouponModel) item;
    }

    /**
     * Every call ends in an exception. The cast fails with ClassCastException for a
     * non-CouponModel item. Otherwise IllegalAccessException is raised through sneakyThrow,
     * although the method declares no checked exception.
     */
    @Override
    public final void onFailure(Object item) {
        CouponModel model = (CouponModel) item;
        throw sneakyThrow(new IllegalAccessException());
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time,
        // so the checked exception passes through unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(...), so the compiler treats the call as ending the
        // method.
        throw (T) thrown;
    }

    /**
     * Returns early while locationRequested is true. If location services are off, it asks
     * LocationHelper for the settings request, turns nearMe off, unchecks the switch silently and
     * shows a toast. The flag stays false in that case, so a later call tries again. Otherwise the
     * flag is set before the last-known-location lookup, whose results go to ResultListener(this,
     * 1) and FragmentCallback(this, 0).
     */
    public final void requestLocation() {
        if (locationRequested) {
            return;
        }
        Context context = requireContext();
        if (!LocationHelper.isLocationEnabled(context)) {
            FragmentActivity activity = requireActivity();
            LocationHelper.requestLocationSettings(activity);
            getViewModel2().nearMe = false;
            setSwitchCheckedSilently();
            showToast("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0637\u0631\u0627\u0641 \u0645\u0646\u060c \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");
            return;
        }
        locationRequested = true;
        FragmentActivity activity = requireActivity();
        LocationHelper.getLastKnownLocation(activity,
                new ResultListener(this, 1),
                new FragmentCallback(this, 0));
    }

    /**
     * Set only by requestLocation in this class. While it is true, requestLocation returns without
     * doing anything.
     */
    public boolean locationRequested;

    /**
     * Unchecks the near-me switch while suppressSwitchCallback is true, then clears the flag. When
     * binding is null after onDestroyView, only the flag is toggled and the switch is not touched.
     */
    public final void setSwitchCheckedSilently() {
        suppressSwitchCallback = true;
        CouponFragmentBinding current = binding;
        if (current != null) {
            ((SwitchCompat) current.searchContent.nearMeSwitch).setChecked(false);
        }
        suppressSwitchCallback = false;
    }

    /**
     * Builds nothing when AppData.filters is null. Otherwise it reads fieldCircles unchecked, so
     * binding must be set.
     */
    public final void loadFieldTabs() {
        ActivityFieldsResponse f = AppData.filters;
        if (f == null) {
            return;
        }
        ViewHelpers.buildTabStrip((HorizontalScrollView) binding.fieldCircles, f, AppData.selectedType, new ValueMapper(3));
    }

    public final void loadCoupons(boolean reset) {
        // A reset call always proceeds, even while another fetch is running. A non-reset call is
        // dropped while loading or once canLoadMore is false.
        if (loading && !reset || (!reset && !canLoadMore)) return;
        // On a reset with a bound view, the category spinner, banner filter and filter button are
        // rebuilt from the current view model fields before the fetch.
        if (reset && binding != null) {
            ActivityFieldsResponse f = AppData.filters;
            List cats;
            if (f != null) {
                cats = f.getCategories(AppData.selectedType);
            } else {
                cats = null;
            }
            // When filters or their categories are missing, zj0.k is used instead, so the spinner
            // is still rebuilt.
            if (cats == null) cats = CollectionsKt.emptyList();
            Spinner categorySpn = (Spinner) binding.searchContent.categorySpinner;
            Context ctx = requireContext();
            List header = CollectionsKt.listOf("\u06af\u0631\u0648\u0647 \u062e\u062f\u0645\u0627\u062a/\u0645\u062d\u0635\u0648\u0644\u0627\u062a");
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cats, 10));
            Iterator nameIterator = cats.iterator();
            while (nameIterator.hasNext()) {
                names.add(((ActivityFieldsResponse.CategoryItem) nameIterator.next()).getName());
            }
            ArrayList labels = new ArrayList(CollectionsKt.plus(header, names));
            categorySpn.setAdapter(new ArrayAdapter(ctx, R.layout.spinner_filter_closed, labels));
            View categoryView = (Spinner) binding.searchContent.categorySpinner;
            String noSubCategory = "";
            List idHeader = CollectionsKt.listOf("");
            ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cats, 10));
            Iterator idIterator = cats.iterator();
            while (idIterator.hasNext()) {
                ids.add(((ActivityFieldsResponse.CategoryItem) idIterator.next()).getId());
            }
            // The tag is built the same way as the labels, with "" in place of the header text, so
            // getSelectedTag can read an id at the spinner's selected position.
            categoryView.setTag(CollectionsKt.plus(idHeader, ids));
            // سلکت گروه درست
            AbsSpinner spn = (Spinner) binding.searchContent.categorySpinner;
            // Searches for the index of the category whose id matches categoryId, leaving -1 when
            // none matches.
            Iterator positionIterator = cats.iterator();
            int pos = 0;
            while (true) {
                if (!positionIterator.hasNext()) {
                    pos = -1;
                    break;
                }
                if (Intrinsics.areEqual(((ActivityFieldsResponse.CategoryItem) positionIterator.next()).getId(),
                        getViewModel2().categoryId)) {
                    break;
                }
                pos++;
            }
            // The +1 shift steps over the first entry, so a match at index 2 selects position 3
            // and no match (pos -1) selects position 0. The false argument suppresses the
            // selection animation.
            spn.setSelection(pos + 1, false);
            int selectedType = AppData.selectedType;
            // Category and subcategory ids are prefixed with the selected type and a colon, so
            // selectedType 2 with categoryId "15" gives "2:15". An empty id stays empty.
            BannerFilter bFilter = new BannerFilter(selectedType, 0, 0, 0,
                    getViewModel2().categoryId.length() > 0 ? selectedType + ":" + getViewModel2().categoryId : "",
                    getViewModel2().subCategoryId.length() > 0 ? selectedType + ":" + getViewModel2().subCategoryId : noSubCategory,
                    getViewModel2().searchText,
                    14);
            CachedListLoader slider = CachedListLoader.INSTANCE;
            LifecycleOwner owner = getViewLifecycleOwner();
            // Banner results for this filter go to ResultListener(this, 0), scoped to the view
            // lifecycle owner.
            CachedListLoader.bindBannerView(owner, ((GridHolder) couponsAdapterLazy.getValue()).banners, bFilter,
                    new ResultListener(this, 0));
            TextView fbv = (TextView) binding.searchContent.filterButton;
            boolean hasFilters = hasActiveFilters();
            // The corner radius is 7 dp scaled by screen density, for example 21 px at density
            // 3.0. Enabled state, background and text colour are each chosen from
            // hasActiveFilters.
            float dp = fbv.getResources().getDisplayMetrics().density;
            fbv.setEnabled(hasFilters);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(7f * dp);
            bg.setColor(hasFilters ? -3059375 : -1446160);
            fbv.setBackground(bg);
            fbv.setTextColor(!hasFilters ? -6049354 : -1);
            fbv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
        // Stays true until something outside this method clears it. Until then onLoadMore and
        // non-reset loads do nothing.
        this.loading = true;
        // The page is copied before the fetch so the request and its callback agree on it even if
        // the field changes later.
        final int reqPage = page;
        CouponDetailViewModel viewModel = getViewModel2();
        // requestCount is pre-incremented, so the third fetch made by this fragment passes 3.
        CoroutineLiveDataKt.liveData(new CouponPageFetch(reqPage, null, viewModel))
                .observe(getViewLifecycleOwner(), new CouponListCallback(this, reset, reqPage, ++requestCount));
    }

    /**
     * Returns the category, sort, region, type and price fields to their reset values and reloads
     * from page 1. nearMe and searchText are left as they are.
     */
    public final void resetFilters() {
        getViewModel2().categoryId = "";
        getViewModel2().subCategoryId = "";
        getViewModel2().sortId = 0L;
        getViewModel2().provinceId = 0L;
        getViewModel2().cityId = 0L;
        getViewModel2().couponType = "all";
        getViewModel2().minPrice = "";
        getViewModel2().maxPrice = "";

        Spinner sortSpn = (Spinner) binding.searchContent.sortSpinner;
        // The listener is detached while the sort spinner returns to position 0 and reattached
        // afterwards. onItemSelected also ignores an id equal to sortId, which has just been set
        // to 0.
        sortSpn.setOnItemSelectedListener(null);
        sortSpn.setSelection(0, false);
        sortSpn.setOnItemSelectedListener(this);

        page = 1;
        loadCoupons(true);
    }

    public final LinkedHashMap filterChips;

    /**
     * Selects the item whose id equals selectedId, falling back to position 0. With ids [0, 5, 9],
     * selectedId 9 selects position 2 and selectedId 7 selects position 0. There is no header
     * shift here because any placeholder is already in items.
     */
    public final void setupSpinner(Spinner spn, List items, long selectedId) {
        FilterSpinnerAdapter adapter = new FilterSpinnerAdapter(Objects.requireNonNull(requireContext()), items);
        adapter.closedLayout = R.layout.spinner_filter_closed;
        spn.setAdapter(adapter);

        Iterator iterator = items.iterator();
        int idx = 0;
        while (true) {
            if (!iterator.hasNext()) {
                idx = -1;
                break;
            }
            if (((BaseAdapterModel) iterator.next()).getId() == selectedId) {
                break;
            }
            idx++;
        }
        spn.setSelection(idx < 0 ? 0 : idx, false);
    }

    /**
     * Returns 0 when nothing is selected or the selection is not a BaseAdapterModel. 0 is also the
     * id given to the city placeholder entries.
     */
    public static long getSelectedId(Spinner spinner) {
        Object selectedItem = spinner.getSelectedItem();
        BaseAdapterModel model;
        if (selectedItem instanceof BaseAdapterModel) {
            model = (BaseAdapterModel) selectedItem;
        } else {
            model = null;
        }
        if (model != null) {
            return model.getId();
        }
        return 0L;
    }

    /**
     * Reads the tag only when it is a List. Any other tag, or a null value from nw.I for the
     * selected position, yields "".
     */
    public static final String getSelectedTag(Spinner spn) {
        Object tag = spn.getTag();
        String val = null;
        List tags;
        if (tag instanceof List) {
            tags = (List) tag;
        } else {
            tags = null;
        }
        if (tags != null) {
            val = (String) CollectionsKt.getOrNull(tags, spn.getSelectedItemPosition());
        }
        return val != null ? val : "";
    }

    // چیپ‌های فعلی فیلتر
    public static final void updateFilterChips(Map setPanel, FilterViews view, InputFieldState selectedType, CouponFragment coupon) {
        // Each TextView key is paired with its value. A chip for which s51.a(value,
        // selectedType.k) holds is marked selected and gets the bold font and text colour -1. The
        // others get the parsed colour and the regular font. Both price hints are then chosen by
        // testing selectedType.k against "coin".
        for (Map.Entry viCoupon : (Set<Map.Entry>) setPanel.entrySet()) {
            TextView key = (TextView) viCoupon.getKey();
            String value = (String) viCoupon.getValue();
            key.setSelected(Intrinsics.areEqual(value, selectedType.value));
            key.setTextColor(Intrinsics.areEqual(value, selectedType.value) ? -1 : Color.parseColor("#607D86"));
            key.setTypeface(ResourcesCompat.getFont(coupon.requireContext(),
                    Intrinsics.areEqual(value, selectedType.value) ? R.font.iran_sans_bold : R.font.iran_sans_regular));
        }
        ((EditText) view.minPriceInput).setHint(Intrinsics.areEqual(selectedType.value, "coin")
                ? "\u0627\u0632 \u0633\u06a9\u0647" : "\u0627\u0632 \u0642\u06cc\u0645\u062a");
        ((EditText) view.maxPriceInput).setHint(Intrinsics.areEqual(selectedType.value, "coin")
                ? "\u062a\u0627 \u0633\u06a9\u0647" : "\u062a\u0627 \u0642\u06cc\u0645\u062a");
    }

    /**
     * Stores the categories for field.k in categories.k, falling back to zj0.k when model or the
     * result is null. It then fills the category spinner and its id tag and selects categoryId.
     * Finally it always refills the subcategory spinner for the same categoryId, so the two
     * spinners are rebuilt together.
     */
    public static final void bindCategorySpinners(InputFieldState categories, ActivityFieldsResponse model,
                                                  Ref.IntRef field, FilterViews inputs,
                                                  CouponFragment frag, String categoryId, String subCategoryId) {
        AppCompatSpinner categorySpinner = (AppCompatSpinner) inputs.categorySpinner;
        List found;
        if (model != null) {
            found = model.getCategories(field.element);
        } else {
            found = null;
        }
        categories.value = found == null ? CollectionsKt.emptyList() : found;

        List header = CollectionsKt.listOf("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        Iterable items = (Iterable) categories.value;
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ActivityFieldsResponse.CategoryItem cat : (Iterable<ActivityFieldsResponse.CategoryItem>) items) {
            names.add(cat.getName());
        }
        ArrayList categoryNames = new ArrayList(CollectionsKt.plus(header, names));
        Iterator iterator = ((List) categories.value).iterator();
        int categoryIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                categoryIndex = -1;
                break;
            }
            if (Intrinsics.areEqual(((ActivityFieldsResponse.CategoryItem) iterator.next()).getId(), categoryId)) {
                break;
            }
            categoryIndex++;
        }
        // The shift turns a match at index i into position i+1 and no match (-1) into 0. A
        // categoryId equal to the first category's id selects position 1.
        categoryIndex++;
        setSpinnerItems(categorySpinner, frag, categoryNames, categoryIndex);

        List idHeader = CollectionsKt.listOf("");
        Iterable idItems = (Iterable) categories.value;
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(idItems, 10));
        for (ActivityFieldsResponse.CategoryItem cat : (Iterable<ActivityFieldsResponse.CategoryItem>) idItems) {
            ids.add(cat.getId());
        }
        categorySpinner.setTag(CollectionsKt.plus(idHeader, ids));

        bindSubCategorySpinner(categories, inputs, frag, categoryId, subCategoryId);
    }

    /**
     * Looks up the first category whose id matches categoryId and lists its subcategories. When no
     * category matches or it has none, an empty list is used, the spinner holds only its first
     * entry and it is disabled.
     */
    public static final void bindSubCategorySpinner(InputFieldState categories, FilterViews inputs,
                                                    CouponFragment frag,
                                                    String categoryId, String subCategoryId) {
        Iterator iterator = ((Iterable) categories.value).iterator();
        List subCategories;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            // Reset on every pass, so subCategories is null whichever way the loop ends. It is
            // filled only after a match, from the matched category.
            subCategories = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual(((ActivityFieldsResponse.CategoryItem) candidate).getId(), categoryId));
        ActivityFieldsResponse.CategoryItem category = (ActivityFieldsResponse.CategoryItem) candidate;
        if (category != null) {
            subCategories = category.getSubCategories();
        }
        if (subCategories == null) {
            subCategories = CollectionsKt.emptyList();
        }
        AppCompatSpinner subCatSpinner = (AppCompatSpinner) inputs.subCategorySpinner;
        List header = CollectionsKt.listOf("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
        Iterator nameIterator = subCategories.iterator();
        while (nameIterator.hasNext()) {
            names.add(((ActivityFieldsResponse.InsuranceItem) nameIterator.next()).getName());
        }
        ArrayList sub = new ArrayList(CollectionsKt.plus(header, names));
        Iterator positionIterator = subCategories.iterator();
        int subCatFound = 0;
        while (true) {
            if (!positionIterator.hasNext()) {
                subCatFound = -1;
                break;
            }
            if (Intrinsics.areEqual(((ActivityFieldsResponse.InsuranceItem) positionIterator.next()).getId(), subCategoryId)) {
                break;
            }
            subCatFound++;
        }
        // Same one-position shift as the category spinner: no match gives 0, and a match at index
        // i gives i+1.
        subCatFound++;
        setSpinnerItems(subCatSpinner, frag, sub, subCatFound);

        List idHeader = CollectionsKt.listOf("");
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subCategories, 10));
        Iterator idIterator = subCategories.iterator();
        while (idIterator.hasNext()) {
            ids.add(((ActivityFieldsResponse.InsuranceItem) idIterator.next()).getId());
        }
        subCatSpinner.setTag(CollectionsKt.plus(idHeader, ids));
        // Disabled exactly when the chosen category has no subcategories, including when no
        // category matched.
        subCatSpinner.setEnabled(!subCategories.isEmpty());
    }

    /**
     * Uses the closed layout for the spinner itself and spinner_layout for its drop-down rows. A
     * negative index is clamped to 0, although both callers already pass a shifted, non-negative
     * value.
     */
    public static final void setSpinnerItems(Spinner spinner, CouponFragment coupon,
                                             ArrayList categoryNames, int categoryIndex) {
        ArrayAdapter adapter = new ArrayAdapter<>(coupon.requireContext(), R.layout.spinner_filter_closed, categoryNames);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner.setAdapter(adapter);
        spinner.setSelection(categoryIndex < 0 ? 0 : categoryIndex, false);
    }

    /**
     * With provinceId 0, the only entry is a placeholder with id 0. Otherwise the placeholder is
     * combined with the cities of the matching province in viewModel.provinces. A missing province
     * list, unmatched province or null city list leaves only the placeholder.
     */
    public static final void updateCitySpinner(CouponFragment coupon, FilterViews s, long provinceId, long cityId) {
        AppCompatSpinner citySpn = (AppCompatSpinner) s.citySpinner;
        CouponDetailViewModel viewModel = coupon.getViewModel2();
        List cityItems;
        if (provinceId == 0L) {
            cityItems = CollectionsKt.listOf(new BaseAdapterModel(0L, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                    -1L));
        } else {
            Iterable provs = viewModel.provinces;
            Iterable cities = null;
            if (provs != null) {
                Iterator iterator = provs.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((GetAllFiltersModel.Province) candidate).getProvinceId(), String.valueOf(provinceId)));
                GetAllFiltersModel.Province province = (GetAllFiltersModel.Province) candidate;
                if (province != null) {
                    Iterable citiesList = province.getCitiesList();
                    if (citiesList != null) {
                        ArrayList cityModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(citiesList, 10));
                        for (GetAllFiltersModel.Province.City city : (Iterable<GetAllFiltersModel.Province.City>) citiesList) {
                            String cityIdText;
                            long parsedId;
                            // A null city or null city id gives id 0, the placeholder's id. A
                            // non-numeric id makes Long.parseLong throw NumberFormatException. A
                            // null city also gets a null name.
                            if (city != null && (cityIdText = city.getCityId()) != null) {
                                parsedId = Long.parseLong(cityIdText);
                            } else {
                                parsedId = 0L;
                            }
                            String cityName = city != null ? city.getCityName() : null;
                            cityModels.add(new BaseAdapterModel(parsedId, cityName, -1L));
                        }
                        cities = cityModels;
                    }
                }
            }
            Iterable available = cities == null ? CollectionsKt.emptyList() : cities;
            cityItems = CollectionsKt.plus(CollectionsKt.listOf(new BaseAdapterModel(0L, "\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                    -1L)), available);
        }
        // A cityId missing from the list leaves setupSpinner on position 0.
        coupon.setupSpinner(citySpn, cityItems, cityId);
        // The city spinner is usable only when a province is chosen and nearMe is off.
        citySpn.setEnabled(provinceId != 0L && !coupon.getViewModel2().nearMe);
    }

    // ------------------------------------------------------------------------
    // system callbacks
    // ------------------------------------------------------------------------

    @Override
    public final void onResume() {
        super.onResume();
        // AppData.pendingCategory is cleared as soon as it is read, so each pending category is
        // applied once. It also clears the subcategory and resets couponType to "all".
        String pending = AppData.pendingCategory;
        if (pending != null) {
            AppData.pendingCategory = null;
            getViewModel2().categoryId = pending;
            getViewModel2().subCategoryId = "";
            getViewModel2().couponType = "all";
        }
        // Without a bound view the new values simply wait in the view model and are used by the
        // next reset load. With one, the field tabs are rebuilt and the list restarts at page 1.
        if (binding != null && pending != null) {
            loadFieldTabs();
            page = 1;
            loadCoupons(true);
        }
    }

    @Override
    public final void onDestroyView() {
        ((EditText) binding.searchContent.searchInput).removeCallbacks(searchRunnable);
        BannerHolder helper = searchHelper;
        Job job = helper.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        // The search helper's job, listeners and input reference are released before binding is
        // nulled, because the removal above still needs binding.
        helper.cleanup();
        TextView input = helper.searchInput;
        if (input != null) {
            input.removeTextChangedListener(helper.textWatcher);
        }
        helper.searchInput = null;
        // Cleared last, after every step that reads the view, and before super.onDestroyView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onQueryChanged(String value) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // missingId always holds the id being looked up, so the report names the first required
        // view that was not found.
        int missingId = R.id.container_rcv;
        CoordinatorLayout containerRv = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container_rcv);
        if (containerRv != null) {
            missingId = R.id.coupon_rv;
            RecyclerView couponRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.coupon_rv);
            if (couponRv != null) {
                missingId = R.id.empty_state_txt;
                TextView emptyStateTxt = (TextView) ViewBindings.findChildViewById(view, R.id.empty_state_txt);
                if (emptyStateTxt != null) {
                    missingId = R.id.field_circles;
                    HorizontalScrollView fieldCircles = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.field_circles);
                    if (fieldCircles != null) {
                        missingId = R.id.filter_appbar;
                        // The app bar and filter panel are only checked for presence. The binding
                        // does not keep them.
                        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.filter_appbar) != null) {
                            missingId = R.id.filter_panel;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.filter_panel) != null) {
                                missingId = R.id.include;
                                View include = ViewBindings.findChildViewById(view, R.id.include);
                                if (include != null) {
                                    SearchContentBinding searchContentBinding = SearchContentBinding.bind(include);
                                    missingId = R.id.prg_loading;
                                    BlueSpinner blueSpinner = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                                    if (blueSpinner != null) {
                                        missingId = R.id.swipe_refresh;
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                        if (swipeRefresh != null) {
                                            FrameLayout root = (FrameLayout) view;
                                            this.binding = new CouponFragmentBinding(containerRv, couponRv, emptyStateTxt,
                                                    fieldCircles, searchContentBinding, blueSpinner, swipeRefresh);
                                            CouponDetailViewModel viewModel = getViewModel2();
                                            // Filter options are fetched on each view creation,
                                            // and the result is handled by ResultDispatcher(this,
                                            // 3) on the view lifecycle owner.
                                            CoroutineLiveDataKt.liveData(new FilterOptionsFetch(1, null, viewModel))
                                                    .observe(getViewLifecycleOwner(), new ResultDispatcher(this, 3));

                                            getCouponAdapter().setupGrid((RecyclerView) binding.couponRv,
                                                    (GridHolder) couponsAdapterLazy.getValue());

                                            ((SwipeRefreshLayout) binding.swipeRefresh)
                                                    .setColorSchemeColors(Color.parseColor("#0093B7"));
                                            ((SwipeRefreshLayout) binding.swipeRefresh)
                                                    .setOnRefreshListener(new CouponScreenCallback(this));

                                            Spinner sortSpn = (Spinner) binding.searchContent.sortSpinner;
                                            Context context = requireContext();
                                            Lazy sortOptions = sortOptionsLazy;
                                            List options = (List) sortOptions.getValue();
                                            FilterSpinnerAdapter sortAdapter = new FilterSpinnerAdapter(context, options);
                                            sortAdapter.closedLayout = R.layout.spinner_filter_closed;
                                            sortSpn.setAdapter(sortAdapter);
                                            ViewUtils.styleSpinner(sortSpn);
                                            // Selects the sort option whose id equals sortId, or
                                            // position 0 when none matches. The item listener is
                                            // attached only after this initial selection.
                                            Iterator sortIterator = ((List) sortOptions.getValue()).iterator();
                                            int sortPosition = 0;
                                            while (true) {
                                                if (!sortIterator.hasNext()) {
                                                    sortPosition = -1;
                                                    break;
                                                }
                                                if (((BaseAdapterModel) sortIterator.next()).getId() == getViewModel2().sortId) {
                                                    break;
                                                }
                                                sortPosition++;
                                            }
                                            sortSpn.setSelection(sortPosition < 0 ? 0 : sortPosition, false);
                                            sortSpn.setOnItemSelectedListener(this);

                                            ((EditText) binding.searchContent.searchInput).setText(getViewModel2().searchText);
                                            ((EditText) binding.searchContent.searchInput)
                                                    .addTextChangedListener(new DescriptionWatcher(5, this));

                                            // The saved search text is restored before
                                            // DescriptionWatcher is attached, so restoring it does
                                            // not reach that watcher.
                                            searchHelper.bindSearchViews(
                                                    (EditText) binding.searchContent.searchInput,
                                                    (ImageView) binding.searchContent.searchIcon,
                                                    (ImageView) binding.searchContent.clearIcon);

                                            // The category spinner gets both a touch listener and
                                            // SpinnerSelectionListener4(0, this). The fragment
                                            // itself listens only to the sort spinner.
                                            View categoryView = (Spinner) binding.searchContent.categorySpinner;
                                            categoryView.setOnTouchListener(new SpinnerTouchListener(categoryView, 1,
                                                    "\u0647\u0645\u0647 \u06af\u0631\u0648\u0647\u200c\u0647\u0627"));

                                            ((Spinner) binding.searchContent.categorySpinner)
                                                    .setOnItemSelectedListener(new SpinnerSelectionListener4(0, this));
                                            ((TextView) binding.searchContent.resetButton)
                                                    .setOnClickListener(new ClickAction(this, 0));
                                            ((LinearLayout) binding.searchContent.chipContainer)
                                                    .addOnLayoutChangeListener(new LayoutChangeListener());
                                            // Same styling as the reset branch of loadCoupons,
                                            // applied here so the button matches the filters
                                            // before the first fetch answers.
                                            TextView filterButton = (TextView) binding.searchContent.filterButton;
                                            boolean hasActive = hasActiveFilters();
                                            float px = filterButton.getResources().getDisplayMetrics().density;
                                            filterButton.setEnabled(hasActive);
                                            GradientDrawable filterBg = new GradientDrawable();
                                            filterBg.setCornerRadius(7f * px);
                                            filterBg.setColor(hasActive ? -3059375 : -1446160);
                                            filterButton.setBackground(filterBg);
                                            filterButton.setTextColor(!hasActive ? -6049354 : -1);
                                            filterButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                                            ((TextView) binding.searchContent.filterButton)
                                                    .setOnClickListener(new ClickAction(this, 1));

                                            ((SwitchCompat) binding.searchContent.nearMeSwitch)
                                                    .setChecked(getViewModel2().nearMe);
                                            ((SwitchCompat) binding.searchContent.nearMeSwitch)
                                                    .setOnCheckedChangeListener(new CheckedChangeListener(4, this));

                                            // نمایش نسخهٔ ذخیره‌شده تا رسیدن پاسخ شبکه
                                            if (getCouponAdapter().items.size() <= 0 && isDefaultFilter()) {
                                                // Shown only when the cached model exists and its
                                                // list is non-empty. The reset load below runs
                                                // whether or not it was shown.
                                                ConcurrentHashMap memoryCache = ModelCache.memoryCache;
                                                Context ctx = requireContext();
                                                CouponAllModel saved = (CouponAllModel) ModelCache.getCached(ctx, cacheKey,
                                                        CouponAllModel.class);
                                                if (saved != null && !saved.getList().isEmpty()) {
                                                    ((TextView) binding.searchContent.countText)
                                                            .setText(saved.getCount() + " \u0645\u0648\u0631\u062f ");
                                                    getCouponAdapter().setItems(saved.getList());
                                                    // filterChips is emptied whenever the cached list is
                                                    // displayed.
                                                    filterChips.clear();
                                                    ((TextView) binding.emptyStateTxt).setVisibility(View.GONE);
                                                    ((RecyclerView) binding.couponRv).setVisibility(View.VISIBLE);
                                                    ViewUtils.hideLoading((BlueSpinner) binding.loadingSpinner);
                                                    ViewUtils.showContent((CoordinatorLayout) binding.container);
                                                }
                                            }

                                            // Always starts a reset fetch for the current filters,
                                            // using page as it stands, which is 1 on a fresh
                                            // fragment.
                                            loadCoupons(true);
                                            // These two observers are registered with the
                                            // view lifecycle owner.
                                            AppData.observeFilters(getViewLifecycleOwner(), new ResultListener(this, 2));
                                            AppData.observeCouponResult(getViewLifecycleOwner(), new FragmentCallback(this, 4));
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
        // When a view is missing, binding fails and nothing else is wired.
        String errorMsg = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMsg);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Only the sort spinner is handled here. The category spinner has its own listener.
        if (parent != null && parent.getId() == R.id.sort_spn) {
            // An id equal to sortId is ignored, so re-reporting the current option does not
            // reload. A new id restarts the list at page 1.
            if (id != getViewModel2().sortId) {
                getViewModel2().sortId = id;
                page = 1;
                loadCoupons(true);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
