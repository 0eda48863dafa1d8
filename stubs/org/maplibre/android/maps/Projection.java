// Stand-in for the MapLibre SDK class Projection (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;

/** Converts between the map's view pixels and positions, for the map's current camera. */
public class Projection {
    private final MapLibreMap map;

    Projection(MapLibreMap map) {
        this.map = map;
    }

    public PointF toScreenLocation(LatLng latLng) {
        return map.screenAt(latLng);
    }

    public LatLng fromScreenLocation(PointF point) {
        return map.latLngAt(point.x, point.y);
    }
}
