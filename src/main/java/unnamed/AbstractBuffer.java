/*
 * Base of fixed-size buffers: keeps the capacity given at construction.
 */
package unnamed;

public abstract class AbstractBuffer {
    public final int capacity;

    protected AbstractBuffer(int capacity) {
        this.capacity = capacity;
    }
}
