// Stand-in for the MapLibre SDK class PropertyFactory (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

/** Makes layer property values named as in the style spec. */
public class PropertyFactory {
    private PropertyFactory() {}

    public static PropertyValue<Expression> iconImage(Expression value) { return new PropertyValue<>("icon-image", value); }

    public static PropertyValue<Float> iconSize(Float value) { return new PropertyValue<>("icon-size", value); }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return new PropertyValue<>("icon-allow-overlap", value); }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) { return new PropertyValue<>("icon-ignore-placement", value); }

    public static PropertyValue<String> iconAnchor(String value) { return new PropertyValue<>("icon-anchor", value); }

    public static PropertyValue<Expression> iconOpacity(Expression value) { return new PropertyValue<>("icon-opacity", value); }

    public static PropertyValue<Expression> symbolSortKey(Expression value) { return new PropertyValue<>("symbol-sort-key", value); }
}
