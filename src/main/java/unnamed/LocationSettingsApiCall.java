/*
 * A settings check run through a client: doExecute passes the request and this call to the
 * client's D. A failed call becomes a LocationSettingsResult carrying only its status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.zzbr;

public final class LocationSettingsApiCall extends zzbr {
    public final LocationSettingsRequest request;

    public LocationSettingsApiCall(uy0 client, LocationSettingsRequest request) {
        super(client);
        this.request = request;
    }

    /**
     * A failed call has no settings states, so null is passed in their place.
     */
    @Override
    public final j42 createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(u8 client) {
        ((cc3) client).D(request, this);
    }
}
