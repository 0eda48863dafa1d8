/*
 * Returns a FailureHolder's exception, and null for any other value, including null.
 */
package unnamed;

import java.io.Serializable;

public abstract class FailureUtils implements Serializable {

    public static final Throwable failureCause(Object result) {
        return result instanceof FailureHolder ? ((FailureHolder) result).exception : null;
    }
}
