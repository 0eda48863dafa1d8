/*
 * One iterator class serves several source kinds. The kind, fixed at construction, selects in each
 * method how source is read, and index is the shared position. hasNext changes state only for kind
 * 2, where it performs the pending skip. remove works only for kind 3.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over several kinds of sources: 0 a read-only list, 1 an array, 2 an iterator that skips
 * its first elements, 3 the children of a view group, 4 a range of values, others table entries.
 */
public class MultiKindIterator implements Iterator {

    public final int kind;
    public final Object source;
    /**
     * Position of the next element. For kind 2 it instead counts the elements still to skip.
     */
    public int index;

    public MultiKindIterator(SkipSequence skipSequence) {
        this.kind = 2;
        // Stores the source's iterator and the number of leading elements to skip.
        this.source = skipSequence.source.iterator();
        this.index = skipSequence.count;
    }

    @Override
    public final boolean hasNext() {
        Object obj = this.source;
        switch (kind) {
            case 0: {
                return index < ((MatchList) obj).getSize();
            }
            case 1: {
                return index < ((Object[]) obj).length;
            }
            case 2: {
                Iterator it = (Iterator) obj;
                // Skipping is lazy: the first hasNext or next discards up to index elements and
                // leaves index at 0. Example: a count of 2 over a, b, c returns c first.
                while (index > 0 && it.hasNext()) {
                    it.next();
                    index--;
                }
                return it.hasNext();
            }
            case 3: {
                return index < ((ViewGroup) obj).getChildCount();
            }
            case 4: {
                RangeKeySet rangeKeySet = (RangeKeySet) obj;
                // The range size is end minus start; index counts from 0 within it.
                return index < rangeKeySet.getEnd() - rangeKeySet.getStart();
            }
            default: {
                // The wrapper's payload must be an IndexedTable, or this cast throws
                // ClassCastException.
                IndexedTable table = (IndexedTable) ((NodeWrapper) obj).payload;
                return index < table.size;
            }
        }
    }

    @Override
    public final Object next() {
        Object result = null;
        switch (kind) {
            case 0: {
                if (hasNext()) {
                    // At the end of the list, the support helper is called instead of reading past
                    // the size.
                    result = ((MatchList) source).get(index++);
                } else {
                    IteratorSupport.noSuchElement();
                }
                return result;
            }
            case 1: {
                try {
                    return ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index--;
                    // The index was already incremented when the access failed, so it is restored.
                    // The bounds error becomes NoSuchElementException, as the Iterator contract
                    // requires.
                    throw new NoSuchElementException(e.getMessage());
                }
            }
            case 2: {
                Iterator iterator = (Iterator) source;
                while (index > 0 && iterator.hasNext()) {
                    iterator.next();
                    index--;
                }
                // When the source is exhausted, its own next throws NoSuchElementException.
                return iterator.next();
            }
            case 3: {
                // getChildAt returns null for an out-of-range position, which becomes
                // IndexOutOfBoundsException here after index has already advanced.
                View childAt = ((ViewGroup) source).getChildAt(index);
                index++;
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
            }
            case 4: {
                int position = index;
                RangeKeySet rangeKeySet = (RangeKeySet) source;
                if (position < rangeKeySet.getEnd() - rangeKeySet.getStart()) {
                    RangeBoundary boundary = rangeKeySet.owner;
                    // Reads the owner's shared array at start plus position; start 4 and position
                    // 1 read values[5].
                    int offset = rangeKeySet.getStart() + position;
                    position++;
                    result = boundary.values[offset];
                    index = position;
                } else {
                    IteratorSupport.noSuchElement();
                }
                return result;
            }
            default: {
                int position = index++;
                IndexedTable table = (IndexedTable) ((NodeWrapper) source).payload;
                // The mask keeps the low five bits of the stored hash, a value from 0 to 31, and
                // valueAt receives that value.
                return table.valueAt(table.hashes[position] & 0x1f);
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                // Steps index back to the child just returned before removing it, so the next call
                // to next returns the child that shifted into that slot.
                int i = index - 1;
                index = i;
                ((ViewGroup) source).removeViewAt(i);
                return;
            case 4:
            case 5:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public MultiKindIterator(Object[] objArr) {
        // Kind 1 starts at index 0, and getClass rejects a null array with NullPointerException.
        this.kind = 1;
        objArr.getClass();
        this.source = objArr;
    }

    public MultiKindIterator(AbstractSet abstractSet, int kind) {
        // The caller chooses the kind for a set source, and iteration starts at index 0.
        this.kind = kind;
        this.source = abstractSet;
        this.index = 0;
    }

    public MultiKindIterator(int kind, Object source) {
        // Generic form: index starts at 0, and the caller must pass a source that matches the
        // chosen kind.
        this.kind = kind;
        this.source = source;
    }
}
