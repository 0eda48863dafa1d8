// Stand-in for the MapLibre SDK class Style (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map style: its sources, layers (in drawing order) and images, each looked up by id. Nothing
 * is fetched from the style URI; the style starts empty and holds what the app adds.
 */
public class Style {
    private final String uri;
    private final String json;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    boolean fullyLoaded;

    Style(Builder builder) {
        this.uri = builder.uri;
        this.json = builder.json;
    }

    public String getUri() { return uri; }

    public String getJson() { return json; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    public List<Source> getSources() { return new ArrayList<>(sources.values()); }

    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) { return sources.get(id); }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) { return (T) sources.get(id); }

    public List<Layer> getLayers() { return new ArrayList<>(layers.values()); }

    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.put(layer.getId(), layer);
    }

    public Layer getLayer(String id) { return layers.get(id); }

    public void addImage(String name, Bitmap image) { images.put(name, image); }

    public Bitmap getImage(String id) { return images.get(id); }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    /** Names the style to load, by URI or JSON. */
    public static class Builder {
        String uri;
        String json;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder fromJson(String json) {
            this.json = json;
            return this;
        }

        public String getUri() { return uri; }

        public String getJson() { return json; }
    }
}
