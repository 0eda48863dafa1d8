/*
 * An UnsupportedOperationException that holds the missing TelemetryKey; its message is "Missing "
 * followed by that key.
 */
package unnamed;

public final class MissingComponentException extends UnsupportedOperationException {
    public final TelemetryKey missing;

    public MissingComponentException(TelemetryKey missing) {
        this.missing = missing;
    }

    @Override
    public final String getMessage() {
        return "Missing " + missing;
    }
}
