/*
 * Keeps one set of 1-based parameter values, each tagged with a type code, and reuses these
 * holders through a shared pool keyed by capacity. obtain takes the smallest pooled holder that
 * fits, or builds a new one, and sets its sql and count. The bind methods record values, bindTo
 * later forwards them in index order to another SupportSQLiteProgram, and recycle puts the holder
 * back in the pool.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PooledValues implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Maps an Integer capacity to a free holder. Every access synchronizes on the map itself, and
     * because put replaces, only one holder per capacity is kept.
     */
    public static final TreeMap POOL = new TreeMap();
    public final int capacity;
    /**
     * Highest index that bindTo visits. obtain sets it to the requested capacity, which can be
     * lower than the capacity of a reused holder.
     */
    public int count;
    public final double[] doubleValues;
    public final long[] longValues;
    public volatile String sql;
    public final String[] stringValues;
    /**
     * Type code per index: 1 null, 2 long, 3 double, 4 string, 5 blob. Any other code, including
     * the initial 0, makes bindTo skip that index.
     */
    public final int[] types;
    public final byte[][] blobValues;

    public PooledValues(int capacity) {
        this.capacity = capacity;
        // One extra slot lets indexes 1..capacity be used directly; bindTo never reads slot 0.
        int N = capacity + 1;
        this.types = new int[N];
        this.longValues = new long[N];
        this.doubleValues = new double[N];
        this.stringValues = new String[N];
        this.blobValues = new byte[N][];
    }

    @Override
    public final void bindBlob(int paramIndex, byte[] data) {
        this.types[paramIndex] = 5;
        this.blobValues[paramIndex] = data;
    }

    @Override
    public final String getSql() {
        String str = this.sql;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final void bindTo(SupportSQLiteProgram target) {
        int limit = this.count;
        // A count below 1 replays nothing.
        if (1 <= limit) {
            int i = 1;
            while (true) {
                switch (this.types[i]) {
                    case 1:
                        target.bindNull(i);
                        break;
                    case 2:
                        target.bindLong(i, this.longValues[i]);
                        break;
                    case 3:
                        target.bindDouble(i, this.doubleValues[i]);
                        break;
                    case 4:
                        String s = this.stringValues[i];
                        // A string or blob slot with no stored value throws
                        // IllegalStateException, and the replay goes no further than that index.
                        if (s == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        target.bindString(i, s);
                        break;
                    case 5:
                        byte[] b = this.blobValues[i];
                        if (b == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        target.bindBlob(i, b);
                        break;
                }
                if (i == limit) {
                    return;
                }
                i++;
            }
        }
    }

    @Override
    public final void bindString(int paramIndex, String data) {
        // Null data throws NullPointerException before the slot is touched.
        data.getClass();
        this.types[paramIndex] = 4;
        this.stringValues[paramIndex] = data;
    }

    public final void recycle() {
        TreeMap treeMap = POOL;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // Once more than 15 sizes are pooled, the largest are dropped until 10 remain. For
            // example, 16 entries give K = 6, so the six biggest capacities are removed.
            if (treeMap.size() > 15) {
                int K = treeMap.size() - 10;
                Iterator it2 = treeMap.descendingKeySet().iterator();
                it2.getClass();
                int i = K;
                while (true) {
                    K = i - 1;
                    if (i <= 0) {
                        break;
                    }
                    it2.next();
                    it2.remove();
                    i = K;
                }
            }
        }
    }

    @Override
    public final void bindLong(int paramIndex, long paramLong) {
        this.types[paramIndex] = 2;
        this.longValues[paramIndex] = paramLong;
    }

    @Override public final int getArgCount() { return this.count; }

    // Type code 0 makes bindTo skip an index, so this forgets every bound value.
    @Override public final void clearBindings() { java.util.Arrays.fill(this.types, 0); }

    @Override
    public final void close() {
    }

    @Override
    public final void bindDouble(int paramIndex, double paramDouble) {
        this.types[paramIndex] = 3;
        this.doubleValues[paramIndex] = paramDouble;
    }

    @Override
    public final void bindNull(int paramIndex) {
        this.types[paramIndex] = 1;
    }

    public static final PooledValues obtain(int capacity, String sql) {
        PooledValues res;
        TreeMap v1 = POOL;
        synchronized (v1) {
            // Picks the smallest pooled capacity that is at least the one asked for. Asking for 3
            // with holders of 2 and 5 pooled returns the 5 holder, which is removed so that no two
            // callers share it.
            Map.Entry firstEntry = v1.ceilingEntry(Integer.valueOf(capacity));
            if (firstEntry == null) {
                res = new PooledValues(capacity);
            } else {
                v1.remove(firstEntry.getKey());
                res = (PooledValues) firstEntry.getValue();
            }
            res.getClass();
            res.sql = sql;
            res.count = capacity;
        }
        return res;
    }
}
