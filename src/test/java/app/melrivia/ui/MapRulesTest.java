package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import app.melrivia.mobile.R;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import server.StandInServer;
import unnamed.MapFragment;
import unnamed.MapMarkers;

/** The map tab's rules: when the map asks the server again for markers, and when the business card closes. */
@RunWith(RobolectricTestRunner.class)
public class MapRulesTest {
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private MapFragment map;

    // Signs in at a Tehran position, opens the map and picks the business tab's "all".
    private void openBusinessTab() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        RuntimeEnvironment.getApplication().getSharedPreferences("map_last_location", Context.MODE_PRIVATE).edit()
                .putString("lat", "35.7300").putString("lng", "51.4150").commit();
        StandInServer server = StandInServer.shared();
        StandInServer.Route markers = server.routes.get("app/data_customer/dataOnMap");
        server.routes.put("app/data_customer/dataOnMap", params -> {
            requests.add(params.get("lat") + "," + params.get("long"));
            return markers.answer(params);
        });
        MainActivity activity = Flows.startTabs();
        activity.selectTab(0);
        map = (MapFragment) activity.fragments.keySet().toArray()[0];
        runUntil(() -> map.binding != null && map.isMapReady() && !map.getMapViewModel().primaryItems.isEmpty());
        map.binding.business.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        runUntil(() -> map.getMap().getStyle().getSource("melrivia-markers-source") != null && requests.size() >= 1);
        settle();
    }

    // Lets the map go idle and any request it starts come back.
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(3);
        }
    }

    private void moveTo(double lat, double lng, double zoom) throws InterruptedException {
        map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        settle();
    }

    private void tap(PointF at) {
        long now = SystemClock.uptimeMillis();
        map.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
    }

    @Test
    public void theMapAsksAgainOnlyAfterAMoveOfAHundredthOfADegreeAtStreetZoom() throws Exception {
        openBusinessTab();
        int asked = requests.size();
        // A move under 0.01 degrees keeps the markers it has.
        moveTo(35.7350, 51.4150, 14);
        assertEquals(asked, requests.size());
        // A larger one asks for the new centre.
        moveTo(35.7500, 51.4150, 14);
        runUntil(() -> requests.size() == asked + 1);
        assertEquals("35.75,51.415", requests.get(asked));
        // Below zoom 10 (a whole region in view) nothing is asked, however far the map moves.
        moveTo(32.6500, 51.6700, 9);
        assertEquals(asked + 1, requests.size());
    }

    @Test
    public void theCardClosesWithItsButtonOrATapBesideThePins() throws Exception {
        openBusinessTab();
        PointF pin = map.getMap().getProjection().toScreenLocation(new LatLng(35.7450, 51.4430));
        tap(new PointF(pin.x, pin.y - 5));
        runUntil(() -> map.binding.containerDetail.getVisibility() == View.VISIBLE);
        assertEquals("1:2", MapMarkers.selectedKey);
        map.binding.root.findViewById(R.id.img_close).performClick();
        assertEquals(View.GONE, map.binding.containerDetail.getVisibility());
        assertNull(MapMarkers.selectedKey);

        tap(new PointF(pin.x, pin.y - 5));
        runUntil(() -> map.binding.containerDetail.getVisibility() == View.VISIBLE);
        // A tap on the map away from every pin closes the card and opens none.
        tap(new PointF(pin.x + 100, pin.y + 100));
        settle();
        assertEquals(View.GONE, map.binding.containerDetail.getVisibility());
    }
}
