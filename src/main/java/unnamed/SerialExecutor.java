/*
 * Runs tasks on a shared ExecutorService one after another by chaining each onto the task before
 * it, with a lock guarding the chain.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

// Chains each submitted task after the previous one so they run in submission order.
public final class SerialExecutor implements Executor {
    public Task lastTask;
    public final Object lock;
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.lock = new Object();
        // Starts from an already completed task so the first submission can run at once.
        this.lastTask = Tasks.forResult(null);
    }

    public final Task submitRunnable(Runnable runnable) {
        // The lock makes reading, chaining and replacing lastTask one step, so two concurrent
        // submissions cannot both chain onto the same task.
        synchronized (this.lock) {
            Task result = this.lastTask.continueWithTask(this.executor, new ContinuationAdapter(6, runnable));
            this.lastTask = result;
            return result;
        }
    }

    public final Task submitCallable(Callable callable) {
        synchronized (this.lock) {
            Task result = this.lastTask.continueWithTask(this.executor, new ContinuationAdapter(5, callable));
            this.lastTask = result;
            return result;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Bypasses the chain: runnables passed here run directly on the executor, with no ordering
        // against submitted tasks.
        this.executor.execute(runnable);
    }
}
