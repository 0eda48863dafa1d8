/*
 * Hosts a five-tab bottom-navigation screen whose tabs are pages of a ViewPager, with overlay
 * screens pushed into a separate container above the pager. onCreate binds the views, reads the
 * requested tab, deep link or saved tab, sets up the window and insets, and shows a timed splash
 * overlay. Delayed startup tasks, the update check and the FCM token flow later build the tab
 * fragments once through initializeMainViewsOnce. After that, selectTab, onNewIntent and the
 * fragment callbacks keep the tab indicators, system bars and bottom backdrop in step with
 * whichever overlay is on top. Tab requests that arrive before the pager exists, or at an
 * unsuitable moment, are parked in pendingTab or deferredTab and applied later.
 */
package app.melrivia.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.melrivia.mobile.R;
import app.melrivia.view.CustomViewPager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import unnamed.AccountSyncCoroutine;
import unnamed.ActivityCoroutine;
import unnamed.ActivityFieldsResponse;
import unnamed.ActivityMainBinding;
import unnamed.ActivityComponent;
import unnamed.ActivityRetainedFactory;
import unnamed.ActivityViewModel;
import unnamed.AppComponent;
import unnamed.AppData;
import unnamed.AppSingleton;
import kotlin.collections.ArraysKt;
import unnamed.AuthFragment;
import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BoughtCouponFragment;
import unnamed.CallbackAdapter;
import androidx.core.view.WindowCompat;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import unnamed.CoinCouponDetailFragment;
import unnamed.CoinStepsFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.ComponentNode;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CouponDetailFragment;
import unnamed.CouponDialogCoroutine;
import unnamed.CouponFragment;
import unnamed.DelegatingCallback;
import unnamed.ScreenTask;
import unnamed.EditBusinessProfileFragment;
import unnamed.EditProfileFragment;
import unnamed.EntryPointAccessor;
import unnamed.EntryPointComponent;
import unnamed.FactoryEntryPoint;
import com.google.android.gms.tasks.Task;
import unnamed.FragmentEvent;
import unnamed.FragmentListener;
import unnamed.HiltEntryPoint;
import unnamed.InitializeTask;
import unnamed.InjectingViewModelFactory;
import unnamed.LazyFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ListenerRegistry;
import unnamed.MainActionHandler;
import unnamed.MainActivityStartupTask;
import unnamed.MainPager;
import unnamed.MainViewModel;
import unnamed.MapFragment;
import unnamed.ModelCache;
import androidx.lifecycle.ViewModelStore;
import unnamed.NavigationState;
import unnamed.NavigationTarget;
import unnamed.NotificationHelper;
import unnamed.ObserverWrapper;
import unnamed.NotificationsFragment;
import unnamed.PaymentFragment;
import kotlin.jvm.internal.Ref;
import unnamed.RequestTarget;
import unnamed.RetainedStateHolder;
import androidx.savedstate.SavedStateRegistryOwner;
import unnamed.SearchFragment;
import unnamed.SplashRemover;
import unnamed.TabLayoutListener;
import unnamed.TabListener;
import com.google.android.gms.tasks.TaskExecutors;
import kotlinx.coroutines.Job;
import unnamed.TaskResult;
import unnamed.ThrowableHandlingTask;
import unnamed.TimeoutRunnable;
import unnamed.TokenCallback;
import unnamed.UpdateCallback;
import unnamed.UpdateCheckConnection;
import unnamed.UpdateCheckFlow;
import unnamed.UpdateResult;
import unnamed.UpdateStatus;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelSource;
import unnamed.ViewPagerAdapter;
import unnamed.ViewPreDrawRunner;
import unnamed.ViewUtils;
import unnamed.WalletTopUpCoroutine;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;

/**
 * Also acts as the Observer that receives task results in onChanged, and as the
 * ComponentHolder that lazily owns the AppComponent.
 */
public final class MainActivity extends BaseActivity implements Observer, ComponentHolder {
    public static final int STABLE;

    /**
     * Tab indices double as pager positions and as the insertion order of the fragments map built
     * in initializeMainViewsOnce, so the order home, coupon, search, user, walk must stay aligned
     * with that map.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_COUPON = 1;
    private static final int TAB_SEARCH = 2;
    private static final int TAB_USER = 3;
    private static final int TAB_WALK = 4;

    /**
     * Volatile so the double-checked creation in getComponent publishes a fully built instance to
     * other threads.
     */
    public volatile ActivityComponent component;
    public ActivityMainBinding binding;
    /**
     * Keys are the tab fragments in TAB_* order; selectTab indexes the key set by position and
     * findFragmentByTag uses it to exclude tab pages. It stays null until initializeMainViewsOnce
     * runs, and onNewIntent relies on that null.
     */
    public LinkedHashMap fragments;
    /**
     * Tab requested through the open_bottom_tab extra before the pager exists; it is consumed and
     * cleared by initializeMainViewsOnce.
     */
    public Integer pendingTab;
    /**
     * Tab requested while the fragment manager's N() reported true; onPostResume applies it and
     * clears it.
     */
    public Integer deferredTab;
    /**
     * The update-check request currently in flight; it is marked cancelled when a new check starts
     * or the activity is destroyed.
     */
    public RequestTarget initializer;
    /**
     * Guards initializeMainViewsOnce and gates actions in onNewIntent that need the tab fragments
     * to exist.
     */
    public boolean viewsInitialized;
    /**
     * Deep link taken from the launch intent on a fresh start, or from a new intent that arrives
     * before the views exist.
     */
    public Uri pendingDeepLink;
    /**
     * Handle of the last CouponDialogCoroutine; launchRequest uses it to refuse a second launch
     * while one is active.
     */
    public Job pendingJob;
    public boolean splashShown;
    public long lastTimestamp;
    public FragmentManager.BackStackEntry pendingBackStack;
    public boolean flagged;
    public final ViewModelLazy sharedViewModel;
    public final ViewModelLazy mainViewModel;
    public final Lazy prefsHolder;
    public final Object lock;
    public boolean injected;
    /**
     * -1 means no tab has been selected yet; onResume and updateTabForFragment skip their work in
     * that state.
     */
    public int currentTab;
    /**
     * Tab read from the saved state under main_tab, or -1; it is used only when no pendingTab was
     * requested.
     */
    public int restoredTab;
    public String fcmToken;
    public final BackCallback backCallback;
    public final int[] locationBuffer;

    static {
        STABLE = 0;
    }

    /**
     * Wires up lazy providers only; nothing is created until first use. Each LazyViewModel gets
     * three ViewModelSource lambdas told apart by their index, 0–2 for the shared model and 3–5
     * for the main model.
     */
    public MainActivity() {
        ViewModelSource sharedProducer = new ViewModelSource(this, 0);
        sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new ViewModelSource(this, 1), sharedProducer, new ViewModelSource(this, 2));
        ViewModelSource mainProducer = new ViewModelSource(this, 3);
        mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelSource(this, 4), mainProducer, new ViewModelSource(this, 5));
        LazyFactory factory = new LazyFactory(0);
        prefsHolder = LazyKt.lazy(factory);
        lock = new Object();
        injected = false;
        // Registers a listener that runs once a context is available, before onCreate; the
        // injected flag starts false for it.
        addOnContextAvailableListener(new ContextListener(this, 1));
        currentTab = -1;
        restoredTab = -1;
        fcmToken = "";
        backCallback = new BackCallback(0, this);
        locationBuffer = new int[2];
    }

    /**
     * Returns the intent's data only for an ACTION_VIEW intent whose scheme and host form one of
     * the two accepted pairs: the custom scheme with host open, or https with the accepted shop
     * host. Anything else, including an intent with no data, yields null.
     */
    public static Uri parseDeepLink(final Intent intent) {
        final Uri data = intent.getData();
        if (data != null && Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")
                && (Intrinsics.areEqual(data.getScheme(), "exampleapp") && Intrinsics.areEqual(data.getHost(), "open")
                || Intrinsics.areEqual(data.getScheme(), "https") && Intrinsics.areEqual(data.getHost(), "shop.example"))) {
            return data;
        }
        return null;
    }

    // Adds bottom padding to the nearest scrollable descendants; the amount already applied is kept in a view tag.
    public static void applyBottomPadding(View view, int padding) {
        // Descends through plain view groups until it reaches a vertical scroller, then pads only
        // that scroller and not scrollers nested inside it. A RecyclerView without a layout
        // manager, or with one that cannot scroll vertically, is treated as a plain group and its
        // children are visited instead.
        boolean nested = view instanceof NestedScrollView;
        int index = 0;
        RecyclerView.LayoutManager layoutManager;
        if (!nested && !(view instanceof ScrollView) && (!(view instanceof RecyclerView)
                || (layoutManager = ((RecyclerView) view).getLayoutManager()) == null || !layoutManager.canScrollVertically())) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (; index < childCount; index++) {
                    View child = group.getChildAt(index);
                    applyBottomPadding(child, padding);
                }
            }
            return;
        }
        // The padding this method applied last time is stored under the main_view_pager id used as
        // a tag key, so repeated calls replace it rather than add to it. Example: bottom padding
        // 56 with tag 40 and a new padding of 60 gives 56 - 40 + 60 = 76, and the tag becomes 60.
        Object tag = view.getTag(R.id.main_view_pager);
        Integer applied;
        if (tag instanceof Integer) {
            applied = (Integer) tag;
        } else {
            applied = null;
        }
        int appliedPadding;
        if (applied != null) {
            appliedPadding = applied;
        } else {
            appliedPadding = 0;
        }
        // An equal value is a no-op, so calling this again after every insets pass is cheap.
        if (appliedPadding != padding) {
            ViewGroup group = (ViewGroup) view;
            view.setPadding(group.getPaddingLeft(), group.getPaddingTop(), group.getPaddingRight(),
                    group.getPaddingBottom() - appliedPadding + padding);
            // Without this, the added bottom padding would clip the last rows instead of letting
            // them scroll above the bottom bar.
            group.setClipToPadding(false);
            view.setTag(R.id.main_view_pager, Integer.valueOf(padding));
        }
    }

    // Binds to the Bazaar update service when it is installed and schedules a timeout after five seconds.
    public static void connectUpdateService(final MainActivity activity) {
        // Wraps a reference to initializeMainViewsOnce, which DelegatingCallback receives as the
        // continuation for the update flow.
        final MainPager callback = new MainPager(0, activity, MainActivity.class, "initializeMainViewsOnce", "initializeMainViewsOnce()V", 0, 2);
        final RequestTarget previous = activity.initializer;
        if (previous != null) {
            // Cancelling the previous request stops a late result or timeout from the earlier
            // check from acting after a new check has started.
            previous.cancelled = true;
        }
        final RequestTarget request = new RequestTarget(activity);
        final DelegatingCallback delegatingCallback = new DelegatingCallback(activity, 10, callback);
        final Ref.BooleanRef mediator = new Ref.BooleanRef();
        final Ref.BooleanRef update = new Ref.BooleanRef();
        request.cancelled = false;
        final UpdateCheckFlow flow = new UpdateCheckFlow(request, mediator, update, delegatingCallback);
        // The connection runs in the activity's lifecycle scope, so its work is tied to this
        // activity instance.
        final CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        PackageInfo packageInfo = null;
        try {
            // The lookup throws when the package is absent; the exception is swallowed and
            // packageInfo stays null, which selects the immediate-result branch below.
            packageInfo = activity.getPackageManager().getPackageInfo("com.farsitel.bazaar", 0);
        } catch (Exception ex) {
        }
        if (packageInfo != null) {
            final Long versionCode;
            // The connection is kept only through a static WeakReference. Its installed version
            // code is passed in, or -1 when it cannot be read, together with two UpdateCallback
            // variants, 0 and 1, that feed the same flow.
            UpdateCheckConnection.updateConnection = new WeakReference<>(new UpdateCheckConnection(Objects.requireNonNull(activity.getPackageName()), scope,
                    (versionCode = UpdateCheckConnection.getPackageVersion(activity, "com.farsitel.bazaar")) != null ? versionCode.longValue() : -1L,
                    new UpdateCallback(flow, activity, 0), new UpdateCallback(flow, activity, 1)));
            final Intent intent = new Intent("com.farsitel.bazaar.service.UpdateCheckService.BIND");
            intent.setPackage("com.farsitel.bazaar");
            try {
                final Reference updateConnection = UpdateCheckConnection.updateConnection;
                if (updateConnection != null) {
                    final UpdateCheckConnection connection = (UpdateCheckConnection) updateConnection.get();
                    if (connection != null) {
                        // Flag 1 is Context.BIND_AUTO_CREATE.
                        activity.bindService(intent, connection, 1);
                    }
                }
            } catch (Exception ex2) {
                // If binding throws, any connection that was set up is unbound and the static
                // reference is cleared, so later code never sees a half-bound connection.
                final Reference updateConnection2 = UpdateCheckConnection.updateConnection;
                if (updateConnection2 != null) {
                    final UpdateCheckConnection connection = (UpdateCheckConnection) updateConnection2.get();
                    if (connection != null) {
                        activity.unbindService(connection);
                    }
                }
                UpdateCheckConnection.updateConnection = null;
            }
        } else {
            // With no update service installed, a status-0 result is delivered at once and no
            // binding is attempted.
            flow.deliver(new UpdateResult(new UpdateStatus(0)));
        }
        // The five-second timeout is posted in every branch, including the immediate-result one,
        // so the flow has a fallback even if the service never answers.
        final TimeoutRunnable runnable = new TimeoutRunnable(mediator, request, update, delegatingCallback, 2);
        request.handler.postDelayed(runnable, 5000L);
        activity.initializer = request;
    }

    /**
     * Resolving the lazy view model on first call requires the activity to be attached, so it must
     * not be called from the constructor.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final AppSingleton getPrefs() {
        return (AppSingleton) prefsHolder.getValue();
    }

    /**
     * Builds the five tab fragments and the pager exactly once. Later calls return at once, which
     * is why both the update flow and fetchFcmToken can call it without creating duplicates.
     */
    public final void initializeMainViewsOnce() {
        if (viewsInitialized) return;
        viewsInitialized = true;
        updateSystemBars(true);
        // The account's lists (bought coupons and bookmarks; a business owner's income, analytics
        // and documents too) are prefetched into the caches the screens show first.
        final boolean business = getPrefs().isBusiness();
        final Context appContext = getApplicationContext();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new AccountSyncCoroutine(business, appContext).invokeSuspend((kotlin.coroutines.Continuation) continuation));
        // After a recreation, the pager's fragments already exist in the fragment manager. They
        // are collected by container id so each tab reuses its restored instance instead of adding
        // a second copy.
        Iterable all = getSupportFragmentManager().getFragments();
        ArrayList pagerFragments = new ArrayList<>();
        for (Object item : all) {
            if (((Fragment) item).getId() == R.id.main_view_pager) pagerFragments.add(item);
        }

        BaseFragment homeDefault = new MapFragment();
        int homeCount = pagerFragments.size();
        int homeIndex = 0;
        Object homeFound;
        // Linear search for the first restored fragment of exactly MapFragment's class; subclasses
        // do not match. It falls back to the new instance when none is found, and the same pattern
        // repeats for each tab below.
        do {
            if (homeIndex >= homeCount) {
                homeFound = null;
                break;
            }
            homeFound = pagerFragments.get(homeIndex);
            homeIndex++;
        } while (!((Fragment) homeFound).getClass().equals(MapFragment.class));
        BaseFragment homeExisting;
        if (homeFound instanceof BaseFragment) {
            homeExisting = (BaseFragment) homeFound;
        } else {
            homeExisting = null;
        }
        BaseFragment home = homeExisting != null ? homeExisting : homeDefault;
        final Pair homePair = new Pair(home, null);

        BaseFragment couponDefault = new CouponFragment();
        int couponCount = pagerFragments.size();
        int couponIndex = 0;
        Object couponFound;
        do {
            if (couponIndex >= couponCount) {
                couponFound = null;
                break;
            }
            couponFound = pagerFragments.get(couponIndex);
            couponIndex++;
        } while (!((Fragment) couponFound).getClass().equals(CouponFragment.class));
        BaseFragment couponExisting;
        if (couponFound instanceof BaseFragment) {
            couponExisting = (BaseFragment) couponFound;
        } else {
            couponExisting = null;
        }
        BaseFragment coupon = couponExisting != null ? couponExisting : couponDefault;
        final Pair couponPair = new Pair(coupon, null);

        BaseFragment searchDefault = new SearchFragment();
        int searchCount = pagerFragments.size();
        int searchIndex = 0;
        Object searchFound;
        do {
            if (searchIndex >= searchCount) {
                searchFound = null;
                break;
            }
            searchFound = pagerFragments.get(searchIndex);
            searchIndex++;
        } while (!((Fragment) searchFound).getClass().equals(SearchFragment.class));
        BaseFragment searchExisting;
        if (searchFound instanceof BaseFragment) {
            searchExisting = (BaseFragment) searchFound;
        } else {
            searchExisting = null;
        }
        BaseFragment search = searchExisting != null ? searchExisting : searchDefault;
        final Pair searchPair = new Pair(search, null);

        // The profile tab's class depends on the business flag in prefs, and the search below
        // matches that exact class. A restored fragment of the other profile type is therefore not
        // reused.
        BaseFragment profileDefault;
        if (getPrefs().isBusiness()) {
            profileDefault = new EditBusinessProfileFragment();
        } else {
            profileDefault = new EditProfileFragment();
        }
        int profileCount = pagerFragments.size();
        int profileIndex = 0;
        Object profileFound;
        do {
            if (profileIndex >= profileCount) {
                profileFound = null;
                break;
            }
            profileFound = pagerFragments.get(profileIndex);
            profileIndex++;
        } while (!((Fragment) profileFound).getClass().equals(profileDefault.getClass()));
        BaseFragment profileExisting;
        if (profileFound instanceof BaseFragment) {
            profileExisting = (BaseFragment) profileFound;
        } else {
            profileExisting = null;
        }
        BaseFragment profile = profileExisting != null ? profileExisting : profileDefault;
        final Pair profilePair = new Pair(profile, null);

        BaseFragment walkDefault = new CoinStepsFragment();
        int walkCount = pagerFragments.size();
        int walkIndex = 0;
        Object walkFound;
        do {
            if (walkIndex >= walkCount) {
                walkFound = null;
                break;
            }
            walkFound = pagerFragments.get(walkIndex);
            walkIndex++;
        } while (!((Fragment) walkFound).getClass().equals(CoinStepsFragment.class));
        BaseFragment walkExisting;
        if (walkFound instanceof BaseFragment) {
            walkExisting = (BaseFragment) walkFound;
        } else {
            walkExisting = null;
        }
        BaseFragment walk = walkExisting != null ? walkExisting : walkDefault;
        // The insertion order fixes the tab positions: home 0, coupon 1, search 2, profile 3, walk
        // 4.
        fragments = MapsKt.linkedMapOf(homePair, couponPair, searchPair, profilePair, new Pair(walk, null));

        Integer requested = pendingTab;
        // With no pending request, the app opens on the walk tab (4).
        int initialTab = requested != null ? requested.intValue() : TAB_WALK;
        CustomViewPager vp = (CustomViewPager) binding.mainViewPager;
        // Turns pagingEnabled off, so the pager's page is changed only through selectTab rather
        // than by the user moving the pager directly.
        vp.swipeEnabled = false;
        FragmentManager fm = getSupportFragmentManager();
        LinkedHashMap fragmentsMap = fragments;
        vp.setAdapter(new ViewPagerAdapter(fm, fragmentsMap));
        // Starts with one offscreen page; updateOffscreenLimit raises this when the walk tab is
        // first selected.
        vp.setOffscreenPageLimit(1);
        ViewPreDrawRunner.runOnPreDraw(vp, new TabLayoutListener(this));

        // A saved tab wins only when no explicit tab was requested. It is applied directly without
        // selectTab, so open overlays are left as restored and no attach event is sent.
        int restored = restoredTab;
        if (restored >= 0 && pendingTab == null) {
            ((CustomViewPager) binding.mainViewPager).setCurrentItem(restored, false);
            updateTabIndicators(restoredTab);
            currentTab = restoredTab;
        } else {
            selectTab(initialTab);
        }

        // Both requests are cleared here so a later recreation or intent cannot apply them a
        // second time.
        restoredTab = -1;
        pendingTab = null;
        ViewUtils.applyInsetPadding((LinearLayout) binding.containerBottomNav);
        ViewUtils.applyInsetPadding((CustomViewPager) binding.mainViewPager);
        ((CustomViewPager) binding.mainViewPager).getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutListener(this));
        Looper mainLooper = Looper.getMainLooper();
        // A second startup task runs 600 ms after the views are built, on the main looper.
        new Handler(mainLooper).postDelayed(new MainActivityStartupTask(this, 2), 600L);
    }

    /**
     * Shows the given fragment with mode 53 and then subscribes five main-view-model event
     * streams, bound to this activity's lifecycle, each with its own MainActionHandler variant
     * 0–4. Every call registers new handler instances.
     */
    public final void observeViewModels(final BaseFragment baseFragment) {
        updateSystemBars(true);
        ViewUtils.showFragment(this, baseFragment, 53);
        LiveData events = (MutableLiveData) getMainViewModel().navigationResets.getValue();
        MainActionHandler handler0 = new MainActionHandler(this, 0);
        events.observe(this, new ObserverWrapper(handler0, 6));
        LiveData primaryEvents = (MutableLiveData) getMainViewModel().codeRequests.getValue();
        MainActionHandler handler1 = new MainActionHandler(this, 1);
        primaryEvents.observe(this, new ObserverWrapper(handler1, 6));
        LiveData updateEvents = (MutableLiveData) getMainViewModel().businessTokens.getValue();
        MainActionHandler handler2 = new MainActionHandler(this, 2);
        updateEvents.observe(this, new ObserverWrapper(handler2, 6));
        LiveData alertEvents = (MutableLiveData) getMainViewModel().customerTokens.getValue();
        MainActionHandler handler3 = new MainActionHandler(this, 3);
        alertEvents.observe(this, new ObserverWrapper(handler3, 6));
        LiveData statusEvents = (MutableLiveData) getMainViewModel().loginTokens.getValue();
        MainActionHandler handler4 = new MainActionHandler(this, 4);
        statusEvents.observe(this, new ObserverWrapper(handler4, 6));
    }

    public final void fetchFcmToken() {
        // The tab fragments are built before the token request, so the token callback can rely on
        // them.
        this.initializeMainViewsOnce();

        FirebaseMessaging instance;
        // Obtaining the messaging instance for the default app is serialised on the class so
        // concurrent callers get it under one lock.
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }

        final TaskCompletionSource source = new TaskCompletionSource();

        // The token request runs on a background thread of its own and completes the
        // CompletionSource, whose task the listener below is attached to.
        new Thread(new ScreenTask(instance, 20, source), "Firebase-Messaging-Init").start();

        final Task task = source.getTask();

        final TokenCallback callback = new TokenCallback(14, this);

        final Executor executor = TaskExecutors.MAIN_THREAD;

        // The completion listener posts TokenCallback on the main-thread executor, so its UI work
        // runs on the main thread.
        task.addOnCompleteListener(executor, callback);
    }

    /**
     * Calls super.onCreate itself, so onCreate must reach this through initViewModels before
     * touching any views.
     */
    public final void setupContentView(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
    }

    /**
     * Runs super.onCreate and inflates the layout, then fetches the InitializeTask view model from
     * the retained node's store and saves its state holder on the component.
     */
    public final void initViewModels(final Bundle bundle) {
        this.setupContentView(bundle);
        final ActivityComponent v = this.getComponent();
        final ComponentNode node = v.retainedNode;
        final MainActivity storeOwner = node.storeOwner;
        final MainActivity activity = node.activity;
        final ActivityRetainedFactory factory = new ActivityRetainedFactory(0, activity);
        final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        final CreationExtras defaultViewModelCreationExtras = storeOwner.getDefaultViewModelCreationExtras();
        final ViewModelProvider holder = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
        final KClass reference = Reflection.getOrCreateKotlinClass(InitializeTask.class);
        final String name = reference.getQualifiedName();
        if (name != null) {
            // The key string matches the default key ViewModelProvider builds for a class, so this
            // returns the same retained instance a plain get would.
            final RetainedStateHolder stateHolder = ((InitializeTask) holder.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), reference)).registry;
            v.stateHolder = stateHolder;
            // Extras are set only once per retained holder, so a recreated activity keeps the
            // first activity's creation extras until clearExtras resets them.
            if ((CreationExtras) stateHolder.extras == null) {
                final CreationExtras activityExtras = v.activity.getDefaultViewModelCreationExtras();
                ViewUtils.check(stateHolder.componentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
                stateHolder.extras = (CreationExtras) activityExtras;
            }
            return;
        }
        // Reached only when the class has no qualified name, as with local or anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Runs super.onDestroy and then drops the retained extras, so the next activity instance can
     * install fresh ones.
     */
    public final void clearExtras() {
        super.onDestroy();
        final RetainedStateHolder stateHolder = this.getComponent().stateHolder;
        if (stateHolder != null) {
            stateHolder.extras = null;
        }
    }

    /**
     * Starts the coupon dialog coroutine with the given string and flag, unless the previous one
     * is still active, in which case the call is ignored.
     */
    public final void launchRequest(final String s, final boolean b) {
        final Job job = this.pendingJob;
        if (job != null && job.isActive()) {
            return;
        }
        this.pendingJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CouponDialogCoroutine(this, s, b, null));
    }

    /**
     * Does nothing when the auth token is blank. Otherwise it finds the topmost added,
     * non-removing fragment in container_main and shows a NotificationsFragment only if that top
     * is not one already, so repeated taps do not stack copies.
     */
    public final void showNotificationsScreen() {
        final String token = this.getPrefs().getAuthToken();
        if (!StringsKt.isBlank(token)) {
            final List list = getSupportFragmentManager().getFragments();
            final ListIterator iterator = list.listIterator(list.size());
            Object previous;
            Fragment fragment;
            // Walks the list from c.f() backwards, so the most recently added matching fragment
            // counts as the top.
            do {
                if (!iterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = iterator.previous();
                fragment = (Fragment) previous;
            } while (fragment.getId() != R.id.container_main || !fragment.isAdded() || fragment.isRemoving());
            if ((Fragment) previous instanceof NotificationsFragment) {
                return;
            }
            ViewUtils.showFragment(this, new NotificationsFragment(), 41);
            return;
        }
    }

    /**
     * Does nothing when the auth token is blank. If a PaymentFragment is already on top it
     * receives the URI directly; otherwise a new one is shown with the URI passed as its result
     * argument.
     */
    public final void openWalletResult(final Uri uri) {
        final String token = this.getPrefs().getAuthToken();
        if (StringsKt.isBlank(token)) {
            return;
        }
        final List list = getSupportFragmentManager().getFragments();
        final ListIterator iterator = list.listIterator(list.size());
        String s = null;
        Object previous;
        Fragment fragment;
        do {
            if (!iterator.hasPrevious()) {
                previous = null;
                break;
            }
            previous = iterator.previous();
            fragment = (Fragment) previous;
        } while (fragment.getId() != R.id.container_main || !fragment.isAdded() || fragment.isRemoving());

        final Fragment top = (Fragment) previous;
        if (top instanceof PaymentFragment) {
            final PaymentFragment ex = (PaymentFragment) top;
            // Clearing resultConsumed before storing the URI marks this as a new, unhandled result
            // for the top-up coroutine launched next.
            ex.resultConsumed = false;
            ex.resultUri = uri;
            final LifecycleOwner viewLifecycleOwner = ex.getViewLifecycleOwner();
            // Launched in the fragment's view lifecycle scope, so it stops if that fragment's view
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletTopUpCoroutine(ex, false, null, 2));
            return;
        }
        final PaymentFragment payment = new PaymentFragment();
        final Bundle bundle = new Bundle();
        // When uri is null the result argument is stored as null.
        bundle.putString("result", uri != null ? uri.toString() : s);
        payment.setArguments(bundle);
        ViewUtils.showFragment(this, payment, 41);
    }

    /**
     * Keeps every other tab alive offscreen. Example: 5 tabs give a limit of 4; a map of one or
     * zero tabs still gets 1.
     */
    public final void updateOffscreenLimit() {
        final ViewPager l = (CustomViewPager) binding.mainViewPager;
        final Map map = fragments;
        final int size = map.size();
        int n1;
        if (size > 1) {
            n1 = size - 1;
        } else {
            n1 = 1;
        }
        l.setOffscreenPageLimit(n1);
    }

    /**
     * Lights exactly one bottom icon. A value outside 0–4 clears them all.
     */
    public final void updateTabIndicators(final int n) {
        ((ImageView) binding.home).setActivated(n == TAB_HOME);
        ((ImageView) binding.search).setActivated(n == TAB_SEARCH);
        ((ImageView) binding.coupon).setActivated(n == TAB_COUPON);
        ((ImageView) binding.user).setActivated(n == TAB_USER);
        ((ImageView) binding.walk).setActivated(n == TAB_WALK);
    }

    /**
     * With visible true, the content root's two sides are pinned to the parent (id 0) so it fills
     * the screen. With false, it sits between the status bar background and the bottom nav.
     */
    public final void updateBottomBarConstraints(boolean visible) {
        final ConstraintSet set = new ConstraintSet();
        set.clone((ConstraintLayout) binding.mainContentRoot);
        // Both vertical sides are cleared first so the previous connections do not remain next to
        // the new ones.
        set.clear(R.id.container_main, 3);
        set.clear(R.id.container_main, 4);
        if (visible) {
            set.connect(R.id.container_main, 3, 0, 3);
            set.connect(R.id.container_main, 4, 0, 4);
        } else {
            set.connect(R.id.container_main, 3, R.id.status_bar_background, 4);
            set.connect(R.id.container_main, 4, R.id.container_bottom_nav, 3);
        }
        final ConstraintLayout k = (ConstraintLayout) binding.mainContentRoot;
        // After applying, the layout's stored constraint set is dropped and a new layout is
        // requested so the change takes effect now.
        set.applyTo(k);
        k.setConstraintSet(null);
        k.requestLayout();
        ((FrameLayout) binding.containerMain).bringToFront();
        ((View) binding.statusBarBackground).bringToFront();
    }

    /**
     * Switching tabs first clears every overlay in container_main, then moves the pager if the tab
     * changed and notifies the target tab fragment. Reselecting the current tab still clears
     * overlays but sends ON_FRAGMENT_ATTACHED_YET instead of ON_FRAGMENT_ATTACHED.
     */
    public final void selectTab(final int n) {
        final boolean b = currentTab == n;
        // A parked back-stack state belongs to the old overlays, so it is dropped before they are
        // cleared.
        pendingBackStack = null;
        getSupportFragmentManager().popBackStack(null, 1);
        final Iterable f = getSupportFragmentManager().getFragments();
        // Only fragments in container_main are touched; the pager's tab fragments live under
        // main_view_pager and are left alone.
        ArrayList arrayList = new ArrayList<>();
        for (final Object next : f) {
            if (((Fragment) next).getId() == R.id.container_main) arrayList.add(next);
        }
        int fragmentCount = arrayList.size();
        int i = 0;
        // Each overlay gets its own transaction from the manager.
        while (i < fragmentCount) {
            final Fragment fra = (Fragment) arrayList.get(i);
            i++;
            final FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fra);
            transaction.commitAllowingStateLoss();
        }
        final FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.executePendingTransactions();
        // The walk tab raises the offscreen limit, so from then on all tabs stay alive.
        if (n == TAB_WALK) updateOffscreenLimit();
        if (!b) {
            ((CustomViewPager) binding.mainViewPager).setCurrentItem(n, false);
            updateTabIndicators(n);
        }
        final FragmentManager tagManager = getSupportFragmentManager();
        // Looks for the page under the tag that androidx FragmentPagerAdapter gives its pages,
        // "android:switcher:" + pager id + ":" + position. If nothing is found, it falls back to
        // the n-th key of the fragments map.
        Fragment obj5 = tagManager.findFragmentByTag("android:switcher:" + ((CustomViewPager) binding.mainViewPager).getId() + ':' + n);
        BaseFragment obj4;
        if (obj5 instanceof BaseFragment) {
            obj4 = (BaseFragment) obj5;
        } else {
            obj4 = null;
        }
        if (obj4 == null) {
            final LinkedHashMap map = fragments;
            obj4 = (BaseFragment) ArraysKt.getOrNull(map.keySet().toArray(new BaseFragment[0]), n);
        }
        FragmentEvent event = FragmentEvent.ON_FRAGMENT_ATTACHED_YET;
        if (!b) {
            event = FragmentEvent.ON_FRAGMENT_ATTACHED;
        }
        // The event is dispatched only to an added fragment, so a tab not yet attached gets
        // nothing.
        if (obj4 != null && obj4.isAdded()) {
            obj4.dispatchEvent(event);
        }
        // Updated last, so the reselect check above compared against the previous tab.
        currentTab = n;
    }

    /**
     * Picks the insets controller for the running SDK level (35, 30, 26 or older). true gives a
     * white status bar with dark icons, a visible status-bar background view and content boxed
     * between the bars; false gives a transparent status bar, light icons and full-screen content.
     */
    public final void updateSystemBars(final boolean b) {
        final Window window = getWindow();
        final View decorView = getWindow().getDecorView();
        final View es = decorView;
        final int sdk_INT = Build.VERSION.SDK_INT;
        final WindowInsetsControllerCompat pp;
        if (sdk_INT >= 35) {
            pp = new WindowInsetsControllerCompat(window, es);
        } else if (sdk_INT >= 30) {
            pp = new WindowInsetsControllerCompat(window, es);
        } else if (sdk_INT >= 26) {
            pp = new WindowInsetsControllerCompat(window, es);
        } else {
            pp = new WindowInsetsControllerCompat(window, es);
        }

        if (b) {
            // Value 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN; both branches clear it.
            getWindow().clearFlags(1024);
            pp.show(1);
            pp.setAppearanceLightStatusBars(true);
            getWindow().setStatusBarColor(this.getColor(R.color.colorWhite));
            ((View) binding.statusBarBackground).setVisibility(View.VISIBLE);
            this.updateBottomBarConstraints(false);
        } else {
            getWindow().clearFlags(1024);
            pp.show(1);
            pp.setAppearanceLightStatusBars(false);
            getWindow().setStatusBarColor(0);
            ((View) binding.statusBarBackground).setVisibility(View.GONE);
            this.updateBottomBarConstraints(true);
        }
        final ConstraintLayout root = (ConstraintLayout) binding.mainContentRoot;
        // Insets are requested again so the listener installed in onCreate recomputes paddings for
        // the new layout.
        ViewCompat.requestApplyInsets(root);
    }

    /**
     * Matches the bottom backdrop to the topmost overlay other than p that still has a view and is
     * not being removed. With no such overlay the backdrop is hidden (8 is GONE).
     */
    public final void updateBarColor(final Fragment p) {
        final List f = getSupportFragmentManager().getFragments();
        ListIterator iterator = f.listIterator(f.size());
        Object previous;
        Fragment candidate;
        do {
            if (!iterator.hasPrevious()) {
                previous = null;
                break;
            }
            previous = iterator.previous();
            candidate = (Fragment) previous;
        } while (candidate == p || candidate.getId() != R.id.container_main || candidate.getView() == null
                || candidate.isRemoving());
        final Fragment obj3 = (Fragment) previous;
        ((View) binding.bottomNavBackdrop).setVisibility(obj3 == null ? View.GONE : View.VISIBLE);
        View view;
        Drawable background;
        if (obj3 != null && (view = obj3.getView()) != null) {
            background = view.getBackground();
        } else {
            background = null;
        }
        ColorDrawable colorDrawable;
        // Only a plain colour background can be copied; any other drawable, or no overlay, falls
        // back to colorWhite.
        if (background instanceof ColorDrawable) {
            colorDrawable = (ColorDrawable) background;
        } else {
            colorDrawable = null;
        }
        Integer n;
        if (colorDrawable != null) {
            n = colorDrawable.getColor();
        } else {
            n = null;
        }
        ((View) binding.bottomNavBackdrop).setBackgroundColor((n != null) ? n.intValue() : this.getColor(R.color.colorWhite));
    }

    /**
     * Recomputes which bottom icon is lit from the topmost visible overlay, ignoring p1. It does
     * nothing before binding exists or before any tab has been selected.
     */
    public final void updateTabForFragment(final Fragment p1) {
        if (binding != null && currentTab >= 0) {
            final List f = getSupportFragmentManager().getFragments();
            ListIterator iterator = f.listIterator(f.size());
            Object previous;
            Fragment next;
            do {
                if (!iterator.hasPrevious()) {
                    previous = null;
                    break;
                }
                previous = iterator.previous();
                next = (Fragment) previous;
            } while (next == p1 || next.getId() != R.id.container_main || next.getView() == null
                    || next.isRemoving());
            final Fragment obj3 = (Fragment) previous;

            // Defaults to the coupon tab (1).
            int obj3Short = 1;

            // A CouponDetailFragment always lights the coupon tab.
            if (obj3 instanceof CouponDetailFragment) {
            } else if (obj3 instanceof CoinCouponDetailFragment) {
                final BaseBundle arguments = ((CoinCouponDetailFragment) obj3).getArguments();
                // A CoinCouponDetailFragment keeps the current tab lit only when opened with
                // fromWalk; otherwise it lights the coupon tab. Any other fragment, or no overlay
                // at all, keeps the current tab.
                if (arguments != null && arguments.getBoolean("fromWalk")) obj3Short = currentTab;
            } else {
                obj3Short = currentTab;
            }
            this.updateTabIndicators(obj3Short);
            return;
        }
    }

    /**
     * Pins fontScale to 1.0 for this activity. Example: a system scale of 1.3 is replaced in a
     * copied configuration, so layouts render at the default size; at exactly 1.0 the context is
     * passed through unchanged.
     */
    @Override
    public final void attachBaseContext(Context context) {
        if (context.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.fontScale = 1.0f;
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(context);
    }

    /**
     * Exposes the component's instance as retained state.
     */
    @Override
    public final Object getStateHolder() {
        return this.getComponent().getComponentInstance();
    }

    /**
     * Wraps the default factory in an InjectingViewModelFactory built from the entry-point
     * component's key source and registry, so view models created through this factory can receive
     * injected dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        final EntryPointComponent l = ((HiltEntryPoint) (FactoryEntryPoint) EntryPointAccessor.get(this, FactoryEntryPoint.class)).getFactoryComponent();
        return new InjectingViewModelFactory((SavedStateRegistryOwner) l.keySource, defaultViewModelProviderFactory, (ListenerRegistry) l.registry);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first: it runs super.onCreate, inflates the layout and installs the retained
        // extras before any view or view model is used.
        initViewModels(savedInstanceState);
        // Registered with the activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);

        final View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // id always holds the view being looked up, so when a lookup fails, the error below names
        // exactly the missing view.
        int id = R.id.bottom_nav_backdrop;
        View backdrop = ViewBindings.findChildViewById(root, R.id.bottom_nav_backdrop);
        if (backdrop != null) {
            id = R.id.container_bottom_nav;
            LinearLayout bottomNav = (LinearLayout) ViewBindings.findChildViewById(root, R.id.container_bottom_nav);
            if (bottomNav != null) {
                id = R.id.container_main;
                FrameLayout containerMain = (FrameLayout) ViewBindings.findChildViewById(root, R.id.container_main);
                if (containerMain != null) {
                    id = R.id.coupon;
                    ImageView coupon = (ImageView) ViewBindings.findChildViewById(root, R.id.coupon);
                    if (coupon != null) {
                        id = R.id.home;
                        ImageView home = (ImageView) ViewBindings.findChildViewById(root, R.id.home);
                        if (home != null) {
                            id = R.id.main_content_root;
                            ConstraintLayout contentRoot = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                    R.id.main_content_root);
                            if (contentRoot != null) {
                                id = R.id.main_view_pager;
                                CustomViewPager pager = (CustomViewPager) ViewBindings.findChildViewById(root,
                                        R.id.main_view_pager);
                                if (pager != null) {
                                    id = R.id.search;
                                    ImageView search = (ImageView) ViewBindings.findChildViewById(root, R.id.search);
                                    if (search != null) {
                                        id = R.id.status_bar_background;
                                        View statusBar = ViewBindings.findChildViewById(root, R.id.status_bar_background);
                                        if (statusBar != null) {
                                            id = R.id.user;
                                            ImageView user = (ImageView) ViewBindings.findChildViewById(root, R.id.user);
                                            if (user != null) {
                                                ImageView walk = (ImageView) ViewBindings.findChildViewById(root,
                                                        R.id.walk);
                                                if (walk != null) {
                                                    final FrameLayout frameLayout = (FrameLayout) root;
                                                    // The binding is assembled only after every required
                                                    // view was found; any missing one skips straight to
                                                    // the failure at the end.
                                                    ActivityMainBinding qx = new ActivityMainBinding(0);
                                                    qx.root = frameLayout;
                                                    qx.bottomNavBackdrop = backdrop;
                                                    qx.containerBottomNav = bottomNav;
                                                    qx.containerMain = containerMain;
                                                    qx.coupon = coupon;
                                                    qx.home = home;
                                                    qx.mainContentRoot = contentRoot;
                                                    qx.mainViewPager = pager;
                                                    qx.search = search;
                                                    qx.statusBarBackground = statusBar;
                                                    qx.user = user;
                                                    qx.walk = walk;
                                                    binding = qx;
                                                    final FragmentManager fragmentManager = getSupportFragmentManager();
                                                    // Adds a fragment lifecycle listener; these
                                                    // callbacks are what drive updateBarColor and
                                                    // updateTabForFragment as overlays come and go.
                                                    final FragmentListener zd = new FragmentListener(0, this);
                                                    fragmentManager.registerFragmentLifecycleCallbacks(zd, false);
                                                    final Intent intent = getIntent();

                                                    Integer n;
                                                    // Only 0–4 are valid tabs. Example: an extra of 7 or
                                                    // -1 becomes null, as if no tab was requested.
                                                    if (intent.hasExtra("open_bottom_tab")) {
                                                        int tabExtra = intent.getIntExtra("open_bottom_tab", 0);
                                                        n = tabExtra;
                                                        if (tabExtra < 0 || tabExtra >= 5) {
                                                            n = null;
                                                        }
                                                    } else {
                                                        n = null;
                                                    }
                                                    pendingTab = n;
                                                    // A fresh launch may carry a deep link; a recreation
                                                    // instead restores the tab saved under main_tab, or
                                                    // -1 when none was saved.
                                                    if (savedInstanceState == null) {
                                                        Intent launchIntent = getIntent();
                                                        pendingDeepLink = parseDeepLink(launchIntent);
                                                    } else {
                                                        restoredTab = savedInstanceState.getInt("main_tab", -1);
                                                    }
                                                    int stamp = AppData.stamp;
                                                    final Context applicationContext = getApplicationContext();
                                                    // Categories come from memory if already loaded,
                                                    // otherwise from the on-disk model cache, and the
                                                    // result is kept in memory for later activities.
                                                    // They are applied only when one of the two sources
                                                    // had them.
                                                    ActivityFieldsResponse d = AppData.categories;
                                                    if (d == null) {
                                                        final ConcurrentHashMap cache = ModelCache.cache;
                                                        d = (ActivityFieldsResponse) ModelCache.read(applicationContext, "categories", ActivityFieldsResponse.class);
                                                        AppData.categories = d;
                                                    }
                                                    if (d != null) AppData.applyCategories(this, d);
                                                    // Background work started with the application
                                                    // context, in this activity's lifecycle scope,
                                                    // variant 15.
                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                            new ActivityCoroutine(applicationContext, this, null, 15));

                                                    // Content is drawn edge to edge; the insets listener
                                                    // below then supplies the paddings the bars need.
                                                    WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
                                                    this.getWindow().setStatusBarColor(this.getColor(R.color.colorWhite));
                                                    this.getWindow().setNavigationBarColor(this.getColor(R.color.bottom_bar_color));
                                                    if (Build.VERSION.SDK_INT >= 29) this.getWindow().setNavigationBarContrastEnforced(false);
                                                    final Window window = this.getWindow();
                                                    final View decorView = this.getWindow().getDecorView();
                                                    final View es = decorView;
                                                    final int sdk_INT = Build.VERSION.SDK_INT;
                                                    final WindowInsetsControllerCompat pp;
                                                    if (sdk_INT >= 35) {
                                                        pp = new WindowInsetsControllerCompat(window, es);
                                                    } else if (sdk_INT >= 30) {
                                                        pp = new WindowInsetsControllerCompat(window, es);
                                                    } else if (sdk_INT >= 26) {
                                                        pp = new WindowInsetsControllerCompat(window, es);
                                                    } else {
                                                        pp = new WindowInsetsControllerCompat(window, es);
                                                    }
                                                    // Sets the initial bar icon styles, then
                                                    // updateSystemBars(false) switches to the
                                                    // transparent full-screen layout used while the
                                                    // splash is up.
                                                    pp.setAppearanceLightStatusBars(true);
                                                    pp.setAppearanceLightNavigationBars(false);
                                                    updateSystemBars(false);

                                                    // The bottom nav's original height and bottom
                                                    // padding are captured before any inset is applied
                                                    // and handed to the insets listener.
                                                    int height = ((LinearLayout) binding.containerBottomNav).getLayoutParams().height;
                                                    int paddingBottom = ((LinearLayout) binding.containerBottomNav).getPaddingBottom();
                                                    final ConstraintLayout root2 = (ConstraintLayout) binding.mainContentRoot;
                                                    NavigationTarget insetListener = new NavigationTarget(this, paddingBottom, height);
                                                                                                ViewCompat.setOnApplyWindowInsetsListener(root2, insetListener);

                                                    ViewCompat.requestApplyInsets((ConstraintLayout) binding.mainContentRoot);

                                                    // The splash overlay appears only on a fresh start,
                                                    // not after a recreation.
                                                    if (savedInstanceState == null) {
                                                        splashShown = true;
                                                        final ViewGroup content = (ViewGroup) this.findViewById(android.R.id.content);
                                                        final DisplayMetrics dm = this.getResources().getDisplayMetrics();
                                                        // Logo width is 64% of the screen width, capped at
                                                        // 260 dp. Example: 1080 px at density 3 gives
                                                        // min(691.2, 780) = 691 px; 1440 px at density 2
                                                        // gives min(921.6, 520) = 520 px.
                                                        final int logoW = (int) Math.min(dm.widthPixels * 0.64f, 260.0f * dm.density);
                                                        final FrameLayout overlay = new FrameLayout(this);
                                                        overlay.setBackgroundColor(-1);
                                                        // Clickable and at a high elevation, so the overlay
                                                        // draws above everything and absorbs touches meant
                                                        // for the UI underneath.
                                                        overlay.setClickable(true);
                                                        overlay.setElevation(100.0f);
                                                        final ImageView logo = new ImageView(this);
                                                        logo.setImageResource(R.drawable.splash_logo);
                                                        logo.setAdjustViewBounds(true);
                                                        logo.setContentDescription(null);
                                                        overlay.addView(logo, new FrameLayout.LayoutParams(logoW, -2, 17));
                                                        content.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
                                                        // SplashRemover is posted on the overlay itself
                                                        // after 1200 ms, with the overlay, its parent and
                                                        // this activity.
                                                        overlay.postDelayed(new SplashRemover(overlay, content, this), 1200L);
                                                    }
                                                    Looper mainLooper = Looper.getMainLooper();
                                                    // A startup task runs on the main looper 400 ms
                                                    // after onCreate.
                                                    new Handler(mainLooper).postDelayed(new MainActivityStartupTask(this, 1), 400L);
                                                    return;
                                                }
                                                id = R.id.walk;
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
        // Reached only when a required view is missing; the message carries the resource name of
        // the first id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * A tab parked by onNewIntent is applied here. It is cleared before selectTab, so it is
     * applied only once.
     */
    @Override
    public final void onPostResume() {
        super.onPostResume();
        final Integer deferredTab = this.deferredTab;
        if (deferredTab != null) {
            final int intValue = deferredTab;
            this.deferredTab = null;
            this.selectTab(intValue);
        }
    }

    /**
     * Handles a TaskResult by the ordinal of its status. 0 and 1 both start the update check; only
     * 0 also stores the FCM token, and 2 is ignored.
     */
    @Override
    public final void onChanged(Object value) {
        final TaskResult obj = (TaskResult) value;
        switch (obj.status.ordinal()) {
            case 0: {
                connectUpdateService(this);
                final AppSingleton prefs = this.getPrefs();
                final String fcmToken = this.fcmToken;
                // The token is stored under key:fcm_token, and token_v1 in the notifs preferences
                // is set only when an auth token is present.
                prefs.preferences.edit().putString("key:fcm_token", fcmToken).apply();
                final String a = this.getPrefs().getAuthToken();
                if (!StringsKt.isBlank(a)) {
                    MutableLiveData pending = NotificationHelper.badgeCounter;
                    getSharedPreferences("notifs", 0).edit().putBoolean("token_v1", true).apply();
                }
                return;
            }
            case 1: {
                connectUpdateService(this);
                return;
            }
            case 2: {
                return;
            }
            // Any status beyond the three known ordinals is reported as unexpected.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Cancels the in-flight update request so a late callback or timeout does not act on a
     * destroyed activity. clearExtras then runs super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        RequestTarget t = this.initializer;
        if (t != null) {
            t.cancelled = true;
        }
        this.initializer = null;
        this.clearExtras();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        if (intent != null) {
            setIntent(intent);
        }
        // Tab requests follow the pager's state: before the fragments exist they wait in
        // pendingTab, when the manager's N() reports true they wait in deferredTab for
        // onPostResume, and otherwise the tab is selected at once.
        if (intent != null) {
            Integer requestedTab;
            if (intent.hasExtra("open_bottom_tab")) {
                int tabExtra = intent.getIntExtra("open_bottom_tab", 0);
                requestedTab = tabExtra;
                if (tabExtra < 0 || tabExtra >= 5) {
                    requestedTab = null;
                }
            } else {
                requestedTab = null;
            }
            if (requestedTab != null) {
                int tab = requestedTab.intValue();
                if (fragments == null) {
                    this.pendingTab = tab;
                } else if (this.getSupportFragmentManager().isStateSaved()) {
                    this.deferredTab = tab;
                } else {
                    this.selectTab(tab);
                }
            }
        }
        // The notification marker is removed so the same intent is not acted on twice. The screen
        // opens only when the tab views exist; otherwise the marker is dropped without opening it.
        if (Intrinsics.areEqual(intent != null ? intent.getStringExtra("melrivia_notification") : null, "1")) {
            intent.removeExtra("melrivia_notification");
            if (this.viewsInitialized) {
                this.showNotificationsScreen();
            }
        } else {
            String string;
            if (intent != null) {
                string = intent.getStringExtra("fragment");
            } else {
                string = null;
            }

            if (string != null) {
                int hashCode = string.hashCode();
                // The hash comparison narrows the candidates, and equals confirms the exact value
                // before routing. Each routed case calls super.onNewIntent itself before
                // returning.
                if (hashCode != -1962298919) {
                    if (hashCode == -569136687 && string.equals("drug_notif")) {
                        this.selectTab(TAB_HOME);
                        super.onNewIntent(intent);
                        return;
                    }
                } else if (string.equals("auth_notif")) {
                    ViewUtils.showFragment(this, new AuthFragment(), 57);
                    super.onNewIntent(intent);
                    return;
                }
            }
            Uri deepLink;
            if (intent != null) {
                deepLink = parseDeepLink(intent);
            } else {
                deepLink = null;
            }
            // A deep link is handled now when the views exist, or stored in pendingDeepLink to be
            // handled later.
            if (deepLink != null) {
                if (this.viewsInitialized) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityCoroutine(this, deepLink, null, 20));
                } else {
                    this.pendingDeepLink = deepLink;
                }
            } else {
                // A wallet URI on the custom scheme goes to the payment screen; any other
                // BROWSABLE intent resets the navigation state, shows the bought-coupon screen and
                // posts the intent's hash code as a browse request.
                Uri data;
                if (intent != null && (data = intent.getData()) != null && Intrinsics.areEqual(data.getScheme(), "exampleapp")
                        && Intrinsics.areEqual(data.getHost(), "wallet")) {
                    this.openWalletResult(intent.getData());
                } else if (intent != null && intent.hasCategory("android.intent.category.BROWSABLE")) {
                    NavigationState.primary = null;
                    NavigationState.secondary = null;
                    ViewUtils.showFragment(this, new BoughtCouponFragment(), 41);
                    ((MutableLiveData) this.getMainViewModel().browseRequests.getValue()).setValue(intent.hashCode());
                }
            }
        }
        // Reached on every path that did not return early, so the superclass always sees the
        // intent.
        super.onNewIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshes the lit tab in case the overlay stack changed while paused.
        if (binding != null && currentTab >= 0) this.updateTabForFragment(null);
        NotificationHelper.scheduleTokenSync(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        int i;
        super.onSaveInstanceState(bundle);
        final int currentTab = this.currentTab;

        // Before any tab is selected, the saved restoredTab is written back, so a tab survives a
        // second recreation that happens before the views are built; -1 is saved when neither
        // exists.
        if (currentTab < 0) {
            i = this.restoredTab;
        } else {
            i = currentTab;
        }
        bundle.putInt("main_tab", i);
    }

    /**
     * Double-checked locking on lock together with the volatile field, so exactly one AppComponent
     * is created even with concurrent callers.
     */
    public final ActivityComponent getComponent() {
        if (this.component == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new ActivityComponent(this);
                }
            }
        }
        return this.component;
    }

    /**
     * Depth-first search, newest fragment first, for an added BaseFragment whose tag
     * equals p2. Tab page fragments are skipped as matches, though their children are still
     * searched. Returns null when nothing matches; this reads fragments, so it needs
     * initializeMainViewsOnce to have run.
     */
    public final BaseFragment findFragmentByTag(final FragmentManager p1, final String p2) {
        final List fragmentList = p1.getFragments();
        // Reads the reversed view through its underlying list iterator, walking the list from its
        // end towards its start.
        final ListIterator iterator = fragmentList.listIterator(fragmentList.size());
        while (true) {
            final ListIterator delegate = iterator;
            if (!delegate.hasPrevious()) return null;
            final Fragment obj = (Fragment) delegate.previous();
            if (obj instanceof BaseFragment) {
                final BaseFragment obj2 = (BaseFragment) obj;
                if (obj2.isAdded() && Intrinsics.areEqual(obj2.tag, p2)) {
                    final LinkedHashMap map = fragments;
                    // A tab page with a matching key is not returned, so only overlay fragments
                    // can be found.
                    if (!map.keySet().contains(obj)) {
                        return obj2;
                    }
                }
            }
            // Every added fragment's child manager is searched before the walk moves to the next
            // older fragment.
            if (obj.isAdded()) {
                final FragmentManager childFragmentManager = obj.getChildFragmentManager();
                final BaseFragment fragmentByTag = this.findFragmentByTag(childFragmentManager, p2);
                if (fragmentByTag != null) {
                    return fragmentByTag;
                }
            }
        }
    }
}
