package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

/**
 * Chains work after the previous task of SerialExecutor, whatever that task's outcome was.
 * kind 6 runs a Runnable and completes with null; kind 5 calls a Callable and completes with
 * its result (an exception thrown by either fails the returned task).
 */
public final class ContinuationAdapter implements Continuation<Object, Task<Object>> {
    private final int kind;
    private final Object work;

    public ContinuationAdapter(int kind, Object work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public Task<Object> then(Task<Object> previous) throws Exception {
        switch (this.kind) {
            case 5:
                return Tasks.forResult(((Callable<Object>) this.work).call());
            case 6:
                ((Runnable) this.work).run();
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("unknown continuation kind " + this.kind);
        }
    }
}
