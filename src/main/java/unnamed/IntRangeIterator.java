/*
 * Iterator over an int progression from start to end inclusive, stepping by step and boxing each
 * value through next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator {
    public final int step;
    public final int end;
    public boolean hasNext;
    public int next;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        boolean inRange = false;
        // An empty progression, such as 5 to 1 with a positive step, starts with hasNext false.
        if (step > 0 ? start <= end : start >= end) {
            inRange = true;
        }
        hasNext = inRange;
        next = !inRange ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Object next() {
        return nextInt();
    }

    /**
     * End must be reachable exactly by adding step, since iteration stops only when the current
     * value equals end. For example, 1 to 7 by 3 yields 1, 4, 7, and the next call throws
     * NoSuchElementException.
     */
    public final int nextInt() {
        int current = this.next;
        if (current == end) {
            if (hasNext) {
                hasNext = false;
                return current;
            }
            throw new NoSuchElementException();
        }
        this.next = step + current;
        return current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
