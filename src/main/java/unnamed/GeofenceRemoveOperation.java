/*
 * A pending-status call that runs once the client is connected. It sends a geofence removal
 * request to the location service, together with a callback that reports the status back to this
 * operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzem;
import com.google.android.gms.internal.location.zzv;

public final class GeofenceRemoveOperation extends PendingStatusResult {
    public final zzem request;

    public GeofenceRemoveOperation(GoogleApiClient googleApiClient, zzem removeRequest) {
        super(googleApiClient, 0);
        this.request = removeRequest;
    }

    @Override
    public final void doExecute(Api.AnyClient client) throws RemoteException {
        zzdz locationClient = (zzdz) client;
        zzem request = this.request;
        Preconditions.checkNotNull(request, "removeGeofencingRequest can't be null.");
        StatusCallback callback = new StatusCallback(this);
        zzv service = (zzv) locationClient.getService();
        // The service call writes the request first, then the callback binder, and sends the
        // remove-geofences transaction.
        service.zzg(request, callback);
    }
}
