/*
 * Base for location API calls that carry an integer result code and return the failure Status
 * itself as the failed result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class PendingStatusResult extends BaseImplementation.ApiMethodImpl {
	public final int resultCode;

	public PendingStatusResult(com.google.android.gms.common.api.GoogleApiClient apiClient, int i) {
		super(com.google.android.gms.location.LocationServices.API, apiClient);
		this.resultCode = i;
	}

	@Override
	public final Status createFailedResult(Status status) {
		return status;
	}
}
