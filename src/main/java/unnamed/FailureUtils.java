/*
 * Returns a Result.Failure's exception, and null for any other value, including null.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Result;

public abstract class FailureUtils implements Serializable {

    public static final Throwable failureCause(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
