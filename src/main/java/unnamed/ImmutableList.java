/*
 * Read-only, random-access List base class whose subclasses supply size and get. Searching,
 * equality, hashing, iteration, sublists and reversal are all built from those two methods. Every
 * mutator throws UnsupportedOperationException. copyOf reuses existing immutable lists unless they
 * report being partial views, and ofArray maps a length of 0 to the shared EMPTY instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Single iterator that listIterator hands out for every empty list.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(EmptyImmutableList.EMPTY, 0);

    /**
     * i is the number of leading array elements the list uses, and 0 always gives the shared
     * EMPTY.
     */
    public static EmptyImmutableList ofArray(int i, Object[] elements) {
        if (i == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new EmptyImmutableList(i, elements);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asImmutableList();
            // A list that reports being a partial view is copied into a fresh array. Any other
            // immutable list is returned as it is.
            if (list.isPartialView()) {
                Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                return ofArray(array.length, array);
            }
            return list;
        }
        Object[] array2 = collection.toArray();
        // Any other collection is snapshotted with toArray, and its elements are checked for null
        // before wrapping.
        DelayKt.checkElementsNotNull(array2.length, array2);
        return ofArray(array2.length, array2);
    }

    @Override
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyIntoArray(Object[] elements) {
        int size = size();
        for (int i = 0; i < size; i++) {
            elements[i] = get(i);
        }
        return size;
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are walked with both iterators,
        // and the other list must also be exhausted at the end.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!BundleCompat.equal(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        Iterator it = iterator();
        Iterator it2 = list.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext() || !BundleCompat.equal(it.next(), it2.next())) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    @Override
    public final UnsupportedRemoveIterator iteratorAtStart() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Same recurrence as List.hashCode: start at 1, then h = 31 * h + element hash. For
            // [1, 2] this gives 31 + 1 = 32, then 32 * 31 + 2 = 994. The double complement leaves
            // the value unchanged.
            i = (i * 31) + get(i2).hashCode();
            i = ~(~i);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null is never reported as found; it always gives -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ImmutableListIterator listIterator(int i) {
        // The index may equal size(), which is the position after the last element. All empty
        // lists share EMPTY_LIST_ITERATOR.
        ParcelWriter.checkIndex(i, size());
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, i);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    public ImmutableList reverse() {
        // Lists of size 0 or 1 are their own reverse.
        return size() <= 1 ? this : new ReverseImmutableList(this);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        ParcelWriter.checkRange(i, i2, size());
        int i3 = i2 - i;
        // A full range returns this list and a zero-length range returns EMPTY. Any other range
        // returns a SubList view given the start and the length; for example, size 5 with
        // subList(1, 3) becomes SubList(this, 1, 2).
        return i3 == size() ? this : i3 == 0 ? EmptyImmutableList.EMPTY : new SubList(this, i, i3);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
