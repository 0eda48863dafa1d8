/*
 * Holds the foreground processor, the task executor and the work spec DAO taken from the given
 * WorkDatabase; loading the class calls Logger.tagWithPrefix with "WMFgUpdater" once.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class WorkProgressUpdater {
    public final ForegroundProcessor processor;
    public final TaskExecutor diskCache;
    public final WorkSpecDao workSpecDao;

    static {
        Logger.tagWithPrefix("WMFgUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, ForegroundProcessor foregroundHandler, TaskExecutor diskCacheWrapper) {
        this.processor = foregroundHandler;
        this.diskCache = diskCacheWrapper;
        // The DAO is fetched once here and reused, so the database must be usable when this
        // constructor runs.
        this.workSpecDao = workDatabase.workSpecDao();
    }
}
