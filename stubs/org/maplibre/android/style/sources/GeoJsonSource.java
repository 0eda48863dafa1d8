// Stand-in for the MapLibre SDK class GeoJsonSource (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.sources;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Holds the GeoJSON features it was given; setGeoJson replaces them. */
public final class GeoJsonSource extends Source {
    private List<Feature> features = Collections.emptyList();

    public GeoJsonSource(String id) {
        super(id);
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        super(id);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        super(id);
        setGeoJson(feature);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> list = featureCollection != null ? featureCollection.features() : null;
        features = list != null ? Collections.unmodifiableList(new ArrayList<>(list)) : Collections.emptyList();
    }

    public void setGeoJson(Feature feature) {
        features = feature != null ? Collections.singletonList(feature) : Collections.emptyList();
    }

    /**
     * The source's features matching the filter (all of them for null). Filters may use get, has,
     * literal, ==, !=, !, all and any.
     */
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> result = new ArrayList<>();
        Object[] f = filter != null ? filter.toArray() : null;
        for (Feature feature : features) {
            if (f == null || Boolean.TRUE.equals(eval(f, feature))) result.add(feature);
        }
        return result;
    }

    private static Object eval(Object node, Feature feature) {
        if (!(node instanceof Object[])) return node instanceof Number ? ((Number) node).doubleValue() : node;
        Object[] a = (Object[]) node;
        String op = (String) a[0];
        switch (op) {
            case "literal": return eval(a[1], feature);
            case "get": return value(feature.getProperty((String) eval(a[1], feature)));
            case "has": return feature.hasProperty((String) eval(a[1], feature));
            case "==": return Objects.equals(eval(a[1], feature), eval(a[2], feature));
            case "!=": return !Objects.equals(eval(a[1], feature), eval(a[2], feature));
            case "!": return !Boolean.TRUE.equals(eval(a[1], feature));
            case "all":
            case "any":
                boolean any = op.equals("any");
                for (int i = 1; i < a.length; i++) {
                    if (Boolean.TRUE.equals(eval(a[i], feature)) == any) return any;
                }
                return !any;
            default: throw new UnsupportedOperationException("filter operator " + op);
        }
    }

    private static Object value(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble();
        return p.getAsString();
    }
}
