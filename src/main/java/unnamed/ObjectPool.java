/*
 * Fixed-capacity pool kept as a stack: items fill slots 0 to size-1, accepts and pushUnchecked
 * push on top, and getValue pops the most recently added item, returning null when the pool is
 * empty.
 */
package unnamed;

public class ObjectPool implements ValueSource {

    public final Object[] items;
    public int size;

    public ObjectPool() {
        this(256);
    }

    public ObjectPool(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[capacity];
    }

    /**
     * Adds an item to the pool, ignoring any failures
     * 
     * @param instance The object to push into the pool
     */
    public void pushUnchecked(Object instance) {
        if (size < items.length) {
            items[size++] = instance;
        }
    }

    @Override
    public boolean accepts(Object instance) {
        // Throws NullPointerException on null, so accepts never stores null; duplicates are found
        // by identity, not equals.
        instance.getClass();
        for (var i = 0; i < size; i++) {
            if (items[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < items.length) {
            items[size++] = instance;
            return true;
        }
        return false;
    }

    @Override
    public Object getValue() {
        if (size > 0) {
            Object instance = items[--size];
            // Clears the vacated slot so the pool keeps no reference to an object it has handed
            // out.
            items[size] = null;
            return instance;
        }
        return null;
    }

}
