/*
 * A Thread whose run behaviour depends on the constructor that made it, recorded in priority. The
 * name-only thread keeps taking work items under md.j and runs each outside the lock. The runnable
 * constructors lower the OS priority before running their task, and the thread-group one waits
 * until interrupted.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class PriorityThread extends Thread {

    /**
     * A mode, not the Thread priority: 0 is name only, 1 runnable, 2 runnable with name, 3 thread
     * group.
     */
    public final int priority;

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.priority = 1;
    }

    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
        this.priority = 2;
    }

    public PriorityThread(String str) {
        super(str);
        this.priority = 0;
    }

    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.priority = 3;
    }

    @Override
    public final void run() {
        switch (priority) {
            case 0:
                while (true) {
                    // An InterruptedException from g63.b is swallowed and the outer loop resumes,
                    // so interrupting does not stop this thread; only the head check ends it.
                    try {
                        while (true) {
                            // The next item is taken under the lock, but it runs after unlocking,
                            // so other threads can add work while it runs.
                            ReentrantLock lock = md.j;
                            lock.lock();
                            md node;
                            try {
                                node = g63.b();
                                // The queue head being returned means no work is left: stop this thread
                                if (node == md.i) {
                                    md.i = null;
                                    return;
                                }
                            } finally {
                                lock.unlock();
                            }
                            // A null node runs nothing and the loop asks again.
                            if (node != null) {
                                node.j();
                            }
                        }
                    } catch (InterruptedException unused) {
                    }
                }
            case 1:
                // Nice value 9, one step more favourable than the 10 (THREAD_PRIORITY_BACKGROUND)
                // used by mode 2.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            case 2:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            default:
                // 19 is THREAD_PRIORITY_LOWEST. The thread then waits on its own monitor with no
                // end, so only an interrupt makes run return.
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException e) {
                    }
                }
                return;
        }
    }
}
