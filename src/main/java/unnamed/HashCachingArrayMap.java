package unnamed;

public final class HashCachingArrayMap extends ArrayMap {
    private int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void g(ArrayMap simpleArrayMap) {
        this.cachedHash = 0;
        super.g(simpleArrayMap);
    }

    @Override
    public final Object h(int i) {
        this.cachedHash = 0;
        return super.h(i);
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
    public final Object i(int i, Object obj) {
        this.cachedHash = 0;
        return super.i(i, obj);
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
