/*
 * Iterates over exactly one value. hasNext turns false after the first next, and later next calls
 * throw NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnsupportedRemoveIterator {
    public final Object value;
    public boolean consumed;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        } else {
            throw new NoSuchElementException();
        }
    }
}
