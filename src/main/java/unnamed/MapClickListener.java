/*
 * Click listener merged from two map screens' lambdas.
 * AddWorkPlanFragment2 (kind 0), as the map's click listener: a tap on the map becomes the plan's
 *   location; the pin moves there and the camera stays where the user put it.
 * CinemaMapFragment (kinds 0 to 6), as a click listener on the seven filter views of its filter
 *   bar (first and second button, the action row, then the four icons, in that order); each hands
 *   its index to the fragment's onFilterClick.
 */
package unnamed;

import android.view.View;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

public final class MapClickListener implements View.OnClickListener, MapLibreMap.OnMapClickListener {
    public final Object fragment;
    public final int kind;

    public MapClickListener(CinemaMapFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public MapClickListener(AddWorkPlanFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onMapClick(LatLng point) {
        ((AddWorkPlanFragment2) this.fragment).setLocation(false, point.getLatitude(), point.getLongitude());
        // Consumed: no other map listener should treat the tap as its own.
        return true;
    }

    @Override
    public final void onClick(View view) {
        ((CinemaMapFragment) this.fragment).onFilterClick(this.kind);
    }
}
