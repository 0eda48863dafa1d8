/*
 * A pending-status call that runs once the client is connected. It sends a geofence removal
 * request to the location service in a parcel, together with a callback that reports the status
 * back to this operation.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.location.zzbx;

public final class GeofenceRemoveOperation extends PendingStatusResult {
    public final zzbx request;

    public GeofenceRemoveOperation(ApiClientHandle googleApiClient, zzbx removeRequest) {
        super(googleApiClient, 0);
        this.request = removeRequest;
    }

    @Override
    public final void doExecute(ConnectedClient client) {
        LocationClientImpl locationClient = (LocationClientImpl) client;
        zzbx request = this.request;
        qb3.j(request, "removeGeofencingRequest can't be null.");
        StatusCallback callback = new StatusCallback(this, 0);
        ServiceProxy service = (LocationService) locationClient.getService();
        // Order inside the parcel: the request first, then the callback binder.
        Parcel parcel = service.obtainParcel();
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeBinder(parcel, callback);
        // transaction code 74 removes geofences
        service.transact(74, parcel);
    }
}
