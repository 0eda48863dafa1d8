/*
 * Static helpers for several unrelated needs, sharing no state except the wake helper and its
 * lock. The text view helpers set padding and line spacing from font metrics and build text
 * measuring parameters. The date helpers convert between Jalali and Gregorian dates, parse and
 * compare them, and size Jalali months. The JSON helpers build error messages around a shortened
 * view of the input, and the rest start the walk tracking service, bind social links to views and
 * reuse continuations. A wakeful start goes through startWakefulService, and each intent it marks
 * should later pass through completeWakefulIntent; both hold lock around wakeHelper.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.InputType;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.PrecomputedTextCompat;
import androidx.core.util.Preconditions;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.stats.WakeLock;

import app.melrivia.step.WalkTrackingService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public abstract class CommonUtils {
    // Created lazily by initWakeHelper and read only under lock by the wakeful start and complete
    // methods; it stays null until the first wakeful start.
    public static WakeLock wakeHelper;
    public static final String[] interpolatorNames = new String[]{"standard",
            "accelerate", "decelerate", "linear"};
    // Monitor that serializes wakeful starts and completions, so the intent marker and the
    // wakeHelper calls stay paired.
    public static final Object lock = new Object();

    public static void setBottomSpacing(TextView target, int spacing) {
        Preconditions.checkArgumentNonnegative(spacing);
        final Paint.FontMetricsInt metrics = target.getPaint()
                .getFontMetricsInt();
        // With font padding the bottom edge of the font box is used, otherwise the descent; both
        // are positive distances below the baseline.
        final int metric = target.getIncludeFontPadding()
                ? metrics.bottom
                : metrics.descent;
        // Padding is chosen so the space below the baseline becomes spacing: descent 7 and spacing
        // 20 give bottom padding 13. When spacing is not larger than the metric, the padding is
        // left as it is.
        if (spacing > Math.abs(metric))
            target.setPadding(target.getPaddingLeft(),
                    target.getPaddingTop(),
                    target.getPaddingRight(),
                    spacing - metric);
    }

    public static void setLineHeightFromFont(TextView view, final int lineHeight) {
        Preconditions.checkArgumentNonnegative(lineHeight);
        // getFontMetricsInt(null) returns the font's recommended line spacing, which is then
        // compared with the requested height.
        int height = view.getPaint().getFontMetricsInt(null);
        // The difference becomes extra spacing with multiplier 1, so a font spacing of 50 and a
        // request of 60 add 10 pixels per line; a smaller request gives a negative extra.
        if (lineHeight != height)
            view.setLineSpacing(lineHeight - height, 1f);
    }

    public static void startTracking(Context context,
                                         int displayed, int confirmed) {
        Intent startSrv = new Intent(context, WalkTrackingService.class)
                .setAction("walk.START")
                .putExtra("displayed", displayed)
                .putExtra("confirmed", confirmed);

        // From API 26 the start goes through b9.s; older versions call startService directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ContextCompat.startForegroundService(context, startSrv);
        else context.startService(startSrv);
    }

    // Marks the intent with the wakeful extra and starts the service. wakeHelper.a runs only when
    // the start found a service and this call set the marker for the first time, so an intent that
    // was already marked does not trigger it again. Returns null when no service matched.
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            initWakeHelper(context);
            // The old marker value is read before it is overwritten, because it decides whether
            // wakeHelper.a runs.
            boolean storedValue = intent
                    .getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            ComponentName compName = context.startService(intent);
            if (compName != null) {
                if (!storedValue) wakeHelper.acquire(60000L);
                return compName;
            }
        }
        return null;
    }

    // Fails the given lexer at its current position with a fixed message about the non-finite value.
    public static final void throwNonFiniteValue(AbstractJsonLexer lexer, Number value) {
        lexer.fail("Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do "
                + "not conform JSON specification", lexer.currentPosition, "");
        throw null;
    }

    // On API 26+ a wrapped callback is replaced by the callback it wraps.
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback actionModeCallback) {
        // Only vk2 instances are unwrapped, and only from API 26, through their field a; any other
        // callback, null included, is returned unchanged.
        return TextViewCompat.unwrapCustomSelectionActionModeCallback(actionModeCallback);
    }

    // Converts the first day of the given Jalali year and month to a UTC Gregorian calendar.
    public static GregorianCalendar toGregorianCalendar(int jy, int jm) {
        // Worked case for 1403 and month 1: cycleYear is 2998 and baseDays is 720 + 738602 =
        // 739322.
        int cycleYear = jy + 1595;
        // Counts days from a fixed epoch: eight leap days per full 33-year cycle plus 365 per
        // year, shifted by the constant.
        int baseDays = cycleYear / 33 * 8 + (cycleYear * 365 - 355668);
        // Adds the leap days of the partial cycle, (28 + 3) / 4 = 7 for 2998, and the month
        // offset: 31 per month for months 1 to 6, and 186 plus 30 per month from month 7 on.
        int totalDays = (cycleYear % 33 + 3) / 4 + baseDays + 1
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        // The day count is split into Gregorian 400-year blocks of 146097 days, then 100-year
        // blocks of 36524 days, 4-year blocks of 1461 days and years of 365 days. The decrements
        // and the increment adjust for the leap day at the start of each block. For 739330 this
        // gives 5 blocks, so year 2000 with 8845 days left.
        int year = totalDays / 146097 * 400;
        int daysIn400 = totalDays % 146097;
        if (daysIn400 > 36524) {
            daysIn400--;
            year += daysIn400 / 36524 * 100;
            daysIn400 %= 36524;
            if (daysIn400 >= 365) {
                daysIn400++;
            }
        }
        // 8845 days hold six 4-year blocks, which gives year 2024 with 79 days left, so day 80 of
        // the year.
        year = daysIn400 / 1461 * 4 + year;
        int daysIn4 = daysIn400 % 1461;
        if (daysIn4 > 365) {
            daysIn4--;
            year += daysIn4 / 365;
            daysIn4 %= 365;
        }
        int day = daysIn4 + 1;
        // February gets 29 days in Gregorian leap years; index 0 holds 0, so the month the loop
        // stops at is 1-based.
        int[] monthLengths = {0, 31, year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28, 31, 30, 31,
                30, 31, 31, 30, 31, 30, 31};
        int month;
        // Subtracts month lengths until the day fits: day 80 of a leap year passes month 1 (49
        // left) and month 2 (20 left) and stops at month 3, day 20.
        for (month = 0; month < 13; month++) {
            int monthLength = monthLengths[month];
            if (day <= monthLength) {
                break;
            }
            day -= monthLength;
        }

        int[] gregorianDate = {year, month, day};

        // UTC and clear() leave the calendar at exactly midnight of that day with no other time
        // fields set, so differences of getTimeInMillis are whole days, which daysInJalaliMonth
        // relies on.
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(gregorianDate[0],
                gregorianDate[1] - 1, // Calendar months are 0-based
                gregorianDate[2]);

        return calendar;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback,
                                                   TextView textView) {
        // Only wrapped on API 26 and 27.
        // A callback that is already wrapped, or is null, is returned as it is, so wrapping never
        // nests; unwrapCallback undoes the wrapping from API 26 on.
        return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback);
    }

    // Maps 0, 1 and 2 to 1, 2 and 3; any other input falls through to 1.
    public static int ordinalFromTag(int i) {
        int[] v = new int[]{1, 2, 3};
        for (int u : v) {
            final int value = u - 1;
            if (value == i) return u;
        }
        return 1;
    }

    // The output is passed to abbreviateAround with position -1, so long output keeps only its
    // last 60 characters behind a stub.
    public static final SerializationException nonFiniteValueException(String output, Number value) {
        return new SerializationException("Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not "
                + "conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\n"
                + "Current output: " + abbreviateAround(output, -1));
    }

    // A negative offset leaves out the offset prefix. The input is shortened around offset, so a
    // 500-character input with offset 100 shows characters 70 to 129 between two stubs.
    public static final SerializationException unexpectedTokenException(
            int offset, String message, CharSequence json) {
        String fullMessage = new StringBuilder(message).append("\nJSON input: ")
                .append((Object) abbreviateAround(json, offset)).toString();
        return new SerializationException(offset >= 0
                ? "Unexpected JSON token at offset " + offset + ": " + fullMessage
                : fullMessage);
    }

    // Normalizes a website or social account value into a URL and makes the view open it,
    // or hides the view when no URL can be built.
    public static final void bindSocialLink(Fragment host, View view, String rawValue, SocialPlatform type) {
        // phone starts empty, so a missing phone query parameter leads to the path fallback.
        String phone = "";
        String trimmed = StringsKt.trim(rawValue == null ? "" : rawValue).toString();
        int length = trimmed.length();
        String url = null;
        // An empty or null raw value leaves url null and goes straight to js3.o.
        if (length != 0) {
            // Before the scheme checks, lh2.a0 is applied with the pairs &amp; to & and backslash
            // to slash.
            String normalized = StringsKt.trim(StringsKt.replace(StringsKt.replace(trimmed, "&amp;", "&", false), "\\", "/", false)).toString();
            if (type == SocialPlatform.WEBSITE) {
                if (!StringsKt.startsWith(normalized, "http://", true) && !StringsKt.startsWith(normalized, "https://", true)) {
                    url = "https://" + StringsKt.trimStart(normalized, '/');
                } else {
                    url = normalized;
                }
            } else if (!StringsKt.startsWith(normalized, "http://", true) && !StringsKt.startsWith(normalized, "https://", true)) {
                // Flag 66 is CASE_INSENSITIVE combined with UNICODE_CASE. The pattern strips an
                // optional scheme and a known profile host prefix, so only the handle remains.
                Pattern prefixPattern = Pattern.compile(
                        "^(https?://)?((www\\.)?instagram\\.com/|(t|telegram)\\.me/|(web\\.)?bale\\.ai/|ble\\.ir/)",
                        66);
                String stripped = prefixPattern.matcher(normalized).replaceAll("");
                String handle = StringsKt.trimStart(StringsKt.trim(stripped).toString(), '@', '/', ' ');
                // An empty handle leaves url null, so the view is passed to js3.o.
                if (handle.length() != 0) {
                    // The ordinal picks the host: 0 Instagram, 1 t.me, 2 ble.ir, and 3 no host, so
                    // the handle itself becomes the host part. Any other ordinal calls w81.d and
                    // returns without touching the view.
                    switch (type.ordinal()) {
                        case 0:
                            url = "https://www.instagram.com/".concat(handle);
                            break;
                        case 1:
                            url = "https://t.me/".concat(handle);
                            break;
                        case 2:
                            url = "https://ble.ir/".concat(handle);
                            break;
                        case 3:
                            url = "https://".concat(handle);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            } else if (type == SocialPlatform.BALE
                    && (StringsKt.contains(normalized, "whatsapp.com", true) || StringsKt.contains(normalized, "wa.me", true))) {
                // Values that already have a scheme are used as they are, except a BALE value that
                // points to whatsapp.com or wa.me, which is rebuilt as a ble.ir link from its
                // number.
                Object parsed;
                // A parse failure is caught and kept as an i42, which makes uri null and so number
                // null.
                try {
                    parsed = Uri.parse(normalized);
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                String number;
                if (uri != null) {
                    String queryParameter = uri.getQueryParameter("phone");
                    String trimmedPhone;
                    if (queryParameter != null) {
                        trimmedPhone = StringsKt.trim(queryParameter).toString();
                    } else {
                        trimmedPhone = null;
                    }
                    if (trimmedPhone != null) {
                        phone = trimmedPhone;
                    }
                    // A non-empty phone query parameter takes priority over the path; it is passed
                    // through eh2.E0 with '+'.
                    if (phone.length() > 0) {
                        number = StringsKt.trimStart(phone, '+');
                    } else {
                        String path = uri.getPath();
                        if (path != null) {
                            // Trims '/' from both ends of the path.
                            char[] trimChars = {'/'};
                            // The first phase moves start past leading slashes and the second
                            // moves end back over trailing ones, so "/abc/" becomes "abc" and an
                            // all-slash path becomes empty.
                            int end = path.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean matches = ArraysKt.contains(trimChars, path.charAt(!startFound ? start : end));
                                if (!startFound) {
                                    if (!matches) {
                                        startFound = true;
                                        continue;
                                    }
                                    start++;
                                    continue;
                                }
                                if (!matches) {
                                    break;
                                }
                                end--;
                            }
                            String trimmedPath = path.subSequence(start, end + 1).toString();
                            if (trimmedPath != null) {
                                // The trimmed path goes through eh2.z0 with '/', and a result for
                                // which eh2.m0 holds becomes null.
                                number = StringsKt.trimEnd(trimmedPath, '/');
                                if (StringsKt.isBlank(number)) {
                                    number = null;
                                }
                            } else {
                                number = null;
                            }
                        } else {
                            number = null;
                        }
                    }
                } else {
                    number = null;
                }
                // Without a number url stays null, and the view goes to js3.o.
                if (number != null) {
                    url = "https://ble.ir/".concat(number);
                }
            } else {
                url = normalized;
            }
        }
        // Only a url for which eh2.m0 is false gets the click listener; y3 receives the host, 23
        // and the url.
        if (url != null && !StringsKt.isBlank(url)) {
            view.setVisibility(View.VISIBLE);
            view.setClickable(true);
            view.setFocusable(true);
            final String link = url;
            view.setOnClickListener(v -> ViewUtils.openLink(host, link));
            return;
        }
        // Reached for every input that produced no url.
        view.setVisibility(View.GONE);
    }

    // Before a walk starts, the device's power state and step sensors are read.
    public static void prepareService(Context context) {
        logDeviceSensors(context);
    }

    // Not synchronized itself; startWakefulService calls it while holding lock. The first call
    // decides which context builds the helper, and later calls keep that helper.
    public static void initWakeHelper(Context context) {
        if (wakeHelper == null) {
            // The public Play-services wake lock (partial, reference counted) stands for the
            // holder's private one.
            WakeLock helper = new WakeLock(context, PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeHelper = helper;
            helper.setReferenceCounted(true);
        }
    }

    // Clears the marker and calls wakeHelper.c only for an intent that startWakefulService marked.
    // Completing the same intent twice, or an intent that was never marked, does nothing.
    public static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            if (wakeHelper != null && intent
                    .getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeHelper.release();
            }
        }
    }

    // value must not be null, since toString is called on it.
    public static String toPersianDigits(final Object value) {
        String english = value.toString();
        ArrayList<Character> persian = new ArrayList<>(english.length());
        for (int i = 0; i < english.length(); i++) {
            char character = english.charAt(i);
            // ':' is the character right after '9', so the test covers exactly '0' to '9'. For
            // example "12:5" becomes "۱۲:۵", and the colon stays unchanged.
            if (character >= '0' && character < ':') {
                char persianChar = "۰۱۲۳۴۵۶۷۸۹".charAt(character - '0');
                persian.add(persianChar);
            } else {
                persian.add(character);
            }
        }
        return android.text.TextUtils.join("", persian);
    }

    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int jy, jm, jd;
        // Days before each Gregorian month in a common year; February's leap day is counted
        // through gy2.
        int gDaysInMonth[] = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // For months after February the leap count uses the next year, so the current year's leap
        // day is included.
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        // Uses the same epoch as toGregorianCalendar: year 2024, month 3, day 20 gives 1094997.
        int days = 355666 + (365 * gy) + ((int) ((gy2 + 3) / 4)) - ((int) ((gy2 + 99) / 100)) +
                ((int) ((gy2 + 399) / 400)) + gd + gDaysInMonth[gm - 1];
        // Splits the count into 33-year cycles of 12053 days: 90 cycles give 1375 with 10227 days
        // left. Then 7 four-year blocks of 1461 days add 28, which gives 1403 with 0 days left.
        jy = -1595 + (33 * ((int) (days / 12053)));
        days %= 12053;
        jy += 4 * ((int) (days / 1461));
        days %= 1461;
        // The first year of a four-year block has 366 days, so past day 365 one day is removed
        // before dividing by 365.
        if (days > 365) {
            jy += ((int) ((days - 1) / 365));
            days = (days - 1) % 365;
        }
        // The first 186 days are six 31-day months: day 0 gives month 1, day 1, and day 186 gives
        // month 7, day 1.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + ((days - 186) % 30);
        }
        return new int[]{jy, jm, jd};
    }

    // Returns k when s51.a matches its key against key, otherwise null.
    public static CoroutineContext.Element getIfKeyMatches(CoroutineContext.Element k, CoroutineContext.Key key) {
        if (Intrinsics.areEqual(k.getKey(), key)) {
            return k;
        }
        return null;
    }

    // Throws when the list has any element.
    public static void requireEmpty(List list) {
        // The first element is named in the thrown exception; an empty list returns normally.
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw new IllegalStateException("Unexpected element " + iterator.next());
        }
    }

    // Reuses the continuation held by a dispatched continuation when possible,
    // otherwise creates a new one.
    public static final CancellableContinuationImpl obtainCancellableContinuation(Continuation delegate) {
        // The reuse of a dispatched continuation's cached instance is private to kotlinx.coroutines;
        // the public route (as suspendCancellableCoroutine does) is a fresh one in cancellable mode.
        return new CancellableContinuationImpl(delegate, 1);
    }

    public static PrecomputedTextCompat.Params getTextMetricsParams(TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 28 xr1 is built from c9.n. Older versions rebuild the parameters from a copy of
        // the paint, the direction heuristic, the break strategy and the hyphenation frequency.
        if (sdk >= 28) {
            return new PrecomputedTextCompat.Params(textView.getTextMetricsParams());
        }
        // new TextPaint copies the paint, so the parameters do not share the view's live paint.
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields always measure left to right.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            boolean rtlLayout = true;
            if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(
                        DecimalFormatSymbols.getInstance(textView.getTextLocale()).getDigitStrings()[0].codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                if (textView.getLayoutDirection() != 1) {
                    rtlLayout = false;
                }
                // Values 2 to 7 are the View text direction constants ANY_RTL, LTR, RTL, LOCALE,
                // FIRST_STRONG_LTR and FIRST_STRONG_RTL; 6 keeps the FIRSTSTRONG_LTR start value.
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Inherited and first-strong directions follow the layout: FIRSTSTRONG_RTL in
                    // RTL layouts, otherwise FIRSTSTRONG_LTR.
                    default:
                        if (rtlLayout) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build();
    }

    public static boolean hasActivityPermission(Context context) {
        // Below API 29 the permission counts as granted. Otherwise the result of by0.f must be 0,
        // the value of PackageManager.PERMISSION_GRANTED.
        return Build.VERSION.SDK_INT < 29
                || ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0;
    }

    public static final void throwTrailingComma(AbstractJsonLexer lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        // The reported position is one less than the lexer's current position.
        lexer.fail(message, lexer.currentPosition - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static boolean hasInputType(EditText editText) {
        // TYPE_NULL is 0, so any input class or flag counts as having an input type.
        return editText.getInputType() != InputType.TYPE_NULL;
    }

    public static boolean isFragmentContextFixDisabled(Context context) {
        // The app's component binds no @DisableFragmentGetContextFix value: its set is empty.
        Set<Boolean> flags = Collections.emptySet();
        // More than one bound value fails the check with the message. With no bound value the method
        // returns true; otherwise it returns the single bound value.
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) flags.iterator().next();
    }

    // Compares two {year, month, day} dates.
    public static int compareDates(int[] first, int[] second) {
        // Returns the difference of the first field that differs, so the sign gives the order:
        // {1402, 5, 12} against {1402, 7, 1} gives -2.
        int firstYear = first[0];
        int secondYear = second[0];
        if (firstYear != secondYear) {
            return firstYear - secondYear;
        }
        int firstMonth = first[1];
        int secondMonth = second[1];
        if (firstMonth != secondMonth) {
            return firstMonth - secondMonth;
        }
        return first[2] - second[2];
    }

    public static int daysInJalaliMonth(int year, int month) {
        // Months 1 to 6 have 31 days and months 7 to 11 have 30.
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        // Month 12 is measured as the days between its first day and the first day of the next
        // year, both at UTC midnight. For 1402 the day counts are 739301 and 739330, which gives
        // 29; for 1403 they give 30.
        return (int) ((toGregorianCalendar(year + 1, 1).getTimeInMillis()
                - toGregorianCalendar(year, 12).getTimeInMillis()) / 86400000L);
    }

    // Parses a Jalali date such as 1402/5/12, accepting Persian digits; returns null when invalid.
    public static int[] parseJalaliDate(String text) {
        // The year must be 1300 to 1499 and any single non-digit separates the parts, so 1402-5-12
        // and 1402/5/12 both match; whitespace around the date is allowed.
        Pattern pattern = Pattern.compile("^\\s*(1[34]\\d\\d)\\D(\\d{1,2})\\D(\\d{1,2})\\s*$");
        ArrayList<Character> latin = new ArrayList<>(text.length());
        for (int i = 0; i < text.length(); i++) {
            char character = text.charAt(i);
            // A non-negative result is the digit's index, and adding 48 turns index i into the
            // ASCII digit '0' + i; other characters pass through unchanged.
            int digit = StringsKt.indexOf("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9", character, 0, false);
            if (digit >= 0) {
                digit += 48;
                character = (char) digit;
            }
            latin.add(Character.valueOf(character));
        }
        String normalized = android.text.TextUtils.join("", latin);
        Matcher matcher = pattern.matcher(normalized);
        // With no match the method returns null; otherwise groups 1 to 3 are parsed in order as
        // year, month and day.
        if (matcher.find()) {
            List<String> capturedGroups = new ArrayList<>();
            for (int g = 1; g <= matcher.groupCount(); g++) capturedGroups.add(matcher.group(g));
            ArrayList<Integer> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(capturedGroups, 10));
            Iterator<String> iterator = capturedGroups.iterator();
            while (iterator.hasNext()) {
                parts.add(Integer.valueOf(Integer.parseInt((String) iterator.next())));
            }
            int year = ((Number) parts.get(0)).intValue();
            int month = ((Number) parts.get(1)).intValue();
            int day = ((Number) parts.get(2)).intValue();
            // The day is checked against the real month length, so 1402/12/30 is rejected and
            // 1403/12/30 is accepted.
            if (1 <= month && month < 13 && 1 <= day && day <= daysInJalaliMonth(year, month)) {
                return new int[]{year, month, day};
            }
        }
        return null;
    }

    public static int[] todayJalali() {
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence the +1; the date comes from the default time zone.
        return gregorianToJalali(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    public static float lerp(float min, float max, float percent) {
        // Not clamped: percent 0 gives min and 1 gives max, 0.25 between 10 and 20 gives 12.5, and
        // values outside 0 to 1 extrapolate.
        return (1f - percent) * min + percent * max;
    }

    // Queries the power state and the step related sensors of the device.
    public static void logDeviceSensors(Context context) {
        SensorManager sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);
        PowerManager powerManager = (PowerManager) context
                .getSystemService(Context.POWER_SERVICE);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        boolean activityPermissionsGranted = hasActivityPermission(context);
        boolean smartMode = powerManager.isPowerSaveMode();
        boolean optimizedApp = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        // Each sensor type is paired with its system feature; the accelerometer uses the default
        // branch.
        Integer[] sensorAliases = {
                Sensor.TYPE_STEP_COUNTER,
                Sensor.TYPE_STEP_DETECTOR,
                Sensor.TYPE_ACCELEROMETER};
        for (Number sensorAlias : (List<Number>) java.util.Arrays.<Number>asList(sensorAliases)) {
            int sensorType = sensorAlias.intValue();
            List<Sensor> sensors = sensorManager.getSensorList(sensorType);
            int sensorCount = sensors.size();
            boolean feature;
            switch (sensorType) {
                case Sensor.TYPE_STEP_COUNTER:
                    feature = context.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER);
                    break;
                case Sensor.TYPE_STEP_DETECTOR:
                    feature = context.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR);
                    break;
                default:
                    feature = context.getPackageManager()
                            .hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
            }
            // For each sensor the name, vendor, version, wake-up flag, reporting mode, minimum
            // delay and FIFO size are read.
            for (Sensor sensor : sensors) {
                sensor.getName();
                sensor.getVendor();
                sensor.getVersion();
                sensor.isWakeUpSensor();
                sensor.getReportingMode();
                sensor.getMinDelay();
                sensor.getFifoMaxEventCount();
            }
        }
    }

    public static final CharSequence abbreviateAround(CharSequence $this$abbreviateAround, int errorCharPosition) {
        String DEFAULT_STUB = ".....";
        // Inputs shorter than 200 characters are returned whole.
        if ($this$abbreviateAround.length() < 200) return $this$abbreviateAround;
        // Position -1 keeps the last 60 characters behind the stub.
        if (errorCharPosition == -1)
            return $this$abbreviateAround.length() - 60 > 0
                    ? DEFAULT_STUB + $this$abbreviateAround
                    .subSequence($this$abbreviateAround.length() - 60,
                            $this$abbreviateAround.length()).toString()
                    : $this$abbreviateAround;
        // Otherwise a 60-character window centred on the position is kept, clamped to the input,
        // with a stub on each side that was cut. Position 10 in a 500-character input gives
        // characters 0 to 39 and only a trailing stub.
        int start = errorCharPosition - 30;
        int end = errorCharPosition + 30;
        String prefix = start > 0 ? DEFAULT_STUB : "";
        String postfix = end < $this$abbreviateAround.length() ? DEFAULT_STUB : "";
        return new StringBuilder(prefix)
                .append($this$abbreviateAround
                        .subSequence(start >= 0 ? start : 0,
                                end <= $this$abbreviateAround.length()
                                        ? end : $this$abbreviateAround.length())
                        .toString())
                .append(postfix)
                .toString();
    }

    // The opposite of getIfKeyMatches: a match yields xj0.k, otherwise k itself is returned.
    public static CoroutineContext excludeIfKeyMatches(CoroutineContext.Element k, CoroutineContext.Key key) {
        if (Intrinsics.areEqual(k.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return k;
    }

    // The string arguments use literal keys, while the list and the four flags use keys read from
    // the new fragment's fields. Arguments are set before the fragment is returned.
    public static AddCouponFragment newListFragment(ArrayList items, boolean firstOption,
            boolean secondOption, boolean thirdOption, boolean fourthOption, String range, String startDate,
            String endDate, String sort, String kind) {
        AddCouponFragment fragment = new AddCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("kind", kind);
        bundle.putString("range", range);
        bundle.putString("d1", startDate);
        bundle.putString("d2", endDate);
        bundle.putString("sort", sort);
        bundle.putParcelableArrayList(fragment.couponListKey, items);
        bundle.putBoolean(fragment.completedProfileKey, firstOption);
        bundle.putBoolean(fragment.canAddMoneyCouponKey, secondOption);
        bundle.putBoolean(fragment.hasPlansKey, thirdOption);
        bundle.putBoolean(fragment.verifiedKey, fourthOption);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CoroutineContext mergeOrKeep(CoroutineContext.Element k, CoroutineContext m) {
        // When m is xj0.k the result is k alone; otherwise m.x is called with k and a new zw(1).
        return CoroutineContext.Element.DefaultImpls.plus(k, m);
    }

    public static void setTopSpacing(TextView target, int spacing) {
        Preconditions.checkArgumentNonnegative(spacing);
        // From API 28 c9.q applies the spacing; older versions change the top padding.
        if (Build.VERSION.SDK_INT >= 28) {
            target.setFirstBaselineToTopHeight(spacing);
            return;
        }

        final Paint.FontMetricsInt metrics = target.getPaint()
                .getFontMetricsInt();
        // top and ascent are negative, since they lie above the baseline, so spacing + metric is
        // the room left above: ascent -28 and spacing 40 give top padding 12.
        final int metric = target.getIncludeFontPadding()
                ? metrics.top
                : metrics.ascent;
        if (spacing > Math.abs(metric))
            target.setPadding(target.getPaddingLeft(),
                    spacing + metric,
                    target.getPaddingRight(),
                    target.getPaddingBottom());
    }
}
