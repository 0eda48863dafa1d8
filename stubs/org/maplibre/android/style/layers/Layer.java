// Stand-in for the MapLibre SDK class Layer (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A style layer: its id and its properties by name. */
public abstract class Layer {
    private final String id;
    private final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    /** Sets each property, replacing an earlier value of the same name. */
    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> v : values) properties.put(v.name, v);
    }

    /** The property's current value; unset properties give a value of null. */
    @SuppressWarnings("unchecked")
    protected <T> PropertyValue<T> getPropertyValue(String name) {
        PropertyValue<?> v = properties.get(name);
        return v != null ? (PropertyValue<T>) v : new PropertyValue<>(name, null);
    }
}
