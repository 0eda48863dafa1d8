/*
 * A continuation extended with a recycle call and a lookup that returns a coroutine Symbol for an
 * object and a three-argument callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

public interface ResourceCache extends Continuation {
    void recycle(Object obj);

    Symbol get(Object obj, Function3 callback);
}
