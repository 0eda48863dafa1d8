// Stand-in for the MapLibre SDK interface OfflineRegionDefinition (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.offline;

/** What an offline region covers: a style and a zoom range. */
public interface OfflineRegionDefinition {
    String getStyleURL();

    double getMinZoom();

    double getMaxZoom();

    float getPixelRatio();
}
