/*
 * Forwards every Timeout call to the delegate held in e and returns whatever the delegate returns,
 * so the delegate's own state and rules apply unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

/**
 * A {@link Timeout} which forwards all calls to another timeout.
 */
public final class ForwardingTimeout extends Timeout {
  /**
   * Public and non-final, so it can be swapped; each call goes to whatever timeout it holds at
   * that moment, and null makes every method throw.
   */
  public Timeout e;

  public ForwardingTimeout(Timeout delegate) {
    this.e = delegate;
  }

  /**
   * Returns the delegate's result rather than this wrapper, so chained calls continue on that
   * result.
   */
  @Override public final Timeout clearDeadline() {
    return e.clearDeadline();
  }

  @Override public final Timeout clearTimeout() {
    return e.clearTimeout();
  }

  @Override public final long timeoutNanos() {
    return e.timeoutNanos();
  }

  @Override public final long deadlineNanoTime() {
    return e.deadlineNanoTime();
  }

  @Override public final Timeout deadlineNanoTime(long deadline) {
    return e.deadlineNanoTime(deadline);
  }

  @Override public final boolean hasDeadline() {
    return e.hasDeadline();
  }

  @Override public final void throwIfReached() throws IOException {
    e.throwIfReached();
  }

  /** Timeout in the given unit. */
  @Override public final Timeout timeout(long timeout, TimeUnit unit) {
    return e.timeout(timeout, unit);
  }
}
