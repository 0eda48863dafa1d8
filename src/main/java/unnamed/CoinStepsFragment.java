/*
 * Counts the day's walking steps, turns them into coin credit, and shows a weekly or monthly bar
 * chart, a coin coupon list, a transaction list and a coin-lock bottom sheet. Step totals live in
 * WalkViewModel fields (dailySteps, remainingCoins, earnedCoins). persistState mirrors them into
 * SharedPreferences, restoreSteps reads them back, and saveState and syncPendingSteps reconcile
 * them with a StepCreditTracker. onViewCreated binds views and restores counts, onResume and a
 * midnight task check for a day change, and onStop saves and submits pending steps. updateStepsUi
 * is the central redraw; it calls renderChart, which calls updateBarStyles and updateDiscountHint.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.WalkHistory;
import app.melrivia.step.Status;
import app.melrivia.step.WalkTrackingService;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public final class CoinStepsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static, so it outlives any single view. applyPendingFilter sets it to true when it cannot
     * apply the filter because the view is missing or the fragment is not resumed. onResume checks
     * it and replays applyPendingFilter, which clears it again.
     */
    public static boolean pendingRefresh;
    /**
     * Null before onViewCreated finishes its lookups and again after onDestroyView. Several
     * methods, such as startWalk, updateStepsUi and showCoinLockDialog, check it first. Others
     * dereference it directly, so they assume a live view.
     */
    public CoinStepsBinding binding;
    /**
     * Local copy of whether the tracker is running. saveState and onViewCreated refresh it from
     * getWalkService().isRunning(). resetDailyState and updateStepsUi clear it when the day resets
     * or the cap is reached. onClick uses it to decide whether the start button may start a walk.
     */
    public boolean walking;
    public final ViewModelLazy viewModel;
    /**
     * Resolved on the first getWalkService() call. Every step and credit query to the tracker goes
     * through it.
     */
    public final Lazy walkService = LazyKt.lazy(new FragmentAction(1, this));
    /**
     * The last tracker error string seen by saveState. A toast appears only when a non-blank error
     * differs from this value, so the same error is not repeated on every save.
     */
    public String lastError = "";
    /**
     * Starts at -1, meaning no synced count is recorded yet. In service mode saveState compares
     * the tracker's synced step count with it and refreshes coupons and transactions when the
     * count has moved. It then stores the new count here.
     */
    public int lastSteps = -1;
    /**
     * Runs the delayed refresh after startWalk and the refreshRunnable from onStart. onStop and
     * onDestroyView empty it with removeCallbacksAndMessages(null), so no posted work outlives the
     * visible fragment.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final RefreshRunnable refreshRunnable = new RefreshRunnable(14, this);
    /**
     * The launchers are created in the constructor because the AndroidX Activity Result API
     * requires registration during fragment initialization, before the fragment is created.
     * attemptStartWalk launches the first two for the activity-recognition and notification
     * runtime permissions.
     */
    public final ActivityResultLauncher activityRecognitionLauncher;
    public final ActivityResultLauncher notificationLauncher;
    public CoinCouponAdapter coinAdapter;
    public TransactionAdapter transactionAdapter;
    /**
     * The coin balance as text. updateStepsUi swaps '/' for '.' before parsing it as a BigDecimal
     * and shows the raw text when parsing fails.
     */
    public String balance = "0";
    public WalkHistory lastHistory;
    public final ActivityResultLauncher settingsLauncher;
    /**
     * Upper bound on the steps shown for a day. getDisplayedSteps clamps to it, the start button
     * disables at it, and saveState never submits past it. txtDailyCoin shows steps divided by
     * 1000 followed by "/5", which matches this cap: 5000 / 1000 = 5.
     */
    public static final int DAILY_CAP = 5000;
    /**
     * saveState submits steps outside service mode only in whole multiples of this size. For
     * example, 250 storable steps become 200 submitted, and the remaining 50 wait for a later
     * save.
     */
    public static final int BATCH_SIZE = 100;
    /**
     * Subtracted from the displayed steps in updateStepsUi to find how many steps are not yet
     * reflected in balance. Each such step adds 0.001 to the live balance shown.
     */
    public int baseSteps;
    public boolean tooltipEnabled;
    /**
     * True only while showLocationHint turns the near-me switch off in code. The check-change
     * listener can read it to tell that change apart from a user tap.
     */
    public boolean suppressToggle;
    public CoinTooltipHelper tooltipHelper;
    /**
     * Once true, ensureLocation returns at once. It is set before the location request is sent, so
     * a second toggle during an outstanding request does not start another one.
     */
    public boolean locationRequested;
    public final Lazy prefs = LazyKt.lazy(new FragmentAction(11, this));
    /**
     * Keys of the per-day step snapshot. persistState writes them. restoreSteps reads all of them.
     * checkDayRollover and the submit paths read the date key. resetDailyState and restoreSteps
     * wipe them by clearing the whole preference file.
     */
    private static final String KEY_DATE = "date";
    private static final String KEY_PENDING_STEPS = "pending_steps";
    private static final String KEY_DISPLAYED_STEPS = "displayed_steps";
    private static final String KEY_SERVER_STEPS = "server_steps";
    private static final String KEY_OWNER_UUID = "owner";
    /**
     * A separate handler for the midnight task, so scheduleMidnightRefresh can cancel and repost
     * just that runnable without touching mainHandler's queue.
     */
    public final Handler midnightHandler = new Handler(Looper.getMainLooper());
    public final MidnightTask midnightRunnable = new MidnightTask(2, this);

    /**
     * Lazily built formatting helpers used only by renderChart: a time zone for the week calendar,
     * a date formatter that parses the history's today string and keys each bar's date, a calendar
     * read for day-of-month and year, and an ICU formatter for month names in the period header.
     */
    public final Lazy timeZoneLazy = LazyKt.lazy(new ServiceFactory(12));

    public final Lazy dateFormatLazy = LazyKt.lazy(new FragmentAction(12, this));

    public final Lazy calendarLazy = LazyKt.lazy(new ServiceFactory(11));

    public final Lazy labelFormatLazy = LazyKt.lazy(new FragmentAction(0, this));

    public final Lazy icuDateFormatLazy = LazyKt.lazy(new FragmentAction(5, this));
    /**
     * The step count at the last chart redraw. Java integer division truncates, so -1 / 20 is 0. A
     * first updateStepsUi call with fewer than 20 steps therefore does not redraw through this
     * check.
     */
    public int lastChartSteps = -1;
    /**
     * Filled by renderChart with one formatted date key per bar, in timestamp order.
     * updateBarStyles looks up viewModel.lastMessage in this list to pick the highlighted bar.
     */
    public List chartLabels = CollectionsKt.emptyList();
    /**
     * One entry per chart slot, in date order. An entry is a ChartBar, or null for a future day
     * that has no value. updateBarStyles skips the null entries.
     */
    public List chartBars = CollectionsKt.emptyList();
    public boolean weekMode = true;
    /**
     * Set when the one-day variant of the discount hint has been shown and faded. After that,
     * updateDiscountHint no longer shows the hint for a single trailing day.
     */
    public boolean hintShown;
    /**
     * Counts post-layout retries in updateDiscountHint. Once the count reaches three, no more
     * retries are posted when the chart width is still zero.
     */
    public int retryCount;
    public String selectedGroup = "";
    /**
     * 0 means no field is selected. loadCoinCoupons then falls back to the view model's default
     * coupon refresh, and bindCouponSpinner disables the group spinner.
     */
    public int selectedField;

    /**
     * Wires the view model lazily through an owner chain of SourceHolders and OwnerStoreSuppliers,
     * so the WalkViewModel is created on the first getViewModel() call and not during
     * construction. The three registerForActivityResult calls must also happen here, before the
     * fragment reaches the created state.
     */
    public CoinStepsFragment() {
        super(R.layout.fragment_coin_steps);
        final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SourceHolder(9,
                new SourceHolder(8, this)));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WalkViewModel.class);
        OwnerStoreSupplier storeProducer = new OwnerStoreSupplier(lazyOwner, 2);
        OwnerStoreSupplier extrasProducer = new OwnerStoreSupplier(lazyOwner, 3);
        final OwnerFactory factoryProducer = new OwnerFactory(this, 6, lazyOwner);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        activityRecognitionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new FragmentCallback(1, this)
        );
        notificationLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new FragmentCallback(2, this)
        );
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FragmentCallback(3, this)
        );
    }

    /** Returns the leftmost left edge and the rightmost right edge of the given views. */
    public static final Pair horizontalExtent(final View... views) {
        // An empty array goes to Iterators.throwEmpty. The return after it is only reached if that
        // call does not throw.
        if (views.length == 0) {
            throw new NoSuchElementException();
        }
        // Scans for the smallest left edge. For lefts 10, 4 and 7 the result is 4. A single view
        // skips the loop and uses its own left edge.
        float left = views[0].getLeft();
        int lastIndex = views.length - 1;
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                float next = views[i].getLeft();
                if (left > next) left = next;
                if (i == lastIndex) break;
                i++;
            }
        }

        if (views.length == 0) {
            throw new NoSuchElementException();
        }
        // Second pass for the largest right edge. For rights 20, 30 and 25 the result is 30, so
        // with the lefts above the pair is (4, 30).
        float right = views[0].getRight();
        lastIndex = views.length - 1;
        if (1 <= lastIndex) {
            int i = 1;
            while (true) {
                float next = views[i].getRight();
                if (right < next) right = next;
                if (i == lastIndex) break;
                i++;
            }
        }
        return new Pair(left, right);
    }

    public static final void bindCouponSpinner(final ActivityFieldsResponse response, final CoinStepsFragment host) {
        // The coupon groups belonging to the currently selected field.
        ArrayList items = response.getGroups(host.selectedField);
        host.binding.getClass();
        AppCompatSpinner spinner = host.binding.spnCoinCouponGroup;
        // A placeholder entry is put in front, so spinner position p maps to items[p - 1] and
        // position 0 means no group.
        List header = CollectionsKt.listOf("انتخاب کنید");
        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object item = items.get(i);
            i++;
            titles.add(((ActivityFieldsResponse.ExpertiseItem) item).getTitle());
        }
        ArrayList options = (ArrayList) CollectionsKt.plus(header, titles);
        // Finds the index of the item whose key passes the s51.a check against selectedGroup, or
        // -1 when none does. selected counts the items skipped before the match. For keys [a, b,
        // c] with selectedGroup "b", selected is 1 and the spinner selects position 2.
        int count = items.size();
        int selected = 0;
        int j = 0;
        while (true) {
            if (j >= count) {
                selected = -1;
                break;
            }
            Object item = items.get(j);
            j++;
            if (Intrinsics.areEqual(((ActivityFieldsResponse.ExpertiseItem) item).getKey(), host.selectedGroup)) {
                break;
            }
            selected++;
        }
        // Adding 1 accounts for the placeholder. A miss (-1) becomes 0, so the placeholder is
        // selected.
        setupSpinner(spinner, host, options, selected + 1);
        host.binding.getClass();
        View tagTarget = host.binding.spnCoinCouponGroup;
        // An empty key is put in front of the group keys, so the tag list lines up one-to-one with
        // the option list, including the placeholder at position 0.
        List emptyHeader = CollectionsKt.listOf("");
        ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int size2 = items.size();
        int k = 0;
        while (k < size2) {
            Object item = items.get(k);
            k++;
            keys.add(((ActivityFieldsResponse.ExpertiseItem) item).getKey());
        }
        // the tag keeps the group keys aligned with the spinner entries
        tagTarget.setTag(CollectionsKt.plus(emptyHeader, keys));
        host.binding.getClass();
        // The group spinner is usable only after a field is chosen.
        host.binding.spnCoinCouponGroup.setEnabled(host.selectedField != 0);
        host.binding.getClass();
        host.binding.spnCoinCouponGroup.setAlpha(1.0f);
    }

    public static final void setupSpinner(final Spinner target, final CoinStepsFragment host, final ArrayList list, final int selectionIndex) {
        // Uses a compact layout for the closed spinner and a separate layout for dropdown rows.
        final ArrayAdapter adapter = new ArrayAdapter<>(
                host.requireContext(),
                R.layout.spinner_filter_closed,
                list
        );
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        target.setAdapter(adapter);
        ViewUtils.styleSpinner(target);
        // A negative index is clamped to 0, the placeholder. Passing false to setSelection skips
        // the selection animation.
        target.setSelection(selectionIndex < 0 ? 0 : selectionIndex, false);
    }

    public static final TextView createChip(
            final int accentColor,
            final Context context,
            final Typeface labelTypeface,
            final Typeface bodyTypeface,
            final CoinStepsFragment fragment,
            final String text,
            final boolean emphasize
    ) {
        // Flags 128 clear the singleLine argument of createTextView and leave its ellipsize
        // argument true. The chip therefore uses labelTypeface and centered gravity. Emphasized
        // chips get white (-1) text on an accent fill; plain chips get accent text on white.
        TextView label = createTextViewWithFlags(
                context,
                labelTypeface,
                bodyTypeface,
                text,
                12.0f,
                emphasize ? -1 : accentColor,
                128);
        // Flags 16 do not include bit 8, so the accent stroke is always kept. Only the fill swaps
        // with emphasize.
        label.setBackground(createDefaultDrawable(8.0f, emphasize ? accentColor : -1, accentColor, 16, fragment));
        label.setGravity(17);
        // 18 dp of horizontal padding and no vertical padding, so the chip's height comes from its
        // layout params.
        label.setPadding(dpToPx(fragment, 18.0f), 0, dpToPx(fragment, 18.0f), 0);
        return label;
    }

    public static final TextView createTextView(
            final Context context,
            final Typeface emphasized,
            final Typeface plain,
            final String text,
            final float textSizeSp,
            final int textColor,
            final boolean ellipsize,
            final boolean singleLine
    ) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(textSizeSp);
        textView.setTextColor(textColor);
        // The ellipsize argument only picks the typeface here. True selects emphasized, false
        // selects plain.
        textView.setTypeface(ellipsize ? emphasized : plain);
        // Gravity 5 is RIGHT and 17 is CENTER.
        textView.setGravity(singleLine ? 5 : 17);
        textView.setIncludeFontPadding(false);
        return textView;
    }

    public static TextView createTextViewWithFlags(
            final Context context,
            final Typeface emphasized,
            final Typeface plain,
            final String text,
            final float textSizeSp,
            final int textColor,
            final int flags
    ) {
        // Bit 64 set gives the plain typeface. Bit 128 set gives centered text. Flags 0 give
        // emphasized, right-aligned text.
        return createTextView(context, emphasized, plain, text, textSizeSp, textColor, (flags & 64) == 0, (flags & 128) == 0);
    }

    public static LinearLayout.LayoutParams createLayoutParams(
            final float topMarginDp,
            final int width,
            final int height,
            final int flags,
            final CoinStepsFragment fragment
    ) {
        // Bit 16 turns off the weight of 1. Bit 8 forces the top margin to 0. With flags 0 and 10
        // dp, the result has weight 1 and a 10 dp top margin in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, (flags & 16) == 0 ? 1.0f : 0.0f);
        params.topMargin = dpToPx(fragment, (flags & 8) == 0 ? topMarginDp : 0.0f);
        return params;
    }

    public static final int dpToPx(final CoinStepsFragment fragment, final float dp) {
        // The cast truncates. At density 2.75, 18 dp is 49.5, which becomes 49 px.
        return (int) (dp * fragment.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds a centered horizontal row from (view, LayoutParams) pairs. Every view after the first
     * gets a start margin of stepDp, so the gaps are even and the leading edge has none.
     */
    public static final LinearLayout createRow(final Context context, final CoinStepsFragment fragment, final float stepDp, final Pair... pairs) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(17);
        int idx = 0;
        for (final Pair p : pairs) {
            View view = (View) p.getFirst();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) p.getSecond();
            if (idx > 0) {
                params.setMarginStart(dpToPx(fragment, stepDp));
            }
            row.addView(view, params);
            idx++;
        }
        return row;
    }

    public static final GradientDrawable createRoundedDrawable(
            final CoinStepsFragment fragment,
            final int fillColor,
            final float radiusDp,
            final int strokeColor,
            final float strokeWidthDp) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{fillColor, fillColor});
        drawable.setCornerRadius(dpToPx(fragment, radiusDp));
        // A zero stroke color means no border at all.
        if (strokeColor != 0)
            // a positive width draws a dashed stroke
            drawable.setStroke(
                    dpToPx(fragment, strokeWidthDp > 0.0f ? 1.5f : 1.0f),
                    strokeColor,
                    dpToPx(fragment, strokeWidthDp),
                    dpToPx(fragment, strokeWidthDp / 2.0f)
            );
        return drawable;
    }

    public static GradientDrawable createDefaultDrawable(float radiusDp, int fillColor, int strokeColor, int flags, CoinStepsFragment fragment) {
        // Flag bit 8 drops the stroke. The dash width is always 0, so any border drawn here is
        // solid.
        return createRoundedDrawable(
                fragment,
                fillColor,
                radiusDp,
                (flags & 8) != 0 ? 0 : strokeColor,
                0.0f
        );
    }

    public static String todayDate() {
        // Locale.US keeps the digits ASCII, so the zero-padded yyyy-MM-dd text compares in date
        // order as a plain string. The fixed Asia/Tehran zone makes the day boundary the same
        // regardless of the device's zone. A new formatter is built on each call.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Tehran"));
        return formatter.format(new Date());
    }

    public final void updateBarStyles() {
        final float density = this.getResources().getDisplayMetrics().density;
        final boolean weekly = this.weekMode;
        // A bar is highlighted only when its date key matches viewModel.lastMessage and its value
        // is above zero. A highlighted day with no steps stays unstyled.
        final int todayIndex = this.chartLabels.indexOf(this.getViewModel().lastMessage);
        int highlightIndex = -1;
        if (todayIndex >= 0) {
            ChartBar selected = (ChartBar) CollectionsKt.getOrNull(this.chartBars, todayIndex);
            if ((selected != null ? selected.value : 0.0d) > 0.0d) {
                highlightIndex = todayIndex;
            }
        }
        final boolean fullScale = this.getViewModel().firstLoad;
        // Total height is 72 dp of bar area plus room for value labels when firstLoad is set: 11
        // dp for a week, 22 dp for a month. For example, a week at density 3 gives (72 + 11) × 3 =
        // 249 px.
        int heightDp;
        if (!fullScale) {
            heightDp = 0;
        } else if (weekly) {
            heightDp = 11;
        } else {
            heightDp = 22;
        }
        heightDp += 72;
        final int totalHeightPx = (int) (heightDp * density);
        this.binding.getClass();
        // The layout params are written back only when the height actually differs, which avoids a
        // needless layout pass on every restyle.
        if (this.binding.chartBars.getLayoutParams().height != totalHeightPx) {
            this.binding.getClass();
            View target = this.binding.chartBars;
            this.binding.getClass();
            ViewGroup.LayoutParams params = this.binding.chartBars.getLayoutParams();
            params.height = totalHeightPx;
            target.setLayoutParams(params);
        }
        Iterator iterator = this.chartBars.iterator();
        int idx = 0;
        while (iterator.hasNext()) {
            Object bar = iterator.next();
            int nextIdx = idx + 1;
            // idx counts up from 0, so this branch is reached only if the int overflows.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ChartBar bar2 = (ChartBar) bar;
            if (bar2 != null) {
                boolean today = bar2.isToday;
                boolean current = idx == highlightIndex;
                GradientDrawable drawable = bar2.drawable;
                // The highlighted bar wins over today's bar, and every other bar gets the lighter
                // color at half opacity.
                String color = current ? "#00516C" : today ? "#0093B7" : "#01A1C9";
                drawable.setColor(Color.parseColor(color));
                bar2.bar.setAlpha(!today && !current ? 0.5f : 1.0f);
                // 0 is VISIBLE and 4 is INVISIBLE. Value labels show only in full-scale mode and
                // keep their space when hidden.
                bar2.label.setVisibility(fullScale ? View.VISIBLE : View.INVISIBLE);
                // the tag carries the bar index and the tooltip offset
                bar2.layout.setTag(bar2.value > 0.0d
                        ? new int[]{idx, bar2.height + (int) ((!fullScale ? 8 : weekly ? 16 : 38) * density)}
                        : null);
            }
            idx = nextIdx;
        }
    }

    public final int getDisplayedSteps() {
        // The three counters are added and then clamped to 0..DAILY_CAP. For example, 4800 + 300 +
        // 0 becomes 5000 and -20 becomes 0.
        return RangesKt.coerceIn(
                this.getViewModel().dailySteps + this.getViewModel().remainingCoins + this.getViewModel().earnedCoins,
                0,
                DAILY_CAP
        );
    }

    public final void showLocationHint(final String message) {
        // The near-me reward flag is cleared first, and the switch is flipped back without the
        // listener seeing a user change.
        this.getViewModel().rewardPending = false;
        this.suppressToggle = true;
        if (this.binding != null)
            this.binding.walkNearSwitch.setChecked(false);
        this.suppressToggle = false;
        CoroutineBuildersKt.showToast(this, message);
    }

    public final void renderChart() {
        // dateFormat.parse throws the checked ParseException. Any Throwable is rethrown unchanged
        // through sneakyThrow, so this method needs no throws clause.
        try {
            Double zero = 0.0;
            // Nothing is drawn until the history has a today string. The early exits leave the
            // previous chart as it was.
            WalkHistory history = (WalkHistory) getViewModel().historyData.getValue();
            if (history != null) {
                String today = history.getToday();
                if (today != null) {
                    this.lastHistory = history;
                    Map data = history.getData();
                    if (data == null) {
                        data = MapsKt.emptyMap();
                    }

                    // The period comes from the s51.a check of viewModel.lastError against "week";
                    // anything else draws a month. barCount is 1 on the steps tab, so valueIndex
                    // (barCount ^ 1) selects list element 0 (steps) on that tab and element 1
                    // (coins) on the coin tab.
                    boolean isWeek = Intrinsics.areEqual(getViewModel().lastError, "week");
                    int barCount = Intrinsics.areEqual(getViewModel().tabType, "steps") ? 1 : 0;

                    this.binding.getClass();
                    this.binding.chartWeek.setSelected(isWeek);
                    this.binding.getClass();
                    this.binding.chartMonth.setSelected(!isWeek);
                    Typeface bold = ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans_bold);
                    Typeface regular = ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans_regular);

                    TextView[] tabs = new TextView[2];
                    this.binding.getClass();
                    tabs[0] = this.binding.chartWeek;
                    this.binding.getClass();
                    tabs[1] = this.binding.chartMonth;
                    for (TextView tab : (List<TextView>) CollectionsKt.listOf(tabs)) {
                        // Selected period tabs get white text (-1) and the bold font; the others
                        // are grey with the regular font.
                        tab.setTextColor(tab.isSelected() ? -1 : Color.parseColor("#757575"));
                        tab.setTypeface(tab.isSelected() ? bold : regular);
                    }

                    Pair[] pairs = new Pair[2];
                    this.binding.getClass();
                    pairs[0] = new Pair(this.binding.chartSteps, Boolean.valueOf(barCount != 0));
                    this.binding.getClass();
                    int valueIndex = barCount ^ 1;
                    pairs[1] = new Pair(this.binding.chartCoin, Boolean.valueOf(valueIndex != 0));
                    for (Pair item : (List<Pair>) CollectionsKt.listOf(pairs)) {
                        Object first = item.getFirst();
                        first.getClass();

                        TextView tabView = (TextView) first;
                        boolean isActive = (Boolean) item.getSecond();
                        tabView.setTextColor(Color.parseColor(isActive ? "#00516C" : "#757575"));
                        tabView.setTypeface(isActive ? bold : regular);

                        LayerDrawable bg;
                        if (!isActive) {
                            bg = null;
                        } else {
                            // underline for the active tab
                            bg = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(Color.parseColor("#00516C"))});
                            // Gravity 87 is BOTTOM | FILL_HORIZONTAL, so the single color layer
                            // becomes a 2 dp line along the bottom edge of the active tab.
                            bg.setLayerGravity(0, 87);
                            bg.setLayerHeight(0, (int) (getResources().getDisplayMetrics().density * 2.0f));
                            bg.setLayerInsetBottom(0, (int) (getResources().getDisplayMetrics().density * 0.1F));
                        }
                        tabView.setBackground(bg);
                    }

                    TimeZone timeZone = (TimeZone) this.timeZoneLazy.getValue();
                    DateFormat dateFormat = (SimpleDateFormat) this.dateFormatLazy.getValue();
                    Calendar calendar = (Calendar) this.labelFormatLazy.getValue();
                    android.icu.text.DateFormat icuDateFormat = (android.icu.text.SimpleDateFormat) this.icuDateFormatLazy.getValue();

                    // The history's today string is parsed, not the device clock, so the chart
                    // follows the server's notion of today.
                    Date todayDate = dateFormat.parse(today);
                    if (todayDate != null) {
                        // noon of the day, so day arithmetic is not affected by DST shifts
                        long todayMillis = todayDate.getTime() + 43200000L;
                        ArrayList timestamps = new ArrayList<>();
                        List labels;
                        String header;
                        if (!isWeek) {
                            calendar.setTimeInMillis(todayMillis);
                            // Calendar field 5 is DAY_OF_MONTH. On the 14th, 13 days are
                            // subtracted to reach the 1st of the month, at noon.
                            long monthStart = todayMillis - (calendar.get(5) - 1) * 86400000L;
                            int count = this.getViewModel().retryCount;
                            // Steps back one month per viewModel.retryCount. The day before a
                            // month start is the last day of the previous month, and its
                            // day-of-month minus 1 gives that month's start. From 1 March at noon,
                            // this goes to 28 February and then to 1 February.
                            for (int month = 0; month < count; month++) {
                                long previousDay = monthStart - 86400000L;
                                calendar.setTimeInMillis(previousDay);
                                monthStart = previousDay - (calendar.get(5) - 1) * 86400000L;
                            }

                            long startDate = monthStart;
                            // Collects one timestamp per day from the month start until the
                            // calendar shows day 1 again or 31 entries exist. A 30-day month
                            // yields 30 bars.
                            while (timestamps.size() < 31) {
                                if (!timestamps.isEmpty()) {
                                    calendar.setTimeInMillis(startDate);
                                    if (calendar.get(5) == 1) {
                                        break;
                                    }
                                }
                                timestamps.add(Long.valueOf(startDate));
                                startDate += 86400000L;
                            }

                            // Axis labels show the day number only at index 0 and at every index
                            // where index + 1 is a multiple of 5. That gives 1, 5, 10, 15, 20, 25
                            // and 30, with the other slots blank.
                            IntRange indices = CollectionsKt.getIndices(timestamps);
                            ArrayList labelList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                            Iterator indexIterator = indices.iterator();
                            while (true) {
                                IntIterator ints = (IntIterator) indexIterator;
                                if (!ints.hasNext()) {
                                    break;
                                }
                                int index = ints.nextInt();
                                String label;
                                // label the first day and every fifth day
                                if (index != 0 && (index + 1) % 5 != 0) {
                                    label = "";
                                } else {
                                    index++;
                                    label = String.valueOf(index);
                                }
                                labelList.add(label);
                            }

                            String monthName = icuDateFormat.format(new Date(monthStart));
                            calendar.setTimeInMillis(monthStart);
                            // Calendar field 1 is YEAR, so the header is the formatted month name
                            // followed by the year of the month start.
                            header = monthName + " " + calendar.get(1);
                            labels = labelList;
                        } else {
                            java.util.Calendar calendarIso = java.util.Calendar.getInstance(timeZone);
                            calendarIso.setTimeInMillis(todayMillis);
                            // days since Saturday
                            int weekday = calendarIso.get(7) % 7;
                            // Goes back to the most recent Saturday, then a further seven days per
                            // retryCount. For a Tuesday (DAY_OF_WEEK 3, so weekday 3) with
                            // retryCount 0, the start is three days earlier; with retryCount 1 it
                            // is ten days earlier.
                            long startMillis = todayMillis - (this.getViewModel().retryCount * 7 + weekday) * 86400000L;

                            for (int day = 0; day < 7; ++day) {
                                timestamps.add(Long.valueOf(day * 86400000L + startMillis));
                            }
                            // Seven fixed one-letter day labels, matching the seven timestamps
                            // from Saturday onward.
                            labels = CollectionsKt.listOf(new String[]{"ش", "ی", "د", "س", "چ", "پ", "ج"});
                            calendar.setTimeInMillis(((Number) timestamps.get(0)).longValue());
                            // The week header reads start day and month, a fixed separator word,
                            // then end day and month, computed from the first and seventh
                            // timestamps.
                            int startDay = calendar.get(5);
                            String startMonth = icuDateFormat.format(new Date(((Number) timestamps.get(0)).longValue()));
                            calendar.setTimeInMillis(((Number) timestamps.get(6)).longValue());
                            header = startDay + " " + startMonth + " تا " + calendar.get(5) + " "
                                    + icuDateFormat.format(new Date(((Number) timestamps.get(6)).longValue()));
                        }

                        this.binding.getClass();
                        this.binding.chartPeriod.setText(header);
                        this.binding.getClass();
                        // retryCount 0 is the current period, so "next" is enabled only when
                        // looking back. Disabled arrows drop to 30% opacity.
                        this.binding.chartNext.setEnabled(this.getViewModel().retryCount > 0);
                        this.binding.getClass();
                        View next = this.binding.chartNext;
                        this.binding.getClass();
                        next.setAlpha(this.binding.chartNext.isEnabled() ? 1.0f : 0.3f);

                        this.binding.getClass();
                        // History browsing is limited to 52 weeks back in week mode and 12 months
                        // back in month mode.
                        this.binding.chartPrev.setEnabled(this.getViewModel().retryCount < (isWeek ? 52 : 12));
                        this.binding.getClass();
                        View prev = this.binding.chartPrev;
                        this.binding.getClass();
                        prev.setAlpha(this.binding.chartPrev.isEnabled() ? 1.0f : 0.3f);

                        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timestamps, 10));
                        int size = timestamps.size();
                        int position = 0;
                        double du = 0.0d;
                        double dt = 0.0d;
                        while (position < size) {
                            Object timestampObj = timestamps.get(position);
                            position++;
                            long t = ((Number) timestampObj).longValue();
                            String d = dateFormat.format(new Date(t));
                            Double barValue;
                            // Days formatted after today become null. They are left out of the
                            // totals and the maximum, and their bars are drawn invisible.
                            if (d.compareTo(today) > 0) {
                                barValue = null;
                            } else {
                                // Each history entry is a list whose element 0 is steps and
                                // element 1 is coins. A missing day reads as an empty list, so
                                // both values fall back to 0.
                                List value = (List) data.get(d);
                                if (value == null) {
                                    value = CollectionsKt.emptyList();
                                }
                                // today's live count wins over an older stored value
                                if (d.equals(today) && d.equals(todayDate())) {
                                    double usefulSteps = this.getDisplayedSteps();
                                    if (usefulSteps > ((Number) (value.size() > 0 ? value.get(0) : zero)).doubleValue()) {
                                        value = CollectionsKt.listOf(new Double[]{usefulSteps, usefulSteps / 1000.0D});
                                    }
                                }
                                // du and dt add up steps and coins over every non-future day of
                                // the period. They feed the two tab captions at the end.
                                du = ((Number) (value.size() > 0 ? value.get(0) : zero)).doubleValue() + du;
                                dt = ((Number) (1 < value.size() ? value.get(1) : zero)).doubleValue() + dt;
                                Object selected;
                                if (valueIndex >= 0 && valueIndex < value.size()) {
                                    selected = value.get(valueIndex);
                                } else {
                                    selected = zero;
                                }
                                barValue = (Double) selected;
                            }
                            values.add(barValue);
                        }

                        // Takes the largest non-null bar value. The floor of 1.0 keeps the height
                        // division below from dividing by zero when every value is missing or
                        // zero.
                        Iterator valueIterator = CollectionsKt.filterNotNull(values).iterator();
                        Double maxValue;
                        if (!valueIterator.hasNext()) {
                            maxValue = null;
                        } else {
                            double max = ((Number) valueIterator.next()).doubleValue();
                            while (valueIterator.hasNext()) {
                                max = Math.max(max, ((Number) valueIterator.next()).doubleValue());
                            }
                            maxValue = max;
                        }
                        double chartMaxRaw;
                        if (maxValue != null) {
                            chartMaxRaw = maxValue;
                        } else {
                            chartMaxRaw = 0.0d;
                        }
                        if (chartMaxRaw < 1.0D) {
                            chartMaxRaw = 1.0D;
                        }
                        float density = this.getResources().getDisplayMetrics().density;

                        this.binding.getClass();
                        // Both rows are emptied so the rebuild below starts from scratch. The
                        // views are not reused.
                        this.binding.chartBars.removeAllViews();
                        this.binding.getClass();
                        this.binding.chartAxis.removeAllViews();

                        ArrayList dateKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timestamps, 10));
                        int count = timestamps.size();
                        int keyIndex = 0;
                        while (keyIndex < count) {
                            Object timestampObj = timestamps.get(keyIndex);
                            keyIndex++;
                            dateKeys.add(dateFormat.format(new Date(((Number) timestampObj).longValue())));
                        }
                        // The keys are formatted from the same timestamps, so chartLabels[i]
                        // always names bar i.
                        this.chartLabels = dateKeys;
                        this.weekMode = isWeek;

                        // Filled by original index even though the loop below visits indices
                        // through RangesKt.reversed, so chartBars stays in date order whatever
                        // order the views are added in.
                        ChartBar[] createdBars = new ChartBar[timestamps.size()];

                        Iterator barIterator = RangesKt.reversed(CollectionsKt.getIndices(timestamps)).iterator();
                        while (true) {
                            IntIterator ints = (IntIterator) barIterator;
                            if (!ints.hasNext()) {
                                break;
                            }
                            int index = ints.nextInt();
                            Double dv = (Double) values.get(index);
                            // Scales each value against the maximum into 72 dp. Example: 2500 of
                            // 5000 at density 3 gives 36 dp, which is 108 px. Anything under 2 dp
                            // is raised to 2 dp so empty days still show a sliver.
                            int barHeightPx = (int) (density * ((dv != null ? dv.doubleValue() : 0.0) / chartMaxRaw * 72.0));
                            int minHeightPx = (int) (2.0F * density);
                            if (barHeightPx < minHeightPx) {
                                barHeightPx = minHeightPx;
                            }

                            FrameLayout cumContainer = new FrameLayout(this.requireContext());
                            cumContainer.setClipChildren(false);

                            boolean isTodayBar = Intrinsics.areEqual(dateFormat.format(new Date(((Number) timestamps.get(index)).longValue())), today);

                            GradientDrawable barShape = new GradientDrawable();
                            float topCorners = 3.0F * density;
                            // Only the first four radii, the top-left and top-right corners, are
                            // rounded, giving bars a flat base.
                            barShape.setCornerRadii(new float[]{topCorners, topCorners, topCorners, topCorners, 0.0F, 0.0F, 0.0F, 0.0F});

                            View barFill = new View(this.requireContext());
                            barFill.setBackground(barShape);
                            // Future days are INVISIBLE, not GONE, so their slot still takes its
                            // share of the width.
                            barFill.setVisibility(dv == null ? View.INVISIBLE : View.VISIBLE);

                            // -1 is MATCH_PARENT for width and 80 is BOTTOM gravity, so bars grow
                            // upward from the baseline with 1.5 dp side gaps.
                            ViewGroup.MarginLayoutParams barParams = new FrameLayout.LayoutParams(-1, barHeightPx, 80);
                            int barInset = (int) (1.5F * density);
                            barParams.setMarginStart(barInset);
                            barParams.setMarginEnd(barInset);
                            cumContainer.addView(barFill, barParams);

                            if (dv != null) {
                                TextView valueLabel = new TextView(this.requireContext());
                                valueLabel.setVisibility(View.INVISIBLE);
                                String labelValue;
                                // The coin tab shows decimals through formatDecimal. The steps tab
                                // shows a whole number with US digit grouping.
                                if (barCount == 0) {
                                    labelValue = CoroutineBuildersKt.formatDecimal(dv);
                                } else {
                                    labelValue = NumberFormat.getIntegerInstance(Locale.US).format((long) dv.doubleValue());
                                }
                                valueLabel.setText(labelValue);
                                valueLabel.setTextSize(9.0F);
                                valueLabel.setMaxLines(1);
                                valueLabel.setIncludeFontPadding(false);
                                valueLabel.setTextColor(Color.parseColor("#00516C"));
                                valueLabel.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans), 1);

                                if (!isWeek) {
                                    // month bars are narrow, so the value is drawn vertically
                                    valueLabel.setGravity(19);
                                    valueLabel.setRotation(-90.0F);
                                    valueLabel.setTranslationY(-30.0F * density / 2.0F);
                                }

                                int labelHeight = -2;
                                labelHeight = !isWeek ? (int) (14.0F * density) : labelHeight;
                                FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(isWeek ? -2
                                        : (int) (44.0F * density), labelHeight, 81);
                                // The label's bottom margin is the bar height plus 2 dp, so the
                                // text sits just above the bar top.
                                labelParams.bottomMargin = barHeightPx + minHeightPx;
                                cumContainer.addView(valueLabel, labelParams);
                            }

                            if (dv != null) {
                                // Child 1 is the value label added just above, and this branch
                                // runs only when that label exists. Child 0 is the bar fill.
                                ChartBar chartBar = new ChartBar(cumContainer, barFill, barShape,
                                        Objects.requireNonNull(cumContainer.getChildAt(1)), barHeightPx, dv, isTodayBar);
                                createdBars[index] = chartBar;
                            }

                            this.binding.getClass();
                            // Weight 1 with zero width gives every day an equal column, and the
                            // axis label below uses the same params so the two rows line up.
                            this.binding.chartBars.addView(cumContainer, new LinearLayout.LayoutParams(0, -1, 1.0F));

                            this.binding.getClass();
                            this.binding.chartAxis.setClipChildren(false);

                            this.binding.getClass();
                            ViewGroup axis = this.binding.chartAxis;

                            ViewGroup labelHolder = new FrameLayout(this.requireContext());
                            labelHolder.setClipChildren(false);

                            TextView labelText = new TextView(this.requireContext());
                            labelText.setText((CharSequence) labels.get(index));
                            labelText.setTextSize(10.0F);
                            labelText.setIncludeFontPadding(false);
                            labelText.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.iran_sans));
                            labelText.setGravity(17);
                            labelText.setMaxLines(1);
                            labelText.setTextColor(-16777216);

                            // A fixed 30 dp centered box, so one- or two-digit labels stay
                            // centered under narrow month columns.
                            labelHolder.addView(labelText, new FrameLayout.LayoutParams((int) (30.0F * density), -1, 17));
                            axis.addView(labelHolder, new LinearLayout.LayoutParams(0, -1, 1.0F));
                        }

                        this.chartBars = ArraysKt.asList(createdBars);

                        this.updateBarStyles();

                        // The discount hint is considered only for the current week, where
                        // retryCount is 0.
                        this.updateDiscountHint(values, isWeek && this.getViewModel().retryCount == 0);

                        this.binding.getClass();
                        this.binding.chartSteps.setText(NumberFormat.getIntegerInstance(Locale.US).format((long) du));

                        this.binding.getClass();
                        // The coin total goes through formatNumberText as its String.valueOf form,
                        // which is a double such as "3.2".
                        this.binding.chartCoin.setText(CoroutineBuildersKt.formatNumberText(String.valueOf(dt)));
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void syncPendingSteps() {
        // Service mode: once the tracker has stopped and still holds steps, the claim is handed to
        // a view-model coroutine.
        if (getWalkService().isServiceMode()) {
            if (!getWalkService().isRunning() && getWalkService().getPendingSteps() > 0) {
                WalkViewModel jg = this.getViewModel();
                StepCreditTracker tracker = getWalkService();
                tracker.getClass();
                // claimInProgress is checked and set before the launch, so repeated calls from
                // onStop cannot start a second claim while one runs.
                if (!jg.claimInProgress) {
                    String todayKey = jg.todayKey;
                    String owner = AppHelpers.getInstance().getUserId();
                    if (Intrinsics.areEqual(todayKey, owner == null ? "" : owner) && tracker.getPendingSteps() != 0) {
                        jg.claimInProgress = true;
                        BuildersKt.launch(
                                ViewModelScopes.getViewModelScope(jg), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineWorker2(jg, tracker, null, 29));
                        return;
                    }
                }
            }
        } else if (this.getViewModel().remainingCoins > 0 && !this.getViewModel().claimInProgress) {
            WalkViewModel jg = this.getViewModel();
            int w = this.getViewModel().remainingCoins;
            String string = this.getPrefs().getString(KEY_DATE, todayDate());
            jg.submitSteps(w, string == null ? todayDate() : string);
            this.persistState();
        }
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefs.getValue();
    }

    public final StepCreditTracker getWalkService() {
        return (StepCreditTracker) walkService.getValue();
    }

    public final WalkViewModel getViewModel() {
        return (WalkViewModel) viewModel.getValue();
    }

    public final void startWalk() {
        // Starts only with a bound view, a non-blank todayKey and a passing s51.a owner check.
        // checkDayRollover runs first, so a stale day is reset before any counting begins.
        if (this.binding != null) {
            String todayKey = this.getViewModel().todayKey;
            todayKey.getClass();
            if (!StringsKt.isBlank(todayKey)) {
                String todayKey2 = this.getViewModel().todayKey;
                String owner = AppHelpers.getInstance().getUserId();
                if (Intrinsics.areEqual(todayKey2, owner == null ? "" : owner)) {
                    this.checkDayRollover();
                    if (this.getViewModel().claimInProgress) {
                        CoroutineBuildersKt.showToast(this, "لطفاً تا پایان ثبت قدم‌های قبلی صبر کنید");
                        return;
                    }
                    try {
                        int mode = WalkTrackingService.DEFAULT_MODE;
                        Context context = this.requireContext();
                        context.getClass();
                        // Tracking starts from the clamped displayed total and the server-side
                        // dailySteps. Each of the two expected failures is turned into its own
                        // toast, not thrown.
                        CommonUtils.startTracking(context, this.getDisplayedSteps(), this.getViewModel().dailySteps);
                    } catch (IllegalStateException e) {
                        CoroutineBuildersKt.showToast(this, "برای شروع شمارش، صفحه پیاده روی باید باز باشد");
                    } catch (SecurityException e) {
                        CoroutineBuildersKt.showToast(this, "دسترسی فعالیت بدنی را فعال کنید");
                    }
                    // The delayed MidnightTask is posted even when starting failed, and it goes
                    // through mainHandler, so onStop cancels it if the screen leaves within 200
                    // ms.
                    Runnable delayedRefresh = new MidnightTask(1, this);
                    mainHandler.postDelayed(delayedRefresh, 200L);
                }
            }
        }
    }

    public final void ensureLocation() {
        if (this.locationRequested) {
            return;
        }
        Context ctx = this.requireContext();
        ctx.getClass();
        // With device location off, the user is sent to location settings and the near-me switch
        // is turned back off through showLocationHint. locationRequested stays false, so a later
        // toggle can try again.
        if (!LocationHelper.isLocationEnabled(ctx)) {
            FragmentActivity activity = this.requireActivity();
            activity.getClass();
            LocationHelper.openLocationSettings(activity);
            this.showLocationHint("برای استفاده از اطراف من، موقعیت مکانی گوشی را روشن کنید");
            return;
        }

        this.locationRequested = true;
        FragmentActivity activity = this.requireActivity();
        activity.getClass();
        LocationHelper.requestLocation(activity, new StepEventHandler(5, this), new FragmentAction(7, this));
    }

    public final void loadCoinCoupons() {
        int field = this.selectedField;
        // Field 0 means no filter, so the view model's default coupon list is reloaded.
        if (field == 0) {
            getViewModel().refreshCoupons();
            return;
        }
        String group = this.selectedGroup;
        String fieldStr = String.valueOf(field);
        LinkedHashMap params = MapsKt.linkedMapOf(
                new Pair("page", "1"),
                new Pair("kind", "coin"),
                new Pair("field", fieldStr)
        );
        if (group.length() > 0)
            params.put("group", field + ":" + group);
        // Near-me filtering adds the last known coordinates as strings.
        if (getViewModel().rewardPending) {
            params.put("business_near", "1");
            params.put("lat", String.valueOf(ViewFinder.lastLocation.latitude));
            params.put("long", String.valueOf(ViewFinder.lastLocation.longitude));
        }
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        lifecycleOwner.getClass();
        // Runs in the view lifecycle owner's scope, so the request is tied to the current view and
        // not to the fragment.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(lifecycleOwner),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new CoinCouponListCoroutine(this, field, group, params, null)
        );
    }

    public final void setTransactionFilter(final String status, final String id) {
        status.getClass();
        // The filter is stored both in the view model and on the adapter. The adapter's list, seen
        // ids and page cursor are then wiped, so the first page of the new filter starts clean.
        this.getViewModel().transactionKind = status;
        this.getViewModel().transactionTitle = id;
        TransactionAdapter adapterField = this.transactionAdapter;
        if (adapterField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
            throw null;
        }
        adapterField.sortKey = status;
        if (adapterField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
            throw null;
        }
        adapterField.filterKey = id;
        if (adapterField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
            throw null;
        }
        adapterField.items.clear();
        adapterField.seenIds.clear();
        adapterField.nextPage = "";
        adapterField.notifyDataSetChanged();

        this.binding.getClass();
        this.binding.rvTransaction.scrollToPosition(0);
        this.getViewModel().loadTransactions(true);
    }

    public final void saveState() {
        String todayKey = this.getViewModel().todayKey;
        String owner = AppHelpers.getInstance().getUserId();
        String engineError = "";
        // Skipped entirely for a different owner, or when checkDayRollover just reset the day. In
        // that case there is nothing left to reconcile.
        if (Intrinsics.areEqual(todayKey, owner == null ? "" : owner) && !this.checkDayRollover()) {
            boolean serviceMode = getWalkService().isServiceMode();
            if (serviceMode) {
                // In service mode the tracker is the source: dailySteps rises to the synced count
                // and the rest of the tracker total becomes remainingCoins. Total 3400, synced
                // 3000 and dailySteps 2800 give dailySteps 3000 and remainingCoins 400.
                this.getViewModel().dailySteps = Math.max(this.getViewModel().dailySteps, this.getWalkService().getSyncedSteps());
                WalkViewModel jg = this.getViewModel();
                int remain = this.getWalkService().getTotalSteps() - this.getViewModel().dailySteps;
                jg.remainingCoins = remain < 0 ? 0 : remain;
                this.getViewModel().earnedCoins = 0;
                int previous = this.lastSteps;
                // the synced count moved on, so the lists are stale
                if (previous >= 0 && previous != this.getWalkService().getSyncedSteps()) {
                    this.getViewModel().refreshCoupons();
                    this.getViewModel().refreshTransactions();
                }
                this.lastSteps = this.getWalkService().getSyncedSteps();
            }

            this.walking = this.getWalkService().isRunning();
            StepCreditTracker tracker = this.getWalkService();
            // The tracker error text is read straight from its preferences under the key "error".
            // Blank means no error.
            if (tracker.hasError()) {
                String string = tracker.prefs.getString("error", "");
                if (string != null) {
                    engineError = string;
                }
            }
            if (!StringsKt.isBlank(engineError) && !engineError.equals(this.lastError)) {
                CoroutineBuildersKt.showToast(this, engineError);
            }
            this.lastError = engineError;
            this.updateStepsUi(true);

            if (!getWalkService().isServiceMode()) {
                // Outside service mode, only steps that fit under the daily cap are storable.
                // dailySteps 4700 with 450 remaining gives min(450, 300) = 300, which is then cut
                // to whole batches.
                int diff = DAILY_CAP - this.getViewModel().dailySteps;
                if (diff < 0) diff = 0;
                int storable = Math.min(this.getViewModel().remainingCoins, diff);
                // steps are submitted in whole batches only
                if (storable >= BATCH_SIZE) {
                    storable -= storable % BATCH_SIZE;
                    WalkViewModel jg = this.getViewModel();
                    String date = this.getPrefs().getString(KEY_DATE, todayDate());
                    jg.submitSteps(storable, date == null ? todayDate() : date);
                    this.persistState();
                }
            }
        }
    }

    public final void resetDailyState() {
        WalkViewModel model = this.getViewModel();
        String today = todayDate();
        model.getClass();
        // dateKey is set to today before the owner check, so isDayChanged turns false even for
        // another owner. That also keeps updateStepsUi below from re-entering this reset.
        model.dateKey = today;
        String todayKey = this.getViewModel().todayKey;
        String owner = AppHelpers.getInstance().getUserId();
        if (!Intrinsics.areEqual(todayKey, owner == null ? "" : owner)) {
            return;
        }

        this.getWalkService().setError("");
        this.walking = false;
        this.getViewModel().getClass();
        this.walking = false;
        this.getViewModel().getClass();
        this.getViewModel().dailySteps = 0;
        this.getViewModel().remainingCoins = 0;
        this.getViewModel().earnedCoins = 0;
        // Clears the entire preference file behind getPrefs, not just the five step keys.
        this.getPrefs().edit().clear().apply();
        this.updateStepsUi(false);
        this.getViewModel().refreshCoupons();
        this.getViewModel().refreshTransactions();
    }

    public final boolean checkDayRollover() {
        // Two signals count as a new day: the view model's dateKey differs from today, or the
        // stored snapshot date differs. A missing snapshot date does not count. The return value
        // tells callers such as saveState that counts were just zeroed.
        if (this.isDayChanged()) {
            this.resetDailyState();
            this.scheduleMidnightRefresh();
            return true;
        }
        String saved = this.getPrefs().getString(KEY_DATE, null);
        if (saved == null || saved.equals(todayDate())) {
            return false;
        }
        this.resetDailyState();
        this.scheduleMidnightRefresh();
        return true;
    }

    public final void restoreSteps() {
        if (getWalkService().isServiceMode()) {
            // Service mode pushes the server's dailySteps into the tracker first, then takes back
            // the larger synced count and derives remainingCoins exactly as saveState does.
            getWalkService().syncServerSteps(this.getViewModel().dailySteps);
            this.getViewModel().dailySteps = Math.max(this.getViewModel().dailySteps, this.getWalkService().getSyncedSteps());
            WalkViewModel jg = getViewModel();
            int restored = this.getWalkService().getTotalSteps() - this.getViewModel().dailySteps;
            jg.remainingCoins = restored < 0 ? 0 : restored;
            this.getViewModel().earnedCoins = 0;
            return;
        }
        // The snapshot is used only if it is from today, the view model has not rolled over, and
        // it was written for the current owner. Otherwise everything is zeroed and the file
        // cleared.
        if (Intrinsics.areEqual(this.getPrefs().getString(KEY_DATE, null), todayDate()) && !this.isDayChanged()) {
            String savedOwner = this.getPrefs().getString(KEY_OWNER_UUID, "");
            String owner = AppHelpers.getInstance().getUserId();
            if (Intrinsics.areEqual(savedOwner, owner != null ? owner : "")) {
                // While a claim is running, the view-model counts are left alone so the snapshot
                // cannot overwrite numbers the claim is changing.
                if (this.getViewModel().claimInProgress) {
                    return;
                }
                int displaySteps = this.getPrefs().getInt(KEY_DISPLAYED_STEPS, 0);
                if (displaySteps < 0) {
                    displaySteps = 0;
                }
                int serverSteps;
                // -1 marks a snapshot written without a server count. In that case the separately
                // stored pending value is used as the remainder.
                if (this.getPrefs().contains(KEY_SERVER_STEPS)) {
                    serverSteps = this.getPrefs().getInt(KEY_SERVER_STEPS, 0);
                    if (serverSteps < 0) {
                        serverSteps = 0;
                    }
                } else {
                    serverSteps = -1;
                }

                int remaining;
                if (serverSteps >= 0) {
                    // Unsent steps are what was displayed minus what the server had. Displayed
                    // 3200 with server 3000 leaves 200.
                    remaining = displaySteps - serverSteps;
                    if (remaining < 0) {
                        remaining = 0;
                    }
                } else {
                    remaining = this.getPrefs().getInt(KEY_PENDING_STEPS, 0);
                    if (remaining < 0) {
                        remaining = 0;
                    }
                }

                // Rebases the remainder on the current server count. If the server has moved from
                // 3000 to 3100, the total 3200 leaves 100, so steps already credited are not
                // counted twice. The clamp keeps the result between 0 and the stored remainder.
                int total = (serverSteps < 0 ? this.getViewModel().dailySteps : serverSteps) + remaining;
                this.getViewModel().remainingCoins = RangesKt.coerceIn(total - this.getViewModel().dailySteps, 0, remaining);
                this.getViewModel().earnedCoins = 0;
                return;
            }
        }

        this.getViewModel().remainingCoins = 0;
        this.getViewModel().earnedCoins = 0;
        this.getPrefs().edit().clear().apply();
    }

    public final void persistState() {
        String todayKey = this.getViewModel().todayKey;
        String owner = AppHelpers.getInstance().getUserId();
        // Nothing is written for a different owner or after a day change, so a stale snapshot
        // cannot be stamped with today's date.
        if (!Intrinsics.areEqual(todayKey, owner == null ? "" : owner) || isDayChanged()) {
            return;
        }
        this.getViewModel().getClass();
        String today = todayDate();
        int displaysteps = this.getDisplayedSteps();
        // The date, pending steps, displayed steps, server steps and owner id are written in one
        // batch. restoreSteps needs all of them to rebuild the counts. apply() writes
        // asynchronously.
        SharedPreferences.Editor editor = this.getPrefs().edit()
                .putString(KEY_DATE, today)
                .putInt(KEY_PENDING_STEPS, this.getViewModel().remainingCoins)
                .putInt(KEY_DISPLAYED_STEPS, displaysteps)
                .putInt(KEY_SERVER_STEPS, this.getViewModel().dailySteps);
        String currentOwner = AppHelpers.getInstance().getUserId();
        editor.putString(KEY_OWNER_UUID, currentOwner != null ? currentOwner : "").apply();
    }

    public final void scheduleMidnightRefresh() {
        Handler handler = midnightHandler;
        MidnightTask task = midnightRunnable;
        // The old post is removed first, so repeated calls from onResume, onViewCreated and
        // rollovers leave exactly one pending midnight task.
        handler.removeCallbacks(task);
        // Field 6 is DAY_OF_YEAR and fields 11 to 14 are hour, minute, second and millisecond. The
        // target is the next midnight in Tehran time: at 23:30 there the delay is 30 minutes.
        java.util.Calendar tzCal = java.util.Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        tzCal.add(6, 1);
        tzCal.set(11, 0);
        tzCal.set(12, 0);
        tzCal.set(13, 0);
        tzCal.set(14, 0);
        handler.postDelayed(
                task,
                tzCal.getTimeInMillis() - System.currentTimeMillis()
        );
    }

    public final void applyPendingFilter() {
        pendingRefresh = false;
        // With no view, or when the fragment is not resumed, the request is parked in
        // pendingRefresh for onResume.
        if (this.binding != null && this.isResumed()) {
            // Resets the transaction filter to the fixed "bought"/"all" pair and clears the
            // adapter's list, seen ids and page cursor.
            this.getViewModel().transactionKind = "bought";
            this.getViewModel().transactionTitle = "all";
            TransactionAdapter adapter = this.transactionAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                throw null;
            }
            adapter.sortKey = "bought";
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                throw null;
            }
            adapter.filterKey = "all";
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                throw null;
            }
            adapter.items.clear();
            adapter.seenIds.clear();
            adapter.nextPage = "";
            adapter.notifyDataSetChanged();
            this.binding.getClass();
            this.binding.rvTransaction.scrollToPosition(0);
            this.binding.getClass();
            // If the list is hidden, this goes through the toggle's click handler so the icon, the
            // autoLoad flag and the referral button stay in step with the visibility.
            if (this.binding.rvTransaction.getVisibility() != View.VISIBLE) {
                this.binding.getClass();
                this.onClick(this.binding.btnToggleTransactions);
            }
            this.getViewModel().loadTransactions(true);
            return;
        }
        pendingRefresh = true;
    }

    public final void updateCoupons(List list, boolean hasMore, Function0 onMore) {
        this.binding.getClass();
        // 0 is VISIBLE and 8 is GONE. The click listener is replaced on every update, so the
        // button always runs the latest onMore.
        this.binding.btnMoreCoinCoupons.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        this.binding.getClass();
        this.binding.btnMoreCoinCoupons.setOnClickListener(new ClickForwarder(onMore, 2));
        CoinCouponAdapter adapter = this.coinAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coinCouponAdapter");
            throw null;
        }
        ListCommitCallback callback = new ListCommitCallback(this, 10, list);
        adapter.submitList(list, callback);
    }

    public final void showCoinLockDialog() {
        if (this.binding == null) {
            return;
        }
        // Builds the coin-lock bottom sheet entirely in code.
        FragmentAction refreshAction = new FragmentAction(8, this);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        LinearLayout[] statBoxes = new LinearLayout[3];
        Context context = requireContext();
        context.getClass();
        ProgressState loadState = new ProgressState();
        DialogResultCallback primaryCallback = new DialogResultCallback(refreshAction, this, 0);
        FragmentAction linkAction = new FragmentAction(9, this);
        DialogResultCallback secondaryCallback = new DialogResultCallback(refreshAction, this, 1);
        DialogStyler styler = new DialogStyler(context);
        // The ObjectHolder and ValueHolder cells are shared mutable state. The amount watcher, the
        // lock listener, the option renderer and the load task all hold the same cells, so a value
        // one of them changes is seen by the others. The step cell starts at 1.
        ObjectHolder amountRef = new ObjectHolder();
        ObjectHolder stepRef = new ObjectHolder();
        stepRef.value = 1;
        ObjectHolder dialogRef = new ObjectHolder();
        TextView title = DialogStyler.label(styler,
                "کسب سود با سپرده سکه",
                14.0F, -16777216, 16);
        Pair available = CoinLockDialogs.createStatBox(styler, context, "موجودی");
        LinearLayout availableBox = (LinearLayout) available.getFirst();
        TextView availableValue = (TextView) available.getSecond();
        Pair locked = CoinLockDialogs.createStatBox(styler, context, "قفل شده");
        LinearLayout lockedBox = (LinearLayout) locked.getFirst();
        TextView lockedValue = (TextView) locked.getSecond();
        Pair pending = CoinLockDialogs.createStatBox(styler, context, "پاداش در راه");
        // The array holds pending, locked, then available. Every box after the first gets a 6 dp
        // start margin.
        statBoxes[0] = (LinearLayout) pending.getFirst();
        statBoxes[1] = lockedBox;
        statBoxes[2] = availableBox;
        TextView pendingValue = (TextView) pending.getSecond();
        ViewGroup statsRow = new LinearLayout(context);
        Iterator iterator = CollectionsKt.listOf(statBoxes).iterator();
        int index = 0;
        float density;
        while (true) {
            boolean hasNext = iterator.hasNext();
            density = styler.density;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index counts up from 0, so this branch is reached only if the int overflows.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            LinearLayout box = (LinearLayout) item;
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
            if (index > 0) {
                params.setMarginStart((int) (6.0F * density));
            }
            statsRow.addView(box, params);
            index = nextIndex;
        }
        CoinLockDialogs.prepare(context);
        ObjectHolder balanceRef = new ObjectHolder();
        // The balance and locked texts start from CoinLockDialogs' values after prepare(context).
        // The description is built from them right away.
        balanceRef.value = CoinLockDialogs.balanceText;
        ObjectHolder lockedRef = new ObjectHolder();
        lockedRef.value = CoinLockDialogs.lockedText;
        TextView description = DialogStyler.label(styler, CoinLockDialogs.describe(lockedRef, balanceRef), 11.0F, -10453626, 24);
        DialogStyler.lineSpacing(density * 19.8F, description);
        ArrayList options = new ArrayList<>();
        ObjectHolder renderRef = new ObjectHolder();
        // A no-op placeholder until the real CoinLockMonthsFunction is assigned below, after every view it
        // needs exists.
        renderRef.value = new NoOpAction(3);
        LinearLayout optionsRow = new LinearLayout(context);
        optionsRow.setBackground(styler.rounded(-1, 999.0F, -2693655));
        int rowPadding = (int) (2.0F * density);
        optionsRow.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
        EditText amountInput = new EditText(context);
        amountInput.setHint("تعداد سکه");
        amountInput.setGravity(17);
        amountInput.setTextSize(13.0F);
        amountInput.setTypeface(styler.typeface);
        amountInput.setTextDirection(3);
        amountInput.setBackground(styler.rounded(-1, 8.0F, -2693655));
        int inputPadding = (int) (10.0F * density);
        amountInput.setPadding(inputPadding, 0, inputPadding, 0);
        // 8194 is TYPE_CLASS_NUMBER with TYPE_NUMBER_FLAG_DECIMAL, a decimal number keyboard.
        amountInput.setInputType(8194);
        TextView overLimit = DialogStyler.label(styler,
                "عدد وارد شده بیشتر از موجودی سکه است.",
                11.0F, -3790808, 24);
        overLimit.setVisibility(View.GONE);
        TextView summary = DialogStyler.label(styler, "", 12.0F, -14779596, 16);
        summary.setMinHeight((int) (20.0F * density));
        TextView lockButton = DialogStyler.label(styler, "قفل کردن سکه", 12.0F, -1, 16);
        lockButton.setBackground(styler.rounded(-16756372, 8.0F, 0));
        // The lock button starts disabled at half opacity.
        lockButton.setEnabled(false);
        lockButton.setAlpha(0.5F);
        TextView terms = DialogStyler.label(styler, "", 11.0F, -10453626, 24);
        terms.setVisibility(View.GONE);
        DialogStyler.lineSpacing(20.9F * density, terms);
        // LinkMovementMethod makes links in the terms text clickable, and highlight color 0
        // removes the tap highlight.
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        terms.setHighlightColor(0);
        TextView error = DialogStyler.label(styler, "", 12.0F, -3790808, 24);
        error.setMinHeight((int) (18.0F * density));
        LinearLayout history = new LinearLayout(context);
        history.setOrientation(1);
        View closeButton = DialogStyler.label(styler, "بستن", 12.0F, -16777216, 24);
        closeButton.setBackground(styler.rounded(-1, 8.0F, -2693655));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(1);
        float cornerRadius = 16.0F * density;
        int contentPadding = (int) cornerRadius;
        content.setPadding(contentPadding, contentPadding, contentPadding, contentPadding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        // Only the top two corners are rounded, matching a sheet that rises from the bottom edge.
        background.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0F, 0.0F, 0.0F, 0.0F});
        content.setBackground(background);
        content.addView(title, DialogStyler.params(styler, -2, 0.0F, 12));
        content.addView(statsRow, DialogStyler.params(styler, -2, 10.0F, 8));
        content.addView(description, DialogStyler.params(styler, -2, 10.0F, 8));
        content.addView(optionsRow, DialogStyler.params(styler, -2, 10.0F, 8));
        content.addView(amountInput, DialogStyler.params(styler, (int) (36.0F * density), 8.0F, 8));
        content.addView(overLimit, DialogStyler.params(styler, -2, 4.0F, 8));
        content.addView(summary, DialogStyler.params(styler, -2, 8.0F, 8));
        content.addView(lockButton, DialogStyler.params(styler, (int) (38.0F * density), 8.0F, 8));
        content.addView(terms, DialogStyler.params(styler, -2, 8.0F, 8));
        content.addView(error, DialogStyler.params(styler, -2, 6.0F, 8));
        content.addView(history, DialogStyler.params(styler, -2, 12.0F, 8));
        content.addView(closeButton, DialogStyler.params(styler, (int) (34.0F * density), 10.0F, 8));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(content);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(scroll);
        // The sheet container behind the scroll view is made transparent so the rounded white
        // background shows its corners.
        ViewParent parent = scroll.getParent();
        View sheet;
        if (parent instanceof View) {
            sheet = (View) parent;
        } else {
            sheet = null;
        }
        if (sheet != null) {
            sheet.setBackgroundColor(0);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the keyboard shrinks the window instead of
            // covering the amount field.
            window.setSoftInputMode(16);
        }
        // State 3 is STATE_EXPANDED. With skipCollapsed set, a drag down dismisses the sheet
        // instead of stopping half open.
        dialog.getBehavior().setState(3);
        dialog.getBehavior().setSkipCollapsed(true);
        dialogRef.value = dialog;
        // The real renderer is stored in the shared cell before the load task starts, and the
        // options are drawn once now so the row is not empty while loading.
        renderRef.value = new CoinLockMonthsFunction(optionsRow, options, lockedRef, CoinLockDialogs.selection(stepRef), styler, balanceRef, amountRef,
                amountInput, overLimit, summary, lockButton);
        CoinLockDialogs.renderOptions(optionsRow, options, lockedRef, stepRef, styler, balanceRef, amountRef,
                amountInput, overLimit, summary, lockButton);
        AmountTextWatcher watcher = new AmountTextWatcher(amountRef, amountInput, overLimit, summary, balanceRef, CoinLockDialogs.selection(stepRef), lockButton);
        amountInput.addTextChangedListener(watcher);
        closeButton.setOnClickListener(new DismissListener(dialog, 1));
        View root = content;
        LockClickListener lockListener = new LockClickListener(lockButton, error, amountInput, viewLifecycleOwner,
                loadState, stepRef, linkAction, amountRef, overLimit, summary, balanceRef, lockedRef, context,
                description, renderRef, availableValue, lockedValue, pendingValue, history, terms, styler, dialogRef,
                secondaryCallback, primaryCallback);
        lockButton.setOnClickListener(lockListener);
        // Focus goes to the content container instead of the amount field when the sheet opens.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        dialog.show();
        // The balance load starts only after show(). It runs in the view lifecycle scope with the
        // same shared cells and views the lock listener uses.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadBalanceTask(loadState, amountRef, balanceRef, lockedRef, context, description, renderRef,
                        availableValue, lockedValue, pendingValue, history, terms, styler, dialogRef,
                        secondaryCallback, primaryCallback, amountInput, overLimit, summary, stepRef, lockButton, null));
    }

    public final void updateDiscountHint(final ArrayList bars, final boolean show) {
        this.binding.getClass();
        final View row = this.binding.chartWeekMsgRow;
        this.binding.getClass();
        final TextView message = this.binding.chartWeekMsg;
        message.animate().cancel();
        int lastIndex = bars.size() - 1;
        // Walks backward to the latest bar with a value above zero. A null or zero bar counts as
        // empty. With no such bar, latestPaid is -1.
        ListIterator iterator = bars.listIterator(bars.size());
        int latestPaid;
        while (true) {
            if (!iterator.hasPrevious()) {
                latestPaid = -1;
                break;
            }
            Double value = (Double) iterator.previous();
            if ((value != null ? value.doubleValue() : 0.0D) > 0.0D) {
                latestPaid = iterator.nextIndex();
                break;
            }
        }
        // number of trailing days without any value
        int irr = lastIndex - latestPaid;
        // Example for a week: data through Sunday (index 1) and nothing after gives 6 - 1 = 5
        // empty days. A single empty day shows the hint only until hintShown is set.
        if (show && irr >= 1 && (irr != 1 || !this.hintShown)) {
            // More empty days give a larger font: 16 sp from five days, 13 sp from three, 11 sp at
            // two and 10 sp at one. For one or two days the text is allowed two lines, broken
            // after the comma.
            message.setTextSize(1, irr >= 5 ? 16.0F : irr >= 3 ? 13.0F : irr == 2 ? 11.0F : 10.0F);
            message.setMaxLines(irr <= 2 ? 2 : 1);
            message.setText(irr <= 2
                    ? StringsKt.replace("هر قَدَمت، تخفیف میشه!", "، ", "،\n", false)
                    : "هر قَدَمت، تخفیف میشه!");

            this.binding.getClass();
            ViewGroup.LayoutParams boxParams = this.binding.chartWeekMsgBox.getLayoutParams();
            boxParams.getClass();
            ((LinearLayout.LayoutParams) boxParams).weight = irr;

            this.binding.getClass();
            // Width of those columns in pixels. For example, a 700 px chart with 5 of 7 days empty
            // gives 500 px.
            int fillW = this.binding.chartBars.getWidth() * irr / bars.size();
            if (fillW <= 0) {
                // the chart is not laid out yet; retry a few times
                if (retryCount++ < 3) {
                    this.binding.getClass();
                    this.binding.chartBars.post(new DiscountRetry(1, this, bars, show));
                    return;
                }
            } else {
                CharSequence text = message.getText();
                text.getClass();
                Iterator lines = StringsKt.split(text, new char[]{'\n'}, false, 0).iterator();
                if (!lines.hasNext()) {
                    throw new NoSuchElementException();
                }
                String firstLine = (String) lines.next();
                float widest = message.getPaint().measureText(firstLine);
                while (lines.hasNext()) {
                    String line = (String) lines.next();
                    widest = Math.max(widest, message.getPaint().measureText(line));
                }
                float available = fillW;
                // The text is scaled down to fit within 82% of the empty width. With the widest
                // line at 480 px and 500 px available, the limit is 410 px, so the size is
                // multiplied by 410/480.
                if (widest > available * 0.82F) {
                    message.setTextSize(0, message.getTextSize() * available * 0.82F / widest);
                }

                this.binding.getClass();
                ViewGroup.LayoutParams restParams = this.binding.chartWeekMsgRest.getLayoutParams();
                restParams.getClass();
                ((LinearLayout.LayoutParams) restParams).weight = bars.size() - irr;
                message.setAlpha(1.0f);
                row.setVisibility(View.VISIBLE);
                row.requestLayout();
                // The one-day hint is shown once: it stays visible for 600 ms, then fades out over
                // 2.5 s.
                if (irr == 1) {
                    this.hintShown = true;
                    message.animate().alpha(0.0f).setStartDelay(600L).setDuration(2500L).start();
                }
            }
            return;
        }
        // 8 is GONE. The row is hidden whenever the hint does not apply.
        row.setVisibility(View.GONE);
    }

    @Override
    public final void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        // The start button starts a walk only below the cap and while not already walking. At the
        // cap it shows a toast instead. Other ids do nothing.
        if (id == null || id.intValue() != R.id.btnToggleTransactions) {
            if (id != null && id.intValue() == R.id.btnStartWalk) {
                if (this.getDisplayedSteps() < DAILY_CAP) {
                    if (!this.walking) {
                        this.attemptStartWalk();
                        return;
                    }
                } else {
                    CoroutineBuildersKt.showToast(this, "شما سکه های امروز را دریافت کردید لطفا تا فردا صبر کنید");
                }
            }
            return;
        }

        this.binding.getClass();
        // A visible list fades out, and a MidnightTask runs when the fade ends. A hidden list is
        // refreshed first, then shown at zero alpha and faded in.
        if (this.binding.rvTransaction.getVisibility() == View.VISIBLE) {
            this.binding.getClass();
            this.binding.rvTransaction.animate().alpha(0.0f).setDuration(250L).withEndAction(new MidnightTask(0, this)).start();
        } else {
            getViewModel().refreshTransactions();
            this.binding.getClass();
            this.binding.rvTransaction.setVisibility(View.VISIBLE);
            this.binding.getClass();
            this.binding.rvTransaction.animate().alpha(1.0f).setDuration(250L).start();
        }
        // The icon is picked from autoLoad before it is flipped. autoLoad true shows the close
        // icon, and the flip then makes it false.
        if (this.getViewModel().autoLoad) {
            this.binding.getClass();
            this.binding.btnToggleTransactions.setImageResource(R.drawable.ic_close_black_18dp);
        } else {
            this.binding.getClass();
            this.binding.btnToggleTransactions.setImageResource(R.drawable.ic_hamburger);
        }

        this.getViewModel().autoLoad = !this.getViewModel().autoLoad;

        this.binding.getClass();
        // The referral button is shown only when autoLoad is true after the flip, and hidden with
        // GONE otherwise.
        this.binding.btnReferral.setVisibility(!this.getViewModel().autoLoad ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        // Pending posts are dropped before saving, so none of them run against a view that is
        // being torn down. saveState still uses the binding here, before it is nulled below.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.saveState();
        this.midnightHandler.removeCallbacks(this.midnightRunnable);
        CoinTooltipHelper tooltip = this.tooltipHelper;
        if (tooltip != null) {
            // The tooltip's SoundPool is released and the helper discarded. onViewCreated builds a
            // new one for the next view.
            tooltip.soundPool.release();
        }
        this.tooltipHelper = null;
        this.tooltipEnabled = false;
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.binding == null) {
            return;
        }

        CoinTooltipHelper tooltip = this.tooltipHelper;
        if (tooltip != null) {
            // Re-arms the tooltip. armedAt 0 lets the next updateStepsUi stamp the time, and the
            // relaxed gain threshold then lasts 4 s from that moment.
            tooltip.armed = true;
            tooltip.armedAt = 0L;
        }
        this.checkDayRollover();
        // A tracker that is already running is started again with the current counts. A missing
        // permission is recorded as the tracker error, and saveState later shows it as a toast.
        if (this.getWalkService().isRunning()) {
            try {
                int mode = WalkTrackingService.DEFAULT_MODE;
                Context context = this.requireContext();
                context.getClass();
                CommonUtils.startTracking(context, this.getDisplayedSteps(), this.getViewModel().dailySteps);
            } catch (IllegalStateException e) {
                CoroutineBuildersKt.showToast(this, "برای ادامهٔ شمارش، دوباره شروع را بزنید");
            } catch (SecurityException e) {
                this.getWalkService().setError("دسترسی فعالیت بدنی را فعال کنید");
            }
        }
        this.scheduleMidnightRefresh();

        // autoLoad true means the transaction list is collapsed: GONE, transparent, with the
        // hamburger icon. Otherwise it is shown fully with the close icon.
        if (this.getViewModel().autoLoad) {
            this.binding.getClass();
            this.binding.rvTransaction.setVisibility(View.GONE);
            this.binding.getClass();
            this.binding.rvTransaction.setAlpha(0.0f);
            this.binding.getClass();
            this.binding.btnToggleTransactions.setImageResource(R.drawable.ic_hamburger);
        } else {
            this.binding.getClass();
            this.binding.rvTransaction.setVisibility(View.VISIBLE);
            this.binding.getClass();
            this.binding.rvTransaction.setAlpha(1.0f);
            this.binding.getClass();
            this.binding.btnToggleTransactions.setImageResource(R.drawable.ic_close_black_18dp);
        }

        if (pendingRefresh) {
            applyPendingFilter();
        }

        this.updateStepsUi(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removed before posting, so repeated starts never queue two copies.
        mainHandler.removeCallbacks(refreshRunnable);
        mainHandler.post(refreshRunnable);
    }

    @Override
    public final void onStop() {
        // Clears every pending main-thread post, including refreshRunnable and the delayed
        // refresh. saveState runs before syncPendingSteps so the claim sees the counts just
        // reconciled.
        mainHandler.removeCallbacksAndMessages(null);
        this.saveState();
        this.syncPendingSteps();
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundleInstanceState) {
        view.getClass();
        // id always holds the id of the view being looked up. If a lookup fails, the nested checks
        // fall through to Logger.fail with that view's resource name.
        int id = R.id.btnMoreCoinCoupons;
        TextView btnMoreCoinCoupons = (TextView) ViewBindings.findChildViewById(view, R.id.btnMoreCoinCoupons);
        if (btnMoreCoinCoupons != null) {
            id = R.id.btnReferral;
            ImageView btnReferral = (ImageView) ViewBindings.findChildViewById(view, R.id.btnReferral);
            if (btnReferral != null) {
                id = R.id.btnStartWalk;
                Button btnStartWalk = (Button) ViewBindings.findChildViewById(view, R.id.btnStartWalk);
                if (btnStartWalk != null) {
                    id = R.id.btnToggleTransactions;
                    ImageView btnToggleTransactions = (ImageView) ViewBindings.findChildViewById(view, R.id.btnToggleTransactions);
                    if (btnToggleTransactions != null) {
                        id = R.id.chartAxis;
                        LinearLayout chartAxis = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chartAxis);
                        if (chartAxis != null) {
                            id = R.id.chartBars;
                            LinearLayout chartBarsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chartBars);
                            if (chartBarsLayout != null) {
                                id = R.id.chartCoin;
                                TextView chartCoin = (TextView) ViewBindings.findChildViewById(view, R.id.chartCoin);
                                if (chartCoin != null) {
                                    id = R.id.chartCoinIcon;
                                    ImageView chartCoinIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.chartCoinIcon);
                                    if (chartCoinIcon != null) {
                                        id = R.id.chartMonth;
                                        TextView chartMonth = (TextView) ViewBindings.findChildViewById(view, R.id.chartMonth);
                                        if (chartMonth != null) {
                                            id = R.id.chartNext;
                                            ImageView chartNext = (ImageView) ViewBindings.findChildViewById(view, R.id.chartNext);
                                            if (chartNext != null) {
                                                id = R.id.chartPeriod;
                                                TextView chartPeriod = (TextView) ViewBindings.findChildViewById(view, R.id.chartPeriod);
                                                if (chartPeriod != null) {
                                                    id = R.id.chartPrev;
                                                    ImageView chartPrev = (ImageView) ViewBindings.findChildViewById(view, R.id.chartPrev);
                                                    if (chartPrev != null) {
                                                        id = R.id.chartSteps;
                                                        TextView chartSteps = (TextView) ViewBindings.findChildViewById(view, R.id.chartSteps);
                                                        if (chartSteps != null) {
                                                            id = R.id.chartStepsIcon;
                                                            ImageView chartStepsIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.chartStepsIcon);
                                                            if (chartStepsIcon != null) {
                                                                id = R.id.chartWeek;
                                                                TextView chartWeek = (TextView) ViewBindings.findChildViewById(view, R.id.chartWeek);
                                                                if (chartWeek != null) {
                                                                    id = R.id.chartWeekMsg;
                                                                    TextView chartWeekMsg = (TextView) ViewBindings.findChildViewById(view, R.id.chartWeekMsg);
                                                                    if (chartWeekMsg != null) {
                                                                        id = R.id.chartWeekMsgBox;
                                                                        FrameLayout chartWeekMsgBox = (FrameLayout) ViewBindings.findChildViewById(view, R.id.chartWeekMsgBox);
                                                                        if (chartWeekMsgBox != null) {
                                                                            id = R.id.chartWeekMsgRest;
                                                                            Space space = (Space) ViewBindings.findChildViewById(view, R.id.chartWeekMsgRest);
                                                                            if (space != null) {
                                                                                id = R.id.chartWeekMsgRow;
                                                                                LinearLayout chartWeekMsgRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chartWeekMsgRow);
                                                                                if (chartWeekMsgRow != null) {
                                                                                    id = R.id.coinCouponFilter;
                                                                                    LinearLayout coinCouponFilter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.coinCouponFilter);
                                                                                    if (coinCouponFilter != null) {
                                                                                        id = R.id.dailyCoinLayout;
                                                                                        // Some views are only required to exist. They are
                                                                                        // checked here and not kept in the binding.
                                                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.dailyCoinLayout) != null) {
                                                                                            id = R.id.frameLayout;
                                                                                            if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout) != null) {
                                                                                                id = R.id.imageView;
                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                                                                                                    id = R.id.imageView3;
                                                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView3) != null) {
                                                                                                        id = R.id.imageView85;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView85) != null) {
                                                                                                            id = R.id.imageView9;
                                                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView9) != null) {
                                                                                                                id = R.id.imgGold;
                                                                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imgGold) != null) {
                                                                                                                    id = R.id.nestedScrollView;
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                                                                                                    if (nestedScrollView != null) {
                                                                                                                        id = R.id.pageProgress;
                                                                                                                        FrameLayout pageProgress = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pageProgress);
                                                                                                                        if (pageProgress != null) {
                                                                                                                            id = R.id.rvCoinCoupon;
                                                                                                                            RecyclerView rvCoinCoupon = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvCoinCoupon);
                                                                                                                            if (rvCoinCoupon != null) {
                                                                                                                                id = R.id.rvTransaction;
                                                                                                                                RecyclerView rvTransaction = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTransaction);
                                                                                                                                if (rvTransaction != null) {
                                                                                                                                    id = R.id.spnCoinCouponField;
                                                                                                                                    AppCompatSpinner spnCoinCouponField = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spnCoinCouponField);
                                                                                                                                    if (spnCoinCouponField != null) {
                                                                                                                                        id = R.id.spnCoinCouponGroup;
                                                                                                                                        AppCompatSpinner spnCoinCouponGroup = (AppCompatSpinner) ViewBindings.findChildViewById(view, R.id.spnCoinCouponGroup);
                                                                                                                                        if (spnCoinCouponGroup != null) {
                                                                                                                                            id = R.id.stepsCounterLayout;
                                                                                                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.stepsCounterLayout) != null) {
                                                                                                                                                id = R.id.stepsProgress;
                                                                                                                                                CircularProgressIndicator stepsProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.stepsProgress);
                                                                                                                                                if (stepsProgress != null) {
                                                                                                                                                    id = R.id.stepsRing;
                                                                                                                                                    if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.stepsRing) != null) {
                                                                                                                                                        id = R.id.swipe_refresh;
                                                                                                                                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                                                                                                                                        if (swipeRefresh != null) {
                                                                                                                                                            id = R.id.txt1000;
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.txt1000) != null) {
                                                                                                                                                                id = R.id.txtCoinCouponsEmpty;
                                                                                                                                                                TextView txtCoinCouponsEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.txtCoinCouponsEmpty);
                                                                                                                                                                if (txtCoinCouponsEmpty != null) {
                                                                                                                                                                    id = R.id.txtCoinGain;
                                                                                                                                                                    TextView txtCoinGain = (TextView) ViewBindings.findChildViewById(view, R.id.txtCoinGain);
                                                                                                                                                                    if (txtCoinGain != null) {
                                                                                                                                                                        id = R.id.txtDailyCoin;
                                                                                                                                                                        TextView txtDailyCoin = (TextView) ViewBindings.findChildViewById(view, R.id.txtDailyCoin);
                                                                                                                                                                        if (txtDailyCoin != null) {
                                                                                                                                                                            id = R.id.txtIncome;
                                                                                                                                                                            TextView txtIncome = (TextView) ViewBindings.findChildViewById(view, R.id.txtIncome);
                                                                                                                                                                            if (txtIncome != null) {
                                                                                                                                                                                id = R.id.txtStepTitle;
                                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.txtStepTitle) != null) {
                                                                                                                                                                                    id = R.id.txtStepsCount;
                                                                                                                                                                                    TextView txtStepsCount = (TextView) ViewBindings.findChildViewById(view, R.id.txtStepsCount);
                                                                                                                                                                                    if (txtStepsCount != null) {
                                                                                                                                                                                        id = R.id.txtTitleCoinCoupons;
                                                                                                                                                                                        TextView txtTitleCoinCoupons = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitleCoinCoupons);
                                                                                                                                                                                        if (txtTitleCoinCoupons != null) {
                                                                                                                                                                                            id = R.id.txtTotal;
                                                                                                                                                                                            TextView txtTotal = (TextView) ViewBindings.findChildViewById(view, R.id.txtTotal);
                                                                                                                                                                                            if (txtTotal != null) {
                                                                                                                                                                                                id = R.id.walkHalf;
                                                                                                                                                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.walkHalf) != null) {
                                                                                                                                                                                                    id = R.id.walkMiddle;
                                                                                                                                                                                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.walkMiddle) != null) {
                                                                                                                                                                                                        id = R.id.walkNearBox;
                                                                                                                                                                                                        LinearLayout walkNearBox = (LinearLayout) ViewBindings.findChildViewById(view, R.id.walkNearBox);
                                                                                                                                                                                                        if (walkNearBox != null) {
                                                                                                                                                                                                            id = R.id.walkNearLabel;
                                                                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.walkNearLabel) != null) {
                                                                                                                                                                                                                id = R.id.walkNearSwitch;
                                                                                                                                                                                                                SwitchCompat walkNearSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.walkNearSwitch);
                                                                                                                                                                                                                if (walkNearSwitch != null) {
                                                                                                                                                                                                                    id = R.id.walkStats;
                                                                                                                                                                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.walkStats) != null) {
                                                                                                                                                                                                                        id = R.id.walkSummaryCard;
                                                                                                                                                                                                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.walkSummaryCard) != null) {
                                                                                                                                                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                                                                                                                            this.binding = new CoinStepsBinding(
                                                                                                                                                                                                                                    btnMoreCoinCoupons, btnReferral, btnStartWalk, btnToggleTransactions,
                                                                                                                                                                                                                                    chartAxis, chartBarsLayout, chartCoin, chartCoinIcon, chartMonth,
                                                                                                                                                                                                                                    chartNext, chartPeriod, chartPrev, chartSteps, chartStepsIcon,
                                                                                                                                                                                                                                    chartWeek, chartWeekMsg, chartWeekMsgBox, space, chartWeekMsgRow,
                                                                                                                                                                                                                                    coinCouponFilter, nestedScrollView, pageProgress, rvCoinCoupon,
                                                                                                                                                                                                                                    rvTransaction, spnCoinCouponField, spnCoinCouponGroup, stepsProgress,
                                                                                                                                                                                                                                    swipeRefresh, txtCoinCouponsEmpty, txtCoinGain, txtDailyCoin, txtIncome,
                                                                                                                                                                                                                                    txtStepsCount, txtTitleCoinCoupons, txtTotal, walkNearBox, walkNearSwitch
                                                                                                                                                                                                                            );
                                                                                                                                                                                                                            // Hides the full-page progress overlay once the
                                                                                                                                                                                                                            // views are bound.
                                                                                                                                                                                                                            pageProgress.setVisibility(View.GONE);
                                                                                                                                                                                                                            if (this.tooltipHelper == null) {
                                                                                                                                                                                                                                Context tooltipContext = this.requireContext();
                                                                                                                                                                                                                                tooltipContext.getClass();
                                                                                                                                                                                                                                FragmentAction ownerAction = new FragmentAction(2, this);
                                                                                                                                                                                                                                FragmentAction gainAction = new FragmentAction(3, this);
                                                                                                                                                                                                                                this.tooltipHelper = new CoinTooltipHelper(tooltipContext, ownerAction, gainAction);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            CoinStepsBinding binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.btnToggleTransactions.setOnClickListener(this);

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            View scrollView = binding.nestedScrollView;
                                                                                                                                                                                                                            TouchCallback swipeCallback = new TouchCallback(2, this);
                                                                                                                                                                                                                            // The scroll view's touch handler gets the system
                                                                                                                                                                                                                            // touch slop and shared start positions, so a
                                                                                                                                                                                                                            // gesture that moves past the slop can be handed to
                                                                                                                                                                                                                            // the swipe callback.
                                                                                                                                                                                                                            int scaledTouchSlop = ViewConfiguration.get(scrollView.getContext()).getScaledTouchSlop();
                                                                                                                                                                                                                            TouchPosition startX = new TouchPosition();
                                                                                                                                                                                                                            TouchPosition startY = new TouchPosition();
                                                                                                                                                                                                                            ProgressState handled = new ProgressState();
                                                                                                                                                                                                                            scrollView.setOnTouchListener(new ViewTouchHandler(startX, startY, handled,
                                                                                                                                                                                                                                    scaledTouchSlop, swipeCallback));

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.txtIncome.setOnClickListener(new ClickAction(2, this));
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.btnReferral.setOnClickListener(new ClickAction(3, this));
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.btnStartWalk.setOnClickListener(this);
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.walkNearSwitch.setChecked(this.getViewModel().rewardPending);
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.walkNearSwitch.setOnCheckedChangeListener(new CheckedChangeListener(5, this));

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            RecyclerView coupons = binding.rvCoinCoupon;
                                                                                                                                                                                                                            this.requireContext();
                                                                                                                                                                                                                            coupons.setLayoutManager(new GridLayoutManager(requireContext(), SpanLookup.FULL_SPAN));
                                                                                                                                                                                                                            // Both lists are mirrored horizontally with scaleX
                                                                                                                                                                                                                            // -1.
                                                                                                                                                                                                                            coupons.setScaleX(-1.0F);
                                                                                                                                                                                                                            coupons.setNestedScrollingEnabled(false);
                                                                                                                                                                                                                            coupons.setAdapter(this.coinAdapter = new CoinCouponAdapter(this));

                                                                                                                                                                                                                            // Loads the coupon fields. The result goes to
                                                                                                                                                                                                                            // StepEventHandler(2), which can bind the spinners.
                                                                                                                                                                                                                            AppData.loadFields(this, new StepEventHandler(2, this));

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            RecyclerView txnList = binding.rvTransaction;
                                                                                                                                                                                                                            txnList.setHasFixedSize(false);
                                                                                                                                                                                                                            txnList.setScaleX(-1.0f);
                                                                                                                                                                                                                            this.transactionAdapter = new TransactionAdapter(this);

                                                                                                                                                                                                                            this.requireContext();
                                                                                                                                                                                                                            final GridLayoutManager grid = new GridLayoutManager(requireContext(), SpanLookup.FULL_SPAN);
                                                                                                                                                                                                                            grid.setSpanSizeLookup(new SpanLookup(this));
                                                                                                                                                                                                                            txnList.setLayoutManager(grid);
                                                                                                                                                                                                                            final TransactionAdapter adapter = this.transactionAdapter;
                                                                                                                                                                                                                            Status noStatus = null;
                                                                                                                                                                                                                            if (adapter == null) {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("transactionAdapter");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            txnList.setAdapter(adapter);
                                                                                                                                                                                                                            // The scroll listener shares the grid manager, so it
                                                                                                                                                                                                                            // can read list positions while the user scrolls.
                                                                                                                                                                                                                            txnList.addOnScrollListener(new TransactionScrollListener(grid, this));

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#0093B7"));
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            final SwipeRefreshLayout refreshLayout = binding.swipeRefresh;
                                                                                                                                                                                                                            TaskResult resource = (TaskResult) this.getViewModel().stepData.getValue();
                                                                                                                                                                                                                            // The pull-to-refresh spinner stays on until
                                                                                                                                                                                                                            // stepData reports SUCCESS. A missing Resource also
                                                                                                                                                                                                                            // counts as not ready.
                                                                                                                                                                                                                            refreshLayout.setRefreshing((resource != null ? resource.status : noStatus) != Status.SUCCESS);
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.swipeRefresh.setOnRefreshListener(new FragmentCallback(0, this));

                                                                                                                                                                                                                            // Counts are restored from the snapshot before
                                                                                                                                                                                                                            // saveState, so saveState reconciles and may submit
                                                                                                                                                                                                                            // restored steps. The UI is drawn only after that,
                                                                                                                                                                                                                            // and the midnight task is armed last.
                                                                                                                                                                                                                            this.restoreSteps();
                                                                                                                                                                                                                            this.walking = this.getWalkService().isRunning();
                                                                                                                                                                                                                            this.saveState();
                                                                                                                                                                                                                            this.updateStepsUi(true);
                                                                                                                                                                                                                            this.scheduleMidnightRefresh();

                                                                                                                                                                                                                            LiveData liveSteps = this.getViewModel().stepData;
                                                                                                                                                                                                                            StepEventHandler stepeventhandler = new StepEventHandler(3, this);
                                                                                                                                                                                                                            // Observers are tied to the view lifecycle, so they
                                                                                                                                                                                                                            // stop when this view is destroyed and are added
                                                                                                                                                                                                                            // again with the next view.
                                                                                                                                                                                                                            liveSteps.observe(this.getViewLifecycleOwner(), new ObserverWrapper(stepeventhandler, 8));
                                                                                                                                                                                                                            LiveData liveHistory = this.getViewModel().historyData;
                                                                                                                                                                                                                            stepeventhandler = new StepEventHandler(4, this);
                                                                                                                                                                                                                            liveHistory.observe(this.getViewLifecycleOwner(), new ObserverWrapper(stepeventhandler, 8));

                                                                                                                                                                                                                            Pair[] periodTabs = new Pair[2];
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            periodTabs[0] = new Pair(binding.chartWeek, "week");
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            periodTabs[1] = new Pair(binding.chartMonth, "month");
                                                                                                                                                                                                                            for (Pair p : (List<Pair>) CollectionsKt.listOf(periodTabs)) {
                                                                                                                                                                                                                                Object first = p.getFirst();
                                                                                                                                                                                                                                first.getClass();
                                                                                                                                                                                                                                View periodTab = (TextView) first;
                                                                                                                                                                                                                                String periodValue = (String) p.getSecond();
                                                                                                                                                                                                                                // Each period tab carries its "week" or "month"
                                                                                                                                                                                                                                // value into its click handler.
                                                                                                                                                                                                                                periodTab.setOnClickListener(new ClickDispatcher2(this, 26, periodValue));
                                                                                                                                                                                                                            }

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            ViewParent parent = binding.chartCoin.getParent();
                                                                                                                                                                                                                            parent.getClass();
                                                                                                                                                                                                                            ((View) parent).setOnTouchListener(new ParentTouchListener(1, this));

                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.chartPrev.setOnClickListener(new ClickAction(0, this));
                                                                                                                                                                                                                            binding = this.binding;
                                                                                                                                                                                                                            binding.getClass();
                                                                                                                                                                                                                            binding.chartNext.setOnClickListener(new ClickAction(1, this));

                                                                                                                                                                                                                            LiveData liveRewards = this.getViewModel().rewardData;
                                                                                                                                                                                                                            stepeventhandler = new StepEventHandler(0, this);
                                                                                                                                                                                                                            liveRewards.observe(this.getViewLifecycleOwner(), new ObserverWrapper(stepeventhandler, 8));
                                                                                                                                                                                                                            LiveData liveCoins = this.getViewModel().coinData;
                                                                                                                                                                                                                            stepeventhandler = new StepEventHandler(1, this);
                                                                                                                                                                                                                            liveCoins.observe(this.getViewLifecycleOwner(), new ObserverWrapper(stepeventhandler, 8));
                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void attemptStartWalk() {
        int mode = WalkTrackingService.DEFAULT_MODE;
        Context context = this.requireContext();
        context.getClass();
        CommonUtils.prepareService(context);
        int sdk = Build.VERSION.SDK_INT;
        // Checks run in a fixed order and each one stops the attempt: activity-recognition
        // permission on API 29+, the daily cap, loaded step data, then notification permission on
        // API 33+. After a permission request this returns, and the launcher's callback handles
        // the result.
        if (sdk >= 29 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACTIVITY_RECOGNITION") != 0) {
            this.activityRecognitionLauncher.launch("android.permission.ACTIVITY_RECOGNITION");
            return;
        }
        if (this.getDisplayedSteps() >= DAILY_CAP) {
            this.updateStepsUi(true);
            CoroutineBuildersKt.showToast(this, "شما سکه های امروز را دریافت کردید لطفا تا فردا صبر کنید");
            return;
        }
        TaskResult stepData = (TaskResult) this.getViewModel().stepData.getValue();
        if ((stepData != null ? stepData.status : null) != Status.SUCCESS) {
            CoroutineBuildersKt.showToast(this, "ابتدا منتظر دریافت اطلاعات پیاده روی بمانید");
            return;
        }
        if (sdk >= 33 && ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        this.startWalk();
    }

    public final boolean isDayChanged() {
        String dateKey = this.getViewModel().dateKey;
        // An empty dateKey means no date has been recorded, which is not a day change.
        return dateKey.length() > 0 && !Intrinsics.areEqual(this.getViewModel().dateKey, todayDate());
    }

    public final void updateStepsUi(boolean persist) {
        // A new day wins over any redraw. The reset zeroes the counters and calls back into this
        // method once, and by then dateKey already matches today.
        if (this.isDayChanged()) {
            this.resetDailyState();
            this.scheduleMidnightRefresh();
            return;
        }
        if (this.binding != null) {
            final int todaysteps = this.getDisplayedSteps();
            this.binding.getClass();
            this.binding.txtStepsCount.setText(NumberFormat.getIntegerInstance(Locale.US).format(Integer.valueOf(todaysteps)));
            this.binding.getClass();
            // The ring is capped at DAILY_CAP, although getDisplayedSteps already clamps to it.
            this.binding.stepsProgress.setProgress(todaysteps > DAILY_CAP ? DAILY_CAP : todaysteps);
            this.binding.getClass();
            // Steps become coins at 1000 per coin and are shown against 5, so 2350 steps read as
            // 2.35 of 5.
            this.binding.txtDailyCoin.setText(CoroutineBuildersKt.formatDecimal(todaysteps / 1000.0).concat("/5"));
            // redraw the chart only every 20 steps
            if (todaysteps / 20 != this.lastChartSteps / 20) {
                this.lastChartSteps = todaysteps;
                this.renderChart();
            }
            // Live balance is the stored balance plus 0.001 for each step above baseSteps. With
            // "12/5" read as 12.5, 3400 steps and baseSteps 3000, this gives 12.9. A balance that
            // cannot be parsed is shown as raw text.
            BigDecimal base = StringsKt.toBigDecimalOrNull(this.balance.replace('/', '.'));
            int delta = todaysteps - this.baseSteps;
            if (delta < 0) {
                delta = 0;
            }
            BigDecimal previous = null;
            BigDecimal live;
            if (base != null) {
                live = base.add(new BigDecimal(delta).movePointLeft(3));
            } else {
                live = null;
            }
            this.binding.getClass();
            TextView income = this.binding.txtIncome;
            String plain;
            if (live == null || (plain = live.toPlainString()) == null) {
                plain = this.balance;
            }
            income.setText("موجودی ".concat(CoroutineBuildersKt.formatNumberText(plain)));
            if (this.tooltipEnabled && live != null) {
                CoinTooltipHelper tooltip = this.tooltipHelper;
                if (tooltip == null) {
                    tooltip = new CoinTooltipHelper(
                            Objects.requireNonNull(this.requireContext()),
                            new FragmentAction(2, this),
                            new FragmentAction(3, this));
                    this.tooltipHelper = tooltip;
                }

                this.binding.getClass();
                View anchor = this.binding.txtCoinGain;
                boolean active;
                if (this.isResumed()) {
                    String todayKey = this.getViewModel().todayKey;
                    todayKey.getClass();
                    active = !StringsKt.isBlank(todayKey);
                } else {
                    active = false;
                }

                SharedPreferences prefs = tooltip.prefs;

                if (active) {
                    // The last seen balance is stored per owner under "seen_" plus the hash of the
                    // owner id.
                    String key = "seen_" + ((String) tooltip.ownerSupplier.get()).hashCode();
                    String savedValue = prefs.getString(key, null);
                    if (savedValue != null) {
                        previous = StringsKt.toBigDecimalOrNull(savedValue);
                    }

                    BigDecimal diff;
                    if (previous == null) {
                        diff = BigDecimal.ZERO;
                    } else {
                        diff = live.subtract(previous);
                    }
                    long now = SystemClock.uptimeMillis();
                    boolean armed = tooltip.armed;
                    if (armed && tooltip.armedAt == 0L) {
                        tooltip.armedAt = now;
                    }
                    // the relaxed threshold only applies for a short time after resume
                    if (armed && now - tooltip.armedAt > 4000L) {
                        tooltip.armed = false;
                    }

                    // A gain triggers the tooltip when it reaches MIN_GAIN and either the tooltip
                    // is armed or the gain also reaches LARGE_GAIN. A trigger disarms the tooltip.
                    boolean bigGain = diff.compareTo(CoinTooltipHelper.MIN_GAIN) >= 0
                            && (tooltip.armed || diff.compareTo(CoinTooltipHelper.LARGE_GAIN) >= 0);
                    if (bigGain) {
                        tooltip.armed = false;
                    }

                    // The saved balance moves only on the first reading, on a drop, or on a
                    // triggered gain. Small gains therefore keep adding up against the old value
                    // until together they cross the threshold.
                    if (previous == null || diff.signum() < 0 || bigGain) {
                        prefs.edit().putString(key, live.toPlainString()).apply();
                    }

                    if (bigGain) {
                        tooltip.total = tooltip.total.add(diff);
                        // Any pending hide of an earlier tooltip is cancelled on the anchor. A new
                        // hide task is built and run at once, and the gain is added to the running
                        // total.
                        TooltipHideTask hideTask = tooltip.hideTask;
                        if (hideTask != null) {
                            anchor.removeCallbacks(hideTask);
                        }
                        ObjectHolder step = new ObjectHolder();
                        (tooltip.hideTask = new TooltipHideTask(tooltip, anchor, step, 0)).run();
                    }
                }
            }

            boolean capReached = todaysteps >= DAILY_CAP;

            this.binding.getClass();
            // The button shows the counting label only while walking below the cap. At the cap it
            // is disabled at 55% opacity.
            this.binding.btnStartWalk.setText(this.walking && !capReached ? "در حال شمارش" : "شروع");

            this.binding.getClass();
            this.binding.btnStartWalk.setEnabled(!capReached);

            this.binding.getClass();
            this.binding.btnStartWalk.setAlpha(capReached ? 0.55F : 1.0F);

            // Reaching the cap ends the walk locally: the tracker error is cleared, walking is
            // dropped and the snapshot is saved.
            if (capReached && this.walking) {
                this.getWalkService().setError("");
                this.walking = false;
                this.getViewModel().getClass();
                this.persistState();
            }
        }
        // The persist flag saves the snapshot even when the view is gone.
        if (persist) {
            this.persistState();
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, erased at run time, lets any Throwable, checked or not, be
        // thrown from a method that declares nothing. The RuntimeException return type only lets
        // callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
