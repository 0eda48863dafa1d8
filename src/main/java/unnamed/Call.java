/*
 * Contract for a call that can be executed, cancelled, cloned and asked for its request and
 * timeout.
 */
package unnamed;

public interface Call {
    void cancel();

    Call clone();

    Object execute();

    boolean isCanceled();

    Object getRequest();

    okio.Timeout getTimeout();
}
