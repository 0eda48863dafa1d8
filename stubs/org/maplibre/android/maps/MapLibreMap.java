// Stand-in for the MapLibre SDK class MapLibreMap (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map controller: holds the style, the camera position and the listeners. Camera updates take
 * effect at once; the idle notification follows on the main looper (after the animation time for
 * animateCamera). Taps and drags on the MapView reach the click and camera listeners.
 */
public final class MapLibreMap {
    private static final double MAX_ZOOM = 25.5;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();
    private final Runnable idleDispatch = this::dispatchIdle;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private Style style;
    private boolean idlePending;

    MapLibreMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- style ----

    public void setStyle(String uri) { setStyle(new Style.Builder().fromUri(uri), null); }

    public void setStyle(String uri, Style.OnStyleLoaded callback) { setStyle(new Style.Builder().fromUri(uri), callback); }

    public void setStyle(Style.Builder builder) { setStyle(builder, null); }

    /** Replaces the style; the new one finishes loading on the main looper, then the callback runs. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style loading = new Style(builder);
        style = loading;
        handler.post(() -> {
            if (style != loading) return; // replaced before it finished loading
            loading.fullyLoaded = true;
            if (callback != null) callback.onStyleLoaded(loading);
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(awaitingStyle);
            awaitingStyle.clear();
            for (Style.OnStyleLoaded w : waiting) w.onStyleLoaded(loading);
        });
    }

    /** The loaded style, or null while none has finished loading. */
    public Style getStyle() {
        return style != null && style.fullyLoaded ? style : null;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = getStyle();
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded);
        else awaitingStyle.add(onStyleLoaded);
    }

    public UiSettings getUiSettings() { return uiSettings; }

    // ---- camera ----

    public final CameraPosition getCameraPosition() { return cameraPosition; }

    public final void moveCamera(CameraUpdate update) {
        applyCamera(update, 0);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, 300);
    }

    public final void animateCamera(CameraUpdate update, int durationMs) {
        if (durationMs <= 0) throw new IllegalArgumentException("Null duration passed into animateCamera");
        applyCamera(update, durationMs);
    }

    /** Ends a running camera animation: the camera is already at its target, so it goes idle now. */
    public void cancelTransitions() {
        if (idlePending) {
            handler.removeCallbacks(idleDispatch);
            dispatchIdle();
        }
    }

    /** Nothing to cancel: this map has no fling or velocity animations. */
    public void cancelAllVelocityAnimations() {}

    private void applyCamera(CameraUpdate update, long idleDelayMs) {
        CameraPosition next = update.getCameraPosition(this);
        if (next == null) return;
        notifyMoveStarted(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        setCamera(next);
        scheduleIdle(idleDelayMs);
    }

    private void setCamera(CameraPosition p) {
        double zoom = Math.max(0, Math.min(MAX_ZOOM, p.zoom));
        cameraPosition = new CameraPosition(p.target, zoom, p.tilt, p.bearing);
    }

    private void scheduleIdle(long delayMs) {
        handler.removeCallbacks(idleDispatch);
        idlePending = true;
        handler.postDelayed(idleDispatch, delayMs);
    }

    private void dispatchIdle() {
        idlePending = false;
        for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
    }

    private void notifyMoveStarted(int reason) {
        for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(reason);
    }

    // ---- gestures, fed by MapView's touch handling ----

    /** Delivers a tap to the click listeners until one consumes it. */
    boolean dispatchMapClick(LatLng point) {
        for (OnMapClickListener l : clickListeners) {
            if (l.onMapClick(point)) return true;
        }
        return false;
    }

    void onGestureStarted() {
        handler.removeCallbacks(idleDispatch);
        notifyMoveStarted(OnCameraMoveStartedListener.REASON_API_GESTURE);
    }

    /** Pans so the content under the finger follows it by (dx, dy) view pixels. */
    void panBy(float dx, float dy) {
        LatLng target = latLngAt(mapView.getWidth() / 2f - dx, mapView.getHeight() / 2f - dy);
        CameraPosition c = cameraPosition;
        setCamera(new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    void onGestureEnded() {
        scheduleIdle(0);
    }

    /** Web Mercator: the point under view pixel (x, y), with 512 density-independent pixels per world at zoom 0. */
    LatLng latLngAt(float x, float y) {
        float density = mapView.getResources().getDisplayMetrics().density;
        CameraPosition c = cameraPosition;
        LatLng center = c.target != null ? c.target : new LatLng();
        double worldSize = 512 * Math.pow(2, c.zoom);
        double siny = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, center.getLatitude()))));
        double cx = (center.getLongitude() + 180) / 360 * worldSize;
        double cy = (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * worldSize;
        double px = cx + (x - mapView.getWidth() / 2f) / density;
        double py = Math.max(0, Math.min(worldSize, cy + (y - mapView.getHeight() / 2f) / density));
        double lng = px / worldSize * 360 - 180;
        lng = ((lng + 180) % 360 + 360) % 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize))));
        return new LatLng(lat, lng);
    }

    /** The view pixel of a position: the inverse of latLngAt. */
    PointF screenAt(LatLng latLng) {
        float density = mapView.getResources().getDisplayMetrics().density;
        CameraPosition c = cameraPosition;
        LatLng center = c.target != null ? c.target : new LatLng();
        double worldSize = 512 * Math.pow(2, c.zoom);
        double cx = (center.getLongitude() + 180) / 360 * worldSize, cy = mercatorY(center.getLatitude(), worldSize);
        double px = (latLng.getLongitude() + 180) / 360 * worldSize, py = mercatorY(latLng.getLatitude(), worldSize);
        return new PointF((float) (mapView.getWidth() / 2f + (px - cx) * density), (float) (mapView.getHeight() / 2f + (py - cy) * density));
    }

    private static double mercatorY(double latitude, double worldSize) {
        double siny = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * worldSize;
    }

    public Projection getProjection() { return new Projection(this); }

    /**
     * The point features of the named symbol layers (all layers for none) whose icon covers the
     * view pixel, topmost first. An icon is the style image its feature's "icon" property names
     * (a 24dp square without one), anchored at its bottom centre when the layer's icon-anchor is
     * "bottom" and at its centre otherwise.
     */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        List<Feature> hits = new ArrayList<>();
        Style s = getStyle();
        if (s == null) return hits;
        float density = mapView.getResources().getDisplayMetrics().density;
        List<Layer> layers = s.getLayers();
        for (int l = layers.size() - 1; l >= 0; l--) {
            if (!(layers.get(l) instanceof SymbolLayer)) continue;
            SymbolLayer layer = (SymbolLayer) layers.get(l);
            if (layerIds.length > 0 && !java.util.Arrays.asList(layerIds).contains(layer.getId())) continue;
            Source source = s.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            boolean bottom = "bottom".equals(layer.getIconAnchor().getValue());
            List<Feature> features = ((GeoJsonSource) source).querySourceFeatures(layer.getFilter());
            for (int i = features.size() - 1; i >= 0; i--) {
                Feature feature = features.get(i);
                if (!(feature.geometry() instanceof Point)) continue;
                Point p = (Point) feature.geometry();
                PointF at = screenAt(new LatLng(p.latitude(), p.longitude()));
                Bitmap icon = feature.hasProperty("icon") ? s.getImage(feature.getStringProperty("icon")) : null;
                float w = icon != null ? icon.getWidth() : 24 * density, h = icon != null ? icon.getHeight() : 24 * density;
                float top = bottom ? at.y - h : at.y - h / 2;
                if (Math.abs(point.x - at.x) <= w / 2 && point.y >= top && point.y <= top + h) hits.add(feature);
            }
        }
        return hits;
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        idleListeners.clear();
        moveStartedListeners.clear();
        clickListeners.clear();
        awaitingStyle.clear();
    }

    // ---- listeners ----

    public void addOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.add(listener); }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.remove(listener); }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.add(listener); }

    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.remove(listener); }

    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

    public void removeOnMapClickListener(OnMapClickListener listener) { clickListeners.remove(listener); }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }
}
