/*
 * Contract for a chainable value that can be joined to another, bound to a key, folded with a
 * Function2, and stripped of a key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ChainedTransform {
    ChainedTransform andThen(ChainedTransform next);

    CoroutineContext.Element createBinding(CoroutineContext.Key key);

    Object fold(Object initial, Function2 operation);

    ChainedTransform minusKey(CoroutineContext.Key key);
}
