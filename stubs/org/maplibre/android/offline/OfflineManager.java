// Stand-in for the MapLibre SDK class OfflineManager (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps offline regions in memory, one manager per application context, and answers every
 * callback from them on the main looper.
 */
public final class OfflineManager {
    private static OfflineManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Long, OfflineRegion> regions = new LinkedHashMap<>();
    private long nextId = 1;

    private OfflineManager(Context context) {
        this.context = context;
    }

    public static synchronized OfflineManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) instance = new OfflineManager(app);
        return instance;
    }

    public void createOfflineRegion(OfflineRegionDefinition definition, byte[] metadata, CreateOfflineRegionCallback callback) {
        post(() -> {
            if (definition == null) {
                callback.onError("Offline region definition is null");
                return;
            }
            OfflineRegion region = new OfflineRegion(this, nextId++, definition, metadata);
            regions.put(region.getId(), region);
            callback.onCreate(region);
        });
    }

    public void getOfflineRegion(long regionId, GetOfflineRegionCallback callback) {
        post(() -> {
            OfflineRegion region = regions.get(regionId);
            if (region != null) callback.onRegion(region);
            else callback.onRegionNotFound();
        });
    }

    public void listOfflineRegions(ListOfflineRegionsCallback callback) {
        post(() -> callback.onList(regions.values().toArray(new OfflineRegion[0])));
    }

    /** Merging reads the native offline database format, which the in-memory manager has not; it reports an error. */
    public void mergeOfflineRegions(String path, MergeOfflineRegionsCallback callback) {
        String error = new File(path).canRead()
                ? "Cannot merge " + path + ": offline databases need the native storage, absent on the JVM"
                : "Secondary database does not exist or is not readable: " + path;
        post(() -> b(callback, error));
    }

    /** Delivers a merge error to its callback (the entry point the app's dispatcher calls). */
    public static void b(MergeOfflineRegionsCallback callback, String error) {
        callback.onError(error);
    }

    void post(Runnable r) { handler.post(r); }

    void remove(long regionId) { regions.remove(regionId); }

    public interface CreateOfflineRegionCallback {
        void onCreate(OfflineRegion offlineRegion);

        void onError(String error);
    }

    public interface GetOfflineRegionCallback {
        void onRegion(OfflineRegion offlineRegion);

        void onRegionNotFound();

        void onError(String error);
    }

    public interface ListOfflineRegionsCallback {
        void onList(OfflineRegion[] offlineRegions);

        void onError(String error);
    }

    public interface MergeOfflineRegionsCallback {
        void onMerge(OfflineRegion[] offlineRegions);

        void onError(String error);
    }
}
