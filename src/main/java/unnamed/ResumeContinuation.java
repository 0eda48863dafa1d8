/*
 * A non-cancellable coroutine that ignores the passed throwable and resumes the wrapped
 * continuation from its job's current state. A CompletedFailure state becomes a failure built from
 * its cause, and any other state is unboxed and passed through.
 */
package unnamed;

public final class ResumeContinuation extends CancellableCoroutine {

    public final AwaitContinuation continuation;

    public ResumeContinuation(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        Object state = getJob().currentState();
        if (state instanceof CompletedFailure) {
            this.continuation.resume(CommonHelpers.createFailure(((CompletedFailure) state).cause));
        } else {
            this.continuation.resume(StateUnboxing.unbox(state));
        }
    }
}
