// Stand-in for the MapLibre SDK class SymbolLayer (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

/** A symbol layer drawing features of one source; keeps its filter and properties. */
public class SymbolLayer extends Layer {
    private final String sourceId;
    private Expression filter;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    public String getSourceId() { return sourceId; }

    public void setFilter(Expression filter) { this.filter = filter; }

    public SymbolLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public Expression getFilter() { return filter; }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    public PropertyValue<String> getIconImage() { return getPropertyValue("icon-image"); }

    public PropertyValue<Float> getIconSize() { return getPropertyValue("icon-size"); }

    public PropertyValue<Boolean> getIconAllowOverlap() { return getPropertyValue("icon-allow-overlap"); }

    public PropertyValue<Boolean> getIconIgnorePlacement() { return getPropertyValue("icon-ignore-placement"); }

    public PropertyValue<String> getIconAnchor() { return getPropertyValue("icon-anchor"); }

    public PropertyValue<Float> getIconOpacity() { return getPropertyValue("icon-opacity"); }

    public PropertyValue<Float> getSymbolSortKey() { return getPropertyValue("symbol-sort-key"); }
}
