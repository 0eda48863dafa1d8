// Stand-in for the MapLibre SDK class MapSnapshotter (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.Style;

/**
 * Produces a blank (transparent) bitmap of the requested size, since nothing can be rendered
 * here; the result or error reaches the callbacks on the main looper.
 */
public class MapSnapshotter {
    private final Options options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SnapshotReadyCallback callback;
    private ErrorHandler errorHandler;

    public MapSnapshotter(Context context, Options options) {
        this.options = options;
    }

    public void start(SnapshotReadyCallback callback) { start(callback, null); }

    public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        if (this.callback != null) throw new IllegalStateException("Snapshotter was already started");
        this.callback = callback;
        this.errorHandler = errorHandler;
        handler.post(() -> {
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(options.getWidth(), options.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (IllegalArgumentException e) {
                a(this, String.valueOf(e.getMessage()));
                return;
            }
            b(this, new MapSnapshot(bitmap));
        });
    }

    /** Stops a pending snapshot; its callbacks will not run. */
    public void cancel() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
        errorHandler = null;
    }

    /** Delivers a finished snapshot (the entry point the app's dispatcher calls). */
    public static void b(MapSnapshotter snapshotter, MapSnapshot snapshot) {
        SnapshotReadyCallback cb = snapshotter.callback;
        snapshotter.cancel();
        if (cb != null) cb.onSnapshotReady(snapshot);
    }

    /** Delivers a snapshot error (the entry point the app's dispatcher calls). */
    public static void a(MapSnapshotter snapshotter, String error) {
        ErrorHandler eh = snapshotter.errorHandler;
        snapshotter.cancel();
        if (eh != null) eh.onError(error);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    /** Size in pixels, and the style and camera the snapshot is of. */
    public static final class Options {
        private final int width;
        private final int height;
        private Style.Builder builder;
        private CameraPosition cameraPosition;

        public Options(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public Options withStyleBuilder(Style.Builder builder) {
            this.builder = builder;
            return this;
        }

        public Style.Builder getBuilder() { return builder; }

        public Options withCameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public CameraPosition getCameraPosition() { return cameraPosition; }
    }
}
