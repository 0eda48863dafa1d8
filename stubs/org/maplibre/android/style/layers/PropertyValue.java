// Stand-in for the MapLibre SDK class PropertyValue (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

import java.util.Objects;

/** A layer property: its style-spec name and its value, which may be an Expression. */
public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public boolean isNull() { return value == null; }

    public boolean isExpression() { return value instanceof Expression; }

    public Expression getExpression() { return isExpression() ? (Expression) value : null; }

    /** The plain value, or null when the property holds an expression. */
    public T getValue() { return isExpression() ? null : value; }

    @Override public String toString() { return "\"" + name + "\": " + value; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof PropertyValue)) return false;
        PropertyValue<?> p = (PropertyValue<?>) o;
        return name.equals(p.name) && Objects.equals(value, p.value);
    }

    @Override public int hashCode() { return Objects.hash(name, value); }
}
