/*
 * A settings check run through a client: doExecute passes the request and this call to the
 * client's D. A failed call becomes a LocationSettingsResult carrying only its status.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsApiCall extends BaseImplementation.ApiMethodImpl {
    public final LocationSettingsRequest request;

    public LocationSettingsApiCall(GoogleApiClient client, LocationSettingsRequest request) {
        super(LocationServices.API, client);
        this.request = request;
    }

    /**
     * A failed call has no settings states, so null is passed in their place.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        ((cc3) client).D(request, this);
    }
}
