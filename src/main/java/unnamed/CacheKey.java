/*
 * Pool-backed cache key that identifies an entry by an int size and a Bitmap.Config, with equality
 * and hashing over just those two fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CacheKey implements PooledKey {
    public final id1 pool;
    public Bitmap.Config config;
    public int size;

    public CacheKey(id1 pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        // Passes this instance back to the pool it was created with, through i.
        this.pool.i(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey) {
            CacheKey cacheKey = (CacheKey) obj;
            if (this.size == cacheKey.size && NumberParser.objectsEqual(this.config, cacheKey.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * size plus the config hash, using 0 for a null config: size 4 with no
        // config gives 124.
        int i = this.size * 31;
        Bitmap.Config config = this.config;
        return i + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CacheKeyFormatter.format(this.size, this.config);
    }
}
