/*
 * Routes a loader's outcome into LoaderState. A failure goes to onLoadFailed. A delivered cache
 * builds the binding, sets load state 1 and hands all queued callbacks to the main handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultCallback extends AppUtils {
    public final LoaderState state;

    public ResultCallback(LoaderState state) {
        this.state = state;
    }

    @Override
    public final void reportFailure(Throwable error) {
        ((LoadController) this.state.loader).onLoadFailed(error);
    }

    @Override
    public final void setCallback(DiskCacheWrapper callback) {
        LoaderState state = this.state;
        state.cache = callback;
        // API 34 and up use the default state sets; older versions load the emoji consistency set.
        state.binding = new AnalyzeBinding((DiskCacheWrapper) state.cache, ((LoadController) state.loader).processorConfig, ((LoadController) state.loader).processorMode, Build.VERSION.SDK_INT >= 34 ? StateSetUtils.getDefaultStateSets() : AppHelpers.loadEmojiConsistencySet());
        LoadController pending = (LoadController) state.loader;
        ArrayList list = new ArrayList();
        ((ReadWriteLock) pending.lock).writeLock().lock();
        try {
            // The state change and the copy-and-clear of pending callbacks happen under one write
            // lock, so code holding that lock sees them as a single step.
            pending.loadState = 1;
            list.addAll(pending.pendingCallbacks);
            pending.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) pending.lock).writeLock().unlock();
        }
        // Dispatch happens after the lock is released, on the main handler, with the copied list.
        pending.mainHandler.post(new CallbackDispatch(list, pending.loadState, null));
    }
}
