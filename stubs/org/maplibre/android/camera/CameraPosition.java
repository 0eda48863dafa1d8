// Stand-in for the MapLibre SDK class CameraPosition (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;

import java.util.Objects;

/** Immutable camera state: target, zoom, tilt and bearing. */
public final class CameraPosition {
    public static final CameraPosition DEFAULT = new CameraPosition(new LatLng(), 0, 0, 0);

    public final LatLng target;
    public final double zoom;
    public final double tilt;
    public final double bearing;

    public CameraPosition(LatLng target, double zoom, double tilt, double bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition p = (CameraPosition) o;
        return Objects.equals(target, p.target) && Double.compare(zoom, p.zoom) == 0
                && Double.compare(tilt, p.tilt) == 0 && Double.compare(bearing, p.bearing) == 0;
    }

    @Override public int hashCode() { return Objects.hash(target, zoom, tilt, bearing); }

    @Override public String toString() {
        return "Target: " + target + ", Zoom:" + zoom + ", Bearing:" + bearing + ", Tilt:" + tilt;
    }
}
