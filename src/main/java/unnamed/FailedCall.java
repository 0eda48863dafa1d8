/*
 * A Call that already holds a failure. getRequest and execute both return the Request built once
 * from the throwable, while clone, cancel and getTimeout throw IllegalStateException and
 * isCanceled always reports false.
 */
package unnamed;

public final class FailedCall implements Call {
    public final Request call;

    public FailedCall(Throwable failure) {
        call = new Request(this, failure, 2);
    }

    @Override
    public Call clone() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public Request getRequest() {
        return call;
    }

    @Override
    public void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public Timeout getTimeout() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public Request execute() {
        return call;
    }
}
