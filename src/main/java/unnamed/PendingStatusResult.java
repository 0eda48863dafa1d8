/*
 * Base for location API calls that carry an integer result code and return the failure Status
 * itself as the failed result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.zzbr;

public abstract class PendingStatusResult extends zzbr {
	public final int resultCode;

	public PendingStatusResult(ApiClient apiClient, int i) {
		super(apiClient);
		this.resultCode = i;
	}

	@Override
	public final ApiResult createFailedResult(Status status) {
		return status;
	}
}
