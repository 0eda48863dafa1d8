/*
 * Stores an immutable map from String keys to sorted lists of values in two flat arrays, and
 * merges two such maps into a new one. Each entry pairs a key with a RangeKeySet bound to this map
 * and the entry's index; the merge reads value slices through each range's map, start() and end().
 * entryAt returns entries by index and returns null past the last one, which the merge uses as its
 * end marker. hashCode and toString are computed once and cached, on the assumption that nothing
 * changes after construction.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SortedImmutableMap extends AbstractMap {

    public static final SortKeyComparator COMPARATOR = new SortKeyComparator(21);

    /**
     * Returned by entrySet; it is built with index -1 rather than an entry index.
     */
    public final RangeKeySet entries = new RangeKeySet(this, -1);

    public Integer cachedHashCode = null;

    public String cachedString = null;

    // Holds the entries first, then the values; offsets[0] is the entry count and
    // the values of entry i span offsets[i] to offsets[i + 1].
    public final Object[] data;

    /**
     * Holds one more slot than there are entries. When trimming is not worthwhile after a merge
     * with shared keys, stale slots may remain past offsets[0] + 1.
     */
    public final int[] offsets;

    // Merges two maps; values under a shared key are merged in sorted order, equal values kept once.
    public SortedImmutableMap(SortedImmutableMap first, SortedImmutableMap second) {
        // Reserves room for the worst case, where no key is shared: one entry slot per input
        // entry, and a capacity equal to both inputs' full data lengths, each read as
        // offsets[size]. Values are written from writePos, just past the reserved entry slots.
        // Both inputs must list their entries in ascending key order, because the loop always
        // takes the smaller key.
        int firstSize = first.size();
        int writePos = second.size() + firstSize;
        int capacity = first.offsets[first.size()] + second.offsets[second.size()];
        int offsetsLength = writePos + 1;
        Object[] data = new Object[capacity];
        int[] offsets = new int[offsetsLength];
        offsets[0] = writePos;
        Map.Entry firstEntry = first.entryAt(0);
        Map.Entry secondEntry = second.entryAt(0);
        int secondIndex = 0;
        int firstIndex = 0;
        int entryCount = 0;
        merge:
        while (firstEntry != null || secondEntry != null) {
            int nextCount = entryCount + 1;
            if (firstEntry != null) {
                if (secondEntry != null) {
                    // Keys compare with String.compareTo, so they are ordered by UTF-16 code
                    // units.
                    int cmp = ((String) firstEntry.getKey()).compareTo((String) secondEntry.getKey());
                    if (cmp == 0) {
                        // With equal keys, both sides advance and one entry is written; its values
                        // are the two sorted slices merged together.
                        secondIndex++;
                        firstIndex++;
                        String key = (String) firstEntry.getKey();
                        data[entryCount] = new AbstractMap.SimpleImmutableEntry<>(key, new RangeKeySet(this, entryCount));
                        RangeKeySet firstRange = (RangeKeySet) firstEntry.getValue();
                        RangeKeySet secondRange = (RangeKeySet) secondEntry.getValue();
                        int firstPos = 0;
                        int secondPos = 0;
                        while (true) {
                            int firstEnd = firstRange.end();
                            SortedImmutableMap firstMap = firstRange.map;
                            // Both slices are used up, so this records where the entry's values
                            // end and moves on. continue merge skips the entryCount update at the
                            // bottom of the loop, so entryCount is set here instead.
                            if (firstPos >= firstEnd - firstRange.start() && secondPos >= secondRange.end() - secondRange.start()) {
                                offsets[nextCount] = writePos;
                                firstEntry = first.entryAt(firstIndex);
                                secondEntry = second.entryAt(secondIndex);
                                entryCount = nextCount;
                                continue merge;
                            }
                            int order;
                            // Once one slice is exhausted, the order is forced so that the other
                            // slice is drained.
                            if (firstPos == firstRange.end() - firstRange.start()) {
                                order = 1;
                            } else if (secondPos == secondRange.end() - secondRange.start()) {
                                order = -1;
                            } else {
                                order = 0;
                            }
                            int currentFirstPos;
                            if (order == 0) {
                                SortKeyComparator comparator = ValueComparators.DEFAULT;
                                int firstValueIndex = firstRange.start() + firstPos;
                                Object firstValue = firstMap.data[firstValueIndex];
                                int secondValueIndex = secondRange.start() + secondPos;
                                currentFirstPos = firstPos;
                                Object secondValue = secondRange.map.data[secondValueIndex];
                                order = ValueComparators.DEFAULT.compare(firstValue, secondValue);
                            } else {
                                currentFirstPos = firstPos;
                            }
                            Object value;
                            if (order < 0) {
                                firstPos = currentFirstPos + 1;
                                int valueIndex = firstRange.start() + currentFirstPos;
                                value = firstMap.data[valueIndex];
                            } else {
                                int nextSecondPos = secondPos + 1;
                                int valueIndex = secondRange.start() + secondPos;
                                value = secondRange.map.data[valueIndex];
                                // An equal value is taken from the second map and both positions
                                // advance, so it appears once; a smaller second value advances
                                // only the second side.
                                if (order == 0) {
                                    secondPos = nextSecondPos;
                                    firstPos = currentFirstPos + 1;
                                } else {
                                    secondPos = nextSecondPos;
                                    firstPos = currentFirstPos;
                                }
                            }
                            int nextWritePos = writePos + 1;
                            data[writePos] = value;
                            writePos = nextWritePos;
                        }
                    }
                    // Only unequal keys reach here, so cmp >= 0 means the second key is smaller
                    // and is copied first.
                    if (cmp >= 0) {
                        secondIndex++;
                        writePos = appendEntry(secondEntry, entryCount, writePos, data, offsets);
                        secondEntry = second.entryAt(secondIndex);
                    } else {
                        firstIndex++;
                        writePos = appendEntry(firstEntry, entryCount, writePos, data, offsets);
                        firstEntry = first.entryAt(firstIndex);
                    }
                } else {
                    firstIndex++;
                    writePos = appendEntry(firstEntry, entryCount, writePos, data, offsets);
                    firstEntry = first.entryAt(firstIndex);
                }
            } else {
                secondIndex++;
                writePos = appendEntry(secondEntry, entryCount, writePos, data, offsets);
                secondEntry = second.entryAt(secondIndex);
            }
            entryCount = nextCount;
        }
        // Shared keys leave fewer entries than reserved, with a hole between entries and values.
        // Example: first {a:[1,3]} and second {a:[2,3], b:[5]} reserve 3 entry slots and a
        // capacity of 8. Values 1, 2, 3 and 5 land at 3..6 and entryCount is 2, so gap is 1,
        // offsets shift from 3,6,7 to 2,5,6, and the four values move down to 2..5.
        int valuesStart = offsets[0];
        int gap = valuesStart - entryCount;
        if (gap != 0) {
            for (int index = 0; index <= entryCount; index++) {
                offsets[index] -= gap;
            }
            int dataLength = offsets[entryCount];
            int valuesLength = dataLength - entryCount;
            Object[] trimmed;
            // In the example, capacity 8 is not above 16, so the same array is reused;
            // System.arraycopy handles the overlapping move as if through a temporary copy.
            if (shouldTrim(capacity, dataLength)) {
                trimmed = new Object[dataLength];
                // When trimming, the entries are copied here and the values follow in the
                // arraycopy below.
                System.arraycopy(data, 0, trimmed, 0, entryCount);
            } else {
                trimmed = data;
            }
            System.arraycopy(data, valuesStart, trimmed, entryCount, valuesLength);
            data = trimmed;
        }
        this.data = data;
        // usedOffsets is the entry count plus one; the offsets array is cut only under the same
        // rule as the data.
        int usedOffsets = offsets[0] + 1;
        this.offsets = shouldTrim(offsetsLength, usedOffsets) ? Arrays.copyOf(offsets, usedOffsets) : offsets;
    }

    /**
     * True when the array is longer than 16 and less than 90% used. Capacity 20 with 17 used gives
     * 180 > 170 and trims; with 18 used it gives 180 > 180, which is false.
     */
    public static boolean shouldTrim(int capacity, int used) {
        return capacity > 16 && capacity * 9 > used * 10;
    }

    /**
     * Copies one entry's value slice from its source map into data at writePos and writes a new
     * entry at index whose range points at this map. It records the end in offsets[index + 1] and
     * returns that end as the next write position.
     */
    public final int appendEntry(Map.Entry entry, int index, int writePos, Object[] data, int[] offsets) {
        RangeKeySet range = (RangeKeySet) entry.getValue();
        int length = range.end() - range.start();
        System.arraycopy(range.map.data, range.start(), data, writePos, length);
        String key = (String) entry.getKey();
        data[index] = new AbstractMap.SimpleImmutableEntry<>(key, new RangeKeySet(this, index));
        int end = writePos + length;
        offsets[index + 1] = end;
        return end;
    }

    /**
     * The null returned past the last entry marks the end of input for the merge loop.
     */
    public final Map.Entry entryAt(int index) {
        if (index < offsets[0]) {
            return (Map.Entry) data[index];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return entries;
    }

    @Override
    public final int hashCode() {
        // Computed on first use and never recomputed.
        Integer hash = this.cachedHashCode;
        if (hash == null) {
            hash = super.hashCode();
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        String text = this.cachedString;
        if (text == null) {
            text = super.toString();
            this.cachedString = text;
        }
        return text;
    }

    /**
     * Builds the empty map: an entry array of length 0 and offsets {0}, so entryAt always returns
     * null. Iterating the empty list never yields an element.
     */
    public SortedImmutableMap() {
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw CollectionErrors.unexpectedElement(iterator);
        }
        int size = list.size();
        Object[] entryArray = new Object[size];
        Iterator entryIterator = list.iterator();
        if (entryIterator.hasNext()) {
            throw CollectionErrors.unexpectedElement(entryIterator);
        }
        int[] offsets = {0};
        this.data = shouldTrim(size, 0) ? Arrays.copyOf(entryArray, 0) : entryArray;
        this.offsets = offsets;
    }
}
