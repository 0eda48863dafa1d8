/*
 * Runs one of many small deferred tasks, chosen by the integer kind given at construction, on
 * three untyped arguments that each branch casts to the types it expects. The jobs include
 * scrolling to a view and outlining it, cancelling named work found with a SQL query, delivering
 * HTTP call results to callbacks, finishing fragment view transitions, loading an emoji font
 * configuration, forwarding MapLibre offline results, completing futures, and writing an LRU page
 * cache into SharedPreferences. The instance keeps no state beyond its four final fields, so the
 * creator must pair each kind with arguments of the matching types.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.maplibre.android.offline.OfflineManager;
import org.maplibre.android.offline.OfflineManager$createOfflineRegion$1;
import org.maplibre.android.offline.OfflineManager$getOfflineRegion$1;
import org.maplibre.android.offline.OfflineManager$listOfflineRegions$1;
import org.maplibre.android.offline.OfflineManager$mergeOfflineDatabaseFiles$1;
import org.maplibre.android.offline.OfflineRegion;
import org.maplibre.android.offline.OfflineRegion$delete$1;
import org.maplibre.android.offline.OfflineRegion$getStatus$1;
import org.maplibre.android.offline.OfflineRegion$invalidate$1;
import org.maplibre.android.offline.OfflineRegion$updateMetadata$1;
import org.maplibre.android.offline.OfflineRegionStatus;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); any value above 25 falls through to the supplier-completion
     * default branch.
     */
    public final int kind;
    /**
     * Untyped arguments whose meaning depends on kind; a mismatch with the casts in run() throws
     * ClassCastException when the task runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        int fieldCount = this.kind;
        // Starts true so that, in kind 23, a future that is interrupted or fails still reports
        // true to the listeners.
        boolean needsReschedule = true;
        switch (fieldCount) {
            case 0:
                BusinessUserSubProfileFragment fragInstance = (BusinessUserSubProfileFragment) this.first;
                BusinessUserSubProfileBinding binding = (BusinessUserSubProfileBinding) this.second;
                ConstraintLayout scrollTarget = (ConstraintLayout) this.third;
                // Does nothing unless the fragment's binding field is still non-null.
                if (fragInstance.binding != null) {
                    NestedScrollView scrollView = binding.scrollView;
                    ViewParent parent = scrollTarget.getParent();
                    // getClass() on the parent throws a NullPointerException if the target has no
                    // parent, before the parent is cast to View.
                    parent.getClass();
                    int distance = scrollTarget.getTop();
                    // The target's top in its parent plus the parent's top, minus half the space
                    // left around the target, centres it: parent top 400, target top 100, viewport
                    // 1000, target 200 gives 500 - 400 = 100.
                    int desiredScroll = (((View) parent).getTop() + distance) - ((scrollView.getHeight() - scrollTarget.getHeight()) / 2);
                    // A target near the top would give a negative offset, so it is clamped to 0.
                    if (desiredScroll < 0) {
                        desiredScroll = 0;
                    }
                    scrollView.v(desiredScroll);
                    float density = fragInstance.getResources().getDisplayMetrics().density;
                    GradientDrawable mGradientDrawable = new GradientDrawable();
                    // Radius and stroke are in dp scaled by density: at density 2.0 this is a 16
                    // px radius and a 6 px stroke.
                    mGradientDrawable.setCornerRadius(8.0f * density);
                    mGradientDrawable.setStroke((int) (density * 3.0f), Color.parseColor("#F2C94C"));
                    // Overlay drawables are not laid out by the view, so the bounds must be set to
                    // the target's current size, or nothing is drawn.
                    mGradientDrawable.setBounds(0, 0, scrollTarget.getWidth(), scrollTarget.getHeight());
                    scrollTarget.getOverlay().add(mGradientDrawable);
                    // Passes the target and the same drawable to a TaskRunnable of kind 5, run 2.5
                    // seconds later on the target's handler.
                    scrollTarget.postDelayed(new TaskRunnable(scrollTarget, 5, mGradientDrawable), 2500L);
                    return;
                }
                return;
            case 1:
                WorkDatabase _back = (WorkDatabase) this.first;
                String _index = (String) this.second;
                ProfileHolder _id = (ProfileHolder) this.third;
                WorkSpecStore workSpecDao = _back.u();
                workSpecDao.getClass();
                // Selects ids of work specs that are linked to the given name in workname and
                // whose state is outside the three listed values.
                SqlQuery _sql = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                _sql.bindString(1, _index);
                WorkDatabase_Impl _helper = (WorkDatabase_Impl) workSpecDao.database;
                _helper.b();
                Cursor query = _helper.m(_sql);
                ArrayList arrayList;
                try {
                    // All ids are copied into a list first, so the cursor is closed and the
                    // statement released (even if reading throws) before any work is cancelled.
                    arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                } finally {
                    query.close();
                    _sql.release();
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    // Each id found is passed together with _id to ColorCompat.cancelWork, one
                    // call per id; an empty result cancels nothing.
                    ColorCompat.cancelWork(_id, (String) iterator.next());
                }
                return;
            case 2:
                androidx.fragment.app.Fragment host = (ScrollAwareFragment) this.first;
                View v = (View) this.second;
                View v2 = (View) this.third;
                int y = 0;
                Rect rect = new Rect();
                // A 96 dp margin keeps space below v2; at density 2.0 it is 192 px.
                int margin = (int) (host.getResources().getDisplayMetrics().density * 96.0f);
                if (v instanceof NestedScrollView) {
                    v2.getDrawingRect(rect);
                    NestedScrollView nestedScrollView = (NestedScrollView) v;
                    // Converts v2's drawing rect from v2's own coordinates into the scroll view's
                    // content coordinates.
                    nestedScrollView.offsetDescendantRectToMyCoords(v2, rect);
                    // Scrolls just far enough that v2's bottom sits margin above the viewport
                    // bottom: bottom 1500 + 192 - height 1000 gives 692; a negative result means
                    // v2 already fits, so 0 is used.
                    y = (rect.bottom + margin) - nestedScrollView.getHeight();
                    if (y < 0) {
                        y = 0;
                    }
                    nestedScrollView.v(y);
                    return;
                } else if (v instanceof ScrollView) {
                    v2.getDrawingRect(rect);
                    ScrollView scrollView2 = (ScrollView) v;
                    scrollView2.offsetDescendantRectToMyCoords(v2, rect);
                    y = (rect.bottom + margin) - scrollView2.getHeight();
                    if (y < 0) {
                        y = 0;
                    }
                    scrollView2.smoothScrollTo(0, y);
                    return;
                } else {
                    return;
                }

            case 3:
                CustomTabsBuilder mRequestAdvancedBuilder = (CustomTabsBuilder) this.first;
                ResponseCallback callback = (ResponseCallback) this.second;
                ApiResponse response = (ApiResponse) this.third;
                CallbackCall call = (CallbackCall) mRequestAdvancedBuilder.call;
                // A call cancelled after its response arrived is still reported to the callback as
                // a failure with an IOException, not as a response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            case 4:
                CustomTabsBuilder mRequestAdvancedBuilder2 = (CustomTabsBuilder) this.first;
                ResponseCallback callback2 = (ResponseCallback) this.second;
                Throwable failure = (Throwable) this.third;
                callback2.onFailure((CallbackCall) mRequestAdvancedBuilder2.call, failure);
                return;
            case 5:
                ViewGroup parent2 = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.third;
                parent2.getClass();
                // endViewTransition runs before the fragment code is given animationInfo.
                parent2.endViewTransition(view);
                animationInfo.c.a.c(animationInfo);
                return;
            case 6:
                androidx.fragment.app.b0 firstOut = (androidx.fragment.app.b0) this.first;
                androidx.fragment.app.b0 lastIn = (androidx.fragment.app.b0) this.second;
                androidx.fragment.app.g seekCancelItem = (androidx.fragment.app.g) this.third;
                androidx.fragment.app.Fragment fragment = firstOut.c;
                androidx.fragment.app.Fragment fragment2 = lastIn.c;
                boolean isPop = seekCancelItem.o;
                TransitionSupportImpl captureTransitioningViews = TransitionSupport.platformImpl;
                // isPop decides whether the entering or the exiting fragment's enter-transition
                // callback is queried.
                if (isPop) {
                    fragment2.getEnterTransitionCallback();
                } else {
                    fragment.getEnterTransitionCallback();
                }
                return;
            case 7:
                BackgroundEmojiLoader remoteCallable = (BackgroundEmojiLoader) this.first;
                LoaderCallback loadFuture = (LoaderCallback) this.second;
                ThreadPoolExecutor configExecutor = (ThreadPoolExecutor) this.third;
                try {
                    EmojiFontConfig androidFontInstance = EmojiConfigFactory.create(remoteCallable.context);
                    // A null config is turned into an exception so that it reaches the same
                    // failure path as any other error below.
                    if (androidFontInstance == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader emojiCompatInstance = (FontMetadataLoader) androidFontInstance.metadataLoader;
                    // The executor is assigned while holding the loader's lock, before load() is
                    // called.
                    synchronized (emojiCompatInstance.lock) {
                        emojiCompatInstance.executor = configExecutor;
                    }
                    ((MetadataLoader) androidFontInstance.metadataLoader).load(new LoaderCallbackWrapper(loadFuture, configExecutor));
                    return;
                } catch (Throwable t) {
                    // On any failure the callback learns the cause and the pool is shut down, so
                    // it accepts no more tasks.
                    loadFuture.onFailed(t);
                    configExecutor.shutdown();
                    return;
                }
            case 8:
                FirebaseMessagingService service = (FirebaseMessagingService) this.first;
                Intent intent = (Intent) this.second;
                TaskSource continuation2 = (TaskSource) this.third;
                try {
                    service.b(intent);
                    return;
                } finally {
                    // The task source is completed with null even when b throws; the exception
                    // still propagates after the finally block.
                    continuation2.setResult(null);
                }
            case 9:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                ResultCompleter completer = (ResultCompleter) this.second;
                ThrowingAction action = (ThrowingAction) this.third;
                // When the flag is already set, the action is skipped and the completer is left
                // untouched by this task.
                if (!atomicBoolean.get()) {
                    try {
                        action.invoke();
                        // A normal return completes with null; any Throwable, including errors,
                        // completes exceptionally instead.
                        completer.set(null);
                        return;
                    } catch (Throwable th) {
                        completer.setException(th);
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                // Kinds 10 to 22 only forward their three arguments to the MapLibre offline
                // helpers, in the order shown.
                OfflineManager$createOfflineRegion$1.a((OfflineManager) this.first, (OfflineManager.CreateOfflineRegionCallback) this.second, (String) this.third);
                return;
            case 11:
                OfflineManager$createOfflineRegion$1.b((OfflineManager) this.first, (OfflineManager.CreateOfflineRegionCallback) this.second, (OfflineRegion) this.third);
                return;
            case 12:
                OfflineManager$getOfflineRegion$1.a((OfflineManager) this.first, (OfflineManager.GetOfflineRegionCallback) this.second, (OfflineRegion) this.third);
                return;
            case 13:
                OfflineManager$getOfflineRegion$1.c((OfflineManager) this.first, (OfflineManager.GetOfflineRegionCallback) this.second, (String) this.third);
                return;
            case 14:
                OfflineManager$listOfflineRegions$1.a((OfflineManager) this.first, (OfflineManager.ListOfflineRegionsCallback) this.second, (OfflineRegion[]) this.third);
                return;
            case 15:
                OfflineManager$listOfflineRegions$1.b((OfflineManager) this.first, (OfflineManager.ListOfflineRegionsCallback) this.second, (String) this.third);
                return;
            case 16:
                OfflineManager$mergeOfflineDatabaseFiles$1.b((OfflineManager) this.first, (OfflineManager.MergeOfflineRegionsCallback) this.second, (String) this.third);
                return;
            case 17:
                OfflineManager$mergeOfflineDatabaseFiles$1.a((OfflineManager) this.first, (OfflineManager.MergeOfflineRegionsCallback) this.second, (OfflineRegion[]) this.third);
                return;
            case 18:
                OfflineRegion$delete$1.b((OfflineRegion) this.first, (OfflineRegion.OfflineRegionDeleteCallback) this.second, (String) this.third);
                return;
            case 19:
                OfflineRegion$getStatus$1.a((OfflineRegion) this.first, (OfflineRegion.OfflineRegionStatusCallback) this.second, (String) this.third);
                return;
            case 20:
                OfflineRegion$getStatus$1.b((OfflineRegion) this.first, (OfflineRegion.OfflineRegionStatusCallback) this.second, (OfflineRegionStatus) this.third);
                return;
            case 21:
                OfflineRegion$invalidate$1.a((OfflineRegion) this.first, (OfflineRegion.OfflineRegionInvalidateCallback) this.second, (String) this.third);
                return;
            case 22:
                // Unlike its neighbours, this kind takes the metadata bytes second and the
                // callback third.
                OfflineRegion$updateMetadata$1.a((OfflineRegion) this.first, (byte[]) this.second, (OfflineRegion.OfflineRegionUpdateMetadataCallback) this.third);
                return;
            case 23:
                WorkProcessor mCache = (WorkProcessor) this.first;
                WorkResultHolder resultHolder = (WorkResultHolder) this.second;
                WorkerRunner worker = (WorkerRunner) this.third;
                try {
                    // Blocks until the worker's future completes.
                    needsReschedule = (Boolean) resultHolder.future.get();
                } catch (InterruptedException e) {
                } catch (ExecutionException e) {
                }
                synchronized (mCache.lock) {
                    GenerationalId generation = WorkSpecs.generationalId(worker.workSpec);
                    String mId = generation.workSpecId;
                    // The entry is removed only if it still maps to this very worker instance, so
                    // a newer worker registered under the same id stays in place.
                    if (mCache.getWorker(mId) == worker) {
                        mCache.removeWorker(mId);
                    }
                    WorkLogger.get().getClass();
                    ArrayList listeners = mCache.listeners;
                    int listenerCount = listeners.size();
                    // Listeners are notified while mCache.lock is still held, each receiving the
                    // generational id and the reschedule flag.
                    for (int index = 0; index < listenerCount; index++) {
                        ((WorkExecutionListener) listeners.get(index)).onExecuted(generation, needsReschedule);
                    }
                    return;
                }


            case 24:
                Context context = (Context) this.first;
                String url = (String) this.second;
                Object deflate = this.third;
                String cache = "";
                // The value is encoded once and the same string is stored on either path.
                String serializedDeflate = ModelCache.codec.encode(deflate);
                // URLs outside the page cache are written straight to prefs(context), with no
                // ordering or eviction.
                if (!ModelCache.usesPageCache(url)) {
                    ModelCache.prefs(context).edit().putString(url, serializedDeflate).apply();
                    return;
                }

                /* Delete the old cache files once */
                if (!ModelCache.legacyCleared) {
                    ModelCache.legacyCleared = true;
                    context.getApplicationContext().deleteSharedPreferences("screen_cache");
                    context.getApplicationContext().deleteSharedPreferences("page_cache");
                }
                // The "order" entry holds the cached keys as a comma-separated list from oldest to
                // newest.
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("page_cache_2", Context.MODE_PRIVATE);

                String orderCache = prefs.getString("order", "");
                Iterable<String> orderCacheIter = StringsKt.split(orderCache != null ? orderCache : cache, new char[]{','}, false, 0);

                ArrayList<String> orderCacheFiltered = new ArrayList<>();
                for (String key : orderCacheIter) {
                    // Blank entries and any earlier copy of this URL are dropped, so the URL
                    // appears only once and moves to the newest end.
                    if (!StringsKt.isBlank(key) && !key.equals(url)) {
                        orderCacheFiltered.add(key);
                    }
                }

                ArrayList<String> newOrderCache = new ArrayList<>(orderCacheFiltered.size() + 1);
                newOrderCache.addAll(orderCacheFiltered);
                newOrderCache.add(url);

                /* Get records to be removed */
                Iterable<String> removeRecords = CollectionsKt.dropLast(newOrderCache, 60);
                android.content.SharedPreferences.Editor edit = prefs.edit();
                for (String key : removeRecords) {
                    /* Remove values beyond latest 60 */
                    edit.remove(key);
                    // Each evicted key is also removed from the in-memory cache, so it cannot keep
                    // a value the preferences no longer hold.
                    ModelCache.memoryCache.remove(key);
                }
                /* Store the order of the latest 60 keys */
                edit.putString("order", CollectionsKt.joinToString(CollectionsKt.takeLast(newOrderCache, 60), ",", "", "", -1, "...", null));

                edit.putString(url, serializedDeflate);
                // apply() writes the order, the evictions and the new value together in one
                // asynchronous commit.
                edit.apply();


                return;
            case 25:
                WorkLauncher mSharedMulti = (WorkLauncher) this.first;
                WorkToken request = (WorkToken) this.second;
                WorkExtras responseInfo = (WorkExtras) this.third;
                ((WorkProcessor) mSharedMulti.processor).startWork(request, responseInfo);
                return;
            default:
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.first;
                ResultCompleter completer2 = (ResultCompleter) this.second;
                ValueSupplier supplier = (ValueSupplier) this.third;
                if (!atomicBoolean2.get()) {
                    try {
                        // Completes with whatever the supplier returns, or exceptionally with
                        // anything it throws; it is skipped when the flag is set, as in kind 9.
                        completer2.set(supplier.get());
                        return;
                    } catch (Throwable th2) {
                        completer2.setException(th2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
