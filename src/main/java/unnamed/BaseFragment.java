/*
 * Base fragment that holds a MainViewModel and an AppViewModel behind lazy holders. It turns
 * errors into Persian toast text and handles back navigation through child fragments or the
 * navigator back stack. bindViews does the heavy work for the home menu: it shows or hides account
 * items, resizes trailing icons and sets click listeners. It also regroups the grid into pairs
 * once, feeds the notification badge and, on API 33 and above, asks once for the notification
 * permission.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.GridLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public abstract class BaseFragment extends Fragment {
    /**
     * Defaults to the subclass's simple class name. It is the key popped from the navigator back
     * stack and is given to the menu click listeners.
     */
    public String tag;
    public final ViewModelLazy navigatorHolder;
    public final Lazy viewModelHolder;

    /**
     * The int is the androidx Fragment content layout id. The body only wires producers; the
     * ViewModels are read through getValue in getNavigator and getAppViewModel.
     */
    public BaseFragment(int i) {
        super(i);
        this.tag = getClass().getSimpleName();
        BranchedTask branchedTask = new BranchedTask(4, this);
        IndexedLambda storeProducer = new IndexedLambda(12, branchedTask);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeProducer);
        KClass k = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ArgumentLambda argumentLambda2 = new ArgumentLambda(lazy, 12);
        ArgumentLambda factoryProducer = new ArgumentLambda(lazy, 13);
        FactoryLambda providerFactorySwitch = new FactoryLambda(this, 7, lazy);
        this.navigatorHolder = new ViewModelLazy(k, argumentLambda2, providerFactorySwitch, factoryProducer);
        LazyInitializer viewModelHolder = new LazyInitializer(1);
        this.viewModelHolder = LazyKt.lazy(viewModelHolder);
    }

    /**
     * Posts a DelayedMessage on the main looper 25 ms later, so callers on any thread can use it.
     */
    public static void showMessageDelayed(BaseFragment baseFragment, String str) {
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedMessage(baseFragment, 3, str), 25L);
    }

    /**
     * UNDEFINED row and column specs put the view in the next free cell. Width 0 with column
     * weight 1 splits the row width evenly. Margins are 3.5 dp, for example 7 px at density 2, and
     * gravity 119 is FILL.
     */
    public static final void addGridCell(GridLayout gridLayout, BaseFragment baseFragment, View view) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec((int) Integer.MIN_VALUE), GridLayout.spec((int) Integer.MIN_VALUE, 1.0f));
        layoutParams.width = 0;
        int m = (int) (3.5f * baseFragment.getResources().getDisplayMetrics().density);
        layoutParams.setMargins(m, m, m, m);
        layoutParams.setGravity(119);
        view.setLayoutParams(layoutParams);
        gridLayout.addView(view);
    }

    public final AppViewModel getAppViewModel() {
        return (AppViewModel) this.viewModelHolder.getValue();
    }

    /**
     * A null throwable or null message becomes empty text, which matches none of the five
     * substrings and yields the general connection-problem text. A message such as "Failed to
     * connect to host" yields the check-your-internet text instead.
     */
    public final void showError(Throwable th) {
        int networkError;
        String message = th != null ? th.getLocalizedMessage() : null;
        if (message == null) {
            message = "";
        }
        networkError = (StringsKt.contains(message, "Unable to resolve host", true)
                || StringsKt.contains(message, "Failed to connect", true)
                || StringsKt.contains(message, "timeout", true)
                || StringsKt.contains(message, "connection closed", true)
                || StringsKt.contains(message, "SSLHandshakeException", true)) ? 1 : 0;

        String str = "مشکل در برقراری ارتباط";
        if (networkError != 0) {
            str = "اتصال اینترنت را بررسی کنید";
        }
        showToast(str);
    }

    public final void showToast(String message) {
        // Throws NullPointerException for a null message, and requireContext throws if the
        // fragment is detached.
        message.getClass();
        Context context = requireContext();
        Toast.makeText(context, message, 1).show();
    }

    // The static form that ClickActionHandler calls.
    public static void showToast(BaseFragment fragment, String message) {
        fragment.showToast(message);
    }

    public void onUiEvent(FragmentEvent uiEvent) {
    }

    // MainActivity's entry point for a tab event; screens override onUiEvent.
    public final void dispatchEvent(FragmentEvent event) {
        onUiEvent(event);
    }

    /**
     * A BaseFragment child, if there is one, is popped first; only when there is none is this
     * fragment's tag popped from the navigator back stack.
     */
    public void navigateUp() {
        BaseFragment child = findTopChildFragment();
        if (child != null) {
            ViewUtils.popChild(this, child);
        } else {
            getNavigator().getBackStack().setValue(this.tag);
        }
    }

    /**
     * A true flag shows the seven account items and hides login; false does the reverse. It needs
     * a created view, since getViewLifecycleOwner throws before one exists.
     */
    public final void bindViews(ViewBindingHome binding, boolean isDarkMode, Function1 altPlayer) {
        TextView[] main = {binding.profileItem, binding.purchasesItem, binding.subscriptionItem, binding.referralItem, binding.historyItem, binding.settingsItem, binding.logoutItem};
        Iterator it = ArraysKt.asList(main).iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setVisibility(isDarkMode ? View.VISIBLE : View.GONE);
        }
        // Set after the loop, so referral stays hidden whatever the flag.
        binding.referralItem.setVisibility(View.GONE);
        binding.loginItem.setVisibility(isDarkMode ? View.GONE : View.VISIBLE);
        float f = getResources().getDisplayMetrics().density;
        IntRange range = RangesKt.until(0, binding.menuContainer.getChildCount());
        ArrayList childList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            childList.add(binding.menuContainer.getChildAt(iterator.nextInt()));
        }
        IntRange range2 = RangesKt.until(0, binding.menuGrid.getChildCount());
        ArrayList childList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        IntIterator iterator5 = range2.iterator();
        while (iterator5.hasNext()) {
            childList3.add(binding.menuGrid.getChildAt(iterator5.nextInt()));
        }
        // Children of both containers are merged, and only TextViews are kept, since only those
        // carry compound drawables.
        List arrayList = CollectionsKt.plus(childList, childList3);
        ArrayList afterFilter = new ArrayList();
        Iterator it5 = arrayList.iterator();
        while (it5.hasNext()) {
            Object it6 = it5.next();
            if (it6 instanceof TextView) {
                afterFilter.add(it6);
            }
        }
        // Scale each trailing icon into a square box, keeping its aspect ratio.
        Iterator it7 = afterFilter.iterator();
        while (it7.hasNext()) {
            TextView iconView = (TextView) it7.next();
            Drawable icon = iconView.getCompoundDrawablesRelative()[2];
            // An InsetDrawable here was already resized by an earlier call, so it is kept as is.
            if (icon != null && !(icon instanceof InsetDrawable)) {
                float targetPx = 18.0f * f;
                int actualH = icon.getIntrinsicHeight();
                // Drawables without an intrinsic size report -1, so clamping to 1 avoids zero or
                // negative division.
                if (actualH < 1) actualH = 1;
                float intrinsicH = (float) actualH;
                int actualW = icon.getIntrinsicWidth();
                if (actualW < 1) actualW = 1;
                float intrinsicW = (float) actualW;
                float targetH = 14.4f * f;
                // Example at density 2: the box is 36 px and the height 28.8. A 48x24 icon gives
                // width 57.6, which is too wide, so the height becomes 36*24/48 = 18 and the width
                // 36, giving insets of 0 horizontal and 9 vertical.
                float targetW = targetH * intrinsicW / intrinsicH;
                if (targetW > targetPx) {
                    targetH = targetPx * intrinsicH / intrinsicW;
                    targetW = targetPx;
                }
                int horInset = (int) ((targetPx - targetW) / 2.0f);
                int vertInset = (int) ((targetPx - targetH) / 2.0f);
                Drawable insetIcon = new InsetDrawable(icon, horInset, vertInset, horInset, vertInset);
                int sizePx = (int) targetPx;
                insetIcon.setBounds(0, 0, sizePx, sizePx);
                // Passing null for the other slots clears any start, top or bottom drawable.
                iconView.setCompoundDrawablesRelative(null, null, insetIcon, null);
            }
        }
        String tag = this.tag;
        binding.profileItem.setOnClickListener(new TaggedClickListener(6, this, tag));
        // These three go to the passed callback with ints 2, 0 and 1; the rest get a
        // TaggedClickListener with the fragment, its tag and a distinct int.
        binding.supportItem.setOnClickListener(new CallbackClickListener(altPlayer, 2));
        binding.purchasesItem.setOnClickListener(new CallbackClickListener(altPlayer, 0));
        binding.subscriptionItem.setOnClickListener(new CallbackClickListener(altPlayer, 1));
        binding.notificationsItem.setOnClickListener(new TaggedClickListener(0, this, tag));
        binding.aboutItem.setOnClickListener(new TaggedClickListener(1, this, tag));
        binding.loginItem.setOnClickListener(new TaggedClickListener(2, this, tag));
        binding.referralItem.setOnClickListener(new TaggedClickListener(3, this, tag));
        binding.historyItem.setOnClickListener(new TaggedClickListener(4, this, tag));
        binding.settingsItem.setOnClickListener(new TaggedClickListener(5, this, tag));
        binding.shareItem.setOnClickListener(new TaggedClickListener(7, this, tag));
        binding.rateItem.setOnClickListener(new TaggedClickListener(8, this, tag));
        binding.logoutItem.setOnClickListener(new TaggedClickListener(9, this, tag));
        binding.contactItem.setOnClickListener(new TaggedClickListener(10, this, tag));
        binding.privacyItem.setOnClickListener(new TaggedClickListener(11, this, tag));
        // Lay out the visible grid children once, two per row.
        if (!Intrinsics.areEqual(binding.menuGrid.getTag(), "arranged")) {
            IntRange rangeTwo = RangesKt.until(0, binding.menuGrid.getChildCount());
            ArrayList childListTwo = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeTwo, 10));
            IntIterator iteratorTwo = rangeTwo.iterator();
            while (iteratorTwo.hasNext()) {
                childListTwo.add(binding.menuGrid.getChildAt(iteratorTwo.nextInt()));
            }
            ArrayList list = new ArrayList();
            Iterator iterator2 = childListTwo.iterator();
            while (iterator2.hasNext()) {
                Object element = iterator2.next();
                if (((View) element).getVisibility() != View.GONE) {
                    list.add(element);
                }
            }
            // Removing all children lets the visible ones be re-added with grid params, while gone
            // ones drop out of the grid.
            binding.menuGrid.removeAllViews();
            Iterator it10 = CollectionsKt.chunked(list, 2).iterator();
            while (it10.hasNext()) {
                List nested = (List) it10.next();
                // Each pair is added second-first, so visible A, B, C become B A and then Space C.
                // The Space keeps a lone last item in the second cell.
                if (nested.size() == 2) {
                    Object c = nested.get(1);
                    c.getClass();
                    addGridCell(binding.menuGrid, this, (View) c);
                } else {
                    addGridCell(binding.menuGrid, this, new Space(requireContext()));
                }
                View viewLeader = (View) nested.get(0);
                viewLeader.getClass();
                addGridCell(binding.menuGrid, this, viewLeader);
            }
            // The tag makes later bindViews calls on this grid skip regrouping, which would
            // otherwise swap the already swapped pairs again.
            binding.menuGrid.setTag("arranged");
        }
        // When present, this end icon is already the resized InsetDrawable. It goes with the
        // density to BadgeUpdater, which is registered on badgeCounter with the view lifecycle
        // owner.
        Drawable originalIcon = binding.notificationsItem.getCompoundDrawablesRelative()[2];
        LiveData badgeCounter = NotificationHelper.badgeCounter;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BadgeUpdater badgeUpdater = new BadgeUpdater(this, binding, originalIcon, f);
        badgeCounter.observe(viewLifecycleOwner, new ObserverAdapter(badgeUpdater, 1));
        Context requireContextInstance = requireContext();
        NotificationHelper.scheduleTokenSync(requireContextInstance);
        // Before API 33, posting notifications needs no runtime permission; an already granted
        // permission (0) also ends the method.
        if (Build.VERSION.SDK_INT < 33) return;
        Context requireContextPerm = requireContext();
        if (ContextCompat.checkSelfPermission(requireContextPerm, "android.permission.POST_NOTIFICATIONS") == 0) return;
        SharedPreferences prefs = requireContextPerm.getSharedPreferences("notifs", 0);
        // The flag is saved before the request, so the permission is asked at most once while the
        // preference lasts, even if the prompt is dismissed. 7105 is the request code returned
        // with the result.
        if (prefs.getBoolean("asked_permission", false)) return;
        prefs.edit().putBoolean("asked_permission", true).apply();
        requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7105);
    }

    public final MainViewModel getNavigator() {
        return (MainViewModel) this.navigatorHolder.getValue();
    }

    /**
     * Keeps the last BaseFragment in the child fragment manager's list, or returns null when there
     * is none.
     */
    public final BaseFragment findTopChildFragment() {
        List m = getChildFragmentManager().getFragments();
        Object item = null;
        for (Object fragment : m) {
            if (fragment instanceof BaseFragment) {
                item = fragment;
            }
        }
        return (BaseFragment) item;
    }

    // ─── Map hosting (MapFragment, AddWorkPlanFragment2) ─────────────────────────────────────
    // A screen with a MapView hands it over through setAttachedMapView in onViewCreated. From then
    // on this base forwards the fragment's lifecycle to it, asks for its map, loads the map style
    // and moves the camera to the screen's last known location; once the style has loaded the
    // map is ready (isMapReady) and the screen's onMapReady hook runs. The MapView is destroyed
    // with the fragment's view, so a recreated view starts over.

    /** The style every map screen shows; the stand-in SDK keeps what the app adds to it. */
    public static final String MAP_STYLE_URI = "https://demotiles.maplibre.org/style.json";
    /** Zoom of a map that starts at the last known location (above the markers' minimum of 10). */
    public static final double DEFAULT_MAP_ZOOM = 14.0;
    /** Request code of the location permission prompt (7105 is the notification prompt's). */
    public static final int LOCATION_PERMISSION_REQUEST = 7106;

    private MapView attachedMapView;
    private MapLibreMap map;
    /** MapView.onCreate ran for the attached view; the screens check it before calling it. */
    public boolean mapViewCreated;
    /** The "finding your location" hint was shown for this view. */
    public boolean locationProgressShown;

    public final MapView getAttachedMapView() {
        return attachedMapView;
    }

    /** Keeps the screen's MapView and asks for its map; the map arrives in setMap. */
    public final void setAttachedMapView(MapView mapView) {
        if (attachedMapView == mapView) {
            return;
        }
        attachedMapView = mapView;
        map = null;
        if (mapView != null) {
            mapView.getMapAsync(this::setMap);
        }
    }

    // AddWorkPlanFragment2 names the onCreate flag mapCreated.
    public final boolean getMapCreated() {
        return mapViewCreated;
    }

    public final void setMapCreated(boolean created) {
        mapViewCreated = created;
    }

    /** The map of the attached MapView, or null before it arrives. */
    public MapLibreMap getMap() {
        return map;
    }

    /** Takes the map the MapView hands over (once per map, whoever asked for it) and prepares it. */
    public void setMap(MapLibreMap newMap) {
        if (newMap == null || newMap == map) {
            return;
        }
        map = newMap;
        prepareMap();
    }

    /** The map has arrived and its style has loaded, so sources, layers and markers can be used. */
    public final boolean isMapReady() {
        return map != null && map.getStyle() != null;
    }

    public final boolean isReady() {
        return isMapReady();
    }

    /**
     * Loads the style on a map that has none (onMapReady follows when it has loaded) and puts a
     * camera that was never moved on the last known location.
     */
    public void prepareMap() {
        MapLibreMap m = map;
        if (m == null) {
            return;
        }
        if (CameraPosition.DEFAULT.equals(m.getCameraPosition())) {
            m.moveCamera(CameraUpdateFactory.newLatLngZoom(getLastKnownLocation(), DEFAULT_MAP_ZOOM));
        }
        if (m.getStyle() == null) {
            m.setStyle(MAP_STYLE_URI, new Style.OnStyleLoaded() {
                @Override
                public void onStyleLoaded(Style style) {
                    // A map replaced meanwhile (a new view) is no longer this screen's.
                    if (map == m) {
                        onMapReady();
                    }
                }
            });
        }
    }

    /** Empties the markers, clears the selected one and puts the camera back on the last known location. */
    public void resetMapState() {
        MapLibreMap m = map;
        if (m == null) {
            return;
        }
        Style style = m.getStyle();
        if (style != null) {
            Source source = style.getSource("melrivia-markers-source");
            if (source instanceof GeoJsonSource) {
                ((GeoJsonSource) source).setGeoJson(FeatureCollection.fromFeatures(new Feature[0]));
            }
            MapMarkers.highlightKey(m, null);
        }
        m.moveCamera(CameraUpdateFactory.newLatLngZoom(getLastKnownLocation(), DEFAULT_MAP_ZOOM));
    }

    /** Where a map starts; screens that remember the user's place override it. Tehran by default. */
    public LatLng getLastKnownLocation() {
        return new LatLng(35.6892, 51.3890);
    }

    /** Runs once the map's style has loaded. */
    public void onMapReady() {
    }

    /** Runs when a map screen starts, before its MapView does. */
    public void onStartMap() {
    }

    /** Runs after the attached MapView has started. */
    public void onStartMapView() {
    }

    /** Runs after the attached MapView has resumed, and again when location permission is granted. */
    public void onResumeMap() {
    }

    /** Asks for fine and coarse location; the answer reaches onRequestPermissionsResult. */
    public void requestLocationPermission() {
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, LOCATION_PERMISSION_REQUEST);
    }

    /** With location allowed, the map follows the device until its first fix (LocationHelper). */
    public void onLocationPermissionGranted() {
        if (isMapReady() && isAdded()) {
            LocationHelper.startLocationUpdates(requireActivity(), map);
        }
    }

    /** Tells the user, once per view, that the location is being looked up. */
    public void showLocationProgress() {
        if (locationProgressShown || getContext() == null) {
            return;
        }
        locationProgressShown = true;
        Toast.makeText(requireContext(), "در حال یافتن موقعیت شما", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != LOCATION_PERMISSION_REQUEST) {
            return;
        }
        for (int result : grantResults) {
            // Either permission is enough to locate the device.
            if (result == 0) {
                onLocationPermissionGranted();
                onResumeMap();
                return;
            }
        }
    }

    /** Screens that handle the back press themselves (a form over the tabs) return true. */
    public boolean isBackEnabled() {
        return false;
    }

    /** The key a screen is known by, its tag. */
    public final String getKey() {
        return this.tag;
    }

    /** The activity's ActivityViewModel, the same instance MainActivity holds. */
    public final ActivityViewModel getSharedViewModel() {
        return new ViewModelProvider(requireActivity()).get(ActivityViewModel.class);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (attachedMapView != null) {
            onStartMap();
            attachedMapView.onStart();
            onStartMapView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (attachedMapView != null) {
            attachedMapView.onResume();
            onResumeMap();
        }
    }

    @Override
    public void onPause() {
        if (attachedMapView != null) {
            attachedMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (attachedMapView != null) {
            attachedMapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (attachedMapView != null) {
            attachedMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (attachedMapView != null) {
            attachedMapView.onLowMemory();
        }
    }

    /** The MapView goes with the view: it is destroyed, and the next view's MapView starts anew. */
    @Override
    public void onDestroyView() {
        if (attachedMapView != null) {
            attachedMapView.onDestroy();
        }
        attachedMapView = null;
        map = null;
        mapViewCreated = false;
        locationProgressShown = false;
        super.onDestroyView();
    }

    /**
     * The Hilt-style fragment factory: view models that take the app component's dependencies are
     * built by InjectingViewModelFactory; the rest by the fragment's own default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new InjectingViewModelFactory(this, super.getDefaultViewModelProviderFactory(), null);
    }
}
