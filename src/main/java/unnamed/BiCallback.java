/*
 * Function type with two arguments; call receives both values and returns an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface BiCallback extends Function {
    Object call(Object first, Object second);
}
