/*
 * An atomic counter that starts at Integer.MAX_VALUE (0x7fffffff) and reset() sets to 0;
 * sharedDefault holds a CounterFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableCounter extends ResettableValue {
    public static final CounterFactory sharedDefault = new CounterFactory(0);
    public final AtomicLong counter = new AtomicLong(0x7fffffff);

    @Override
    public final void reset() {
        this.counter.set(0);
    }
}
