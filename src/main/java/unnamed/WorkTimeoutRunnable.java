/*
 * Runs when a work item's time limit expires. Holding the scheduler lock, it removes the item's
 * timer and listener, and if the timer was still registered it hands a TimeLimitTask to the
 * listener's executor. If the timer was already gone, nothing is scheduled.
 */
package unnamed;

import java.util.Objects;

public final class WorkTimeoutRunnable implements Runnable {
    public final TimeoutScheduler owner;
    public final WorkKey workId;

    public WorkTimeoutRunnable(TimeoutScheduler owner, WorkKey workId) {
        this.owner = owner;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            // The removal is also the check: a null result means the timer was already removed, so
            // the expiry is ignored.
            if ((WorkTimeoutRunnable) owner.timers.remove(workId) != null) {
                TimeLimitHandler timeLimiter = (TimeLimitHandler) owner.listeners.remove(workId);
                if (timeLimiter != null) {
                    WorkKey finalWorkId = workId;
                    WorkLogger logger = WorkLogger.get();
                    Objects.toString(finalWorkId);
                    logger.getClass();
                    // The work is handed to the listener's executor instead of running inline
                    // while owner.lock is held.
                    timeLimiter.executor.execute(new TimeLimitTask(timeLimiter, 0));
                }
            } else {
                WorkLogger logger2 = WorkLogger.get();
                Objects.toString(workId);
                logger2.getClass();
            }
        }
    }
}
