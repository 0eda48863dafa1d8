/*
 * Exception subtype that passes a Play services Status to the f9 superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiStatusException extends f9 {
    public ApiStatusException(Status status) {
        super(status);
    }
}
