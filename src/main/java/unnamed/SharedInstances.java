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
        // The app's merged Function0 initializers are LazyInitializer; nothing reads kind 7's value yet.
        LazyInitializer factory = new LazyInitializer(7);
        store = LazyKt.lazy(factory);
    }
}
