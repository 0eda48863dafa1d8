/*
 * Contract for a call that can be executed, cancelled, cloned and asked for its request and
 * timeout.
 */
package unnamed;

public interface Call {
    void cancel();

    Call clone();

    CallResult execute();

    boolean isCanceled();

    CallResult getRequest();

    CallTimeout getTimeout();
}
