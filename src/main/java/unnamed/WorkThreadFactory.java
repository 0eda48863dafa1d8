/*
 * Creates unstarted threads named with one of two fixed prefixes plus a running counter, so the
 * first two threads end in 1 and 2.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {

    /**
     * The counter is atomic, so concurrent newThread calls still get distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final boolean useLowerCaseName;

    public WorkThreadFactory(boolean useLowerCaseName) {
        this.useLowerCaseName = useLowerCaseName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getClass serves as a null check: a null runnable throws NullPointerException before any
        // thread is built.
        runnable.getClass();
        return new Thread(runnable, new StringBuilder(this.useLowerCaseName ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
