// Stand-in for the MapLibre SDK class CameraUpdateFactory (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

/** Builds camera updates relative to the map's current camera. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, double zoom) {
        return map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(latLng, zoom, c.tilt, c.bearing);
        };
    }

    public static CameraUpdate zoomBy(double amount) {
        return map -> {
            CameraPosition c = map.getCameraPosition();
            return new CameraPosition(c.target, c.zoom + amount, c.tilt, c.bearing);
        };
    }
}
