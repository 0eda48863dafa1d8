/*
 * Drives a search screen: it loads the filter lists once, builds the filter spinners and search
 * header, and pages listing results into a merged list that shows suggestions above the results.
 * Filter values live in a FilterState view model, so they outlive the view. Every filter change
 * funnels into loadResults: the text watcher (through a delayed job), the spinners, the location
 * switch and the filter dialog all end there. loadResults(false) rebuilds the specialty spinner
 * and refetches page one, while loadResults(true) appends the next page. The binding and the
 * loadStarted flag gate every step, and onDestroyView clears both.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.BaseAdapterModel;
import app.melrivia.repository.model.GetAllFiltersModel;
import app.melrivia.repository.model.SearchAllModel;
import app.melrivia.view.BlueSpinner;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ConcatAdapter;
import com.google.gson.Gson;
import java.util.Collection;
import kotlinx.coroutines.Job;

/**
 * One object acts as the spinner listener, the text watcher, the observer of the filter-list load,
 * the location switch listener and the click listener for the filters button, so all these
 * callbacks share the fields below.
 */
public final class SearchFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, TextWatcher, Observer, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Set only in onViewCreated and nulled in onDestroyView; most methods return early while it is
     * null.
     */
    public SearchFragmentBinding binding;
    public final ViewModelLazy viewModel;
    /**
     * Lazily created lists and adapters; each SearchSupplier index picks what is built, and it is
     * built on the first getValue call.
     */
    public final Lazy centerTypes;
    public final Lazy resultsState;
    public final Lazy suggestions;
    /**
     * Set by loadFilters and cleared on a failed filter load or when the view is destroyed;
     * loadResults does nothing until it is true.
     */
    public boolean loadStarted;
    /**
     * Set when a page request starts; while it is true, requests for a further page are ignored.
     */
    public boolean pageRequested;
    /**
     * Page index sent with each listing request; it restarts at 1 for every fresh search.
     */
    public int pageNumber;
    /**
     * Grows by one per listing request, and the new value is handed to that request's observer as
     * its id.
     */
    public int requestCounter;
    /**
     * Raised only while the location switch is unchecked from code, so onCheckedChanged ignores
     * that change.
     */
    public boolean suppressSwitchEvents;
    public Job searchJob;
    /**
     * Becomes true once a location lookup starts; from then on enableLocation returns at once.
     */
    public boolean locationRequested;
    /**
     * Bound to the search field, its clear button and its icon in setupViews, and detached again
     * in onDestroyView.
     */
    public final BannerHolder headerHelper;
    public final ActivityResultLauncher permissionLauncher;

    /**
     * Registers the permission request here, at construction, because AndroidX needs
     * activity-result registration done before the fragment is created.
     */
    public SearchFragment() {
        super(R.layout.search_fragment);
        ViewModelOwnerProducer storeProducer = new ViewModelOwnerProducer(this, 0);
        ViewModelOwnerProducer defaultsProducer = new ViewModelOwnerProducer(this, 1);
        ViewModelOwnerProducer factoryProducer = new ViewModelOwnerProducer(this, 2);
        KClass classReference = Reflection.getOrCreateKotlinClass(FilterState.class);
        // LazyViewModel takes the producers in the order store, factory, defaults, which differs
        // from the order in which they are built above.
        this.viewModel = new ViewModelLazy(classReference, storeProducer, factoryProducer, defaultsProducer);
        this.centerTypes = LazyKt.lazy(new SearchSupplier(this, 4));
        this.resultsState = LazyKt.lazy(new SearchSupplier(this, 5));
        this.suggestions = LazyKt.lazy(new SearchSupplier(this, 0));
        // The first request is page 1.
        this.pageNumber = 1;
        this.headerHelper = new BannerHolder(this);
        // The result of the location permission request is delivered to a SearchListener for this
        // fragment.
        ActivityResultLauncher viewModelDelegate = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new SearchListener(this));
        this.permissionLauncher = viewModelDelegate;
    }

    /**
     * Ignored while there is no view. Ordinal 0 starts the filter load. Ordinal 1 either calls
     * through the activity when the top child is a NestedFragment, or calls h0(0) on the results
     * list. Any other ordinal loads the filters if that has not started yet, and otherwise reloads
     * the first results page.
     */
    @Override
    public final void onUiEvent(FragmentEvent event) {
        if (this.binding == null || !isAdded()) {
            return;
        }
        int ordinal = event.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (!this.loadStarted) {
                    loadFilters();
                    return;
                } else {
                    loadResults(false);
                    return;
                }
            }
            BaseFragment topChild = findTopChildFragment();
            if (topChild != null) {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            SearchFragmentBinding searchFragmentBinding = this.binding;
            if (searchFragmentBinding != null) {
                ((RecyclerView) searchFragmentBinding.searchRv).scrollToPosition(0);
            }
            return;
        }
        loadFilters();
    }

    /**
     * A child fragment on top handles the back step itself; otherwise this fragment's tag is
     * removed from the navigator stack.
     */
    @Override
    public final void navigateUp() {
        BaseFragment topChild = findTopChildFragment();
        if (topChild != null) {
            topChild.navigateUp();
        } else {
            getNavigator().getBackStack().setValue(this.tag);
        }
    }

    /**
     * Cancels a pending delayed search first, so a search for the old text cannot run after the
     * reset.
     */
    public final void resetFilters() {
        Job coroutineJob = this.searchJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // The query is cleared before the field, so the text watcher fired by setText sees the
        // same value as the stored query.
        getFilterState().query = "";
        SearchFragmentBinding searchFragmentBinding = this.binding;
        ((EditText) ((SearchHeaderBinding) searchFragmentBinding.include).searchEditText).setText("");
        getFilterState().centerType = 0;
        getFilterState().expertiseId = 0L;
        getFilterState().subExpertiseId = 0L;
        getFilterState().insuranceId = 0L;
        getFilterState().subFieldId = 0L;
        getFilterState().serviceId = 0L;
        getFilterState().extraFilter = "";
        getFilterState().provinceId = 0L;
        getFilterState().cityId = 0L;
        getFilterState().availableOnly = false;
        // The center-type spinner is rebuilt with centerType now 0, and then loadResults(false)
        // rebuilds the specialty spinner and fetches page one with no filters.
        setupFilterSpinners();
        loadResults(false);
    }

    /**
     * True when any filter differs from its reset value in resetFilters; this drives the enabled
     * state and colours of the clear-filters button.
     */
    public final boolean hasActiveFilters() {
        return !StringsKt.isBlank(getFilterState().query) || getFilterState().centerType != 0 || getFilterState().expertiseId != 0L || getFilterState().subExpertiseId != 0L || getFilterState().insuranceId != 0L || getFilterState().subFieldId != 0L || getFilterState().serviceId != 0L || getFilterState().extraFilter.length() > 0 || getFilterState().provinceId != 0L || getFilterState().cityId != 0L || getFilterState().availableOnly;
    }

    public final SearchResultsAdapter getResultsAdapter() {
        return (SearchResultsAdapter) this.resultsState.getValue();
    }

    public final FilterState getFilterState() {
        return (FilterState) this.viewModel.getValue();
    }

    /**
     * Runs once the filter lists exist, called from loadFilters or after a successful load in
     * onChanged. At that point loadStarted is already true, so the loadResults call at the end
     * goes through.
     */
    public final void setupViews() {
        if (this.binding == null || !isAdded()) {
            return;
        }
        SearchFragmentBinding searchFragmentBinding = this.binding;
        ((RecyclerView) searchFragmentBinding.searchRv).setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{(BannerAdapter) this.suggestions.getValue(), getResultsAdapter()}));
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        ((SwipeRefreshLayout) searchFragmentBinding2.swipeRefresh).setColorSchemeColors(Color.parseColor("#0093B7"));
        SearchFragmentBinding searchFragmentBinding3 = this.binding;
        ((SwipeRefreshLayout) searchFragmentBinding3.swipeRefresh).setOnRefreshListener(new SearchListener(this));
        setupFilterSpinners();
        AppData.onSectionChanged(this, new SearchCallback(this, 3));
        SearchFragmentBinding searchFragmentBinding4 = this.binding;
        TextView editText = (EditText) ((SearchHeaderBinding) searchFragmentBinding4.include).searchEditText;
        // The watcher is detached while the saved query is written back into the field, so
        // restoring the text does not start a new search.
        editText.removeTextChangedListener(this);
        editText.setText(getFilterState().query);
        editText.addTextChangedListener(this);
        SearchFragmentBinding searchFragmentBinding5 = this.binding;
        ((SwitchCompat) ((SearchHeaderBinding) searchFragmentBinding5.include).locationSwitch).setOnCheckedChangeListener(this);
        SearchFragmentBinding searchFragmentBinding6 = this.binding;
        ((TextView) ((SearchHeaderBinding) searchFragmentBinding6.include).btnFilters).setOnClickListener(this);
        SearchFragmentBinding searchFragmentBinding7 = this.binding;
        ((LinearLayout) ((SearchHeaderBinding) searchFragmentBinding7.include).filtersContainer).addOnLayoutChangeListener(new FilterLayoutListener());
        SearchFragmentBinding searchFragmentBinding8 = this.binding;
        TextView textView = (TextView) ((SearchHeaderBinding) searchFragmentBinding8.include).btnClearFilters;
        // Styles the clear button from the filter state. The corner radius is 7 dp turned into
        // pixels, so a density of 2 gives 14 px. The alignment value 4 is
        // View.TEXT_ALIGNMENT_CENTER.
        boolean activeFilters = hasActiveFilters();
        float density = textView.getResources().getDisplayMetrics().density;
        textView.setEnabled(activeFilters);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(7.0f * density);
        gradientDrawable.setColor(activeFilters ? -3059375 : -1446160);
        textView.setBackground(gradientDrawable);
        textView.setTextColor(activeFilters ? -1 : -6049354);
        textView.setTextAlignment(4);
        SearchFragmentBinding searchFragmentBinding9 = this.binding;
        ((TextView) ((SearchHeaderBinding) searchFragmentBinding9.include).btnClearFilters).setOnClickListener(new SwitchClickListener(20, this));
        SearchFragmentBinding searchFragmentBinding10 = this.binding;
        EditText searchEditText = (EditText) ((SearchHeaderBinding) searchFragmentBinding10.include).searchEditText;
        SearchFragmentBinding searchFragmentBinding11 = this.binding;
        ImageView searchClearBtn = (ImageView) ((SearchHeaderBinding) searchFragmentBinding11.include).searchClearBtn;
        SearchFragmentBinding searchFragmentBinding12 = this.binding;
        ImageView searchIcon = (ImageView) ((SearchHeaderBinding) searchFragmentBinding12.include).searchIcon;
        // Must run after the query text is restored above, because it takes over the search field,
        // clear button and icon.
        this.headerHelper.attach(searchEditText, searchClearBtn, searchIcon);
        SearchFragmentBinding searchFragmentBinding13 = this.binding;
        View spinner = (Spinner) ((SearchHeaderBinding) searchFragmentBinding13.include).specialtySpinner;
        spinner.setOnTouchListener(new SpinnerTouchListener(spinner, 1, "\u0647\u0645\u0647"));
        SearchFragmentBinding searchFragmentBinding14 = this.binding;
        ((Spinner) ((SearchHeaderBinding) searchFragmentBinding14.include).specialtySpinner).setOnItemSelectedListener(new SpinnerSelectionListener4(3, this));
        SearchFragmentBinding searchFragmentBinding15 = this.binding;
        // Shows the results container and hides the full-screen loader that covered the filter
        // load.
        ViewUtils.show((CoordinatorLayout) searchFragmentBinding15.containerSearchViewPager);
        SearchFragmentBinding searchFragmentBinding16 = this.binding;
        ViewUtils.hide((BlueSpinner) searchFragmentBinding16.prgLoading);
        loadResults(false);
    }

    /**
     * False when there is no view, so callers may use it after the view is gone.
     */
    public final boolean isLocationChecked() {
        SearchFragmentBinding searchFragmentBinding = this.binding;
        return searchFragmentBinding != null && ((SwitchCompat) ((SearchHeaderBinding) searchFragmentBinding.include).locationSwitch).isChecked();
    }

    /**
     * The loadStarted flag stops a second load while one is running or done. When FilterState
     * still holds the expertise, center type and insurance lists from an earlier view, the network
     * load is skipped.
     */
    public final void loadFilters() {
        if (this.binding == null || !isAdded() || this.loadStarted) {
            return;
        }
        this.loadStarted = true;
        FilterState filterState = getFilterState();
        if (filterState.expertiseList == null || filterState.centerTypes == null || filterState.insurances == null) {
            FilterState state = getFilterState();
            // The result arrives in onChanged, because this fragment is the observer.
            CoroutineLiveDataKt.liveData(new LoadTask(null, state, 21)).observe(getViewLifecycleOwner(), this);
            return;
        }
        setupViews();
    }

    /**
     * nextPage false starts over: it rebuilds the specialty spinner, the suggestions and the clear
     * button, and then asks for page 1. nextPage true only appends a page, and only when no
     * request is running and the adapter reports more results.
     */
    public final void loadResults(boolean nextPage) {
        if (this.binding == null || !isAdded() || !this.loadStarted) {
            return;
        }
        List emptyList = CollectionsKt.emptyList();
        SearchAllModel searchAllModel = null;
        if (!nextPage) {
            // Section 1 takes its specialty options from the loaded expertise list; other sections
            // take them from AppData.activityFields for the current section.
            boolean medical = AppData.section == 1;
            String str = medical ? "\u062a\u062e\u0635\u0635 \u0627\u0641\u0631\u0627\u062f" : "\u062d\u0648\u0632\u0647 \u0627\u0635\u0644\u06cc \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631";
            ArrayList arrayList;
            if (medical) {
                ArrayList expertiseList = getFilterState().expertiseList;
                arrayList = new ArrayList();
                for (Object obj : expertiseList) {
                    // Entries with id 0 are dropped, because id 0 is used below for the catch-all
                    // first entry.
                    if (((BaseAdapterModel) obj).getId() != 0L) {
                        arrayList.add(obj);
                    }
                }
            } else {
                ActivityFieldsResponse activityFieldsResponse = AppData.activityFields;
                // With no activity fields loaded, the list is empty, and the spinner holds only
                // the first entry.
                Iterable fields = activityFieldsResponse != null ? activityFieldsResponse.getFields(AppData.section) : null;
                if (fields == null) {
                    fields = emptyList;
                }
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                for (ActivityFieldsResponse.ExpertiseItem expertiseItem : (Iterable<ActivityFieldsResponse.ExpertiseItem>) fields) {
                    // Long.parseLong throws NumberFormatException if an item id is not a decimal
                    // number.
                    arrayList.add(new BaseAdapterModel(Long.parseLong(expertiseItem.getId()), expertiseItem.getName(), -1L));
                }
            }
            // Puts a fixed label with id 0 in front of the options, so position 0 always means
            // that no specialty is chosen.
            ArrayList items = new ArrayList(CollectionsKt.plus((Collection) CollectionsKt.listOf(new BaseAdapterModel(0L, str, -1L)), (Iterable) arrayList));
            SearchFragmentBinding searchFragmentBinding = this.binding;
            Spinner spinner = (Spinner) ((SearchHeaderBinding) searchFragmentBinding.include).specialtySpinner;
            FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(requireContext(), items);
            filterSpinnerAdapter.closedLayout = R.layout.spinner_filter_closed;
            spinner.setAdapter(filterSpinnerAdapter);
            SearchFragmentBinding searchFragmentBinding2 = this.binding;
            Spinner spinner2 = (Spinner) ((SearchHeaderBinding) searchFragmentBinding2.include).specialtySpinner;
            // Finds the position whose id equals expertiseId. For items with ids [0, 5, 9], an
            // expertiseId of 9 gives position 2, and an unknown id of 7 ends at -1 and is clamped
            // to 0.
            Iterator it = items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                } else if (((BaseAdapterModel) it.next()).getId() == getFilterState().expertiseId) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                i = 0;
            }
            // The false argument selects the item without animation.
            spinner2.setSelection(i, false);
            SearchFragmentBinding searchFragmentBinding3 = this.binding;
            Spinner spinner3 = (Spinner) ((SearchHeaderBinding) searchFragmentBinding3.include).specialtySpinner;
            // In section 1 the spinner is locked while a sub-expertise is chosen; in other
            // sections it is always enabled.
            spinner3.setEnabled(!medical || getFilterState().subExpertiseId == 0L);
            int section = AppData.section;
            int medicalSection = section == 1 ? 1 : 0;
            CachedListLoader cachedListLoader = CachedListLoader.INSTANCE;
            // A sub-field is sent only outside section 1 and a sub-expertise only inside it; the
            // other value is sent as 0. Both ids are narrowed from long to int.
            BannerFilter bannerFilter = new BannerFilter(section, (int) getFilterState().expertiseId, medicalSection != 0 ? 0 : (int) getFilterState().subFieldId, medicalSection != 0 ? (int) getFilterState().subExpertiseId : 0, null, null, getFilterState().query, 48);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            BannerAdapter bannerAdapter = (BannerAdapter) this.suggestions.getValue();
            // Binds the suggestions adapter's state to a load for these filters, tied to the view
            // lifecycle.
            CachedListLoader.bindBannerView(viewLifecycleOwner, bannerAdapter.bannerState, bannerFilter, new SearchCallback(this, 1));
            SearchFragmentBinding searchFragmentBinding4 = this.binding;
            TextView textView = (TextView) ((SearchHeaderBinding) searchFragmentBinding4.include).btnClearFilters;
            boolean activeFilters = hasActiveFilters();
            float density = textView.getResources().getDisplayMetrics().density;
            textView.setEnabled(activeFilters);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(7.0f * density);
            gradientDrawable.setColor(activeFilters ? -3059375 : -1446160);
            textView.setBackground(gradientDrawable);
            textView.setTextColor(activeFilters ? -1 : -6049354);
            textView.setTextAlignment(4);
        }
        // A next page is only requested when no request is running and more results exist
        if (!nextPage || !this.pageRequested && getResultsAdapter().hasMore) {
            // Next pages count up from the current page; a fresh search starts again at 1.
            if (nextPage) {
                this.pageNumber++;
            } else {
                this.pageNumber = 1;
            }
            this.pageRequested = true;
            // Each request gets a new id, which travels with its observer together with the
            // defaultQuery and nextPage flags.
            int requestId = this.requestCounter + 1;
            this.requestCounter = requestId;
            // True only for a fresh search with no query, no filter and no location. subFieldId
            // and serviceId are not part of this test.
            boolean defaultQuery = !nextPage && StringsKt.isBlank(getFilterState().query) && getFilterState().centerType == 0 && getFilterState().expertiseId == 0L && getFilterState().subExpertiseId == 0L && getFilterState().insuranceId == 0L && getFilterState().extraFilter.length() == 0 && getFilterState().provinceId == 0L && getFilterState().cityId == 0L && !isLocationChecked();
            // The cache is read only when the list is still empty, so it never replaces results
            // already on screen.
            if (defaultQuery && getResultsAdapter().items.size() == 0) {
                // Show the cached default list while the first page loads
                try {
                    String string = requireContext().getSharedPreferences("search_cache", 0).getString("default_list", null);
                    if (string != null) {
                        // Any exception while reading or parsing the cache is swallowed and leaves
                        // searchAllModel null, so nothing cached is shown.
                        searchAllModel = (SearchAllModel) new Gson().fromJson(string, SearchAllModel.class);
                    }
                } catch (Exception unused) {
                }
                if (searchAllModel != null) {
                    SearchResultsAdapter resultsAdapter = getResultsAdapter();
                    List<SearchAllModel.Item> list = searchAllModel.getList();
                    List cachedItems = list != null ? list : emptyList;
                    List<SearchAllModel.Item> list2 = searchAllModel.getList();
                    // Reports more pages when the cached list holds at least 20 items, so 20
                    // cached items allow paging and 19 do not.
                    resultsAdapter.setItems(cachedItems, (list2 != null ? list2.size() : 0) >= 20);
                    SearchFragmentBinding searchFragmentBinding5 = this.binding;
                    TextView textView2 = (TextView) ((SearchHeaderBinding) searchFragmentBinding5.include).txtResultCount;
                    StringBuilder sb = new StringBuilder();
                    Integer count = searchAllModel.getCount();
                    // A missing count is shown as 0, followed by a fixed suffix.
                    sb.append(count != null ? count.intValue() : 0);
                    sb.append(" \u0645\u0648\u0631\u062f ");
                    textView2.setText(sb.toString());
                }
            }
            // A fresh search over an empty list shows the centre spinner, and one over existing
            // items shows the pull-to-refresh indicator; next-page loads show neither.
            if (!nextPage && getResultsAdapter().items.size() == 0) {
                SearchFragmentBinding searchFragmentBinding6 = this.binding;
                ((BlueSpinner) searchFragmentBinding6.listProgress).setVisibility(View.VISIBLE);
            } else if (!nextPage) {
                SearchFragmentBinding searchFragmentBinding7 = this.binding;
                ((SwipeRefreshLayout) searchFragmentBinding7.swipeRefresh).setRefreshing(true);
            }
            FilterState filterState = getFilterState();
            int page = this.pageNumber;
            boolean locationChecked = isLocationChecked();
            // The last known coordinates are always sent, and locationChecked tells the fetcher
            // whether to use them.
            AdapterSource locationPoint = ViewFinder.lastLocation;
            LiveData pageData = CoroutineLiveDataKt.liveData(new ListingPageFetcher(null, page, filterState, locationChecked, locationPoint.latitude, locationPoint.longitude));
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            ListingObserver listingObserver = new ListingObserver(this, requestId, defaultQuery, nextPage);
            // The observer lives only as long as the view, so a response that arrives after the
            // view is destroyed is not delivered.
            pageData.observe(viewLifecycleOwner2, new ObserverWrapper(listingObserver, 7));
        }
    }

    /**
     * When location services are off, it opens the settings request, silently unchecks the switch
     * and shows a fixed message, and locationRequested stays false so a later try runs again.
     */
    public final void enableLocation() {
        if (this.locationRequested) {
            return;
        }
        Context context = requireContext();
        if (!LocationHelper.isLocationEnabled(context)) {
            LocationHelper.requestLocationSettings(requireActivity());
            uncheckLocationSwitch();
            showToast("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0637\u0631\u0627\u0641 \u0645\u0646\u060c \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u0634\u0646 \u06a9\u0646\u06cc\u062f");
            return;
        }
        this.locationRequested = true;
        // The two callbacks receive the lookup's outcome; the flag is set before the call so a
        // second switch toggle does not start another lookup.
        LocationHelper.getLastKnownLocation(requireActivity(), new SearchCallback(this, 5), new SearchSupplier(this, 3));
    }

    /**
     * The flag is raised around setChecked so onCheckedChanged returns at once instead of
     * reloading or asking for permission.
     */
    public final void uncheckLocationSwitch() {
        this.suppressSwitchEvents = true;
        SearchFragmentBinding searchFragmentBinding = this.binding;
        if (searchFragmentBinding != null) {
            ((SwitchCompat) ((SearchHeaderBinding) searchFragmentBinding.include).locationSwitch).setChecked(false);
        }
        this.suppressSwitchEvents = false;
    }

    /**
     * Rebuilds the horizontal strip of fields for the current section; it does nothing without a
     * view or without loaded activity fields.
     */
    public final void scrollFieldCircles() {
        SearchFragmentBinding searchFragmentBinding = this.binding;
        if (searchFragmentBinding == null) {
            return;
        }
        ActivityFieldsResponse activityFieldsResponse = AppData.activityFields;
        if (activityFieldsResponse == null) {
            return;
        }
        ViewHelpers.buildTabStrip((HorizontalScrollView) searchFragmentBinding.fieldCircles, activityFieldsResponse, AppData.section, new ValueMapper(12));
    }

    /**
     * Outside section 1 the center type with id 3 is left out of the options.
     */
    public final void setupFilterSpinners() {
        List list;
        if (AppData.section == 1) {
            list = (List) this.centerTypes.getValue();
        } else {
            Iterable iterable = (List) this.centerTypes.getValue();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                if (((BaseAdapterModel) obj).getId() != 3L) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        }
        // Drop a selected center type that is not offered in the current section
        boolean found = false;
        // For example, a centerType of 3 kept from section 1 is not in a section 2 list, so it
        // falls back to 0.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((int) ((BaseAdapterModel) it.next()).getId()) == getFilterState().centerType) {
                found = true;
                break;
            }
        }
        if (!found) {
            getFilterState().centerType = 0;
        }
        SearchFragmentBinding searchFragmentBinding = this.binding;
        Spinner spinner = (Spinner) ((SearchHeaderBinding) searchFragmentBinding.include).spinnerCompanyType;
        // The listener is detached while the adapter and selection are set in code, so these steps
        // do not reach onItemSelected or start a reload.
        spinner.setOnItemSelectedListener(null);
        FilterSpinnerAdapter filterSpinnerAdapter = new FilterSpinnerAdapter(requireContext(), list);
        filterSpinnerAdapter.closedLayout = R.layout.spinner_filter_closed;
        spinner.setAdapter(filterSpinnerAdapter);
        ViewUtils.styleDropdown(spinner);
        // Finds the position of the current centerType, and falls back to the first entry when it
        // is absent.
        Iterator it2 = list.iterator();
        int i = 0;
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            } else if (((int) ((BaseAdapterModel) it2.next()).getId()) == getFilterState().centerType) {
                break;
            } else {
                i++;
            }
        }
        if (i < 0) {
            i = 0;
        }
        spinner.setSelection(i, false);
        // Reattached only after the selection, so from here on only user picks call
        // onItemSelected.
        spinner.setOnItemSelectedListener(this);
        SearchFragmentBinding searchFragmentBinding2 = this.binding;
        EditText editText = (EditText) ((SearchHeaderBinding) searchFragmentBinding2.include).searchEditText;
        // The hint text depends on whether section 1 is active.
        String str = AppData.section == 1 ? "\u062c\u0633\u062a\u062c\u0648\u06cc \u067e\u0632\u0634\u06a9\u060c \u0645\u0631\u06a9\u0632\u060c \u062f\u0627\u0631\u0648\u062e\u0627\u0646\u0647" : "\u062c\u0633\u062a\u062c\u0648\u06cc \u06a9\u0633\u0628 \u0648 \u06a9\u0627\u0631";
        editText.setHint(str);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text.
        String text = editable != null ? editable.toString() : null;
        if (text == null) {
            text = "";
        }
        // Stops when the eh2.C0 forms of the new text and the stored query match, which covers the
        // setText calls in setupViews and resetFilters.
        if (Intrinsics.areEqual(StringsKt.trim(text).toString(), StringsKt.trim(getFilterState().query).toString())) {
            return;
        }
        // The query is stored and any pending search is cancelled before the length check, so
        // typing a single character also drops an earlier pending search.
        getFilterState().query = text;
        Job coroutineJob = this.searchJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        // A single character does not start a search
        if (StringsKt.trim(text).toString().length() == 1) {
            return;
        }
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Starts a new delayed search in the view's lifecycle scope; the job is kept so the next
        // keystroke, a reset or view destruction can cancel it.
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedActionTask(this, null, 20));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ignores changes made in code through uncheckLocationSwitch.
        if (this.suppressSwitchEvents) {
            return;
        }
        // Turning location off reloads page one without location.
        if (!isChecked) {
            loadResults(false);
            return;
        }
        Context context = requireContext();
        // Permission is requested only when neither fine nor coarse location is granted (a result
        // of 0 means granted); either grant alone goes straight to enableLocation.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            this.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        } else {
            enableLocation();
        }
    }

    /**
     * Only the filters button uses this listener. It opens FilterFragment with the live
     * FilterState and the switch state, added through a child fragment transaction tagged with the
     * class's simple name.
     */
    @Override
    public final void onClick(View view) {
        FilterFragment filterFragment = new FilterFragment(getFilterState(), isLocationChecked());
        String simpleName = FilterFragment.class.getSimpleName();
        filterFragment.show(getChildFragmentManager(), simpleName);
    }

    /**
     * Cancels the delayed search and the header helper's job, and detaches the helper from the
     * search field, before the view goes away.
     */
    @Override
    public final void onDestroyView() {
        Job coroutineJob = this.searchJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        BannerHolder bannerHolder = this.headerHelper;
        Job coroutineJob2 = bannerHolder.job;
        if (coroutineJob2 != null) {
            coroutineJob2.cancel(null);
        }
        bannerHolder.reset();
        TextView textView = bannerHolder.input;
        if (textView != null) {
            textView.removeTextChangedListener(bannerHolder.watcher);
        }
        bannerHolder.input = null;
        // Clearing loadStarted lets loadFilters run again for the next view. Nulling the binding
        // makes every guard in this class stop touching old views.
        this.loadStarted = false;
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Maps the spinner position to a center type id and reloads only when that id differs from the
     * stored one.
     */
    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long rowId) {
        // The spinner's own adapter holds the list setupFilterSpinners offered in this section.
        int id = (int) ((BaseAdapterModel) adapterView.getItemAtPosition(position)).getId();
        if (id == getFilterState().centerType) {
            return;
        }
        getFilterState().centerType = id;
        loadResults(false);
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Looks up every required child view in turn, and id always holds the view being looked up. If
     * one is missing, the chain falls through and the error message names it: for example, a
     * missing search_rv gives a failure for R.id.search_rv.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        int id = R.id.container_search_details;
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.container_search_details) != null) {
            id = R.id.container_search_view_pager;
            CoordinatorLayout containerSearchViewPager = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.container_search_view_pager);
            if (containerSearchViewPager != null) {
                id = R.id.field_circles;
                HorizontalScrollView fieldCircles = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.field_circles);
                if (fieldCircles != null) {
                    id = R.id.include;
                    View includeView = ViewBindings.findChildViewById(view, R.id.include);
                    if (includeView != null) {
                        SearchHeaderBinding include = SearchHeaderBinding.bind(includeView);
                        id = R.id.list_progress;
                        BlueSpinner listProgress = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.list_progress);
                        if (listProgress != null) {
                            id = R.id.prg_loading;
                            BlueSpinner prgLoading = (BlueSpinner) ViewBindings.findChildViewById(view, R.id.prg_loading);
                            if (prgLoading != null) {
                                id = R.id.search_appbar;
                                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.search_appbar) != null) {
                                    id = R.id.search_header_panel;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.search_header_panel) != null) {
                                        id = R.id.search_list_container;
                                        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.search_list_container) != null) {
                                            id = R.id.search_rv;
                                            RecyclerView searchRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.search_rv);
                                            if (searchRv != null) {
                                                id = R.id.swipe_refresh;
                                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                                if (swipeRefresh != null) {
                                                    id = R.id.txt_empty;
                                                    TextView txtEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.txt_empty);
                                                    if (txtEmpty != null) {
                                                        FrameLayout root = (FrameLayout) view;
                                                        // The binding is set before anything else, because
                                                        // the observers and loadFilters below all check it.
                                                        this.binding = new SearchFragmentBinding(containerSearchViewPager, fieldCircles, include, listProgress, prgLoading, searchRv, swipeRefresh, txtEmpty);
                                                        LiveData filterUpdates = (MutableLiveData) getFilterState().filterUpdates.getValue();
                                                        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                        SearchCallback callback = new SearchCallback(this, 4);
                                                        // Filter changes posted to FilterState are observed
                                                        // for the life of this view.
                                                        filterUpdates.observe(viewLifecycleOwner, new ObserverWrapper(callback, 7));
                                                        AppData.onFieldsLoaded(this, new SearchSupplier(this, 2));
                                                        // Starts the filter load. With cached lists in
                                                        // FilterState, this goes straight to setupViews.
                                                        loadFilters();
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
        // Reached only when some required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Receives the result of the filter-list load started in loadFilters, and chooses what to do
     * from the status ordinal.
     */
    @Override
    public final void onChanged(Object result) {
        TaskResult taskResult = (TaskResult) result;
        int ordinal = taskResult.status.ordinal();
        // Ordinal 0 carries a GetAllFiltersModel. Each list is turned into id and name models with
        // ids parsed by Long.parseLong, stored in FilterState and then shown through setupViews.
        if (ordinal == 0) {
            FilterState filterState = getFilterState();
            GetAllFiltersModel getAllFiltersModel = (GetAllFiltersModel) taskResult.value;
            Iterable expertiseList = getAllFiltersModel.getExpertiseList();
            ArrayList expertiseModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(expertiseList, 10));
            for (GetAllFiltersModel.Expertise expertise : (Iterable<GetAllFiltersModel.Expertise>) expertiseList) {
                expertiseModels.add(new BaseAdapterModel(Long.parseLong(expertise.getExpertiseGroupId()), expertise.getName(), -1L));
            }
            filterState.expertiseList = expertiseModels;
            Iterable centerType = getAllFiltersModel.getCenterType();
            ArrayList centerTypeModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(centerType, 10));
            for (GetAllFiltersModel.CenterType type : (Iterable<GetAllFiltersModel.CenterType>) centerType) {
                centerTypeModels.add(new BaseAdapterModel(Long.parseLong(type.getAttributeGroupId()), type.getName(), -1L));
            }
            filterState.centerTypes = centerTypeModels;
            Iterable insurances = getAllFiltersModel.getInsurances();
            ArrayList insuranceModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(insurances, 10));
            for (GetAllFiltersModel.Insurance insurance : (Iterable<GetAllFiltersModel.Insurance>) insurances) {
                insuranceModels.add(new BaseAdapterModel(Long.parseLong(insurance.getInsuranceId()), insurance.getName(), -1L));
            }
            filterState.insurances = insuranceModels;
            Iterable provinces = getAllFiltersModel.getProvinces();
            ArrayList provinceModels;
            // Provinces may be absent; then the province models are null, while expertise, center
            // type and insurance lists are always built.
            if (provinces != null) {
                provinceModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(provinces, 10));
                for (GetAllFiltersModel.Province province : (Iterable<GetAllFiltersModel.Province>) provinces) {
                    provinceModels.add(new BaseAdapterModel(Long.parseLong(province.getProvinceId()), province.getProvinceName(), -1L));
                }
            } else {
                provinceModels = null;
            }
            filterState.provinces = provinceModels;
            // The raw province list is kept alongside the converted models.
            filterState.provinceModels = getAllFiltersModel.getProvinces();
            setupViews();
            return;
        }
        // Ordinal 2 is ignored and any ordinal above 2 is reported as unexpected.
        if (ordinal != 1) {
            if (ordinal == 2) {
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
        // On a failed load, loadStarted is cleared so a later loadFilters call tries again; the
        // loader is hidden and a failure toast is shown.
        this.loadStarted = false;
        SearchFragmentBinding searchFragmentBinding = this.binding;
        ViewUtils.hide((BlueSpinner) searchFragmentBinding.prgLoading);
        String string = getString(R.string.str_search_load_failed);
        showToast(string);
    }
}
