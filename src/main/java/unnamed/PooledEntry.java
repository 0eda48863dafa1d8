/*
 * Holds flags and two ItemHolderInfo slots, recycled through a shared pool; obtain allocates only when
 * the pool returns null and does not clear a reused entry.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PooledEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int flags;
    public RecyclerView.ItemAnimator.ItemHolderInfo first;
    public RecyclerView.ItemAnimator.ItemHolderInfo second;

    public static PooledEntry obtain() {
        PooledEntry pooledEntry = (PooledEntry) POOL.getValue();
        return pooledEntry == null ? new PooledEntry() : pooledEntry;
    }
}
