// Stand-in for the MapLibre SDK class MapSnapshot (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.snapshotter;

import android.graphics.Bitmap;

/** The result of a snapshot: its bitmap. */
public final class MapSnapshot {
    private final Bitmap bitmap;

    MapSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() { return bitmap; }
}
