/*
 * Click handler for the map screen's controls, with one action per instance picked by the mode
 * given at construction. Modes 0 and 1 fill a spinner from the view model's primary or secondary
 * items, and 2 resets the tab selection. Modes 3 and 4 zoom in and out, and 5 asks for the current
 * location. Any other value hides the overlay and clears the map highlight.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.maplibre.android.camera.CameraUpdateFactory;

public final class MapControlClickListener implements View.OnClickListener {
    public final int mode;
    public final MapFragment mapFragment;

    public MapControlClickListener(MapFragment mapFragment, int i) {
        this.mode = i;
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        MapFragment mapFragment = this.mapFragment;
        switch (i) {
            case 0:
                mapFragment.populateSpinner(mapFragment.getMapViewModel().primaryItems, 2);
                break;
            case 1:
                mapFragment.populateSpinner(mapFragment.getMapViewModel().secondaryItems, 1);
                break;
            case 2:
                mapFragment.selectTab(null, 0, 0);
                break;
            case 3:
                // Without a ready map the zoom click does nothing.
                if (mapFragment.isReady()) {
                    // Running fling animations and transitions are stopped first so the zoom
                    // starts from the current camera; e.g. at zoom 12 a tap animates to 13.5 over
                    // 250 ms.
                    mapFragment.getMap().cancelAllVelocityAnimations();
                    mapFragment.getMap().cancelTransitions();
                    mapFragment.getMap().animateCamera(CameraUpdateFactory.zoomBy(1.5d), 250);
                }
                break;
            case 4:
                if (mapFragment.isReady()) {
                    mapFragment.getMap().cancelAllVelocityAnimations();
                    mapFragment.getMap().cancelTransitions();
                    mapFragment.getMap().animateCamera(CameraUpdateFactory.zoomBy(-1.5d), 250);
                }
                break;
            case 5:
                mapFragment.requestCurrentLocation();
                break;
            default:
                MapFragmentBinding mapFragmentBinding = mapFragment.binding;
                ((ConstraintLayout) mapFragmentBinding.overlay).setVisibility(View.GONE);
                // The highlight is cleared only when the map is ready; the overlay is hidden
                // either way.
                if (mapFragment.isReady()) {
                    MapMarkers.highlightKey(mapFragment.getMap(), null);
                }
                break;
        }
    }
}
