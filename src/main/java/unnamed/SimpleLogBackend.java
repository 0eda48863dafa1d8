/*
 * Logging backend that accepts every level and publishes each record through LogDispatch with
 * Level.ALL and the default site filters and level store. The logger name comes from the record's
 * LOGGER_NAME metadata, then from the backend's own name, and finally from the log site's class
 * name with any inner-class suffix removed.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class SimpleLogBackend extends LoggerBackendBase {

    /**
     * Both values are taken from LogDispatch's defaults when the instance is created, and every
     * log call uses them.
     */
    public final Set logSiteFilters = LogDispatch.defaultFilters;
    public final LevelStore levelStore = LogDispatch.defaultLevelStore;

    public SimpleLogBackend(String loggerName) {
        super(loggerName);
        Level logLevel = Level.ALL;
    }

    @Override
    public final boolean isLoggable(Level level) {
        // Every level passes, so all filtering is left to LogDispatch.publish.
        return true;
    }

    @Override
    public final void log(LogRecordData structuredLogInfo) {
        String name = (String) structuredLogInfo.metadata().findValue(LogKeys.LOGGER_NAME);
        if (name == null) {
            name = (String) loggerName;
        }
        if (name == null) {
            LogSite logSite = structuredLogInfo.logSite;
            if (logSite == null) {
                // Without a log site no name can be derived, so after reporting through
                // illegalState the method returns without publishing.
                Logger2.illegalState("cannot request log site information prior to postProcess()");
                return;
            }
            name = logSite.className();
            // 46 is '.' and 36 is '$', so "a.b.Outer$Inner$1" becomes "a.b.Outer"; with no dot,
            // lastDot is -1 and the search starts at 0, so "Foo$Bar" becomes "Foo".
            int lastDot = name.lastIndexOf(46);
            int dollarIndex = name.indexOf(36, lastDot);
            if (dollarIndex >= 0) {
                name = name.substring(0, dollarIndex);
            }
        }
        Level level = Level.ALL;
        Set effectiveFilters = logSiteFilters;
        LevelStore levelStore = this.levelStore;
        LogDispatch.publish(structuredLogInfo, CoroutineBuildersKt.configFor(name), level, effectiveFilters, levelStore);
    }
}
