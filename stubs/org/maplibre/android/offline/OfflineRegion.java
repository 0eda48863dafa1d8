// Stand-in for the MapLibre SDK class OfflineRegion (the SDK's native renderer can't run on the JVM).
package org.maplibre.android.offline;

/**
 * A region held in its OfflineManager's memory. Nothing is downloaded here, so its status always
 * shows no resources; callbacks run on the main looper.
 */
public final class OfflineRegion {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    private final OfflineManager manager;
    private final long id;
    private final OfflineRegionDefinition definition;
    private byte[] metadata;
    private int downloadState = STATE_INACTIVE;
    private boolean deleted;

    OfflineRegion(OfflineManager manager, long id, OfflineRegionDefinition definition, byte[] metadata) {
        this.manager = manager;
        this.id = id;
        this.definition = definition;
        this.metadata = metadata;
    }

    public long getId() { return id; }

    public OfflineRegionDefinition getDefinition() { return definition; }

    public byte[] getMetadata() { return metadata; }

    public void setDownloadState(int state) { downloadState = state; }

    public void getStatus(OfflineRegionStatusCallback callback) {
        manager.post(() -> {
            if (deleted) callback.onError(deletedMessage());
            else callback.onStatus(new OfflineRegionStatus(downloadState, 0, 0, 0));
        });
    }

    public void delete(OfflineRegionDeleteCallback callback) {
        manager.post(() -> {
            if (deleted) {
                callback.onError(deletedMessage());
                return;
            }
            deleted = true;
            manager.remove(id);
            callback.onDelete();
        });
    }

    public void invalidate(OfflineRegionInvalidateCallback callback) {
        manager.post(() -> {
            if (deleted) callback.onError(deletedMessage());
            else callback.onInvalidate();
        });
    }

    public void updateMetadata(byte[] bytes, OfflineRegionUpdateMetadataCallback callback) {
        manager.post(() -> {
            if (deleted) {
                callback.onError(deletedMessage());
                return;
            }
            metadata = bytes;
            callback.onUpdate(bytes);
        });
    }

    private String deletedMessage() { return "Offline region " + id + " has been deleted"; }

    public interface OfflineRegionStatusCallback {
        void onStatus(OfflineRegionStatus status);

        void onError(String error);
    }

    public interface OfflineRegionDeleteCallback {
        void onDelete();

        void onError(String error);
    }

    public interface OfflineRegionInvalidateCallback {
        void onInvalidate();

        void onError(String error);
    }

    public interface OfflineRegionUpdateMetadataCallback {
        void onUpdate(byte[] metadata);

        void onError(String error);
    }
}
