/*
 * Serves many unrelated callback interfaces from one class. The kind fixed at construction,
 * together with the object in target, decides which role an instance plays. Each constructor
 * installs the matching target, such as a work queue, an async main-thread handler, a ContentInfo
 * builder, a settings file, a presenter or a future, and each interface method casts target to the
 * type its role expects. Calling a method on an instance of another role therefore throws
 * ClassCastException. Only onResult and onFailure branch on kind themselves.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import app.melrivia.repository.ApiService;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDispatcher implements ContentBuilder, ThumbnailSource, TransitionHost, ActionCallback, TabListener, LifecycleCallback, HoverListener, FragmentResultListener, ItemProvider, InsetsListener, ProviderCallback, ObserverFactory, ChannelSource, TypeResolver {
    /**
     * Final, so an instance never changes role, even though attachSession can replace target.
     */
    public final int kind;
    public Object target;
    public static TaskDispatcher instance = null;
    public static final DispatchOptions defaultOptions = new DispatchOptions(0, false, false, 0, 0);
    public static final String[] DATA_PROJECTION = {"_data"};

    /**
     * Leaves target null; z is ignored and only tells this signature apart from
     * TaskDispatcher(int).
     */
    public TaskDispatcher(int i, boolean z) {
        this.kind = i;
    }

    public TaskDispatcher(int i) {
        this.kind = i;
        // Any kind other than 16 or 17 falls to the default branch and gets a node provider that
        // receives this instance.
        switch (i) {
            case 16:
                this.target = new WorkQueue(25);
                return;
            case 17: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // On API 28 and later the platform creates an async Handler directly. Below that,
                // the hidden three-argument constructor is reached by reflection with async set to
                // true, so posted messages are not held back by sync barriers.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.createAsync(mainLooper);
                } else {
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor can't be found or called, a plain synchronous Handler
                        // on the main looper is used instead.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure inside the constructor is unwrapped so callers see the
                        // original RuntimeException or Error rather than the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        ErrorUtils.rethrow(cause);
                        throw null;
                    }
                }
                this.target = handler;
                return;
            }
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new NodeProviderCompat26(this);
                } else {
                    this.target = new NodeProviderLegacy(this);
                }
                return;
        }
    }

    /**
     * Copies every bundle entry unchanged under "parameters", next to "name". For example, name
     * "open" with bundle {id=5} gives an object whose parameters hold id 5. JSONException from
     * put, which is thrown for values such as non-finite doubles, reaches the caller.
     */
    public static String encodeEvent(String name, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str : bundle.keySet()) {
            jSONObject2.put(str, bundle.get(str));
        }
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance, which has
     * kind 0 and a null target.
     */
    public static synchronized TaskDispatcher getInstance() {
        TaskDispatcher taskDispatcher;
        taskDispatcher = instance;
        if (taskDispatcher == null) {
            taskDispatcher = new TaskDispatcher(0, false);
            instance = taskDispatcher;
        }
        return taskDispatcher;
    }

    /**
     * For instances whose target is a PreferenceStore. Locking the store handles concurrent
     * crashes one at a time. The method submits a CrashReportTask stamped with the current time to
     * the store's serial executor and blocks in Tasks.await until it finishes. A timeout or any
     * other failure is only logged and never rethrown.
     */
    public void handleUncaughtException(CallbackType binding, Thread thread, Throwable throwable) {
        PreferenceStore dataCollectionArbiter = (PreferenceStore) this.target;
        synchronized (dataCollectionArbiter) {
            Objects.toString(throwable);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ApiClient.checkThread();
            long currentTimeMillis = System.currentTimeMillis();
            TaskHandle task = ((SerialExecutor) dataCollectionArbiter.workers.target).submitCallable(new CrashReportTask(dataCollectionArbiter, currentTimeMillis, throwable, thread, binding));
            try {
                Tasks.await(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public boolean onCommand(int action, int proto, Bundle value) {
        return false;
    }

    /**
     * Reads the settings file held in target. A missing file, an unreadable file or text that
     * isn't valid JSON all give null, and the last two also log an error.
     */
    public JSONObject readCachedSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject jSONObject;
        try {
            File file = (File) this.target;
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                jSONObject = null;
            } else {
                fileInputStream = new FileInputStream(file);
                String str = CoroutineBuildersKt.readString(fileInputStream);
                jSONObject = new JSONObject(str);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            jSONObject = null;
        } finally {
            CoroutineBuildersKt.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    @Override
    public void onItemChanged(ListAdapterItem item, boolean toItem) {
        ((MenuPresenter) this.target).closeMenu(item);
    }

    /**
     * Code 0 asks the host to refresh with its current scopes. Any other code goes to the
     * listener, or is dropped when no listener is set.
     */
    @Override
    public void onDataChanged(PlanEvent message) {
        int i = message.code;
        boolean z = i == 0;
        FleetHost fleetHost = (FleetHost) this.target;
        if (z) {
            fleetHost.requestUpdate(null, fleetHost.getScopes());
            return;
        }
        Listener listener = fleetHost.listener;
        if (listener != null) {
            listener.report(message);
        }
    }

    /**
     * Finishes the ContentInfo.Builder that the kind-13 constructor stored, and wraps the result.
     */
    @Override
    public ApiResponse build() {
        return new ApiResponse(new ContentHolder(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Kind 11 completes a FutureHolder; every other kind reports to a MainPresenter. A
     * non-successful response becomes an HttpErrorException that wraps the response.
     */
    @Override
    public void onResult(CallContext call, AnalyzeBinding response) {
        switch (this.kind) {
            case 11:
                if (response.raw.successful) {
                    ((FutureHolder) this.target).complete(response.body);
                    return;
                } else {
                    ((FutureHolder) this.target).completeExceptionally(new HttpErrorException(response));
                    return;
                }
            default:
                MainPresenter mainPresenter = (MainPresenter) this.target;
                if (response.raw.successful) {
                    Object body = response.body;
                    if (body != null) {
                        mainPresenter.emit(body);
                        return;
                    }
                    // A successful response with a null body counts as an error. The ServiceMethod
                    // tag stored on the request supplies the method name for the message, which
                    // reads as the ApiService class name, a dot, then that name.
                    TimerHolder timerHolder = call.request();
                    timerHolder.getClass();
                    ClassReference classReference = Reflection.getKotlinClass(ServiceMethod.class);
                    Class jClass = classReference.jClass;
                    jClass.getClass();
                    Object tag = jClass.cast(((BundleCompat) timerHolder.tags).get(classReference));
                    tag.getClass();
                    Method method = ((ServiceMethod) tag).method;
                    mainPresenter.emit(new FailureResult(new NullResponseException("Response from " + ApiService.class.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                    return;
                }
                mainPresenter.emit(new FailureResult(new HttpErrorException(response)));
                return;
        }
    }

    /**
     * Mirrors onResult: kind 11 fails the future, and every other kind emits a FailureResult
     * holding the throwable.
     */
    @Override
    public void onFailure(CallContext call, Throwable caught) {
        switch (this.kind) {
            case 11:
                ((FutureHolder) this.target).completeExceptionally(caught);
                return;
            default:
                ((MainPresenter) this.target).emit(new FailureResult(caught));
                return;
        }
    }

    /**
     * Pairs the result with the last entry polled from fragmentManager.F, which supplies a
     * fragment key and a request code. The fragment found for that key receives the code together
     * with the result's code and data. If nothing is pending or no fragment matches, only a
     * warning is logged.
     */
    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        androidx.fragment.app.FragmentManager fragmentManager = (androidx.fragment.app.FragmentManager) this.target;
        ParcelablePair parcelablePair = (ParcelablePair) fragmentManager.F.pollLast();
        if (parcelablePair == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String str = parcelablePair.first;
        int i = parcelablePair.second;
        androidx.fragment.app.Fragment fragment = fragmentManager.c.c(str);
        if (fragment != null) {
            fragment.onActivityResult(i, activityResult.resultCode, activityResult.data);
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
        }
    }

    /**
     * Cancels whatever scheduleItem posted for this item, since scheduleItem uses the item as the
     * token.
     */
    @Override
    public void onMenuItemSelected(ListAdapterItem item, MenuItem menu) {
        ((ActionHost) this.target).handler.removeCallbacksAndMessages(item);
    }

    @Override
    public Type getType() {
        return (Type) this.target;
    }

    @Override
    public Object createArgs() {
        SourceHolder sourceHolder = (SourceHolder) this.target;
        return new ParamsHolder((FetchSource) sourceHolder.source, (DescriptionBinding) sourceHolder.description);
    }

    /**
     * Looks up thumbnails whose image id is the last path segment of uri and returns only the
     * "_data" column. The result can be null, as ContentResolver.query allows.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        return ((ContentResolver) this.target).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
    }

    /**
     * First clears every pending callback on the handler, then finds item among the holders by
     * identity on menu. If item isn't found, nothing is posted. Otherwise an ItemRunnable is
     * posted 200 ms from now with item as its token, carrying the next holder, or null when item
     * is last. For example, with three holders and item at index 1 the runnable gets holder 2; at
     * index 2 it gets null.
     */
    @Override
    public void scheduleItem(ListAdapterItem item, MenuItemData itemData) {
        ActionHost actionHost = (ActionHost) this.target;
        Handler handler = actionHost.handler;
        handler.removeCallbacksAndMessages(null);
        List<ItemHolder> list = actionHost.items;
        int size = list.size();
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                break;
            }
            if (item == list.get(i2).menu) {
                i = i2;
                break;
            }
            i2++;
        }
        if (i == -1) {
            return;
        }
        int i3 = i + 1;
        handler.postAtTime(new ItemRunnable(this, i3 < list.size() ? list.get(i3) : null, itemData, item, 0), item, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Keeps the insets only when the bar fits system windows, and null otherwise. Work happens
     * only when this differs from appBarLayout.q, so repeated identical insets cause no relayout.
     * The view is marked will-not-draw unless appBarLayout.G is non-null and the top inset is
     * positive. The insets are returned unchanged.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        InsetsCompat insetsCompat = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
        if (!Objects.equals(appBarLayout.q, insetsCompat)) {
            appBarLayout.q = insetsCompat;
            appBarLayout.setWillNotDraw(!(appBarLayout.G != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsets;
    }

    /**
     * Returns the future at once, after enqueuing a TaggedDelegate that holds it.
     */
    @Override
    public Object subscribe(Publisher publisher) {
        FutureHolder futureHolder = new FutureHolder(publisher);
        publisher.enqueue(new TaggedDelegate(13, futureHolder));
        return futureHolder;
    }

    /**
     * Replaces target with the handle that logEvent reads; until this runs, logEvent drops every
     * event.
     */
    @Override
    public void attachSession(AnalyticsHandle analyticsHandle) {
        this.target = analyticsHandle;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Serializes the event with encodeEvent and prefixes it with "$A$:". It then submits a
     * BreadcrumbTask, carrying the milliseconds since the reporter's startTime, to the reporter's
     * serial executor. If serialization fails, a warning is logged and the event is dropped.
     */
    @Override
    public void logEvent(String origin, Bundle bundle) {
        AnalyticsHandle analyticsHandle = (AnalyticsHandle) this.target;
        if (analyticsHandle != null) {
            try {
                String event = encodeEvent(origin, bundle);
                CrashReporter reporter = analyticsHandle.session;
                reporter.getClass();
                long elapsed = System.currentTimeMillis() - reporter.startTime;
                SerialExecutor serialExecutor = (SerialExecutor) reporter.workers.target;
                serialExecutor.submitRunnable(new BreadcrumbTask(reporter, elapsed, "$A$:" + event));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    @Override
    public void logBundle(Bundle event) {
        ((EventLogger) (EventSink) this.target).logEvent("clx", "_ae", event);
    }

    /**
     * When both items are present, the configured comparator decides. Exactly one null gives
     * false; two nulls count as the same item.
     */
    public boolean areItemsTheSame(int first, int second) {
        ListHolder listHolder = (ListHolder) this.target;
        Object obj = listHolder.oldItems.get(first);
        Object obj2 = listHolder.newItems.get(second);
        if (obj != null && obj2 != null) {
            return ((ItemComparator) ((DiffConfig) listHolder.config).owner.comparator).areItemsTheSame(obj, obj2);
        }
        if (obj != null || obj2 != null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onMenuOpen(ListAdapterItem item) {
        Window.Callback callback = ((MenuPresenter) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, item);
            return true;
        }
        return true;
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, extras);
    }

    /**
     * Ignores args; each call makes a new FetchTask over the WorkQueue that the kind-16
     * constructor created.
     */
    @Override
    public BaseFetcher createFetcher(DescriptionBinding args) {
        return new FetchTask(1, (WorkQueue) this.target);
    }

    /**
     * As in areItemsTheSame, exactly one null is not an error here; it simply gives false.
     */
    public boolean areContentsTheSame(int first, int second) {
        ListHolder listHolder = (ListHolder) this.target;
        Object obj = listHolder.oldItems.get(first);
        Object obj2 = listHolder.newItems.get(second);
        if (obj != null && obj2 != null) {
            return ((ItemComparator) ((DiffConfig) listHolder.config).owner.comparator).areContentsTheSame(obj, obj2);
        }
        return obj == null && obj2 == null;
    }

    public AccessibilityNodeInfoCompat createViewHolder(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat createHeaderHolder(int i) {
        return null;
    }

    public void assertItemsMatch(int first, int second) {
        ListHolder listHolder = (ListHolder) this.target;
        Object obj = listHolder.oldItems.get(first);
        Object obj2 = listHolder.newItems.get(second);
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
    }

    public void flushQueue() {
        WorkState workState = (WorkState) this.target;
        workState.manager.flush();
    }

    /**
     * General form: the caller supplies both kind and target and must keep them consistent with
     * the methods that will be called.
     */
    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public TaskDispatcher(ClipData clipData, int i) {
        this.kind = 13;
        this.target = ContentInfoHelper.newBuilder(clipData, i);
    }

    public TaskDispatcher(FleetHost fleetHost) {
        this.kind = 7;
        fleetHost.getClass();
        this.target = fleetHost;
    }

    public TaskDispatcher(TaggedDelegate taggedDelegate) {
        this.kind = 23;
        // Copies the delegate's map before wrapping it, so later changes to that map don't show
        // here and this view can't be modified.
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) taggedDelegate.value));
    }

    public TaskDispatcher(FileHolder fileHolder) {
        this.kind = 9;
        // Kind 9: the settings file that readCachedSettings reads, placed inside the holder's
        // directory.
        this.target = new File((File) fileHolder.directory, "com.crashlytics.settings.json");
    }
}
