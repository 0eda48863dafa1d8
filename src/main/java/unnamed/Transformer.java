/*
 * Single-method contract turning input data into a result, given a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {

    Object transform(Object inputData, Continuation input);
}
