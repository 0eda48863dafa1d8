package app.melrivia.ui;

import static app.melrivia.ui.Flows.findText;
import static app.melrivia.ui.Flows.runUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import server.StandInServer;
import unnamed.MapFragment;

/** Another activity field's circle shows that field's businesses around the position; its group menu narrows them. */
@RunWith(RobolectricTestRunner.class)
public class MapFieldTest {
    private static List<String> markerNames(MapFragment map) {
        List<String> names = new ArrayList<>();
        if (map.getMap().getStyle() == null) return names;
        GeoJsonSource source = (GeoJsonSource) map.getMap().getStyle().getSource("melrivia-markers-source");
        if (source != null) {
            for (Feature f : source.querySourceFeatures(null)) {
                names.add(com.google.gson.JsonParser.parseString(f.getStringProperty("payload")).getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    @Test
    public void aFieldCircleShowsThatFieldsBusinessesNearby() throws Exception {
        Flows.signIn("09120000001", 1, "Sara Ahmadi");
        // The user's last position is in Isfahan, where the seeded beauty salon is.
        RuntimeEnvironment.getApplication().getSharedPreferences("map_last_location", Context.MODE_PRIVATE).edit()
                .putString("lat", "32.6500").putString("lng", "51.6700").commit();
        List<String> groupsSent = new ArrayList<>();
        StandInServer server = StandInServer.shared();
        StandInServer.Route fieldMarkers = server.routes.get("common/home/dataOnMap");
        server.routes.put("common/home/dataOnMap", params -> {
            groupsSent.add(params.getOrDefault("group", ""));
            return fieldMarkers.answer(params);
        });
        MainActivity activity = Flows.startTabs();
        activity.selectTab(0);
        MapFragment map = (MapFragment) activity.fragments.keySet().toArray()[0];
        runUntil(() -> map.binding != null && map.isMapReady() && findText(map.binding.filterScroll, "Beauty") != null);

        View circle = findText(map.binding.filterScroll, "Beauty");
        while (!circle.hasOnClickListeners()) circle = (View) circle.getParent();
        circle.performClick();
        runUntil(() -> markerNames(map).equals(List.of("Rose Beauty Salon")));
        assertEquals(View.GONE, map.binding.tabStrip.getVisibility());

        // The group menu lists the field's groups from the catalogue; a pick asks again for that group.
        TextView group = (TextView) map.binding.spnBusinessGroup.view;
        assertEquals(View.VISIBLE, group.getVisibility());
        group.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Salons", menu.getMenu().getItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        runUntil(() -> groupsSent.contains("salons"));
        runUntil(() -> markerNames(map).equals(List.of("Rose Beauty Salon")));
        assertEquals("Salons", group.getText().toString());
    }
}
