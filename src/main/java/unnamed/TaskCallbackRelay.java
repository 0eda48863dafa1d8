/*
 * Relays a task's completion to a TaskState: success, failure and cancellation set its result,
 * exception or cancelled state. dispatch posts a TaskRunnable for the finished task on the given
 * executor, built with 25 for kind 0 and 26 otherwise, and passes this relay to it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCallbackRelay implements CompletionListener, SuccessListener, FailureListener, CancelListener {
    public final int kind;
    public final Executor executor;
    public final TaskContinuation target;
    public final TaskState completionSource;


    public TaskCallbackRelay(Executor executor, TaskContinuation target, TaskState completionSource, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.target = target;
        this.completionSource = completionSource;
    }

    @Override
    public void onCancel() {
        this.completionSource.setCanceled();
    }

    @Override
    public final void dispatch(PendingTask task) {
        switch(this.kind) {
            case 0: {
                TaskRunnable runnable = new TaskRunnable(25, this, task, false);
                // The runnable runs on the supplied executor, not on the thread that called
                // dispatch.
                this.executor.execute(runnable);
                return;
            }
            default: {
                TaskRunnable runnable = new TaskRunnable(26, this, task, false);
                this.executor.execute(runnable);
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        this.completionSource.setException(exception);
    }

    @Override
    public void onSuccess(Object result) {
        this.completionSource.setResult(result);
    }
}
