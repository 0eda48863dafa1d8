// Stand-in for the MapLibre SDK class Source (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.style.sources;

/** A style source, known by its id. */
public abstract class Source {
    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() { return id; }
}
