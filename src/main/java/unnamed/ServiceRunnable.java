/*
 * Runnable merged from WalkTrackingService's lambdas. Kind 21 is the service's watchdog
 * (watchdogTask): onStartCommand posts it once, and each run asks for a save of the pending steps
 * (requestSave applies its own 30 s / 100-step rule) and re-posts itself until the service stops;
 * stopTracking and onDestroy remove it from the handler.
 */
package unnamed;

import app.melrivia.step.WalkTrackingService;

public final class ServiceRunnable implements Runnable {
    /** How often the watchdog looks at the pending steps. */
    public static final long WATCHDOG_INTERVAL_MS = 15_000L;

    public final int kind;
    public final WalkTrackingService service;

    public ServiceRunnable(int kind, WalkTrackingService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        WalkTrackingService s = this.service;
        // A stopping service ends the chain, so no save starts after stopTracking.
        if (s.stopping) {
            return;
        }
        s.requestSave();
        s.handler.postDelayed(this, WATCHDOG_INTERVAL_MS);
    }
}
