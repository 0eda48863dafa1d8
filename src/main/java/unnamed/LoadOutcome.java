/*
 * Records whether a load succeeded, with an optional error, and provides two shared instances with
 * no error. When the guava.concurrent.generate_cancellation_cause system property is true, both
 * shared instances are left null, and callers must handle that.
 */
package unnamed;

public final class LoadOutcome {
    public static LoadOutcome emptyFailure;
    public static LoadOutcome emptySuccess;
    public final Throwable error;
    public final boolean success;

    static {
        if (Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"))) {
            LoadOutcome loadOutcome = (LoadOutcome) null;

            emptyFailure = loadOutcome;
            emptySuccess = loadOutcome;
        } else {
            emptyFailure = new LoadOutcome(null, false);
            emptySuccess = new LoadOutcome(null, true);
        }
    }

    public LoadOutcome(Throwable error, boolean success) {
        this.success = success;
        this.error = error;
    }
}
