package app.melrivia.ui;

import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupMenu;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import server.StandInServer;
import unnamed.MapFragment;

/** "My location" moves the map to the device's position (the fused location stand-in's setting), keeps it, and the markers are asked for there. */
@RunWith(RobolectricTestRunner.class)
public class MapLocationTest {
    @After
    public void forgetPosition() {
        System.clearProperty("melrivia.location");
    }

    @Test
    public void myLocationMovesTheMapThereAndMarkersFollow() throws Exception {
        System.setProperty("melrivia.location", "35.7450,51.4430");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> asked = new CopyOnWriteArrayList<>();
        StandInServer server = StandInServer.shared();
        StandInServer.Route markers = server.routes.get("app/data_customer/dataOnMap");
        server.routes.put("app/data_customer/dataOnMap", params -> {
            asked.add(params.get("lat") + "," + params.get("long"));
            return markers.answer(params);
        });
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        MainActivity activity = Flows.startTabs();
        activity.selectTab(0);
        MapFragment map = (MapFragment) activity.fragments.keySet().toArray()[0];
        runUntil(() -> map.binding != null && map.isMapReady() && !map.getMapViewModel().primaryItems.isEmpty());

        map.binding.imgCurrentLocation.performClick();
        LatLng here = new LatLng(35.7450, 51.4430);
        runUntil(() -> here.equals(map.getMap().getCameraPosition().target));
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("map_last_location", Context.MODE_PRIVATE);
        assertEquals("35.745", saved.getString("lat", null));
        assertEquals("51.443", saved.getString("lng", null));

        map.binding.business.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        runUntil(() -> asked.contains("35.745,51.443"));
    }
}
