/*
 * Pairs a result code with the Throwable behind the failure. A null cause throws at getClass().
 */
package unnamed;

public final class FailureResult2 extends ResultBase {
    public final Throwable cause;
    
    public FailureResult2(int code, Throwable cause) {
        super(code);
        cause.getClass();
        this.cause = cause;
    }
}
