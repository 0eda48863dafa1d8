package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import app.melrivia.mobile.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.BusinessDetailFragment;
import unnamed.CenterDetailFragment;
import unnamed.MapFragment;

/** The map tab shows the server's places around the user's position, and a marker's card opens the place's detail. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {
    // The keys (type:id) of the markers on the map.
    private static List<String> markerKeys(MapFragment map) {
        List<String> keys = new ArrayList<>();
        if (map.getMap().getStyle() == null) return keys;
        GeoJsonSource source = (GeoJsonSource) map.getMap().getStyle().getSource("melrivia-markers-source");
        if (source != null) for (Feature f : source.querySourceFeatures(null)) keys.add(f.getStringProperty("key"));
        return keys;
    }

    private static void tap(View view, PointF at) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    // A buyer's map tab. His last position is north Tehran: the two medical businesses there are within reach.
    private static MapFragment openMap() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        RuntimeEnvironment.getApplication().getSharedPreferences("map_last_location", Context.MODE_PRIVATE).edit()
                .putString("lat", "35.7300").putString("lng", "51.4150").commit();
        MainActivity activity = Flows.startTabs();
        activity.selectTab(0);
        return (MapFragment) activity.fragments.keySet().toArray()[0];
    }

    @Test
    public void businessMarkersAroundThePositionOpenTheirCardAndDetail() throws Exception {
        MapFragment map = openMap();
        MainActivity activity = (MainActivity) map.requireActivity();
        runUntil(() -> map.binding != null && map.isMapReady() && !map.getMapViewModel().primaryItems.isEmpty());

        // The business tab's dropdown lists the server's expertise groups; "all" shows every business.
        map.binding.business.performClick();
        runUntil(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Doctors", popup.getMenu().getItem(1).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        runUntil(() -> markerKeys(map).size() == 2);
        assertEquals(List.of("1:1", "1:2"), markerKeys(map));
        assertEquals(35.73, map.getMap().getCameraPosition().target.getLatitude(), 1e-9);
        // The field's VIP banner shows above the map.
        runUntil(() -> map.binding.mapVipBanner.getVisibility() == View.VISIBLE && map.binding.mapVipBanner.banners.size() == 1);

        // A tap on the dental clinic's pin opens its card, with a dial icon per phone number.
        MapView mapView = map.binding.mapView;
        PointF pin = map.getMap().getProjection().toScreenLocation(new LatLng(35.7219, 51.4097));
        tap(mapView, new PointF(pin.x, pin.y - 5));
        runUntil(() -> map.binding.containerDetail.getVisibility() == View.VISIBLE);
        assertTrue(map.binding.nameText.getText().toString().startsWith("Sina Dental Clinic"));
        assertEquals("Tehran, Valiasr St. 120", map.binding.addressText.getText().toString());
        assertEquals(3, ((LinearLayout) map.binding.root.findViewById(R.id.card_phones)).getChildCount());

        // The card's profile button opens the business's detail screen.
        // (Only the screen's opening is checked here: its own load belongs to the detail job.)
        map.binding.callLayout.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        BusinessDetailFragment detail = (BusinessDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("BusinessDetailFragment");
        assertEquals("1", detail.requireArguments().getString(detail.businessIdKey));
    }

    // Taps a place's pin, then its card's profile button: the center page opens on the place.
    private static CenterDetailFragment openPage(MainActivity activity, MapFragment map, double lat, double lng, String name) throws Exception {
        PointF pin = map.getMap().getProjection().toScreenLocation(new LatLng(lat, lng));
        tap(map.binding.mapView, new PointF(pin.x, pin.y - 5));
        runUntil(() -> map.binding.containerDetail.getVisibility() == View.VISIBLE && map.binding.nameText.getText().toString().startsWith(name));
        map.binding.callLayout.performClick();
        runUntil(() -> Flows.overlay(activity) instanceof CenterDetailFragment && Flows.overlay(activity).getView() != null
                && Flows.findText(Flows.overlay(activity).getView(), name) != null);
        return (CenterDetailFragment) Flows.overlay(activity);
    }

    @Test
    public void centerAndPharmacyTabsShowTheirPlaces() throws Exception {
        MapFragment map = openMap();
        MainActivity activity = (MainActivity) map.requireActivity();
        runUntil(() -> map.binding != null && map.isMapReady() && !map.getMapViewModel().secondaryItems.isEmpty());

        // The center tab's dropdown lists the server's center groups; "Clinics" leaves out the laboratory.
        map.binding.center.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Clinics", popup.getMenu().getItem(1).getTitle().toString());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        runUntil(() -> markerKeys(map).equals(List.of("3:31")));
        assertTrue(map.binding.center.isActivated());
        // The clinic's card opens its page, on its services.
        CenterDetailFragment clinic = openPage(activity, map, 35.7448, 51.3753, "Milad Clinic");
        runUntil(() -> Flows.findText(clinic.getView(), "Radiology") != null);
        clinic.binding.detailBack.performClick();
        runUntil(() -> !(Flows.overlay(activity) instanceof CenterDetailFragment));

        // The pharmacy tab has no dropdown: a tap shows the drugstores around the position.
        map.binding.pharmacy.performClick();
        runUntil(() -> markerKeys(map).equals(List.of("4:41")));
        assertTrue(!map.binding.center.isActivated() && map.binding.pharmacy.isActivated());
        CenterDetailFragment pharmacy = openPage(activity, map, 35.7300, 51.4100, "Valiasr Pharmacy");
        runUntil(() -> Flows.findText(pharmacy.getView(), "Medicines") != null);
        View bookmark = pharmacy.getView().findViewById(R.id.detail_bookmark);
        bookmark.performClick();
        runUntil(bookmark::isActivated);
    }

    // Zoomed out past street level (below zoom 10) with the zoom button, another tab still shows its own places.
    @Test
    public void aTabPickedWhileZoomedOutShowsItsPlaces() throws Exception {
        MapFragment map = openMap();
        MainActivity activity = (MainActivity) map.requireActivity();
        runUntil(() -> map.binding != null && map.isMapReady() && !map.getMapViewModel().primaryItems.isEmpty());
        map.binding.business.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        runUntil(() -> markerKeys(map).equals(List.of("1:1", "1:2")));

        // The zoom-out button, tapped until a whole region is in view; then the pharmacy tab.
        View zoomOut = map.binding.root.findViewById(R.id.img_zoom_out);
        for (int i = 0; i < 10 && map.getMap().getCameraPosition().zoom >= 10; i++) {
            zoomOut.performClick();
            Flows.runFor(Duration.ofMillis(400));
        }
        assertTrue(map.getMap().getCameraPosition().zoom < 10);
        map.binding.pharmacy.performClick();
        runUntil(() -> markerKeys(map).equals(List.of("4:41")));
    }
}
