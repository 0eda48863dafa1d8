// Stand-in for the MapLibre SDK class MapView (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout that draws no map. It owns one MapLibreMap, handed out on the main looper by
 * getMapAsync. A tap goes to the map's click listeners (at the point under the finger) and a drag
 * pans the camera as a gesture.
 */
public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MapLibreMap map;
    private boolean destroyed;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (destroyed) return;
        if (map == null) map = new MapLibreMap(this);
        handler.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    // Lifecycle: the host forwards its own; only onDestroy has work to do here.
    public void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}

    /** Drops pending callbacks and the map's listeners; later getMapAsync calls are ignored. */
    public void onDestroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (map != null) map.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MapLibreMap m = map;
        if (m == null || destroyed || !isEnabled()) return super.onTouchEvent(event);
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    m.onGestureStarted();
                }
                if (dragging) {
                    m.panBy(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    m.onGestureEnded();
                } else {
                    performClick();
                    m.dispatchMapClick(m.latLngAt(x, y));
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    m.onGestureEnded();
                }
                return true;
            default:
                return true;
        }
    }
}
