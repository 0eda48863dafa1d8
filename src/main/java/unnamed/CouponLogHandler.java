/*
 * Base log handler with a no-op publish, the default filter and the shared ViewFinder instance as
 * its error manager.
 */
package unnamed;

import java.util.logging.Level;

public abstract class CouponLogHandler {
    public void publish(String message, Level level, boolean withTimestamp) {
    }

    public LogFilter getFilter() {
        return LogFilter.DEFAULT;
    }

    public ViewFinder getErrorManager() {
        return SharedInstances.viewFinder;
    }
}
