/*
 * An ArrayMap that remembers its hash code after the first computation. Each overridden mutator
 * drops the remembered value before changing the map, so repeated hashing of an unchanged map
 * costs nothing.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingArrayMap extends ArrayMap {
    /**
     * Zero means not computed yet, so a map whose real hash is zero, such as an empty one, is
     * recomputed on every call.
     */
    private int cachedHash;

    @Override
    public final void clear() {
        // The cache is reset before the change, so the next hashCode call reflects the new
        // contents.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i != 0) {
            return i;
        }
        i = super.hashCode();
        this.cachedHash = i;
        return i;
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }

    public HashCachingArrayMap(int capacity) {
        super(capacity);
    }
}
