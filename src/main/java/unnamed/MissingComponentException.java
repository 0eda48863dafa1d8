/*
 * An UnsupportedOperationException that holds the missing Feature; its message is "Missing "
 * followed by that key.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingComponentException extends UnsupportedOperationException {
    public final Feature missing;

    public MissingComponentException(Feature missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + missing;
    }
}
