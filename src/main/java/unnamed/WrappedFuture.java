/*
 * Future wrapper that forwards every call, including listener registration, cancellation, both
 * blocking gets and toString, unchanged to the delegate it was built with. It keeps no state of
 * its own, so completion, results, exceptions and cancellation are exactly those of the delegate,
 * and a ListenerFuture can be used wherever a ListenableFutureBase is expected.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WrappedFuture implements com.google.common.util.concurrent.ListenableFuture {
    public final com.google.common.util.concurrent.ListenableFuture delegate;

    public WrappedFuture(com.google.common.util.concurrent.ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        this.delegate.addListener(listener, exec);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
