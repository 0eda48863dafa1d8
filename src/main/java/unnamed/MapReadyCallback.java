/*
 * Receives the map of a screen's MapView once it is ready, for AddWorkPlanFragment2 and for the
 * CinemaMapFragment of ResultDispatcher: the screen keeps it as its map (what its getMap and
 * isMapReady read). AddWorkPlanFragment2 then runs its MapCallbacks setup, which adds the click
 * listener and draws a pin stored before the map existed.
 */
package unnamed;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final Object host;

    public MapReadyCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        if (host instanceof AddWorkPlanFragment2) {
            AddWorkPlanFragment2 fragment = (AddWorkPlanFragment2) host;
            fragment.setMap(map);
            fragment.setupMapState();
        } else {
            // getMapAsync runs again on every filter result, so this may store the same map again.
            ((CinemaMapFragment) host).setMap(map);
        }
    }
}
