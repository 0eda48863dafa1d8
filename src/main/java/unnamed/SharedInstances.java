/*
 * Creates one Lazy from a StoreFactory at class initialization and shares it
 * statically.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedInstances {

    public static final Lazy store;

    static {
        StoreFactory factory = new StoreFactory(7);
        store = LazyKt.lazy(factory);
    }
}
