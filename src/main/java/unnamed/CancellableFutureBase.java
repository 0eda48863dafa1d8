/*
 * Reports cancellation by checking whether the inherited state is a CancelledState.
 */
package unnamed;

public abstract class CancellableFutureBase extends TaskBase implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof CancelledState;
    }
}
