/*
 * Immutable holder that passes a CrashlyticsCore around as its session.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class AnalyticsHandle {
    public final CrashlyticsCore session;

    public AnalyticsHandle(CrashlyticsCore reporter) {
        this.session = reporter;
    }
}
