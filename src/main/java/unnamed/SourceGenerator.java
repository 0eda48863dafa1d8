/*
 * Drives loading from a resource's original sources. startNext first writes any data waiting to be
 * cached to the disk cache and delegates to a DataCacheGenerator that reads it back. Otherwise it
 * walks the helper's load-data list and starts the first fetcher whose source is cacheable or has
 * a load path. Fetch results and failures go to the callback with the current loadData's data
 * source.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

public final class SourceGenerator implements DataGenerator, FetchCallback {

    public final LoadHelper helper;

    public final LoadCallback callback;

    /**
     * Index of the next entry in helper.getLoadData() to try; it only grows, so each entry is
     * tried at most once per generator.
     */
    public volatile int loadDataListIndex;

    /**
     * Key under which the source data was last written to the disk cache; here it is read only for
     * the debug log.
     */
    public volatile DataCacheKey originalKey;

    /**
     * Set after a cache write that can be read back, so later startNext calls serve the data from
     * disk instead of fetching again.
     */
    public volatile DataCacheGenerator dataCacheGenerator;

    /**
     * Consumed and cleared at the start of startNext.
     */
    public volatile Object dataToCache;
    /**
     * The entry whose fetcher is running; cancel and both fetch callbacks read it.
     */
    public volatile LoadData loadData;


    public SourceGenerator(LoadHelper helper, LoadCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onDataFetchFailed(CacheKey key, Exception exception, Fetcher dataSource, int position) {
        // The failure is reported with the running fetcher's data source, not the position
        // argument.
        this.callback.onDataFetchFailed(key, exception,
                dataSource, this.loadData.fetcher.getDataSource());
    }

    @Override
    public final boolean startNext() {
        if (this.dataToCache != null) {
            Object payload = this.dataToCache;
            // Cleared before writing, so a later startNext does not write the same data again.
            this.dataToCache = null;
            try {
                // false means the data was passed straight to the callback because it could not be
                // read back from the cache, and this step counts as started; an IOException falls
                // through to the cache generator and the source list.
                if (!cacheData(payload)) {
                    return true;
                }
            } catch (IOException ignored) {
                Log.isLoggable("SourceGenerator", 3);
            }
        }
        // A cache generator that can still start takes priority; once it returns false it is
        // dropped and source fetching resumes.
        if (this.dataCacheGenerator != null && this.dataCacheGenerator.startNext()) {
            return true;
        } else {
            this.dataCacheGenerator = null;
            this.loadData = null;
            boolean started = false;
            while (!started && this.loadDataListIndex < this.helper.getLoadData().size()) {
                this.loadData = (LoadData)this.helper.getLoadData()
                        .get(this.loadDataListIndex++);
                // A null entry, or one that is neither cacheable nor loadable, is skipped, and the
                // first usable entry starts an asynchronous fetch and ends the loop. For example,
                // with entries [A not cacheable and no load path, B cacheable], A is skipped, B
                // starts and the index ends at 2.
                if (this.loadData != null &&
                        (this.helper.cacheStrategy.isDataCacheable(this.loadData.fetcher.getDataSource()) ||
                        this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null)) {
                    started = true;
                    LoadData current = this.loadData;
                    this.loadData.fetcher.loadData(this.helper.priority,
                            new CustomTabsBuilder(17, this, current, false));
                }
            }
            return started;
        }
    }

    @Override
    public final void onDataFetchReady(CacheKey key, Object data, Fetcher fetcher, int dataSource, CacheKey attemptedKey) {
        // Forwards the source key in both key positions, together with the current fetcher's data
        // source.
        this.callback.onDataFetchReady(key, data, fetcher,
                this.loadData.fetcher.getDataSource(), key);
    }

    @Override
    public final void cancel() {
        // Read once into a local, so a concurrent reset of the volatile field cannot cause a null
        // dereference between the check and the use.
        LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    /**
     * Encodes the fetched data through the registry's rewinder and the source encoder and stores
     * it under a DataCacheKey made from the source key and the signature, then reads the cache
     * back. If nothing comes back, the data goes directly to the callback and false is returned.
     * Otherwise a DataCacheGenerator over the source key is set up and true is returned.
     */
    public final boolean cacheData(Object payload) throws IOException {
        int timeBase = LogTime.timeBase;
        SystemClock.elapsedRealtimeNanos();
        // once the data is handed to the callback, the fetcher must not be cleaned up here
        boolean handedOff = false;
        try {
            DataRewinder rewinder = this.helper.context.getRegistry().getRewinder(payload);
            Object result = rewinder.rewindAndGet();
            Encoder encoder = this.helper.getSourceEncoder(result);
            AnalyzeBinding writer = new AnalyzeBinding(encoder, result,
                    this.helper.options, 14);
            DataCacheKey key = new DataCacheKey(this.loadData.sourceKey, this.helper.signature);
            CacheStore cache = this.helper.diskCacheProvider.getDiskCache();
            cache.put(key, writer);

            if (Log.isLoggable("SourceGenerator", 2)) {
                key.toString();
                payload.toString();
                encoder.toString();
                SystemClock.elapsedRealtimeNanos();
            }
            if (cache.get(key) == null) {
                if (Log.isLoggable("SourceGenerator", 3)) {
                    Objects.toString(this.originalKey);
                    payload.toString();
                }
                handedOff = true;
                this.callback.onDataFetchReady(this.loadData.sourceKey, rewinder.rewindAndGet(),
                        this.loadData.fetcher,
                        this.loadData.fetcher.getDataSource(), this.loadData.sourceKey);
                return false;
            }
            this.originalKey = key;
            this.dataCacheGenerator = new DataCacheGenerator(
                    Collections.singletonList(
                    this.loadData.sourceKey), this.helper, this);
        } finally {
            // The finally block also runs on exceptions, so a failed encode or cache write still
            // releases the fetcher.
            if (!handedOff) {
                this.loadData.fetcher.cleanup();
            }
        }
        return true;
    }
}
