/*
 * Declares a one-argument callback that takes and returns a plain Object.
 */
package unnamed;

public interface Function1Like extends FunctionBase {
    Object handle(Object obj);
}
