// Stand-in for the MapLibre SDK interface CameraUpdate (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.camera;

import org.maplibre.android.maps.MapLibreMap;

/** Computes the camera position a map should move to, from the map's current one. */
public interface CameraUpdate {
    CameraPosition getCameraPosition(MapLibreMap maplibreMap);
}
