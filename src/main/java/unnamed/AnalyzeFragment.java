/*
 * Shows a statistics screen built entirely in code from an AnalyzeModel: visit counts, coupon
 * totals and paid-versus-coin comparison bars. When the model carries a JSON report, it also shows
 * a date-range picker, summary cards, a bar chart, a best-sellers list and a monthly rating chart.
 * onViewCreated binds the layout, shows any model persisted under "analyze", then calls loadData,
 * which shows an in-memory result for the current period key and asks AnalyzeViewModel for fresh
 * data. Results return through q, which caches them, discards those for a period no longer
 * selected, persists "month" results and hands the rest to bindModel. bindModel clears the content
 * column and rebuilds every view, while chart selection (selectedIndex, expanded) and the single
 * DateFilterView live in fields and carry over from one rebuild to the next.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.AnalyzeModel;
import app.melrivia.view.BlueSpinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Implements fn1 so the request started in loadData can deliver its results to q. Every screen
 * element is recreated on each bind from the model and the fields below, so changes to layout
 * belong in bindModel or addRangeCard rather than in onViewCreated.
 */
public final class AnalyzeFragment extends BaseFragment implements androidx.lifecycle.Observer {
    /**
     * Built in the constructor and first read in loadData, where its getValue result is cast to
     * AnalyzeViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Range key currently selected. "month" is the default and the only value whose results q
     * writes to ModelCache. "custom" makes getCacheKey include customFrom and customTo, and it is
     * the only value for which a "custom" response is cached.
     */
    public String period = "month";
    /**
     * Used only while period is "custom". If either one is blank, openReport sends an empty period
     * instead of "custom".
     */
    public String customFrom = "";
    public String customTo = "";
    /**
     * In-memory results keyed by getCacheKey or by the response's range key. It is a field of the
     * fragment and onDestroyView never clears it, so entries outlive a view rebuild.
     */
    public final HashMap cache;
    public final ArrayList entries;
    /**
     * Last model passed to bindModel. loadData compares against it by identity so the same object
     * is not rebuilt twice.
     */
    public AnalyzeModel analyzeModel;
    /**
     * Set in onViewCreated only when every required view is found, and cleared after
     * super.onDestroyView. bindModel calls getClass on it, so binding with no view throws a
     * NullPointerException.
     */
    public AnalyzeBinding binding;
    /**
     * Replaced with a new instance every time addRangeCard builds the report chart.
     */
    public BarChartState barChartState;
    /**
     * Created lazily by the first addRangeCard of a view and reused by later binds. onDestroyView
     * dismisses it and sets it to null, so the next view gets a fresh one.
     */
    public DateFilterView dateRangePicker;
    /**
     * Index of the selected report bar, or -1 for none. addRangeCard resets it to -1 (and
     * collapses the chart) when the index no longer fits the bars or points at a zero bar.
     */
    public int selectedIndex = -1;
    /**
     * Controls both charts. When true, the report bars area is 150dp tall with visible value
     * labels, and the 30-day chart grows by 34dp and gets value labels. When false, the sizes are
     * 110dp and 72dp with labels hidden.
     */
    public boolean expanded;
    /**
     * Read through getDensity. Every dp and corner-radius calculation goes through it.
     */
    public final kotlin.Lazy densityLazy;
    /**
     * The same colour that updateBarSelection gives a selected bar, and the default accent for
     * numbers and headings.
     */
    public final int primaryColor = Color.parseColor("#00516C");
    public final int greyColor = Color.parseColor("#757575");
    public final int darkColor = Color.parseColor("#333333");

    /**
     * Passes the layout resource to BaseFragment. Views are only touched later, in onViewCreated.
     */
    public AnalyzeFragment() {
        super(R.layout.fragment_analyze);
        // The chained lambdas feed the holder that loadData reads the view model from.
        final ChainLambda ownerProducer = new ChainLambda(8, this);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChainLambda(9, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AnalyzeViewModel.class), new ArgumentLambda(owner, 8), new FactoryLambda(this, 4, owner), new ArgumentLambda(owner, 9));
        this.cache = new HashMap();
        this.entries = new ArrayList();
        this.densityLazy = kotlin.LazyKt.lazy(new ValueSupplier(this, 0));
    }

    /**
     * Looks up each required child view in turn, then wires the back button and the scroll touch
     * handling, shows a persisted model and starts loading. If a view is missing it only reports
     * the error, with no listeners or load.
     */
    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        // getClass() here and below only forces a NullPointerException when the value is null.
        rootView.getClass();
        // id always holds the resource being looked up, so the error at the end names exactly the
        // view that was missing.
        int id = R.id.analyze_back;
        ImageView imageViewAnalyzeBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.analyze_back);
        // Each lookup runs only if the previous view was found. The first null falls straight
        // through to the error report after the nested blocks.
        if (imageViewAnalyzeBack != null) {
            id = R.id.analyze_content;
            LinearLayout linearLayoutAnalyzeContent = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.analyze_content);
            if (linearLayoutAnalyzeContent != null) {
                id = R.id.analyze_header;
                FrameLayout frameLayoutAnalyzeHeader = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.analyze_header);
                if (frameLayoutAnalyzeHeader != null) {
                    id = R.id.layout;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.layout);
                    if (nestedScrollView != null) {
                        id = R.id.prg_loading;
                        BlueSpinner blueSpinner = (BlueSpinner) ViewBindings.findChildViewById(rootView, R.id.prg_loading);
                        if (blueSpinner != null) {
                            id = R.id.textView33;
                            TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView33);
                            if (textView33 != null) {
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                // Only the back button, content column, scroll view and spinner
                                // are kept. The header and textView33 are checked to exist but not
                                // stored.
                                binding = new AnalyzeBinding(imageViewAnalyzeBack, linearLayoutAnalyzeContent, nestedScrollView, blueSpinner);
                                imageViewAnalyzeBack.setOnClickListener(new ClickListener(this, 1));
                                AnalyzeBinding currentBinding = binding;
                                currentBinding.getClass();
                                View layout = (NestedScrollView) currentBinding.scrollView;
                                ScrollCallback scrollCallback = new ScrollCallback(0, this);
                                // The system touch slop in pixels for this context, handed to
                                // TouchDispatcher together with the scroll callback.
                                int touchSlop = ViewConfiguration.get(layout.getContext()).getScaledTouchSlop();

                                // New state holders for every view creation. They are shared only
                                // with the TouchDispatcher built next.
                                kotlin.jvm.internal.Ref.FloatRef start = new kotlin.jvm.internal.Ref.FloatRef();
                                kotlin.jvm.internal.Ref.FloatRef last = new kotlin.jvm.internal.Ref.FloatRef();
                                kotlin.jvm.internal.Ref.BooleanRef progress = new kotlin.jvm.internal.Ref.BooleanRef();
                                TouchDispatcher listener = new TouchDispatcher(
                                        start, last, progress, touchSlop, scrollCallback
                                );
                                layout.setOnTouchListener(listener);

                                ConcurrentHashMap cache = ModelCache.cache;
                                Context requireContext = requireContext();
                                requireContext.getClass();
                                // A model saved by an earlier "month" result in q is shown at
                                // once, before fresh data arrives.
                                AnalyzeModel cachedMain = (AnalyzeModel) ModelCache.get(
                                        requireContext,
                                        "analyze",
                                        AnalyzeModel.class
                                );
                                if (cachedMain != null) {
                                    bindModel(cachedMain);
                                }

                                // Always runs, even after a persisted model was shown, so the
                                // screen refreshes from the server.
                                loadData();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id still names the view that
        // failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows any cached result for the current selection at once, then starts a fresh request whose
     * result comes back through q. Call it after changing period, customFrom or customTo.
     */
    public final void loadData() {
        String key = getCacheKey();
        AnalyzeModel cachedModel = (AnalyzeModel) cache.get(key);
        // Comparing by identity skips the rebuild when this same object is already on screen, for
        // example right after q bound it.
        if (cachedModel != null && cachedModel != analyzeModel) {
            bindModel(cachedModel);
        }

        AnalyzeViewModel viewModel = (AnalyzeViewModel) viewModelLazy.getValue();
        String period = this.period;
        String customFrom = this.customFrom;
        String customTo = this.customTo;

        // All three must be non-null before they go into the request. The field defaults are empty
        // strings, not null.
        period.getClass();
        customFrom.getClass();
        customTo.getClass();

        // The request captures the current period and custom bounds. Its result is observed with
        // this fragment as the receiver, tied to the view lifecycle owner.
        androidx.lifecycle.CoroutineLiveDataKt.liveData(
                new AnalyzeRequest(
                        4,
                        null,
                        viewModel,
                        period,
                        customFrom,
                        customTo
                )
        ).observe(getViewLifecycleOwner(), this);
    }

    /**
     * Custom ranges need both bounds in the key, for example "custom|A|B". Any other period is its
     * own key, so "month" maps to "month".
     */
    public final String getCacheKey() {
        return Intrinsics.areEqual(period, "custom") ? "custom|" + customFrom + "|" + customTo : period;
    }

    /**
     * Receives request outcomes. Ordinal 0 carries a model, ordinal 1 shows the error, ordinal 2
     * is ignored and any other status is reported as unexpected.
     */
    @Override
    public final void onChanged(Object value) {
        TaskResult taskResult = (TaskResult) value;
        taskResult.getClass();
        int ordinal = taskResult.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                showError(taskResult.throwable);
                return;
            }
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return;
        }
        Object result = taskResult.value;
        // A successful result must carry a value. A null here throws before anything is cached.
        result.getClass();
        AnalyzeModel model = (AnalyzeModel) result;
        // The range key comes from report.range.key and becomes "" when the report, the range or
        // the key is missing.
        JsonObject jsonDataReport = model.getData().getReport();
        String rangeKey = null;
        if (jsonDataReport != null) {
            JsonElement rangeElement = getJsonElement("range", jsonDataReport);
            JsonObject range = rangeElement != null ? rangeElement.getAsJsonObject() : null;
            if (range != null) {
                rangeKey = getJsonString("key", range);
            }
        }
        if (rangeKey == null) {
            rangeKey = "";
        }
        // A non-custom key is cached under its own name. A "custom" response is cached only while
        // period is still "custom", under the current bounds, so custom results for old bounds
        // never overwrite others.
        if (!StringsKt.isBlank(rangeKey) && !rangeKey.equals("custom")) {
            cache.put(rangeKey, model);
        } else if (rangeKey.equals("custom") && Intrinsics.areEqual(period, "custom")) {
            cache.put(getCacheKey(), model);
        }
        // A response whose key is neither blank nor equal to the current period is left in the
        // cache but not shown. A response with a blank key is always shown, and a "custom" key is
        // shown whenever period is "custom".
        if (!StringsKt.isBlank(rangeKey) && !rangeKey.equals(period)) {
            return;
        }
        // Only "month" results are written to ModelCache, which is what onViewCreated reads back
        // on the next creation.
        if (Intrinsics.areEqual(period, "month")) {
            ConcurrentHashMap cache = ModelCache.cache;
            Context requireContext = requireContext();
            requireContext.getClass();
            ModelCache.save(requireContext, "analyze", model);
        }
        bindModel(model);
    }

    /**
     * Rebuilds the whole content column from the model. It adds the report section when present,
     * then the visits row, the 30-day chart (only without a report), the statistics rows and the
     * coupon comparison card, and finally hands the scroll view and spinner to ViewUtils.
     */
    public final void bindModel(AnalyzeModel analyzeModel) {
        this.analyzeModel = analyzeModel;
        AnalyzeModel.Data data = analyzeModel.getData();
        AnalyzeBinding binding = this.binding;
        binding.getClass();
        LinearLayout linearLayout = (LinearLayout) binding.content;
        // Every bind starts from an empty column. The date picker container survives only because
        // addRangeCard detaches it and adds it again.
        linearLayout.removeAllViews();
        JsonObject jsonDataReport = data.getReport();
        int accentColor = this.primaryColor;
        // With a report, the range card, summary cards and report charts come first, followed by a
        // section label in bold accent text (mask 16 keeps bold).
        if (jsonDataReport != null) {
            addRangeCard(linearLayout, jsonDataReport);
            TextView sinceStartText = createText(this, "از ابتدا تا امروز", 14, accentColor, 16);
            LinearLayout.LayoutParams sinceStartParams = new LinearLayout.LayoutParams(-1, -2);
            sinceStartParams.topMargin = dp(6);
            sinceStartParams.bottomMargin = dp(10);
            linearLayout.addView(sinceStartText, sinceStartParams);
        }

        // Three equal-weight columns inside a horizontal row. Each shows its label, a line break,
        // then the value after eh2.C0.
        LinearLayout visitsRow = new LinearLayout(requireContext());
        visitsRow.setOrientation(0);
        visitsRow.setPadding(0, dp(18), 0, dp(18));
        visitsRow.setBackgroundResource(R.drawable.background_analyse_box);
        Pair[] visits = new Pair[]{
                new Pair("تعداد کل بازدیدها", data.getVisit().getTotal()),
                new Pair("تعداد بازدید این ماه", data.getVisit().getMonth()),
                new Pair("تعداد بازدید امروز", data.getVisit().getToday())
        };
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(visits)) {
            TextView visitText = createTextView((String) pair.getFirst() + "\n" + StringsKt.trim((String) pair.getSecond()).toString(), 14, darkColor, true, 1);
            // A multiplier of 1.15 spreads the two lines of each visit column slightly apart.
            visitText.setLineSpacing(0.0f, 1.15f);
            LinearLayout.LayoutParams visitParams = new LinearLayout.LayoutParams(0, -2);
            visitParams.weight = 1.0f;
            visitsRow.addView(visitText, visitParams);
        }
        LinearLayout.LayoutParams visitsRowParams = new LinearLayout.LayoutParams(-1, -2);
        linearLayout.addView(visitsRow, visitsRowParams);

        // The 30-day chart is built only when there is no report, because the report brings its
        // own chart.
        if (jsonDataReport == null) {
            List<AnalyzeModel.Data.DayViews> view30 = data.getViews30();
            if (view30 == null) {
                // A null list is replaced with CollectionsKt.emptyList() so the sum and max loops below simply run
                // zero times.
                view30 = (List) CollectionsKt.emptyList();
            }
            ViewGroup group = createHeaderCard();
            SpannableStringBuilder sb = new SpannableStringBuilder("مجموع: ");
            int start = sb.length();
            Iterator<AnalyzeModel.Data.DayViews> iterator = view30.iterator();
            // Adds up getViews over all entries for the total shown after the heading prefix.
            int totalViews = 0;
            while (iterator.hasNext()) {
                totalViews += iterator.next().getViews();
            }
            sb.append(String.valueOf(totalViews));
            int end = sb.length();

            // Only the number is coloured and bold (StyleSpan 1), because the span runs from the
            // end of the prefix to the end of the text. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            sb.setSpan(new ForegroundColorSpan(accentColor), start, end, 33);
            sb.setSpan(new StyleSpan(1), start, end, 33);

            LinearLayout headerRow = createRowWithLabel(
                    createText(
                            this,
                            sb,
                            12,
                            greyColor,
                            24),
                    "بازدید پروفایل در \u06f3\u06f0 روز گذشته"
            );
            group.addView(headerRow);
            Iterator<AnalyzeModel.Data.DayViews> iterator2 = view30.iterator();
            // max stays null for an empty list and becomes 0 below.
            Integer max = null;
            if (iterator2.hasNext()) {
                max = Integer.valueOf(iterator2.next().getViews());
                while (iterator2.hasNext()) {
                    Integer valueOf = Integer.valueOf(iterator2.next().getViews());
                    if (max.compareTo(valueOf) < 0) {
                        max = valueOf;
                    }
                }
            }
            int intValue = max != null ? max.intValue() : 0;
            // Clamping to 1 prevents a division by zero when every day has 0 views or the list is
            // empty.
            if (intValue < 1) {
                intValue = 1;
            }
            int maxViews = intValue;

            LinearLayout barsLayout = new LinearLayout(requireContext());
            barsLayout.setOrientation(0);
            // Gravity 80 (bottom) anchors the bars to the baseline, so they grow upward.
            barsLayout.setGravity(80);
            barsLayout.setClipChildren(false);
            // A tap anywhere on the bars goes to ClickListener with tag 0.
            barsLayout.setOnClickListener(new ClickListener(this, 0));

            LinearLayout labelLayout = new LinearLayout(requireContext());
            labelLayout.setOrientation(0);
            labelLayout.setClipChildren(false);
            // Day labels are shown as Persian-calendar day numbers in the Asia/Tehran zone. The
            // parser below uses the same zone, so both sides agree on the instant.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"), new ULocale("fa_IR@calendar=persian"));
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            sdf.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Tehran"));
            // Walks the indexes of view30 in order. The index decides the bar colour and which
            // entries get a day label.
            Iterator<Integer> it = CollectionsKt.getIndices(view30).iterator();
            while (it.hasNext()) {
                final int index = it.next();
                final AnalyzeModel.Data.DayViews dayViews = view30.get(index);
                int barMax = dp(72);
                // The view count becomes a percentage of the busiest day, rounded and at least 2,
                // then a share of dp(72). For example, with 5 views, a max of 20 and a density of
                // 2, the percentage is 25 and the height is 25*144/100 = 36px. A 0-view day still
                // gets 2%, which is 2px.
                int barHeight = (int) (Math.max(2, (int) Math.rint(dayViews.getViews() * 100.0 / maxViews)) * barMax / 100.0);
                FrameLayout barFrame = new FrameLayout(requireContext());
                barFrame.setClipChildren(false);
                View barView = new View(requireContext());
                GradientDrawable gradientDrawable = new GradientDrawable();
                // The last entry in the list gets the solid colour and all earlier ones the
                // translucent one.
                String barColorHex = index == view30.size() - 1 ? "#0093B7" : "#8001A1C9";
                gradientDrawable.setColor(Color.parseColor(barColorHex));
                // The radii pairs run top-left, top-right, bottom-right, bottom-left, so only the
                // top corners are rounded by 3dp.
                gradientDrawable.setCornerRadii(new float[]{getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                barView.setBackground(gradientDrawable);
                barFrame.addView(barView, new FrameLayout.LayoutParams(-1, barHeight, 80));
                // Value labels exist only in expanded mode. They are rotated to read vertically
                // and sit dp(2) above the bar's top.
                if (expanded) {
                    final TextView valueText = createTextView(String.valueOf(dayViews.getViews()), 8, primaryColor, true, 19);
                    valueText.setMaxLines(1);
                    valueText.setIncludeFontPadding(false);
                    valueText.setRotation(-90.0f);
                    valueText.post(new ViewPostRunnable(valueText, 0));
                    FrameLayout.LayoutParams valueParams = new FrameLayout.LayoutParams(dp(34), -2, 81);
                    valueParams.bottomMargin = dp(2) + barHeight;
                    barFrame.addView(valueText, valueParams);
                }
                LinearLayout.LayoutParams barFrameParams = new LinearLayout.LayoutParams(0, -1);
                barFrameParams.weight = 1.0f;
                barFrameParams.setMarginStart(dp(1.5f));
                barFrameParams.setMarginEnd(dp(1.5f));

                barsLayout.addView(barFrame, barFrameParams);
                String text = "";
                // Labels go only on index 0 and every index where index % 5 == 4, that is 0, 4, 9,
                // 14, 19, 24 and 29 for 30 days. All other slots get an empty label so the columns
                // stay aligned.
                if (index != 0 && index % 5 != 4) {
                } else {
                    try {
                        // The day is parsed at 12:00 so the instant lies well inside that day in
                        // the Tehran zone. A day string the format cannot parse leaves the label
                        // blank instead of failing the bind.
                        Date date = sdf.parse(dayViews.getDay() + " 12:00");
                        date.getClass();
                        calendar.setTimeInMillis(date.getTime());
                        // Field 5 is DAY_OF_MONTH, read from the Persian calendar.
                        text = String.valueOf(calendar.get(5));
                    } catch (Exception exception) {
                        text = "";
                    }
                }
                FrameLayout labelFrame = new FrameLayout(requireContext());
                labelFrame.setClipChildren(false);
                TextView dayText = createTextView(text, 10, greyColor, false, 17);
                dayText.setMaxLines(1);
                // The label is 30dp wide and centred in its slot. The slot is narrower than that
                // on small screens, so clipChildren is off to let the text overflow into its
                // neighbours.
                labelFrame.addView(dayText, new FrameLayout.LayoutParams(dp(30), -1, 17));
                LinearLayout.LayoutParams labelFrameParams = new LinearLayout.LayoutParams(0, -1);
                labelFrameParams.weight = 1.0f;
                labelFrameParams.setMarginStart(dp(1.5f));
                labelFrameParams.setMarginEnd(dp(1.5f));
                labelLayout.addView(labelFrame, labelFrameParams);
            }

            // The bars area is 72dp, plus 34dp of headroom for the rotated value labels in
            // expanded mode.
            LinearLayout.LayoutParams barsLayoutParams = new LinearLayout.LayoutParams(-1, dp(72 + (expanded ? 34 : 0)));
            barsLayoutParams.topMargin = dp(10);
            group.addView(barsLayout, barsLayoutParams);
            LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(-1, dp(14));
            labelLayoutParams.topMargin = dp(3);
            group.addView(labelLayout, labelLayoutParams);
            LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(-1, -2);
            groupParams.topMargin = dp(18);
            linearLayout.addView(group, groupParams);
        }

        // Statistic label/value pairs. Coupon views, both published counts and used codes fall
        // back to "0" when null or blank. Bookmarks, comments and issued codes are used exactly as
        // the model returns them.
        List iconPairs = CollectionsKt.listOf(new Pair[]{
                new Pair("تعداد کاربرانی که شما را نشان کرده\u200cاند", data.getTotalBookmark()),
                new Pair("تعداد نظرات منتشر شده", data.getTotalComment()),
                new Pair("تعداد کل بازدید بن\u200cهای تخفیف", data.getCouponViews() == null || StringsKt.isBlank(data.getCouponViews()) ? "0" : data.getCouponViews()),
                new Pair("تعداد بن\u200cهای تخفیف پولی منتشر شده", data.getPaidCouponsPublished() == null || StringsKt.isBlank(data.getPaidCouponsPublished()) ? "0" : data.getPaidCouponsPublished()),
                new Pair("تعداد بن\u200cهای تخفیف سکه\u200cای منتشر شده", data.getCoinCouponsPublished() == null || StringsKt.isBlank(data.getCoinCouponsPublished()) ? "0" : data.getCoinCouponsPublished()),
                new Pair("تعداد کل ک\u064fدهای تخفیف صادر شده", data.getTotalCoupon()),
                new Pair("تعداد کل ک\u064fدهای تخفیف استفاده شده", data.getTotalCouponUsed() == null || StringsKt.isBlank(data.getTotalCouponUsed()) ? "0" : data.getTotalCouponUsed())
        });

        int rowCounter = 0;
        for (Object statObject : iconPairs) {
            int nextRowCounter = rowCounter + 1;
            // The counter can only go negative after int overflow. In that case ow.y() runs and
            // the loop ends by throwing.
            if (rowCounter < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair2 = (Pair) statObject;
            String key = (String) pair2.getFirst();
            String value = (String) pair2.getSecond();
            LinearLayout statRow = new LinearLayout(requireContext());
            statRow.setOrientation(0);
            statRow.setPadding(0, dp(20), 0, dp(10));
            // Every row except the last gets a 1dp bottom rule. A grey layer sits under a white
            // layer inset 1dp from the bottom, so only that strip of grey shows.
            if (rowCounter < iconPairs.size() - 1) {
                LayerDrawable layers = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(Color.parseColor("#EEEEEE")), new ColorDrawable(-1)});
                layers.setLayerInset(1, 0, 0, 0, dp(1));
                statRow.setBackground(layers);
            }
            TextView valueText = createTextView(StringsKt.trim(value).toString(), 12, darkColor, false, 17);
            valueText.setMaxLines(1);
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, -2);
            // The value takes 32 parts and the label 68 parts of the row width, no matter how long
            // the text is.
            valueParams.weight = 32.0f;
            statRow.addView(valueText, valueParams);
            TextView keyText = createText(this, key, 12, darkColor, 24);
            keyText.setMaxLines(1);
            keyText.setPadding(0, 0, dp(15), 0);
            LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(0, -2);
            keyParams.weight = 68.0f;
            statRow.addView(keyText, keyParams);
            LinearLayout.LayoutParams statRowParams = new LinearLayout.LayoutParams(-1, -2);
            linearLayout.addView(statRow, statRowParams);
            rowCounter = nextRowCounter;
        }

        ViewGroup couponCard = createHeaderCard();

        LinearLayout legend = new LinearLayout(requireContext());
        legend.setOrientation(0);
        legend.setGravity(16);
        addLegendItem(legend, this, "سکه\u200cای", "#FECF06");
        addLegendItem(legend, this, "پولی", "#0093B7");
        LinearLayout legendRow = createRowWithLabel(legend, "بن\u200cهای پولی و سکه\u200cای");
        LinearLayout.LayoutParams legendRowParams = new LinearLayout.LayoutParams(-1, -2);
        legendRowParams.bottomMargin = dp(6);
        couponCard.addView(legendRow, legendRowParams);

        // Each bo2 holds a label, the paid count and the coin count. The counts are read as
        // Number, so any numeric type works.
        List comparisonRows = CollectionsKt.listOf(new kotlin.Triple[]{
                new kotlin.Triple(
                        "بازدید بن\u200cهای تخفیف",
                        data.getPaidCouponViews(),
                        data.getCoinCouponViews()
                ),
                new kotlin.Triple(
                        "ک\u064fدهای تخفیف صادر شده",
                        data.getMoneyCoupon(),
                        data.getCoinCoupon()
                ),
                new kotlin.Triple(
                        "ک\u064fدهای تخفیف استفاده شده",
                        data.getMoneyCouponUsed(),
                        data.getCoinCouponUsed()
                )
        });
        int couponRowCounter = 0;
        for (Object rowObject : comparisonRows) {
            int nextCouponRowCounter = couponRowCounter + 1;
            if (couponRowCounter < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            kotlin.Triple comparisonRow = (kotlin.Triple) rowObject;
            String label = (String) comparisonRow.getFirst();
            long paid = ((Number) comparisonRow.getSecond()).longValue();
            long coin = ((Number) comparisonRow.getThird()).longValue();
            LinearLayout comparisonLayout = new LinearLayout(requireContext());
            comparisonLayout.setOrientation(1);
            comparisonLayout.setPadding(0, dp(8), 0, dp(8));
            // Rows after the first get a 1dp top rule, using the same layering as the statistics
            // rows but with the inset at the top.
            if (couponRowCounter > 0) {
                LayerDrawable layers2 = new LayerDrawable(new ColorDrawable[]{new ColorDrawable(Color.parseColor("#EEF4F6")), new ColorDrawable(-1)});
                layers2.setLayerInset(1, 0, dp(1), 0, 0);
                comparisonLayout.setBackground(layers2);
            }
            TextView labelText = createText(this, label, 12, darkColor, 24);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, -2);
            labelParams.bottomMargin = dp(1);
            comparisonLayout.addView(labelText, labelParams);
            // The larger of the two counts, at least 1, so a row where both counts are 0 does not
            // divide by zero.
            long maxOfTwo = Math.max(1L, Math.max(paid, coin));
            Pair[] pairs = new Pair[]{
                    new Pair(paid, "#0093B7"),
                    new Pair(coin, "#FECF06")
            };
            for (Pair pair3 : (List<Pair>) CollectionsKt.listOf(pairs)) {
                long amount = ((Number) pair3.getFirst()).longValue();
                String colorHex = (String) pair3.getSecond();
                LinearLayout barRow = new LinearLayout(requireContext());
                barRow.setOrientation(0);
                barRow.setGravity(21);
                // Each bar's share of the larger count, rounded and at least 2. For example, paid
                // 30 and coin 120 give 25 and 100, so the coin bar fills the row and the paid bar
                // is a quarter.
                int percent = Math.max(2, (int) Math.rint((((double) amount) * 100.0d) / maxOfTwo));
                TextView amountText = createText(this, String.valueOf(amount), 11, accentColor, 16);
                LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -2);
                amountParams.setMarginEnd(dp(6));
                barRow.addView(amountText, amountParams);
                View barView = new View(requireContext());
                GradientDrawable barShape = new GradientDrawable();
                barShape.setColor(Color.parseColor(colorHex));
                float corner = getDensity();
                float corner2 = getDensity();
                float corner3 = getDensity();
                float corner4 = getDensity();
                // Radii pairs run top-left, top-right, bottom-right, bottom-left, so the start
                // edge of each horizontal bar is rounded.
                barShape.setCornerRadii(new float[]{corner * 3.0f, corner2 * 3.0f, 0.0f, 0.0f, 0.0f, 0.0f, corner3 * 3.0f, corner4 * 3.0f});
                barView.setBackground(barShape);
                // The bar takes percent weight and the filler takes 100 - percent, so the bar gets
                // its share of the space left after the number.
                LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(0, dp(12), percent);
                barRow.addView(barView, barParams);
                if (percent < 100) {
                    View fill = new View(requireContext());
                    LinearLayout.LayoutParams fillerParams = new LinearLayout.LayoutParams(0, 1, 100 - percent);
                    fillerParams.width = 0;
                    barRow.addView(fill, fillerParams);
                }
                // Same condition as the block above, so child 2 is always the filler: the children
                // are the amount text, the bar, then the filler. A 100% bar has no filler and
                // nothing moves.
                if (percent < 100) {
                    // Moves the filler to the front of the row.
                    View movedChild = barRow.getChildAt(2);
                    barRow.removeView(movedChild);
                    barRow.addView(movedChild, 0);
                }
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, dp(16));
                rowParams.topMargin = dp(4);
                comparisonLayout.addView(barRow, rowParams);
            }
            LinearLayout.LayoutParams comparisonParams = new LinearLayout.LayoutParams(-1, -2);
            couponCard.addView(comparisonLayout, comparisonParams);
            couponRowCounter = nextCouponRowCounter;
        }
        LinearLayout.LayoutParams couponCardParams = new LinearLayout.LayoutParams(-1, -2);
        couponCardParams.topMargin = dp(18);
        linearLayout.addView(couponCard, couponCardParams);
        AnalyzeBinding scrollBinding = this.binding;
        scrollBinding.getClass();
        // Runs only after every card has been added, so the scroll view and spinner change state
        // only once the content column is complete.
        ViewUtils.show((NestedScrollView) scrollBinding.scrollView);
        AnalyzeBinding spinnerBinding = this.binding;
        spinnerBinding.getClass();
        ViewUtils.hide((BlueSpinner) spinnerBinding.spinner);
    }

    /**
     * White card with 8dp rounded corners and a 1dp light stroke. Horizontal padding is fixed at
     * 12dp and vertical padding comes from the argument, converted through dp.
     */
    public final LinearLayout createCard(final float padding) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(1);
        layout.setPadding(dp(12), dp(padding), dp(12), dp(padding));
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius(getDensity() * 8.0f);
        background.setStroke(dp(1), Color.parseColor("#E5F1F4"));
        layout.setBackground(background);
        return layout;
    }

    /**
     * The given view takes its natural width. The label takes all remaining width (weight 1) and
     * is drawn in bold primary text, since mask 16 keeps bold.
     */
    public final LinearLayout createRowWithLabel(View v, String label) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(0);
        layout.setGravity(16);
        layout.addView(v, new LinearLayout.LayoutParams(-2, -2));
        layout.addView(createText(this, label, 13, primaryColor, 16), new LinearLayout.LayoutParams(0, -2, 1.0f));
        return layout;
    }

    /**
     * Same look as createCard, but with fixed padding of 14dp on top and 10dp at the bottom.
     */
    public final LinearLayout createHeaderCard() {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(1);
        layout.setPadding(dp(12), dp(14), dp(12), dp(10));
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius(getDensity() * 8.0f);
        background.setStroke(dp(1), Color.parseColor("#E5F1F4"));
        layout.setBackground(background);
        return layout;
    }

    // Bit 8 of mask turns off the default bold style.
    public static TextView createText(
            AnalyzeFragment fragment,
            CharSequence text,
            float textSize,
            int color,
            int mask
    ) {
        // Gravity is always 5 (right). Mask 16 gives bold text and mask 24 gives regular text.
        return fragment.createTextView(text, textSize, color, (mask & 8) == 0, 5);
    }

    /**
     * All generated text uses the iran_sans font. Bold is applied afterwards by deriving style 1
     * from that typeface, so the font family is kept.
     */
    public final TextView createTextView(CharSequence text, float textSize, int color, boolean bold, int gravity) {
        TextView textView = new TextView(requireContext());
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(color);
        textView.setGravity(gravity);
        textView.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(textView.getContext(), R.font.iran_sans));
        if (bold) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        return textView;
    }

    /**
     * Returns null for a null object, a missing key or an explicit JSON null. Callers can
     * therefore chain lookups on optional report sections without checking each level.
     */
    public static JsonElement getJsonElement(String key, JsonObject obj) {
        if (obj != null) {
            JsonElement element = obj.get(key);
            if (element != null && !element.isJsonNull()) {
                return element;
            }
        }
        return null;
    }

    /**
     * Always returns a string, empty when the element is absent. Blank checks elsewhere rely on
     * this instead of on null.
     */
    public static String getJsonString(String key, JsonObject obj) {
        JsonElement element = getJsonElement(key, obj);
        String value = element != null ? element.getAsString() : null;
        return value == null ? "" : value;
    }

    /**
     * Builds the report section: the range card with the date picker and range label, summary
     * cards in rows of two, the bar chart with its labels, the best-sellers card and the monthly
     * rating card. Missing sections render as empty cards rather than failing.
     */
    public final void addRangeCard(LinearLayout linearLayout, JsonObject report) {
        JsonElement rangeElement = getJsonElement("range", report);
        JsonObject range = rangeElement != null ? rangeElement.getAsJsonObject() : null;
        ViewGroup viewGroup = createCard(10);
        // One picker per view. It is created the first time and kept in dateRangePicker for later
        // binds.
        if (dateRangePicker == null) {
            Context context = requireContext();
            context.getClass();
            LinearLayout pickerLayout = new LinearLayout(requireContext());
            pickerLayout.setOrientation(1);
            dateRangePicker = new DateFilterView(
                    context,
                    pickerLayout,
                    true,
                    new ValueSupplier(this, 1),
                    new TaskAction(1, this),
                    24
            );
        }
        DateFilterView picker = dateRangePicker;
        View dateView = picker.container;
        // A view can have only one parent. The picker's container still belongs to the card from
        // the previous bind, so it must be removed before it is added to the new card.
        ViewParent parent = dateView.getParent();
        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (parentGroup != null) {
            parentGroup.removeView(dateView);
        }
        viewGroup.addView(dateView);
        String rangeKey = getJsonString("key", range);
        // When the response has no range key, the picker shows the locally selected period
        // instead.
        picker.setFilterState(
                StringsKt.isBlank(rangeKey) ? period : rangeKey,
                getJsonString("month", range),
                getJsonString("from", range),
                getJsonString("to", range),
                false
        );
        String label = getJsonString("label", range);
        SpannableStringBuilder labelSpanned = new SpannableStringBuilder(label);
        // The range label is bold and in the primary colour. The dates that follow it keep the
        // default style, because the spans are set before the dates are appended.
        labelSpanned.setSpan(new StyleSpan(1), 0, labelSpanned.length(), 33);
        labelSpanned.setSpan(new ForegroundColorSpan(primaryColor), 0, labelSpanned.length(), 33);
        String dates = getJsonString("dates", range);
        // Blank dates are dropped, so no trailing space is added.
        if (StringsKt.isBlank(dates)) {
            dates = null;
        }
        if (dates != null) {
            labelSpanned.append(" ").append(dates);
        }
        TextView textView = createTextView(labelSpanned, 12, Color.parseColor("#78909C"), false, 17);
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(-1, -2);
        labelParams.topMargin = dp(10);
        viewGroup.addView(textView, labelParams);
        LinearLayout.LayoutParams rangeCardParams = new LinearLayout.LayoutParams(-1, -2);
        rangeCardParams.bottomMargin = dp(16);
        linearLayout.addView(viewGroup, rangeCardParams);
        JsonElement cardsElement = getJsonElement("cards", report);
        Iterable<JsonElement> cardsArray;
        List<JsonObject> cards;
        // A "cards" value that is not an array, or an item in it that is not an object, throws
        // from Gson instead of being skipped.
        if (cardsElement != null && (cardsArray = cardsElement.getAsJsonArray()) != null) {
            cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cardsArray, 10));
            for (JsonElement cardElement : cardsArray) {
                cards.add(cardElement.getAsJsonObject());
            }
        } else {
            cards = null;
        }
        List emptyList = CollectionsKt.emptyList();
        int i = primaryColor;
        // Cards are laid out two per row. The row code below handles chunks of one or two.
        Iterator<List<JsonObject>> iterator = CollectionsKt.chunked(cards == null ? emptyList : cards, 2).iterator();
        while (iterator.hasNext()) {
            List<JsonObject> chunk = iterator.next();
            ArrayList<LinearLayout> cells = new ArrayList<>();
            for (JsonObject card : chunk) {
                LinearLayout layout = createCard(12);
                layout.addView(createText(this, getJsonString("title", card), 12, Color.parseColor("#607D86"), 24));
                layout.addView(createText(this, getJsonString("text", card), 19, i, 16));
                JsonElement deltaElement = getJsonElement("delta", card);
                JsonObject delta = deltaElement != null ? deltaElement.getAsJsonObject() : null;
                // dir is "" when the card has no delta object, which leads to the neutral grey.
                String dir = getJsonString("dir", delta);
                String previous = getJsonString("prev", card);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(previous);
                String deltaText = getJsonString("text", delta);
                // The delta appears only when its text is not blank. It follows the previous value
                // in parentheses, separated by a space when a previous value exists.
                if (StringsKt.isBlank(deltaText)) {
                    deltaText = null;
                }
                if (deltaText != null) {
                    if (spannableStringBuilder.length() > 0) {
                        spannableStringBuilder.append(" ");
                    }
                    int start = spannableStringBuilder.length();
                    spannableStringBuilder.append("(").append(deltaText).append(")");
                    int end = spannableStringBuilder.length();

                    int color;
                    // "up" and "new" are green, "down" is red, and any other value (including "")
                    // is grey. The equals checks guard against other strings that share a hash
                    // code.
                    switch (dir.hashCode()) {
                        case 3739:
                            if (dir.equals("up")) {
                                color = Color.parseColor("#1E8A4C");
                                break;
                            }
                            color = Color.parseColor("#78909C");
                            break;
                        case 3089570:
                            if (dir.equals("down")) {
                                color = Color.parseColor("#D32F2F");
                                break;
                            }
                            color = Color.parseColor("#78909C");
                            break;
                        case 108960:
                            if (dir.equals("new")) {
                                color = Color.parseColor("#1E8A4C");
                                break;
                            }
                            color = Color.parseColor("#78909C");
                            break;
                        default:
                            color = Color.parseColor("#78909C");
                            break;
                    }

                    // Colour and bold (StyleSpan 1) cover only the parenthesised delta. Flag 33
                    // keeps later text out of both spans.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end, 33);
                    spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
                }
                TextView previousText = createText(this, spannableStringBuilder, 12, Color.parseColor("#78909C"), 24);
                previousText.setMinHeight(dp(20));
                layout.addView(previousText);
                String hint = getJsonString("hint", card);
                String hintText = StringsKt.isBlank(hint) ? null : hint;
                if (hintText != null) {
                    layout.addView(createText(this, hintText, 11, Color.parseColor("#90A4AE"), 24));
                }
                // Only cards whose key is sales, amount or used respond to taps, through
                // RowClickListener with tag 0.
                if (CollectionsKt.listOf(new String[]{"sales", "amount", "used"}).contains(getJsonString("key", card))) {
                    layout.setOnClickListener(new RowClickListener(this, card, 0));
                }
                cells.add(layout);
            }
            LinearLayout row = new LinearLayout(requireContext());
            row.setOrientation(0);
            // With two cards, the second is added first, so the first card ends up on the right
            // with a 4dp gap between them. A single card is followed by an empty weight-1 spacer
            // so it keeps half the width.
            if (cells.size() == 2) {
                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                rightParams.rightMargin = dp(4);
                row.addView(cells.get(1), rightParams);
            }
            LinearLayout.LayoutParams firstCellParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
            int cellCount = cells.size();
            firstCellParams.leftMargin = cellCount == 2 ? dp(4) : 0;
            row.addView(cells.get(0), firstCellParams);
            if (cells.size() == 1) {
                View view = new View(requireContext());
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1, 1.0f);
                spacerParams.rightMargin = dp(4);
                row.addView(view, spacerParams);
            }
            LinearLayout.LayoutParams nextRowParams = new LinearLayout.LayoutParams(-1, -2);
            nextRowParams.bottomMargin = dp(8);
            linearLayout.addView(row, nextRowParams);
        }
        JsonElement chartElement = getJsonElement("chart", report);
        JsonObject chart = chartElement != null ? chartElement.getAsJsonObject() : null;
        JsonElement barsElement = getJsonElement("bars", chart);
        Iterable<JsonElement> barsArray;
        List<JsonObject> bars;
        if (barsElement != null && (barsArray = barsElement.getAsJsonArray()) != null) {
            bars = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(barsArray, 10));
            for (JsonElement barElement : barsArray) {
                bars.add(barElement.getAsJsonObject());
            }
        } else {
            bars = null;
        }
        if (bars == null) {
            bars = emptyList;
        }
        ViewGroup chartCard = createCard(12);
        SpannableStringBuilder totalText = new SpannableStringBuilder("مجموع: ");
        int totalStart = totalText.length();
        totalText.append(getJsonString("total", chart));
        totalText.setSpan(new ForegroundColorSpan(i), totalStart, totalText.length(), 33);
        totalText.setSpan(new StyleSpan(1), totalStart, totalText.length(), 33);
        chartCard.addView(createRowWithLabel(createText(this, totalText, 12, greyColor, 24), getJsonString("title", chart)));
        LinearLayout barsRow = new LinearLayout(requireContext());
        barsRow.setOrientation(0);
        barsRow.setGravity(80);
        LinearLayout labelRow = new LinearLayout(requireContext());
        labelRow.setOrientation(0);
        labelRow.setClipChildren(false);
        barsRow.setClipChildren(false);
        // A stale selection is cleared before the bars are built, so updateBarSelection never
        // colours a missing or zero bar as selected.
        if (selectedIndex >= 0) {
            if (selectedIndex >= bars.size()) {
                selectedIndex = -1;
                expanded = false;
            } else if (isZeroValue(this, bars.get(selectedIndex))) {
                selectedIndex = -1;
                expanded = false;
            }
        }
        BarItem[] barItems = new BarItem[bars.size()];
        Iterator<Integer> barIterator = CollectionsKt.getIndices(bars).iterator();
        while (barIterator.hasNext()) {
            int barIndex = barIterator.next();
            JsonObject bar = (JsonObject) bars.get(barIndex);
            JsonElement height = getJsonElement("h", bar);
            // h is a percentage of dp(110), defaulting to 2 when absent. For example, h=50 at a
            // density of 2 gives 220*50/100 = 110px. Any result below dp(2) is raised to dp(2) so
            // zero bars stay visible.
            int barHeight = (int) ((dp(110) * (height != null ? height.getAsInt() : 2)) / 100);
            if (barHeight < dp(2)) {
                barHeight = dp(2);
            }
            GradientDrawable barDrawable = new GradientDrawable();
            barDrawable.setCornerRadii(new float[]{getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, 0.0f, 0.0f, 0.0f, 0.0f});
            TextView barValue = createTextView(getJsonString("value", bar), 9, primaryColor, true, 19);
            barValue.setMaxLines(1);
            barValue.setIncludeFontPadding(false);
            barValue.setRotation(-90.0f);
            // Shifts the rotated value label up by 13dp worth of pixels.
            barValue.setTranslationY(getDensity() * -26.0f / 2.0f);
            // Starts invisible (4). updateBarSelection makes the labels visible only in expanded
            // mode.
            barValue.setVisibility(View.INVISIBLE);
            FrameLayout barFrame = new FrameLayout(requireContext());
            barFrame.setClipChildren(false);
            View barView = new View(requireContext());
            barView.setBackground(barDrawable);
            barView.setContentDescription(getJsonString("title", bar));
            FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(-1, barHeight, 80);
            viewParams.leftMargin = dp(1);
            viewParams.rightMargin = dp(1);
            barFrame.addView(barView, viewParams);
            FrameLayout.LayoutParams valueParams = new FrameLayout.LayoutParams(dp(40), dp(14), 81);
            valueParams.bottomMargin = dp(2) + barHeight;
            barFrame.addView(barValue, valueParams);
            LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
            barsRow.addView(barFrame, frameParams);
            JsonElement today = getJsonElement("today", bar);
            boolean isToday = today != null && today.getAsBoolean();
            boolean zeroValue = isZeroValue(this, bar);
            // Keeps the frame, drawable, label, height, the "today" flag and the zero flag for
            // each bar, so selection changes can recolour and re-tag the bars without rebuilding
            // them.
            barItems[barIndex] = new BarItem(barFrame, barDrawable, barValue, barHeight, isToday, zeroValue);
        }
        Iterator<Integer> labelIterator = CollectionsKt.getIndices(bars).iterator();
        while (labelIterator.hasNext()) {
            JsonObject labelBar = (JsonObject) bars.get(labelIterator.next());
            FrameLayout labelHost = new FrameLayout(requireContext());
            labelHost.setClipChildren(false);
            TextView labelView = createTextView(getJsonString("label", labelBar), 11, greyColor, false, 17);
            labelView.setMaxLines(1);
            labelView.setIncludeFontPadding(false);
            labelHost.addView(labelView, new FrameLayout.LayoutParams(dp(44), -1, 17));
            LinearLayout.LayoutParams labelViewParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
            labelRow.addView(labelHost, labelViewParams);
        }
        barChartState = new BarChartState(this, barsRow, barItems);
        LinearLayout.LayoutParams barsParams = new LinearLayout.LayoutParams(-1, dp(expanded ? 150 : 110));
        barsParams.topMargin = dp(expanded ? 12 : 22);
        chartCard.addView(barsRow, barsParams);
        // Called after the bars row is added to the card, so its LinearLayout params already exist
        // and the height check inside can apply.
        updateBarSelection(this, barsRow, barItems);
        LinearLayout.LayoutParams labelRowParams = new LinearLayout.LayoutParams(-1, dp(16));
        labelRowParams.topMargin = dp(4);
        chartCard.addView(labelRow, labelRowParams);
        LinearLayout.LayoutParams chartCardParams = new LinearLayout.LayoutParams(-1, -2);
        chartCardParams.topMargin = dp(8);
        chartCardParams.bottomMargin = dp(16);
        linearLayout.addView(chartCard, chartCardParams);

        ViewGroup bestCard = createCard(12);
        int textColor = primaryColor;
        // The header's value slot is an empty text, so only the section title shows.
        LinearLayout bestHeader = createRowWithLabel(createText(this, "", 12, greyColor, 24), "پرفروش\u200cترین بن\u200cها در این بازه");
        LinearLayout.LayoutParams bestHeaderParams = new LinearLayout.LayoutParams(-1, -2);
        bestHeaderParams.bottomMargin = dp(6);
        bestCard.addView(bestHeader, bestHeaderParams);
        JsonElement bestElement = getJsonElement("best", report);
        Iterable<JsonElement> bestArray;
        List<JsonObject> bestList;
        if (bestElement != null && (bestArray = bestElement.getAsJsonArray()) != null) {
            bestList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bestArray, 10));
            for (JsonElement bestItem : bestArray) {
                bestList.add(bestItem.getAsJsonObject());
            }
        } else {
            bestList = null;
        }
        if (bestList == null) {
            bestList = emptyList;
        }
        // An empty or missing list shows a single message line in place of rows.
        if (bestList.isEmpty()) {
            String emptyText = "در این بازه فروشی نبوده است.";
            bestCard.addView(createText(this, emptyText, 12, Color.parseColor("#7C8E98"), 24));
        }
        Iterator<JsonObject> bestIterator = bestList.iterator();
        int rank = 0;
        while (bestIterator.hasNext()) {
            JsonObject item = bestIterator.next();
            int nextRank = rank + 1;
            if (rank < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The rank is shown as a single Persian digit taken by nextRank % 10, so the tenth
            // item shows the zero digit.
            TextView rankView = createTextView(String.valueOf("\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".charAt(nextRank % 10)), 13, textColor, true, 17);
            rankView.setIncludeFontPadding(false);
            GradientDrawable rankBackground = new GradientDrawable();
            // Shape 1 is OVAL, which makes the 26dp rank background a circle.
            rankBackground.setShape(1);
            rankBackground.setColor(Color.parseColor("#EAF7FA"));
            rankView.setBackground(rankBackground);
            LinearLayout bestTextBox = new LinearLayout(requireContext());
            bestTextBox.setOrientation(1);
            TextView titleView = createText(this, getJsonString("title", item), 13, darkColor, 24);
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            bestTextBox.addView(titleView);
            String[] stats = new String[3];
            stats[0] = getJsonString("sales", item);
            stats[1] = getJsonString("amount", item);
            stats[2] = getJsonString("views", item);
            ArrayList<String> nonBlankStats = new ArrayList<>();
            // Sales, amount and views are shown joined by " · ", with blank values skipped so no
            // empty separators appear.
            for (Object stat : CollectionsKt.listOf(stats)) {
                if (!StringsKt.isBlank((String) stat)) {
                    nonBlankStats.add((String) stat);
                }
            }
            TextView textInfo = createText(this, CollectionsKt.joinToString(nonBlankStats, " · ", "", "", -1, "...", null), 12, Color.parseColor("#78909C"), 24);
            bestTextBox.addView(textInfo);
            // Any kind other than "paid", including a missing one, gets the coin label and
            // colours.
            boolean paid = getJsonString("kind", item).equals("paid");
            String kindLabel = paid ? "پولی" : "سکه\u200cای";
            int kindColor = Color.parseColor(paid ? "#007894" : "#A07800");
            TextView kindView = createTextView(kindLabel, 11, kindColor, false, 17);
            kindView.setPadding(dp(8), dp(1), dp(8), dp(1));
            GradientDrawable tagBg = new GradientDrawable();
            tagBg.setColor(Color.parseColor(paid ? "#E3F4F9" : "#FFF6E0"));
            tagBg.setCornerRadius(getDensity() * 99.0f);
            kindView.setBackground(tagBg);
            Pair[] parts = new Pair[3];
            parts[0] = new Pair(rankView, new LinearLayout.LayoutParams(dp(26), dp(26)));
            LinearLayout.LayoutParams textBoxParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            textBoxParams.leftMargin = dp(12);
            textBoxParams.rightMargin = dp(12);
            parts[1] = new Pair(bestTextBox, textBoxParams);
            parts[2] = new Pair(kindView, new LinearLayout.LayoutParams(-2, -2));
            LinearLayout bestRow = new LinearLayout(requireContext());
            bestRow.setOrientation(0);
            bestRow.setGravity(16);
            // Adding the parts in reverse puts the kind tag first and the rank circle last in the
            // horizontal row. The text box in the middle gets the remaining width.
            ArrayList rowParts = CollectionsKt.arrayListOf(parts);
            Collections.reverse(rowParts);
            for (Object part : rowParts) {
                Pair rowPart = (Pair) part;
                bestRow.addView((View) rowPart.getFirst(), (LinearLayout.LayoutParams) rowPart.getSecond());
            }
            bestRow.setPadding(0, dp(10), 0, dp(10));
            // Every best-seller row responds to taps, through RowClickListener with tag 1.
            bestRow.setOnClickListener(new RowClickListener(this, item, 1));
            // Rows after the first get a 1dp top rule from the layered background.
            if (rank > 0) {
                LayerDrawable divider = new LayerDrawable(new ColorDrawable[]{
                        new ColorDrawable(Color.parseColor("#EEF4F6")),
                        new ColorDrawable(-1)
                });
                divider.setLayerInset(1, 0, dp(1), 0, 0);
                bestRow.setBackground(divider);
            }
            bestCard.addView(bestRow, new LinearLayout.LayoutParams(-1, -2));
            rank = nextRank;
        }
        LinearLayout.LayoutParams bestCardParams = new LinearLayout.LayoutParams(-1, -2);
        bestCardParams.bottomMargin = dp(16);
        linearLayout.addView(bestCard, bestCardParams);
        JsonElement ratingElement = getJsonElement("rating", report);
        JsonObject rating = ratingElement != null ? ratingElement.getAsJsonObject() : null;
        ViewGroup ratingCard = createCard(12);
        SpannableStringBuilder ratingAverage = new SpannableStringBuilder("میانگین کل: ");
        int averageStart = ratingAverage.length();
        ratingAverage.append(getJsonString("avg", rating));
        ratingAverage.setSpan(new ForegroundColorSpan(i), averageStart, ratingAverage.length(), 33);
        ratingAverage.setSpan(new StyleSpan(1), averageStart, ratingAverage.length(), 33);
        // The average is bold and coloured. The scale suffix and the count in parentheses are
        // appended after the spans, so they stay plain.
        ratingAverage.append(" از \u06f5 (").append(getJsonString("count", rating)).append(")");
        LinearLayout ratingHeader = createRowWithLabel(createText(this, ratingAverage, 12, Color.parseColor("#757575"), 24), "روند امتیاز نظرات");
        LinearLayout.LayoutParams ratingHeaderParams = new LinearLayout.LayoutParams(-1, -2);
        ratingHeaderParams.bottomMargin = dp(10);
        ratingCard.addView(ratingHeader, ratingHeaderParams);
        LinearLayout monthsRow = new LinearLayout(requireContext());
        monthsRow.setOrientation(0);
        monthsRow.setGravity(80);
        List<JsonObject> months = null;
        JsonElement monthsElement = getJsonElement("months", rating);
        if (monthsElement != null) {
            Iterable<JsonElement> monthsArray = monthsElement.getAsJsonArray();
            if (monthsArray != null) {
                ArrayList<JsonObject> monthList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(monthsArray, 10));
                for (JsonElement monthElement : monthsArray) {
                    monthList.add(monthElement.getAsJsonObject());
                }
                months = monthList;
            }
        }
        // One weight-1 column per month in the order nw.R returns. Each column holds the average,
        // an optional bar, the month name and the count.
        for (JsonObject obj : (List<JsonObject>) CollectionsKt.reversed(months != null ? months : emptyList)) {
            LinearLayout col = new LinearLayout(requireContext());
            col.setOrientation(1);
            col.setGravity(81);
            col.addView(createTextView(getJsonString("avg", obj), 13, primaryColor, true, 17));
            int monthBarMax = dp(105);
            JsonElement elementM = getJsonElement("h", obj);
            // h is a percentage of dp(105) and defaults to 0. For example, h=40 at a density of 2
            // gives 210*40/100 = 84px.
            int monthBarHeight = (int) ((monthBarMax * (elementM != null ? elementM.getAsInt() : 0)) / 100);
            // A month whose height is 0 gets no bar at all, only its text.
            if (monthBarHeight > 0) {
                View monthBar = new View(requireContext());
                GradientDrawable monthBarDrawable = new GradientDrawable();
                monthBarDrawable.setColor(Color.parseColor("#FECF06"));
                monthBarDrawable.setCornerRadii(new float[]{getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, getDensity() * 3.0f, 0.0f, 0.0f, 0.0f, 0.0f});
                monthBar.setBackground(monthBarDrawable);
                LinearLayout.LayoutParams monthBarParams = new LinearLayout.LayoutParams(dp(28), monthBarHeight);
                monthBarParams.topMargin = dp(2);
                col.addView(monthBar, monthBarParams);
            }
            TextView month = createTextView(getJsonString("month", obj), 12, Color.parseColor("#455A64"), false, 17);
            month.setMaxLines(1);
            col.addView(month);
            TextView monthInfo = createTextView(getJsonString("count", obj), 10, Color.parseColor("#90A4AE"), false, 17);
            monthInfo.setMaxLines(1);
            col.addView(monthInfo);
            monthsRow.addView(col, new LinearLayout.LayoutParams(0, -1, 1.0f));
        }
        ratingCard.addView(monthsRow, new LinearLayout.LayoutParams(-1, dp(150)));
        LinearLayout.LayoutParams ratingCardParams = new LinearLayout.LayoutParams(-1, -2);
        ratingCardParams.bottomMargin = dp(16);
        linearLayout.addView(ratingCard, ratingCardParams);
    }

    /**
     * An explicit "zero" boolean decides when present. Otherwise the value counts as zero when it
     * is the Persian digit zero or "0", and any other text, including "", does not.
     */
    public static final boolean isZeroValue(AnalyzeFragment fragment, JsonObject obj) {
        JsonElement zero = getJsonElement("zero", obj);
        return zero != null ? zero.getAsBoolean() : getJsonString("value", obj).equals("\u06f0") || getJsonString("value", obj).equals("0");
    }

    /**
     * Applies selection state to the report chart bars. It recolours each bar, shows or hides the
     * value labels, stores position tags and resizes the bars row when expanded changes.
     */
    public static final void updateBarSelection(AnalyzeFragment fragment, LinearLayout barsLayout, BarItem[] barItems) {
        int index = 0;
        for (BarItem barItem : barItems) {
            if (barItem != null) {
                int color;
                // The selected bar wins only in expanded mode. Otherwise "today" bars get the
                // solid colour and the rest the translucent one.
                if (fragment.expanded && index == fragment.selectedIndex) {
                    color = Color.parseColor("#00516C");
                } else if (!barItem.highlighted) {
                    color = Color.parseColor("#8001A1C9");
                } else {
                    color = Color.parseColor("#0093B7");
                }
                barItem.background.setColor(color);
                // 0 is VISIBLE and 4 is INVISIBLE. Invisible labels keep their space, so toggling
                // does not shift the layout.
                int visibility = fragment.expanded ? 0 : 4;
                barItem.label.setVisibility(visibility);
                // Non-zero bars carry their index and label offset as a tag.
                int[] tag = null;
                if (!barItem.zero) {
                    // For example, bar 3 with a 60px height at a density of 2, collapsed, gets {3,
                    // 16 + 60 = 76}. Zero bars get a null tag.
                    tag = new int[]{index, fragment.dp(fragment.expanded ? 44.0f : 8.0f) + barItem.offset};
                }
                barItem.view.setTag(tag);
            }
            index++;
        }
        // The row is resized only when its height actually differs, so repeated calls with the
        // same expanded state skip the extra layout request.
        ViewGroup.LayoutParams layoutParams = barsLayout.getLayoutParams();
        LinearLayout.LayoutParams linearParams = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (linearParams != null) {
            int height = fragment.dp(fragment.expanded ? 150 : 110);
            if (linearParams.height != height) {
                linearParams.height = height;
                linearParams.topMargin = fragment.dp(fragment.expanded ? 12 : 22);
                barsLayout.setLayoutParams(linearParams);
            }
        }
    }

    /**
     * Truncates toward zero. For example, at a density of 2.75, dp(1.5) is 4.125, which becomes
     * 4px.
     */
    public final int dp(float dp) {
        return (int) (getDensity() * dp);
    }

    public final float getDensity() {
        return ((Number) this.densityLazy.getValue()).floatValue();
    }

    /**
     * Adds the grey label first and then a 10dp square with 2dp rounded corners in the given
     * colour. Both go into the given row.
     */
    public static final void addLegendItem(
            LinearLayout linearLayout,
            AnalyzeFragment analyzeFragment,
            String label,
            String colorHex
    ) {
        linearLayout.addView(
                createText(
                        analyzeFragment,
                        label,
                        12,
                        analyzeFragment.greyColor,
                        24
                ),
                new LinearLayout.LayoutParams(-2, -2)
        );
        View dot = new View(analyzeFragment.requireContext());
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(colorHex));
        gradientDrawable.setCornerRadius(analyzeFragment.getDensity() * 2.0f);
        dot.setBackground(gradientDrawable);
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(analyzeFragment.dp(10), analyzeFragment.dp(10));
        dotParams.setMarginStart(analyzeFragment.dp(6));
        dotParams.setMarginEnd(analyzeFragment.dp(8));
        linearLayout.addView(dot, dotParams);
    }

    /**
     * Closes the picker's popup and drops the picker before the view goes, so the next view builds
     * a new one for its own context. binding is cleared only after the base class has run.
     */
    @Override
    public final void onDestroyView() {
        DateFilterView picker = dateRangePicker;
        if (picker != null) {
            picker.dismissPopup();
        }
        dateRangePicker = null;
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Back first closes an open date picker popup. It leaves the screen only when no popup is
     * showing.
     */
    @Override
    public final void navigateUp() {
        DateFilterView picker = dateRangePicker;
        if (picker == null || picker.popup == null) {
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            activity.getClass();
            ViewUtils.closeFragment(activity, this);
            return;
        }
        if (picker != null) {
            picker.dismissPopup();
        }
    }

    /**
     * Opens a detail report for the current selection and starts it for a result with request code
     * 41. Given both a title and a key, it uses WalletFragmentFactory; otherwise it uses Results
     * with the period argument.
     */
    public final void openReport(String title, String key, String period) {
        // A custom period with either bound blank is sent as an empty period, so the report never
        // gets half a range.
        String period2 = Intrinsics.areEqual(this.period, "custom") && (StringsKt.isBlank(customFrom) || StringsKt.isBlank(customTo)) ? "" : this.period;
        BaseFragment dialogFragment;
        if (title != null && key != null) {
            HashMap walletCache = WalletFragment.cache;
            dialogFragment = AppUtils.createDialogFragment(title, key, period2, customFrom, customTo);
        } else {
            dialogFragment = AppUtils.createDialogFragment("paid", "", period2, customFrom, customTo);
        }
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        activity.getClass();
        ViewUtils.startForResult(activity, dialogFragment, 41);
    }
}
