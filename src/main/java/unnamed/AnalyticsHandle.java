/*
 * Immutable holder that passes a CrashReporter around as its session.
 */
package unnamed;

public final class AnalyticsHandle {
    public final CrashReporter session;

    public AnalyticsHandle(CrashReporter reporter) {
        this.session = reporter;
    }
}
