// Stand-in for the MapLibre SDK interface OnMapReadyCallback (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap maplibreMap);
}
