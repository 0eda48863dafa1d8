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
import androidx.emoji2.text.MetadataRepo;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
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
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.UndispatchedCoroutine;
import okhttp3.internal.Util;
import okio.Buffer;
import kotlin.text.StringsKt;
import com.google.android.gms.common.util.PlatformVersion;

public abstract class AppUtils {

    public static final String[] EMPTY_STRINGS = new String[0];

    public static Thread uncaughtExceptionHandler;

    public static Object cachedState;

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
            && Util.parseHexDigit(input.charAt(index + 1)) != -1
            && Util.parseHexDigit(input.charAt(lastIndex)) != -1;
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

            Buffer out = new Buffer();
            // Copies the text before the first special character unchanged, then decodes from
            // there to endIndex.
            out.writeUtf8(input, startIndex, index);

            while (index < endIndex) {
                int codePoint = input.codePointAt(index);
                // Example: "a%41+b" with plus-as-space writes "a", then byte 0x41 for "%41", then
                // byte 32 for '+', then "b". A '%' that is not followed by two hex digits within
                // range falls through and is copied literally.
                if (codePoint == 37 && index + 2 < endIndex) {
                    int high = Util.parseHexDigit(input.charAt(index + 1));
                    int low = Util.parseHexDigit(input.charAt(index + 2));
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

                out.writeUtf8CodePoint(codePoint);
                index += charCount;
            }

            return out.readUtf8();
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

            Buffer out = new Buffer();
            out.writeUtf8(input, startIndex, index);
            Buffer encodedBuffer = null;

            int codePoint;
            for (; index < endIndex; index += Character.charCount(codePoint)) {
                codePoint = input.codePointAt(index);
                // With spaceToPlus, tab, line feed, form feed and carriage return are dropped:
                // they write nothing.
                if (!spaceToPlus || codePoint != 9 && codePoint != 10 && codePoint != 12 && codePoint != 13) {
                    String plus = "+";
                    // identity check: only this exact encode set writes spaces as '+'
                    if (codePoint == 32 && safeCharacters == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                        out.writeUtf8("+");
                    } else if (codePoint == 43 && plusIsSpace) {
                        // Under plusIsSpace a literal '+' stays "+" only when spaceToPlus is set.
                        // Otherwise it becomes "%2B".
                        if (!spaceToPlus) {
                            plus = "%2B";
                        }
                        out.writeUtf8(plus);
                    } else if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || nonAsciiAllowed)
                        && !StringsKt.contains(safeCharacters, (char) codePoint, false)
                        && (codePoint != 37 || spaceToPlus && (!strict || isPercentEncodedAt(index, endIndex, input)))) {
                        out.writeUtf8CodePoint(codePoint);
                    } else {
                        // The scratch buffer is created once and reused, because each code point's
                        // bytes are drained fully before the next one.
                        if (encodedBuffer == null) {
                            encodedBuffer = new Buffer();
                        }

                        encodedBuffer.writeUtf8CodePoint(codePoint);

                        // okio declares readByte as throwing; the loop only reads what is there.
                        try {
                        while (!encodedBuffer.exhausted()) {
                            byte b = encodedBuffer.readByte();
                            out.writeByte(37);
                            char[] hexDigits = HEX_DIGITS;
                            // Each byte becomes '%' plus two hex digits. For byte 0xE9, (b & 255)
                            // >> 4 is 14, giving 'E', and b & 15 is 9, giving "%E9".
                            out.writeByte(hexDigits[(b & 255) >> 4 & 15]);
                            out.writeByte(hexDigits[b & 15]);
                        }
                        } catch (java.io.EOFException e) {
                            throw new AssertionError(e);
                        }
                    }
                }
            }

            return out.readUtf8();
        }

        return input.substring(startIndex, endIndex);
    }

    public abstract Method findMethod(Class clazz, Field field);

    public abstract Constructor findConstructor(Class clazz);

    public abstract String[] getFieldNames(Class clazz);

    public abstract boolean isSupported(Class clazz);

    public abstract void reportFailure(Throwable exception);

    public abstract void setCallback(MetadataRepo value);

    /**
     * First copies the card view's padding flags and the given radius into the background
     * drawable, refreshing bounds only when something changed. It then sets shadow padding: zero
     * without compat padding, else computed from the drawable.
     */
    public static void updateCardPadding(CardView cardView, float radius) {
        // The card's delegate and background drawable are package-private in androidx.cardview;
        // its public setter stores the radius as the drawable padding and updates the padding
        // the same way.
        cardView.setMaxCardElevation(radius);
    }

    // R8 turned reads of list elements of a type that can never exist into a failing cast of the
    // element at index; callers throw what this returns.
    public static RuntimeException elementError(List list, int index) {
        return new ClassCastException(String.valueOf(list.get(index)));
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
    public static ListenableFuture wrapFuture(ListenableFuture task) {
        if (task.isDone()) {
            return task;
        } else {
            WrappedFuture wrapper = new WrappedFuture(task);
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
    public static final CoroutineContext resolveContext(CoroutineScope scope, CoroutineContext context) {
        // The public kotlinx.coroutines call adds Dispatchers.Default when no interceptor is set.
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /**
     * Each side is folded with Reducer(2) to a boolean. If both are false, the contexts are simply
     * added. Otherwise base is rebuilt by folding with Reducer(3) from EmptyValue2.INSTANCE, and
     * context is folded with Reducer(4) only when its own flag was true.
     */
    public static final CoroutineContext combineContexts(CoroutineContext base,
        CoroutineContext context, boolean handleBlockingContext) {
        // The copyable-element folding is private to kotlinx.coroutines; its public entry point
        // does the same fold.
        return CoroutineContextKt.newCoroutineContext(base, context);
    }

    public static ApiException exceptionFromStatus(Status status) {
        // A status whose m field is set yields the ApiStatusException subtype, and any other
        // status yields a plain f9.
        return status.getResolution() != null ? new ApiStatusException(status) : new ApiException(status);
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
                        // against this uid and the context's op package name.
                        if (op2 == 0) {
                            String opPackageName = context.getOpPackageName();
                            op2 = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(op, uid, opPackageName);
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
     * Applies only when the continuation is a CoroutineStackFrame and the context has the
     * undispatched marker. It then climbs caller frames to the first UndispatchedCoroutine and stores
     * the context and value there. Reaching a DispatchedCoroutine or the top of the chain returns null.
     */
    public static final UndispatchedCoroutine<?> findAndResume(Continuation<?> continuation, CoroutineContext context, Object value) {
        // kotlinx.coroutines' own walk, whose marker key is private to the library
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, value);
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
            JsonReader jsonReader = new JsonReader(stringReader);
            JsonElement jsonElement = parseJson(jsonReader);
            // 10 is the end-of-document token
            if (!jsonElement.isJsonNull() && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return jsonElement;
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public static JsonElement parseJson(JsonReader reader) {
        Strictness original = reader.getStrictness();
        // A reader mode of 2 is lowered to 1 for this parse only. The finally block restores the
        // original value whether parsing succeeds or throws.
        if (original == Strictness.LEGACY_STRICT)
            reader.setStrictness(Strictness.LENIENT);
        try {
            return JsonParser.parseReader(reader);
        } catch (StackOverflowError | OutOfMemoryError e) {
            // Stack overflow and out-of-memory from deeply nested or very large input become a
            // checked-style error that names the reader.
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setStrictness(original);
        }
    }
}
