/*
 * Exposes the keys of an array-backed map as a live java.util.Set: lookups, removals and clear go
 * straight to the map, so changes show on both sides, while adding is refused because a key cannot
 * enter the map without a value. Set equality and hashing are computed from the keys held at
 * indices 0 to size - 1, and iteration is handed to the map's own key-set iterator.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    /**
     * Backing map; every operation reads or mutates it directly, and the set keeps no state of its
     * own.
     */
    public final ArrayMap map;

    public MapKeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayMap map = this.map;
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    // Equal sizes plus containment of every element means the same set; a foreign
                    // set that throws NullPointerException or ClassCastException while being
                    // probed counts as not equal.
                    if (map.size() == set.size() && map.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums the key hash codes with null counting as 0, so storage order does not matter: keys
        // a and b give a.hashCode() + b.hashCode() either way.
        ArrayMap arrayMapStorage = this.map;
        int i = 0;
        for (int i2 = arrayMapStorage.size() - 1; i2 >= 0; i2--) {
            Object keyAt = arrayMapStorage.keyAt(i2);
            i += keyAt == null ? 0 : keyAt.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return this.map.keySet().iterator();
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayMap arrayMapStorage = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int indexOfKey = arrayMapStorage.indexOfKey(obj);
        if (indexOfKey < 0) {
            return false;
        }
        arrayMapStorage.removeAt(indexOfKey);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayMap arrayMapStorage = this.map;
        int i = arrayMapStorage.size();
        // Follows the Collection.toArray contract: for 3 keys and a 2-slot array a new 3-slot
        // array of the same component type is made; for a 5-slot array slots 0 to 2 get keys, slot
        // 3 is set to null as a terminator and slot 4 is left untouched.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapStorage.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArrayMap arrayMapStorage = this.map;
        int i = arrayMapStorage.size();
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapStorage.keyAt(i2);
        }
        return objArr;
    }
}
