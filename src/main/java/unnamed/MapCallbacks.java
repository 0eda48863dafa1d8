/*
 * What a screen with an embedded map (AddWorkPlanFragment2) offers to the map code that drives it:
 * the camera's fallback center, the setup to run once the map is ready, the two ways of going on
 * to the user's location, and whether a point has been chosen yet.
 */
package unnamed;

import org.maplibre.android.geometry.LatLng;

public interface MapCallbacks {
    /** Leaves the screen. */
    void closeScreen();

    /** Where the camera starts when no point has been chosen. */
    LatLng getDefaultCenter();

    /** Runs once the map is ready: listeners, and any point stored before it was. */
    void setupMapState();

    /** Resets the map, then shows the user's location on it. */
    void dismissWithLocation();

    /** Shows the user's location on the map as it is. */
    void dismissWithResult();

    /** True while no point has been chosen on the map. */
    boolean isLocationMissing();
}
