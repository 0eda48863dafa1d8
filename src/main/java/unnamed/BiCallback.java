/*
 * Function type with two arguments; call receives both values and returns an untyped result.
 */
package unnamed;

public interface BiCallback extends FunctionType {
    Object call(Object first, Object second);
}
