/*
 * Single-method contract turning input data into a result, given a CoroutineContinuation.
 */
package unnamed;

public interface Transformer {

    Object transform(Object inputData, CoroutineContinuation input);
}
