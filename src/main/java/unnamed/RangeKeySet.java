/*
 * Set view over one slice of the owner's sorted values array, bounded by entries of offsets. An
 * index of -1 means the slice that begins at 0. Membership uses a binary search within the slice,
 * and the size is end minus start.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeKeySet extends AbstractSet {
    public final SortedImmutableMap owner;
    public final int index;

    public RangeKeySet(SortedImmutableMap sortedImmutableMap, int i) {
        this.owner = sortedImmutableMap;
        this.index = i;
    }

    public final int start() {
        int i = this.index;
        // Index -1 covers 0 up to offsets[0]; any other index i covers offsets[i] up to offsets[i
        // + 1]. For example, with offsets [3, 7], index -1 covers 0..3 and index 0 covers 3..7.
        return i == -1 ? 0 : this.owner.offsets[i];
    }

    public final int end() {
        int[] offsets = this.owner.offsets;
        int i = this.index;
        return offsets[i + 1];
    }

    @Override
    public final boolean contains(Object obj) {
        int start = start();
        int end = end();
        SortedImmutableMap sortedImmutableMap = this.owner;
        int i = this.index;
        // The comparator must match how the slice was sorted: the map's comparator for index -1
        // and the key comparator otherwise.
        SortKeyComparator comparator = i == -1 ? SortedImmutableMap.comparator : KeyOrdering.KEY_COMPARATOR;
        return Arrays.binarySearch(sortedImmutableMap.values, start, end, obj, comparator) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new MultiKindIterator(this, 4);
    }

    @Override
    public final int size() {
        return end() - start();
    }
}
