/*
 * Binder stub for an upload-batches callback. Transaction code 2 runs the stored completion task
 * and reports the call as handled; any other code returns false. The descriptor string passed to
 * the superclass names the interface this stub answers for.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends RemoteStub implements UploadBatchesCallback {
    public final CompletionTask completionTask;

    public UploadBatchesCallbackStub(MeasurementController controller, CompletionTask task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.completionTask = task;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i == 2) {
            onUploadComplete();
            return true;
        }
        return false;
    }

    @Override
    public final void onUploadComplete() {
        this.completionTask.run();
    }
}
