/*
 * Holds the foreground handler, the disk cache wrapper and the work spec DAO taken from the given
 * WorkDatabase; loading the class calls WorkLogger.tag with "WMFgUpdater" once.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkProgressUpdater {
    public final ForegroundHandler processor;
    public final DiskCacheWrapper diskCache;
    public final WorkSpecDao workSpecDao;

    static {
        WorkLogger.tag("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundHandler foregroundHandler, DiskCacheWrapper diskCacheWrapper) {
        this.processor = foregroundHandler;
        this.diskCache = diskCacheWrapper;
        // The DAO is fetched once here and reused, so the database must be usable when this
        // constructor runs.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
