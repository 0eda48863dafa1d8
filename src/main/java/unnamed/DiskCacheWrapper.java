/*
 * Merges a dozen unrelated behaviours into one class: each constructor sets kind and stores its
 * parts in four untyped fields, so each method works only on instances built by the matching
 * constructor. Kind 4 is a disk cache front. Keys become string names, reads return the cached
 * file, and writes take a per-key lock, skip names that already exist and commit only when the
 * writer reports success. Kind 12 is a chained variable scope whose lookups and assignments walk
 * up to parents. Kind 8 keeps cancellable delayed timeouts, kind 6 builds a codepoint table from a
 * binary buffer, and kind 3 wraps a socket.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.utils.SerialExecutorImpl;

import app.melrivia.view.BlueSpinner;

import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.ExecutorsKt;

public final class DiskCacheWrapper implements gd2, DiskCache {

    // Selects which of the merged behaviours this instance provides
    public final int kind;

    /**
     * What each field holds depends on kind. For kind 4, storage is the cache directory,
     * dependency the key namer and store the lazily opened cache. For kind 12, lock is the local
     * variable map, store the names whose assignment is ignored here, dependency the parent scope
     * and storage the evaluator.
     */
    public Object dependency;
    public Object lock;
    public Object store;
    public Object storage;

    /**
     * Shared instance made on the first getInstance call; it is always kind 0.
     */
    public static DiskCacheWrapper instance;

    public DiskCacheWrapper() {
        store = new ArrayDeque<>();
        kind = 0;
    }

    public DiskCacheWrapper(ArrayList items, gl2 source, jd1 handler, ContentResolver resolver) {
        kind = 1;
        this.dependency = source;
        this.storage = handler;
        this.lock = resolver;
        this.store = items;
    }

    public DiskCacheWrapper(String message, String type, StackTraceElement[] stackTrace, DiskCacheWrapper cause) {
        this.kind = 9;
        this.dependency = message;
        this.storage = type;
        this.lock = stackTrace;
        this.store = cause;
    }

    // map w/ parent context
    public DiskCacheWrapper(DiskCacheWrapper parent, as1 interpreter) {
        // Kind 12 starts with empty maps; a null parent makes this the outermost scope, where
        // failed lookups end.
        this.kind = 12;
        this.lock = new HashMap<>();
        this.store = new HashMap<>();
        this.dependency = parent;
        this.storage = interpreter;
    }

    /**
     * Kind 3 keeps the socket and an AtomicInteger, then builds the two helpers handed out by b()
     * and i(); both receive this before store is assigned.
     */
    public DiskCacheWrapper(Socket socket) throws IOException {
        super();
        this.kind = 3;
        this.dependency = socket;
        this.storage = new AtomicInteger();
        this.lock = new pc0(this);
        this.store = new oc0(this);
    }

    /**
     * Kind 4 leaves store null, so getDiskCache opens the cache only on first use; lock holds the
     * per-name write locks used by put.
     */
    public DiskCacheWrapper(File file) {
        super();
        this.kind = 4;
        this.lock = new rz2(9);
        this.storage = file;
        this.dependency = new SafeKeyGenerator();
    }

    public DiskCacheWrapper(AppCompatImageView appCompatImageView, BlueSpinner blueSpinner, RecyclerView recyclerView, TextView textView, View view) {
        super();
        this.kind = 5;
        this.dependency = appCompatImageView;
        this.storage = blueSpinner;
        this.lock = textView;
        this.store = view;
    }

    /**
     * Kind 6 reads a list of entries from byteBuffer. Each entry's codepoint is written as UTF-16
     * into a char array with two slots per entry, and each entry is passed to the lock object with
     * the index range of its field 16 vector.
     */
    public DiskCacheWrapper(Typeface typeface, ri1 byteBuffer) {
        kind = 6;
        store = typeface;
        dependency = byteBuffer;
        lock = new si1(1024);
        char[] emojiChars;
        {
            // Length of the vector held in field 6
            int offset = byteBuffer.a(6);
            int listSize;
            // A zero offset means field 6 is absent, giving an empty list; otherwise the int at
            // the field is a relative offset to the vector, whose first int is its element count.
            if (offset != 0) {
                int vectorStart = offset + byteBuffer.k;
                int lengthPos = ((ByteBuffer) byteBuffer.n).getInt(vectorStart) + vectorStart;
                listSize = ((ByteBuffer) byteBuffer.n).getInt(lengthPos);
            } else {
                listSize = 0;
            }
            // Two chars per entry leave room for a surrogate pair: with 3 entries the array has 6
            // chars, and entry 2 writes at indices 4 and 5.
            emojiChars = new char[(listSize * 2)];
        }
        storage = emojiChars;
        int count;
        {
            // The count is read again the same way, so it always equals listSize.
            int offset = byteBuffer.a(6);
            if (offset != 0) {
                int vectorStart = offset + byteBuffer.k;
                int lengthPos = ((ByteBuffer) byteBuffer.n).getInt(vectorStart) + vectorStart;
                count = ((ByteBuffer) byteBuffer.n).getInt(lengthPos);
            } else {
                count = 0;
            }
        }
        for (int index = 0; index < count; index++) {
            xp2 metadata = new xp2(this, index);
            ke1 table = metadata.b();
            int codepointOffset = table.a(4);
            {
                int codepoint = codepointOffset != 0 ? ((ByteBuffer) table.n).getInt(codepointOffset + table.k) : 0;
                // Character.toChars writes one char for a codepoint below 0x10000 and two for a
                // supplementary one, so a basic-plane entry leaves its second slot zero; a missing
                // codepoint field reads as 0.
                Character.toChars(codepoint, (char[]) storage, index * 2);
            }

            ke1 lengthTable = metadata.b();
            {
                int codepointsOffset = lengthTable.a(16);
                int codepointsLength = 0;
                if (codepointsOffset != 0) {
                    int vectorStart = codepointsOffset + lengthTable.k;
                    int lengthPos = ((ByteBuffer) lengthTable.n).getInt(vectorStart) + vectorStart;
                    codepointsLength = ((ByteBuffer) lengthTable.n).getInt(lengthPos);
                }
                // Every entry must have a non-empty field 16 vector; rx.d gets the check result
                // along with its message.
                rx.d("invalid metadata codepoint length", codepointsLength > 0);
                si1 root = (si1) lock;
                ke1 sizeTable = metadata.b();
                {
                    int sizeOffset = sizeTable.a(16);
                    int size;
                    if (sizeOffset != 0) {
                        int vectorStart = sizeOffset + sizeTable.k;
                        int lengthPos = ((ByteBuffer) sizeTable.n).getInt(vectorStart) + vectorStart;
                        size = ((ByteBuffer) sizeTable.n).getInt(lengthPos);
                    } else {
                        size = 0;
                    }
                    // The last index passed is size - 1, so a vector of length 2 gives the range 0
                    // to 1.
                    root.a(metadata, 0, size - 1);
                }
            }
        }
    }

    /**
     * Kind 8 keeps posted timeout tasks in an insertion-ordered map guarded by the private lock
     * object.
     */
    public DiskCacheWrapper(a52 handlerHolder, ee0 delegate) {
        kind = 8;
        this.dependency = handlerHolder;
        this.storage = delegate;
        lock = new Object();
        store = new LinkedHashMap<>();
    }

    /**
     * Kind 7 looks up a job in the scope's context under sp0.r. If one exists, a j20 built from
     * onCompletion and this is registered on it with y; with no job, nothing is registered.
     */
    public DiskCacheWrapper(w20 scope, ka0 onCompletion, i6 consumer) {
        kind = 7;
        this.dependency = scope;
        this.storage = consumer;
        lock = xu0.a(Integer.MAX_VALUE, null, 6);
        store = new od(0);
        r61 job = (r61) scope.f().s(sp0.r);
        if (job != null) {
            job.y(new j20(onCompletion, 2, this));
        }
    }

    /**
     * Kind 11 wraps service in the serial executor that post uses and keeps a Handler bound to the main looper
     * in lock.
     */
    public DiskCacheWrapper(ExecutorService service) {
        kind = 11;
        lock = new Handler(Looper.getMainLooper());
        // The main-thread executor posts on that handler.
        store = (Executor) runnable -> ((Handler) this.lock).post(runnable);
        SerialExecutorImpl executor = new SerialExecutorImpl(service);
        dependency = executor;
        storage = ExecutorsKt.from(executor);
    }

    /**
     * Every other field stays null; the permission methods fill lock and storage lazily.
     */
    public DiskCacheWrapper(int kind) {
        this.kind = kind;
    }

    public DiskCacheWrapper(c7 owner, sk1 listener) {
        kind = 10;
        this.store = owner;
        dependency = new SparseIntArray(1);
        storage = new SparseIntArray(1);
        this.lock = listener;
    }

    /**
     * Synchronized, so concurrent callers open the cache at most once and later calls get the same
     * object. If opening throws, store stays null and the next call tries again.
     */
    public final synchronized DiskLruCache getDiskCache() throws IOException {
        if (store == null) {
            store = DiskLruCache.open((File) storage, 1, 1, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        }
        return (DiskLruCache) store;
    }

    @Override
    public final File get(Key key) {
        // put derives its name the same way, so a read and a write of one key meet the same cache
        // entry.
        String safeKey = ((SafeKeyGenerator) dependency).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            DiskLruCache.Value value = getDiskCache().get(safeKey);
            if (value != null) {
                // A hit returns the entry's first file and a miss returns null. An IOException is
                // logged at WARN and also yields null, so a caller cannot tell a failure from a
                // miss.
                return value.getFile(0);
            }
            return null;
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
            return null;
        }
    }

    @Override
    public final void put(Key key, DiskCache.Writer analyze) {
        String safeKey = ((SafeKeyGenerator) dependency).getSafeKey(key);
        rz2 writeLocker = (rz2) lock;
        nf0 lockEntry;
        // The name-to-entry map is read and updated under the lock holder's monitor, so two
        // writers of one name always share one entry. A new entry is taken from the pool, whose
        // queue has its own monitor, before a fresh one is made.
        synchronized (writeLocker) {
            lockEntry = (nf0) ((HashMap) writeLocker.l).get(safeKey);
            if (lockEntry == null) {
                ep pool = (ep) writeLocker.m;
                synchronized (pool.a) {
                    lockEntry = (nf0) pool.a.poll();
                }
                if (lockEntry == null) {
                    lockEntry = new nf0();
                }
                ((HashMap) writeLocker.l).put(safeKey, lockEntry);
            }
            lockEntry.b++;
        }
        // The entry's lock is taken outside the map monitor, so writers of other names are not
        // held up. The finally below always passes the name to the lock holder's m, even on the
        // early returns.
        lockEntry.a.lock();
        try {

            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }

            DiskLruCache.Editor editor;
            try {
                DiskLruCache diskCache = getDiskCache();
                // A name that already has an entry is left alone, so puts never overwrite.
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                editor = diskCache.edit(safeKey);
                if (editor == null) {
                    // Holding this name's lock, a null editor can only be reported as two
                    // simultaneous puts.
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile(0);
                    // The commit runs only when the writer returns true for the target file;
                    // commit then marks the editor committed.
                    if (analyze.write(file)) {
                        editor.commit();
                    }
                } catch (Throwable e) {
                    // On any throwable, an uncommitted editor is released and a second IOException
                    // is ignored before the original is rethrown. If that original is an
                    // IOException, the outer catch logs it.
                    editor.abortUnlessCommitted();
                    throw e;
                }
            } catch (IOException e) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
                return;
            }
            // A committed edit needs no cleanup. Otherwise the writer returned false, so the
            // editor is released and any IOException is ignored.
            editor.abortUnlessCommitted();

        } finally {
            ((rz2) lock).m(safeKey);
        }
    }

    @Override
    public final xd2 b() {
        return (pc0) this.lock;
    }

    @Override
    public final sc2 i() {
        return (oc0) this.store;
    }

    /**
     * Posts the task on the a52's handler to run after 5,400,000 ms (90 minutes) and records it
     * under key so cancelTimeout can withdraw it. Only the map update is guarded by lock.
     */
    public void scheduleTimeout(df2 key) {
        jn1 timeoutTask = new jn1(this, 12, key);
        synchronized (lock) {
            Runnable runnable = (Runnable) ((LinkedHashMap) store).put(key, timeoutTask);
        }
        ((Handler) ((a52) dependency).l).postDelayed(timeoutTask, 5400000L);
    }

    /**
     * With no task recorded for key, nothing is cancelled.
     */
    public void cancelTimeout(df2 key) {
        Runnable remove;
        synchronized (lock) {
            remove = (Runnable) ((LinkedHashMap) store).remove(key);
        }
        if (remove != null) {
            ((Handler) ((a52) dependency).l).removeCallbacks(remove);
        }
    }

    public wa3 evaluate(wa3 js) {
        return ((as1) storage).x(this, js);
    }

    /**
     * Evaluates items in the order given by list's index iterator and returns the first result
     * that is a b83. Otherwise it returns the last result, or wa3.c for an empty list. For items
     * giving x, then a b83, then z, the b83 is returned and z is never evaluated.
     */
    public wa3 evaluateAll(o63 list) {
        wa3 evaluate = wa3.c;
        Iterator it = list.l();
        while (it.hasNext()) {
            int intValue = (Integer) it.next();
            evaluate = ((as1) storage).x(this, list.n(intValue));
            if ((evaluate instanceof b83)) {
                return evaluate;
            }
        }
        return evaluate;
    }

    public DiskCacheWrapper createChild() {
        return new DiskCacheWrapper(this, (as1) this.storage);
    }

    /**
     * True when the name is local here or in any ancestor.
     */
    public boolean containsKey2(String str) {
        if (((HashMap) lock).containsKey(str)) {
            return true;
        }
        DiskCacheWrapper l = (DiskCacheWrapper) dependency;
        if (l != null) {
            return l.containsKey2(str);
        }
        return false;
    }

    /**
     * A name that is not local but is defined in an ancestor is assigned there. Otherwise it is
     * stored locally unless listed in store, and a null value removes it. For example, with "a"
     * only in the parent, child.set("a", v) updates the parent.
     */
    public void set(String str, wa3 js) {
        HashMap l = (HashMap) lock;
        if (!l.containsKey(str)) {
            DiskCacheWrapper l2 = (DiskCacheWrapper) dependency;
            if (l2 != null && l2.containsKey2(str)) {
                l2.set(str, js);
                return;
            }
        }
        HashMap hashMap = (HashMap) store;
        if (hashMap.containsKey(str)) {
            return;
        }
        if (js == null) {
            l.remove(str);
        } else {
            l.put(str, js);
        }
    }

    /**
     * Never consults ancestors, so it can shadow a parent's name; names in store are still
     * ignored.
     */
    public void setLocal(String str, wa3 js) {
        if (((HashMap) store).containsKey(str)) {
            return;
        }
        HashMap hashMap = (HashMap) lock;
        if (js == null) {
            hashMap.remove(str);
        } else {
            hashMap.put(str, js);
        }
    }

    /**
     * Searches this scope, then each ancestor in turn; a name found nowhere throws
     * IllegalArgumentException.
     */
    public wa3 get2(String str) {
        HashMap hashMap = (HashMap) lock;
        if (hashMap.containsKey(str)) {
            return (wa3) hashMap.get(str);
        }
        DiskCacheWrapper l = (DiskCacheWrapper) dependency;
        if (l != null) {
            return l.get2(str);
        }
        throw new IllegalArgumentException(str + " is not defined");
    }

    /**
     * The check runs once and is cached in lock. storage is unboxed here, so it must already hold
     * a Boolean, as hasWakeLockPermission leaves it.
     */
    public boolean hasNetworkPermission(Context context) {
        if ((Boolean) lock == null) {
            lock = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.storage).booleanValue()) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return ((Boolean) lock).booleanValue();
    }

    /**
     * Checks once and caches the result in storage; a check result of 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasWakeLockPermission(Context context) {
        Boolean bool = (Boolean) storage;
        if (bool == null) {
            bool = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
            this.storage = bool;
        }
        if (!bool.booleanValue()) {
            Log.isLoggable("FirebaseMessaging", 3);
        }
        return ((Boolean) this.storage).booleanValue();
    }

    /**
     * Synchronized on the class, so at most one instance is ever created.
     */
    public static synchronized DiskCacheWrapper getInstance() {
        if (DiskCacheWrapper.instance == null) {
            DiskCacheWrapper.instance = new DiskCacheWrapper();
        }
        return DiskCacheWrapper.instance;
    }

    /**
     * Only kind 3 has its own text: the wrapped socket's string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 3:
                String toString = ((Socket) dependency).toString();
                return toString;
            default:
                return super.toString();
        }
    }

    /**
     * Valid only for kind 11, where dependency holds the v9 executor.
     */
    public final void post(Runnable runnable) {
        ((SerialExecutorImpl) this.dependency).execute(runnable);
    }
}
