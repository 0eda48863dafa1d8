/*
 * Packs many small callbacks into one class: kind records which role an instance plays and value
 * holds the single object that role works on. Each interface method casts value to the type its
 * role needs, and the two-way switches inside some methods choose between roles by kind. Calling a
 * method that does not belong to an instance's kind therefore ends in a ClassCastException.
 * Constructors fix kind and value once and nothing reassigns them, though the object in value may
 * itself change. Stream roles read value as an InputStream, turn end of data into
 * EndOfStreamException and pass other throwables through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.ActivityResultCallback;
import androidx.work.impl.WorkDatabase;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.firebase.encoders.DataEncoder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaggedDelegate implements MenuCallback, PageScrollListener, PageStateListener, ObserverFactory, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, InsetsListener, DataRewinder, Callback, ResultContinuation, ByteReader, ActivityResultCallback {
    /**
     * Used as the second factory in kind 1 when the reflective lookup fails.
     */
    public static final ReaderFactory emptyValue = new ReaderFactory(1);
    public static final BufferFactory defaultBuffer = new BufferFactory(28);
    public static volatile TaggedDelegate instance;
    public final int kind;
    public final Object value;

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Only these kinds build their own value; every other int given to this constructor gets
        // an empty CopyOnWriteArrayList.
        switch (kind) {
            case 1:
                SchemaInfoFactory postprocessed;
                SchemaRegistry defaultInstance = SchemaRegistry.DEFAULT;
                try {
                    // Looked up reflectively so the code still runs when that class is absent; any
                    // failure, such as ClassNotFoundException or NoSuchMethodException, falls back
                    // to emptyValue.
                    postprocessed = (SchemaInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    postprocessed = emptyValue;
                }
                // The composite receives ReaderFactory.SHARED first and the reflective or fallback
                // factory second.
                SchemaInfoFactory[] factories = new SchemaInfoFactory[]{ReaderFactory.SHARED, postprocessed};
                CompositeInfoFactory hardcodedMessageInfoFactory = new CompositeInfoFactory();
                hardcodedMessageInfoFactory.factories = factories;
                Charset charset = ProtoInternals.UTF_8;
                this.value = hardcodedMessageInfoFactory;
                return;
            case 2:
                int mode = StrategyConfig.mode;
                ResolveStrategy[] strategies = new ResolveStrategy[]{DefaultStrategies.FALLBACK, defaultBuffer};
                StrategyChain mapTailResolvers = new StrategyChain(8, strategies);
                this.value = mapTailResolvers;
                return;
            case 11:
                this.value = new SharedState();
                return;
            case 16:
                this.value = new AtomicResultRef(ResultStates.INITIAL);
                return;
            case 24:
                this.value = new HashMap();
                return;
            default:
                this.value = new CopyOnWriteArrayList();
                return;
        }
    }

    public static TaggedDelegate obtainCollectionItem(boolean selected, int i, int second, int i3, int i4) {
        // Kind 3; arguments follow CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex,
        // columnSpan, heading, selected), with heading always false.
        return new TaggedDelegate(3, AccessibilityNodeInfo.CollectionItemInfo.obtain(i, second, i3, i4, false, selected));
    }

    public void teardown() {
    }

    @Override
    public void setPriority(int i) {
    }

    @Override
    public void cleanup() {
        // Kind 10 holds a ByteBuffer with nothing to release; every other kind reaching here must
        // hold a RewindableInputStream.
        switch (this.kind) {
            case 10:
                break;
            default:
                ((RecyclableBufferedInputStream) this.value).release();
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response apiResponse) {
        // Kind 13 completes a CompletableResult; any other kind forwards to a MainPresenter.
        switch (this.kind) {
            case 13:
                ((CompletableFuture) this.value).complete(apiResponse);
                break;
            default:
                ((Continuation) this.value).resumeWith(apiResponse);
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable exception) {
        switch (this.kind) {
            case 13:
                ((CompletableFuture) this.value).completeExceptionally(exception);
                break;
            default:
                ((Continuation) this.value).resumeWith(ResultKt.createFailure(exception));
                break;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        Map<String, Boolean> map = (Map) obj;
        androidx.fragment.app.u fragmentManager = (androidx.fragment.app.u) this.value;
        // Keys and values are read separately, so index i of both arrays lines up only because a
        // map's keySet and values iterate in the same order.
        String[] permissions = map.keySet().toArray(new String[0]);
        ArrayList arrayList = new ArrayList(map.values());
        int[] grantResults = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            // Granted becomes 0 and denied -1, the values of PackageManager.PERMISSION_GRANTED and
            // PERMISSION_DENIED.
            grantResults[i] = ((Boolean) arrayList.get(i)).booleanValue() ? 0 : -1;
        }
        // Pending requests are consumed oldest first; an empty queue means a result arrived with
        // no matching request, and it is only logged.
        ParcelablePair pollFirst = (ParcelablePair) fragmentManager.F.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String str = pollFirst.first;
        int i2 = pollFirst.second;
        // The first element of the pair is looked up as a fragment identifier and the second is
        // passed on as the request code.
        androidx.fragment.app.o fragment = fragmentManager.c.c(str);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(i2, permissions, grantResults);
        } else {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + str);
        }
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public short readShort() throws EndOfStreamException {
        try {
            int read = ((InputStream) this.value).read();
            if (read != -1) {
                // One byte, 0 to 255, widened to short; -1 from the stream means end of data and
                // becomes EndOfStreamException.
                return (short) read;
            }
            throw new EndOfStreamException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Big-endian: bytes 0x01 then 0x02 give (1 << 8) | 2 = 258.
        return (readShort() << 8) | readShort();
    }

    @Override
    public boolean onMenuItemSelected(ListAdapterItem owner, MenuItem item) {
        // With no click handler registered the item is reported as unhandled.
        MenuItemClickHandler callback = ((ActionMenuView) this.value).J;
        if (callback == null) {
            return false;
        }
        ToolbarMenuCallback collapsibleMenuItem = (ToolbarMenuCallback) callback;
        Iterator<MenuProviderEntry> it = ((CopyOnWriteArrayList<MenuProviderEntry>) ((Toolbar) collapsibleMenuItem.toolbar).Q.m).iterator();
        // Providers are asked in list order and the first one that handles the item stops the
        // search.
        while (it.hasNext()) {
            if (it.next().provider.handleMenuItem(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object rewindAndGet() throws IOException {
        switch (this.kind) {
            case 10:
                // Kind 10 rewinds the ByteBuffer to position 0; other kinds reset the stream to
                // its mark, which the InputStream constructor sets.
                Buffer buffer = (ByteBuffer) this.value;
                buffer.position(0);
                return buffer;
            default:
                RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.value;
                stream.reset();
                return stream;
        }
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        switch (this.kind) {
            case 9:
                SheetDialog dialog = (SheetDialog) this.value;
                // The previous callback is detached before a new one is made, and the contains
                // check before adding keeps the behavior's list free of duplicates.
                EdgeToEdgeCallback oldCallback = dialog.edgeToEdgeCallback;
                if (oldCallback != null) {
                    dialog.behavior.a0.remove(oldCallback);
                }
                EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(dialog.container, insets);
                dialog.edgeToEdgeCallback = newCallback;
                newCallback.attach(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
                EdgeToEdgeCallback currentCallback = dialog.edgeToEdgeCallback;
                ArrayList arrayList = bottomSheetBehavior.a0;
                if (!arrayList.contains(currentCallback)) {
                    arrayList.add(currentCallback);
                }
                return insets;
            default:
                InsetsImpl impl = insets.impl;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
                // Work is done only when the insets differ from the stored ones; y records whether
                // there is a top inset, and drawing is switched off when there is neither that nor
                // a background.
                if (!Objects.equals(coordinatorLayout.x, insets)) {
                    coordinatorLayout.x = insets;
                    boolean z = insets.topInset() > 0;
                    coordinatorLayout.y = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatState.viewMap;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    coordinatorLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public int readFully(int i, byte[] b) throws EndOfStreamException {
        try {
            int off = 0;
            int bytesRead = 0;
            // Keeps reading until i bytes are in b or the stream ends: asking for 10 with 4 left
            // returns 4.
            while (off < i) {
                bytesRead = ((InputStream) this.value).read(b, off, i - off);
                if (bytesRead == -1) {
                    break;
                }
                off += bytesRead;
            }
            // End of data is an error only when nothing was read; an i of 0 skips the loop and
            // returns 0.
            if (off != 0 || bytesRead != -1) {
                return off;
            }
            throw new EndOfStreamException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void setScale(int i, float f) {
    }

    @Override
    public void onAttached(ListAdapterItem owner) {
        MenuModeListener listener = ((ActionMenuView) this.value).E;
        if (listener != null) {
            listener.onModeChanged(owner);
        }
    }

    @Override
    public TaskResult sendReports(Object obj) {
        AppSettings appSettings = (AppSettings) obj;
        CustomTabsBuilder customTabsBuilder = (CustomTabsBuilder) this.value;
        // Null settings are logged and answered with yx0.s(null), the same value returned on the
        // success path.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return yx0.s(null);
        }
        PreferenceStore store = (PreferenceStore) customTabsBuilder.controller;
        FilePrefixFilter filePrefixFilter = PreferenceStore.REPORT_FILTER;
        // checkThread runs before reports are sent, and settingsTask gets its result only after
        // sendReports returns.
        store.checkThread();
        store.reportManager.sendReports(null, (TaskExecutor) store.executorHolder.executor);
        store.settingsTask.trySetResult(null);
        return yx0.s(null);
    }

    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            // The built JSON encoder writes obj into the writer and flushes it.
            ((DataEncoder) this.value).encode(obj, stringWriter);
        } catch (IOException unused) {
        }
        // After an IOException the writer's contents are returned as they stand, so the string may
        // be partial or empty.
        return stringWriter.toString();
    }

    public ResultBase peekResult() {
        AtomicResultRef vkEmptyResultFlow = (AtomicResultRef) this.value;
        Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(vkEmptyResultFlow, AtomicResultRef.VALUE_OFFSET);
        // The field stores Sentinels.NULL_VALUE instead of null; it is mapped back to null here.
        return (ResultBase) (objectVolatile == Sentinels.NULL_VALUE ? null : objectVolatile);
    }

    @Override
    public long skip(long j) {
        try {
            InputStream inputStream = (InputStream) this.value;
            // Negative counts skip nothing.
            if (j < 0) {
                return 0L;
            }
            long j2 = j;
            while (j2 > 0) {
                long skip = inputStream.skip(j2);
                // InputStream.skip may return 0 without being at the end, so one byte is read to
                // tell the two apart; only -1 from that read stops the loop.
                if (skip <= 0) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skip = 1;
                }
                j2 -= skip;
            }
            // Returns bytes actually skipped: asking for 100 with 30 left leaves j2 at 70 and
            // gives 30.
            return j - j2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AssetUriLoader((AssetManager) this.value, this);
    }

    public void mergeResult(ResultBase result) {
        // getClass rejects a null result with NullPointerException before the loop starts.
        result.getClass();
        AtomicResultRef vkEmptyResultFlow = (AtomicResultRef) this.value;
        Object objectVolatile;
        Object replacement;
        do {
            objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(vkEmptyResultFlow, AtomicResultRef.VALUE_OFFSET);
            replacement = Sentinels.NULL_VALUE;
            if (objectVolatile == replacement) {
                objectVolatile = null;
            }
            ResultBase newValue = (ResultBase) objectVolatile;
            // A current value that is FailureResult2 or matches ResultStates.INITIAL under s51.a
            // is replaced outright; an x80 is replaced only by a result of higher rank; a
            // PendingResult is kept; anything else is reported and the merge stops without
            // writing.
            if (newValue instanceof FailureResult2 ? false : !Intrinsics.areEqual(newValue, ResultStates.INITIAL)) {
                if (!(newValue instanceof x80)) {
                    if (!(newValue instanceof PendingResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (result.rank > newValue.rank) {
                    newValue = result;
                }
            } else {
                newValue = result;
            }
            // the stored value uses a sentinel in place of null
            if (objectVolatile == null) {
                objectVolatile = replacement;
            }
            // A null outcome is written as the sentinel, and the loop repeats until compareAndSet
            // succeeds against the value read at the top.
            if (newValue != null) {
                replacement = newValue;
            }
        } while (!vkEmptyResultFlow.compareAndSet(objectVolatile, replacement));
    }

    public TaggedDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public TaggedDelegate(InputStream inputStream, ArrayPool bytePool) {
        this.kind = 26;
        // Marked at the start so resetBuffer's reset returns here; 5242880 is passed as the mark
        // read limit.
        this.value = new RecyclableBufferedInputStream(inputStream, bytePool);
        ((RecyclableBufferedInputStream) this.value).mark(5242880);
    }

    public TaggedDelegate(Context context) {
        this.kind = 27;
        this.value = new ContextDelegate(context, 2);
    }

    public TaggedDelegate(WorkDatabase workDatabase) {
        this.kind = 25;
        // getClass rejects a null database with NullPointerException.
        workDatabase.getClass();
        this.value = workDatabase;
    }

    public TaggedDelegate(ImageView imageView, TextView textView) {
        this.kind = 23;
        this.value = textView;
    }

    public TaggedDelegate(EditText editText) {
        this.kind = 20;
        this.value = new IntentPair(editText);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable propagates as is;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
