/*
 * Collects unrelated static helpers: URL percent encoding and decoding, CardView shadow padding, a
 * two-hour time-of-day bucket, instant-app detection with a one-entry cache, clamping,
 * coroutine-context combining, app-op permission checks, future unwrapping, fragment argument
 * bundles and strict JSON parsing. The percent codecs do one scan that returns a substring
 * untouched when nothing needs changing. They build an EncodingBuffer only from the first
 * character that does. The abstract members are left to subclasses and are not used by the static
 * helpers.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

import androidx.cardview.widget.CardView;

import com.google.android.gms.common.api.Status;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.google.android.gms.common.util.PlatformVersion;

public abstract class AppUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static Thread uncaughtExceptionHandler;

    public static CachedState cachedState;

    /**
     * Uppercase digits indexed by nibble value. percentEncodeImpl uses them to write each escaped
     * byte as two hex characters.
     */
    public static final char[] HEX_DIGITS =
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * appContext and instantAppCache form the cache for isInstantApp2. The cached answer is reused
     * only while the same application context instance is passed.
     */
    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * True only when a full three-character escape fits before endIndex. For "a%2Fb" at index 1 it
     * is true, while "a%2" is false because index + 2 is not below endIndex.
     */
    public static final boolean isPercentEncodedAt(int index, int endIndex, String input) {
        input.getClass();
        int lastIndex = index + 2;
        return lastIndex < endIndex && input.charAt(index) == '%'
            && HexUtils.parseHexDigit(input.charAt(index + 1)) != -1
            && HexUtils.parseHexDigit(input.charAt(lastIndex)) != -1;
    }

    /**
     * Flag bits override the range: 1 starts at 0 and 2 ends at input.length(). Plus signs count
     * as spaces unless bit 4 is set.
     */
    public static String percentDecode(String input, int startIndex, int endIndex, int flags) {
        boolean plusIsSpace = false;
        if ((flags & 1) != 0) {
            startIndex = 0;
        }
        if ((flags & 2) != 0) {
            endIndex = input.length();
        }
        if ((flags & 4) == 0) {
            plusIsSpace = true;
        }
        input.getClass();

        // Scans for the first '%' or space-meaning '+'. If there is none, the untouched substring
        // below is returned.
        for (int index = startIndex; index < endIndex; ++index) {
            char ch = input.charAt(index);
            if (ch != '%' && (ch != '+' || !plusIsSpace)) {
                continue;
            }

            EncodingBuffer out = new EncodingBuffer();
            // Copies the text before the first special character unchanged, then decodes from
            // there to endIndex.
            out.writeSubstring(startIndex, index, input);

            while (index < endIndex) {
                int codePoint = input.codePointAt(index);
                // Example: "a%41+b" with plus-as-space writes "a", then byte 0x41 for "%41", then
                // byte 32 for '+', then "b". A '%' that is not followed by two hex digits within
                // range falls through and is copied literally.
                if (codePoint == 37 && index + 2 < endIndex) {
                    int high = HexUtils.parseHexDigit(input.charAt(index + 1));
                    int low = HexUtils.parseHexDigit(input.charAt(index + 2));
                    if (high != -1 && low != -1) {
                        out.writeByte((high << 4) + low);
                        int charCount = Character.charCount(codePoint);
                        index += charCount + 2;
                        continue;
                    }
                } else if (codePoint == 43 && plusIsSpace) {
                    out.writeByte(32);
                    ++index;
                    continue;
                }

                int charCount = Character.charCount(codePoint);

                out.writeCodePoint(codePoint);
                index += charCount;
            }

            return out.readString();
        }

        return input.substring(startIndex, endIndex);
    }

    /**
     * The mask bits mirror percentEncode's flags: 1 and 2 widen the range, 8 and 16 clear
     * spaceToPlus and strict, and a clear 0x40 lets encodeNonAscii through. percentEncode passes
     * 128, so none of these overrides apply for it.
     */
    public static String percentEncodeImpl(String input, int startIndex, int endIndex,
        String safeCharacters, boolean spaceToPlus, boolean strict, boolean plusIsSpace, boolean encodeNonAscii,
        int mask) {
        boolean nonAsciiAllowed = false;
        if ((mask & 1) != 0) {
            startIndex = 0;
        }
        if ((mask & 2) != 0) {
            endIndex = input.length();
        }
        if ((mask & 8) != 0) {
            spaceToPlus = false;
        }
        if ((mask & 0x10) != 0) {
            strict = false;
        }
        if ((mask & 0x40) == 0) {
            nonAsciiAllowed = encodeNonAscii;
        }

        input.getClass();

        int index = startIndex;

        while (index < endIndex) {
            int c = input.codePointAt(index);
            // A code point is kept as is only when all of the following hold. It is printable
            // ASCII, or non-ASCII with nonAsciiAllowed. It is absent from safeCharacters. It is
            // not a '%' needing escape. It is not a '+' under plusIsSpace. A '%' survives only
            // with spaceToPlus, and under strict only if it already starts a valid escape.
            if (c >= 32 && c != 127 && (c < 128 || nonAsciiAllowed) && !StringsKt.contains(safeCharacters, (char) c, false)
                && (c != 37 || spaceToPlus && (!strict || isPercentEncodedAt(index, endIndex, input)))
                && (c != 43 || !plusIsSpace)) {
                index += Character.charCount(c);
                continue;
            }

            EncodingBuffer out = new EncodingBuffer();
            out.writeSubstring(startIndex, index, input);
            EncodingBuffer encodedBuffer = null;

            int codePoint;
            for (; index < endIndex; index += Character.charCount(codePoint)) {
                codePoint = input.codePointAt(index);
                // With spaceToPlus, tab, line feed, form feed and carriage return are dropped:
                // they write nothing.
                if (!spaceToPlus || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                    String plus = "+";
                    // identity check: only this exact encode set writes spaces as '+'
                    if (codePoint == 32 && safeCharacters == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeString("+");
                    } else if (codePoint == 43 && plusIsSpace) {
                        // Under plusIsSpace a literal '+' stays "+" only when spaceToPlus is set.
                        // Otherwise it becomes "%2B".
                        if (!spaceToPlus) {
                            plus = "%2B";
                        }
                        out.writeString(plus);
                    } else if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || nonAsciiAllowed)
                        && !StringsKt.contains(safeCharacters, (char) codePoint, false)
                        && (codePoint != 37 || spaceToPlus && (!strict || isPercentEncodedAt(index, endIndex, input)))) {
                        out.writeCodePoint(codePoint);
                    } else {
                        // The scratch buffer is created once and reused, because each code point's
                        // bytes are drained fully before the next one.
                        if (encodedBuffer == null) {
                            encodedBuffer = new EncodingBuffer();
                        }

                        encodedBuffer.writeCodePoint(codePoint);

                        while (!encodedBuffer.isExhausted()) {
                            byte b = encodedBuffer.readByte();
                            out.writeByte(37);
                            char[] hexDigits = HEX_DIGITS;
                            // Each byte becomes '%' plus two hex digits. For byte 0xE9, (b & 255)
                            // >> 4 is 14, giving 'E', and b & 15 is 9, giving "%E9".
                            out.writeByte(hexDigits[(b & 255) >> 4 & 15]);
                            out.writeByte(hexDigits[b & 15]);
                        }
                    }
                }
            }

            return out.readString();
        }

        return input.substring(startIndex, endIndex);
    }

    public abstract Method findMethod(Class clazz, Field field);

    public abstract Constructor findConstructor(Class clazz);

    public abstract String[] getFieldNames(Class clazz);

    public abstract boolean isSupported(Class clazz);

    public abstract void reportFailure(Throwable exception);

    public abstract void setCallback(DiskCacheWrapper value);

    /**
     * First copies the card view's padding flags and the given radius into the background
     * drawable, refreshing bounds only when something changed. It then sets shadow padding: zero
     * without compat padding, else computed from the drawable.
     */
    public static void updateCardPadding(CustomTabsBuilder builder, float radius) {
        CardBackgroundDrawable shadowContent = (CardBackgroundDrawable) builder.background;
        CardView cardView = (CardView) builder.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (radius != shadowContent.padding || shadowContent.useCompatPadding != useCompatPadding
            || shadowContent.preventCornerOverlap != preventCornerOverlap) {
            shadowContent.padding = radius;
            shadowContent.useCompatPadding = useCompatPadding;
            shadowContent.preventCornerOverlap = preventCornerOverlap;
            shadowContent.updateBounds(null);
            shadowContent.invalidateSelf();
        }

        if (!cardView.getUseCompatPadding()) {
            builder.setShadowPadding(0, 0, 0, 0);
        } else {
            CardBackgroundDrawable drawable = (CardBackgroundDrawable) builder.background;
            float padding = drawable.padding;
            float cornerRadius = drawable.cornerRadius;
            float horizontal;
            if (cardView.getPreventCornerOverlap()) {
                // Example with padding 4 and cornerRadius 10: (1 - 0.7071) * 10 + 4 is about 6.93.
                // The ceiling gives 7 horizontally, and the vertical form gives 8.93, rounded up
                // to 9. Without corner-overlap prevention these are 4 and 6.
                horizontal = (float) ((1.0 - CardShadowDrawable.COS_45) * cornerRadius + padding);
            } else {
                int mode = CardShadowDrawable.DEFAULT_MODE;
                horizontal = padding;
            }

            int horizontalPadding = (int) Math.ceil(horizontal);
            float vertical;
            if (cardView.getPreventCornerOverlap()) {
                vertical = (float) ((1.0 - CardShadowDrawable.COS_45) * cornerRadius + padding * 1.5F);
            } else {
                vertical = padding * 1.5F;
            }

            int verticalPadding = (int) Math.ceil(vertical);
            builder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

    }

    public static int getTimeOfDayBucket(long timestamp) {
        long now = System.currentTimeMillis();
        // A positive timestamp is read as an elapsedRealtimeNanos value and turned into wall-clock
        // milliseconds by subtracting its age from now. Zero or negative means now.
        long actualTimestamp = timestamp > 0L ? now - (SystemClock.elapsedRealtimeNanos() - timestamp) / 1000000L : now;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        // The converted time is used only if it lies in the last 24 hours and on the same calendar
        // date in the fixed zone. Otherwise the current time is bucketed. Example: 15:30 gives
        // bucket 7, and the range is 0 to 11.
        boolean isSameDay = now - 86400000L <= actualTimestamp && actualTimestamp <= now
            && Intrinsics.areEqual(dateFormat.format(new Date(actualTimestamp)), dateFormat.format(new Date(now)));
        calendar.setTimeInMillis(isSameDay ? actualTimestamp : now);
        // two-hour bucket of the hour of day
        return calendar.get(11) / 2;
    }

    /**
     * The method is synchronized because it reads and writes the static cache.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (appContext != null && instantAppCache != null && appContext == applicationContext) {
            return instantAppCache;
        }
        // The cache is cleared before recomputing, so an exception below cannot leave a stale
        // answer paired with a new context.
        instantAppCache = null;
        boolean isInstantApp;
        // When PlatformVersion.isAtLeastO() is true, the PackageManager answers. Otherwise
        // the presence of the runtime class decides.
        if (PlatformVersion.isAtLeastO()) {
            isInstantApp = applicationContext.getPackageManager().isInstantApp();
            instantAppCache = isInstantApp;
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantApp = true;
                instantAppCache = true;
            } catch (ClassNotFoundException e) {
                isInstantApp = false;
                instantAppCache = false;
            }
        }

        appContext = applicationContext;
        return isInstantApp;
    }

    /**
     * An already finished task is returned as is. Otherwise a WrappedFuture holding the task is
     * registered through task.i with InlineExecutor.INSTANCE, and that wrapper is returned.
     */
    public static ib1 wrapFuture(ib1 task) {
        if (task.isDone()) {
            return task;
        } else {
            WrappedFuture wrapper = new WrappedFuture();
            wrapper.source = task;
            task.i(wrapper, InlineExecutor.INSTANCE);
            return wrapper;
        }
    }

    /**
     * The minimum is tested first, so with inverted bounds a low value gets minimum and any other
     * value gets maximum. Example: clampFloat(5, 0, 3) is 3, and clampFloat(-1, 0, 3) is 0.
     */
    public static float clampFloat(float value, float minimum, float maximum) {
        if (value < minimum) {
            return minimum;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    public static int clampInt(int value, int minimum, int maximum) {
        if (value < minimum) {
            return minimum;
        } else {
            return value > maximum ? maximum : value;
        }
    }

    /**
     * Merges the scope's context with the given one. It appends ag0.a unless the result already is
     * that element or already holds an entry under Results.KEY.
     */
    public static final ChainedTransform resolveContext(w20 scope, ChainedTransform context) {
        ChainedTransform combined = combineContexts(scope.f(), context, true);
        kc0 dispatcher = ag0.a;
        return combined != dispatcher && combined.get(Results.KEY) == null ? combined.plus(dispatcher) : combined;
    }

    /**
     * Each side is folded with Reducer(2) to a boolean. If both are false, the contexts are simply
     * added. Otherwise base is rebuilt by folding with Reducer(3) from EmptyValue2.INSTANCE, and
     * context is folded with Reducer(4) only when its own flag was true.
     */
    public static final ChainedTransform combineContexts(ChainedTransform base,
        ChainedTransform context, boolean handleBlockingContext) {
        Object fallback = context;
        Boolean initial = Boolean.FALSE;
        boolean hasInteractiveInterceptor = (Boolean) base.fold(initial, new Reducer(2));
        boolean hasHasInteractiveInterceptor = (Boolean) context.fold(initial, new Reducer(2));
        if (!hasInteractiveInterceptor && !hasHasInteractiveInterceptor) {
            return base.plus(context);
        } else {
            Reducer reducer = new Reducer(3);
            EmptyValue2 empty = EmptyValue2.INSTANCE;
            ChainedTransform iterated = (ChainedTransform) base.fold(empty, reducer);
            ChainedTransform interceptors = (ChainedTransform) (hasHasInteractiveInterceptor
                ? context.fold(empty, new Reducer(4))
                : fallback);

            return iterated.plus(interceptors);
        }
    }

    public static f9 exceptionFromStatus(Status status) {
        // A status whose m field is set yields the ApiStatusException subtype, and any other
        // status yields a plain f9.
        return status.m != null ? new ApiStatusException(status) : new f9(status);
    }

    /**
     * Returns -1 when the runtime permission is denied or no package can be found for the uid.
     * Returns 0 when the permission has no app op or the app op mode is 0. Returns -2 when the app
     * op gives any other mode.
     */
    public static int checkOpPermission(Context context, String permission) {
        int permissionResult = -2;
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, pid, uid) == -1) {
            permissionResult = -1;
        } else {
            String op = AppOpsManager.permissionToOp(permission);
            if (op == null) {
                permissionResult = 0;
            } else {
                if (packageName == null) {
                    // With no package name, the first package registered for this uid stands in
                    // for it.
                    String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
                    if (packageNames == null || packageNames.length <= 0) {
                        return -1;
                    }

                    packageName = packageNames[0];
                }

                int op2;
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        // A missing AppOpsManager counts as mode 1, which leads to -2.
                        op2 = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(),
                            packageName);
                        // Only after the first check allows the op is it checked a second time,
                        // against this uid and the attribution tag from PackageNames.of.
                        if (op2 == 0) {
                            String attributionTag = PackageNames.of(context);
                            op2 = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, attributionTag);
                        }
                    } else {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        op2 = appOpsManager.noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                    op2 = appOpsManager.noteProxyOpNoThrow(op, packageName);
                }

                if (op2 != 0) {
                    permissionResult = -2;
                } else {
                    permissionResult = 0;
                }
            }
        }

        return permissionResult;
    }

    /**
     * Applies only when the continuation is a StackFrame and the context has an entry under
     * ContextMarker.KEY. It then climbs caller frames to the first ContextHoldingFrame and stores
     * the context and value there. Reaching a BoundaryFrame or the top of the chain returns null.
     */
    public static final ContextHoldingFrame findAndResume(s10 continuation, ChainedTransform context, Object value) {
        boolean isFrame = continuation instanceof StackFrame;
        ContextHoldingFrame found = null;
        if (isFrame && context.get(ContextMarker.KEY) != null) {
            StackFrame frame = (StackFrame) continuation;
            // walk up the caller frames until a boundary frame or a context-holding frame
            while (!(frame instanceof BoundaryFrame)) {
                frame = frame.caller();
                if (frame == null) {
                    break;
                }
                if (frame instanceof ContextHoldingFrame) {
                    found = (ContextHoldingFrame) frame;
                    break;
                }
            }
            if (found != null) {
                found.storeContext(context, value);
            }
            return found;
        }
        return found;
    }

    /**
     * Only futures that are already done are read. Otherwise an IllegalStateException is thrown
     * without waiting.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        if (future.isDone()) {
            boolean interrupted = false;
            while (true) {
                Object result;
                try {
                    // Because the future is done, get() does not block. It is retried after any
                    // interrupt, and the interrupt flag is restored on both the success and
                    // failure paths.
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // Exceptions from get(), such as ExecutionException, reach the caller
                    // unchanged after the flag is restored.
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        }

        throw new IllegalStateException(String.format("Future was expected to be done: %s", future));
    }

    public static WalletFragment createDialogFragment(String kind, String id, String range,
        String date1, String date2) {
        // All five strings must be non-null. getClass() throws NullPointerException before the
        // fragment is built.
        kind.getClass();
        id.getClass();
        range.getClass();
        date1.getClass();
        date2.getClass();
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("id", id);
        args.putString("range", range);
        args.putString("d1", date1);
        args.putString("d2", date2);
        fragment.setArguments(args);
        return fragment;
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence text,
        int selectionStart, int selectionEnd) {
        // Extras are created on demand, so keys already present in the bundle are kept.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }

        // The text is copied into a new builder, so later edits to the caller's text do not change
        // the stored value. A null text is stored as null.
        SpannableStringBuilder surroundingText = text != null ? new SpannableStringBuilder(text) : null;
        editorInfo.extras.putCharSequence(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", surroundingText);
        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionStart);
        editorInfo.extras.putInt(
            "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    /**
     * Each flag bit switches a feature off: 8 turns off spaceToPlus, 16 strict, 32 plusIsSpace and
     * 64 encodeNonAscii, while bits 1 and 2 widen the range. With flags 0, all four stay true
     * within the given range.
     */
    public static String percentEncode(String input, int startIndex, int endIndex,
        String safeCharacters, int flags) {
        int start = (flags & 1) != 0 ? 0 : startIndex;
        int end = (flags & 2) != 0 ? input.length() : endIndex;
        boolean spaceToPlus = (flags & 8) == 0;
        boolean strict = (flags & 16) == 0;
        boolean plusIsSpace = (flags & 32) == 0;
        boolean encodeNonAscii = (flags & 64) == 0;

        input.getClass();
        return percentEncodeImpl(input, start, end, safeCharacters, spaceToPlus, strict, plusIsSpace, encodeNonAscii,
            128);
    }

    public static JsonElement parseJsonString(String jsonString) {
        StringReader stringReader = new StringReader(jsonString);
        try {
            u71 jsonReader = new u71(stringReader);
            JsonElement jsonElement = parseJson(jsonReader);
            // 10 is the end-of-document token
            if (!jsonElement.isJsonNull() && jsonReader.P() != 10) {
                throw new q71("Did not consume the entire document.", 4);
            }
            return jsonElement;
        } catch (MalformedDocumentException | NumberFormatException e) {
            throw new q71(4, e);
        } catch (IOException e) {
            throw new q71(4, e);
        }
    }

    public static JsonElement parseJson(u71 reader) {
        int original = reader.y;
        // A reader mode of 2 is lowered to 1 for this parse only. The finally block restores the
        // original value whether parsing succeeds or throws.
        if (original == 2)
            reader.y = 1;
        try {
            return ApiClient.parse(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            // Stack overflow and out-of-memory from deeply nested or very large input become a
            // checked-style error that names the reader.
            throw new HttpErrorException(4, "Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.S(original);
        }
    }
}
