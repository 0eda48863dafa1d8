/*
 * Declares a one-argument callback that takes and returns a plain Object.
 */
package unnamed;

import kotlin.Function;

public interface Function1Like extends Function {
    Object handle(Object obj);
}
