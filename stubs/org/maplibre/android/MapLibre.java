// Stand-in for the MapLibre SDK class MapLibre (its native renderer can't run on the JVM).
package org.maplibre.android;

import android.content.Context;

/** Entry point of the SDK; here it only records the application context. */
public final class MapLibre {
    private static MapLibre instance;
    private static Context appContext;

    private MapLibre() {}

    public static synchronized MapLibre getInstance(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (instance == null) instance = new MapLibre();
        return instance;
    }

    public static Context getApplicationContext() {
        return appContext;
    }
}
