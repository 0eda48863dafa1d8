/*
 * Builds and rebuilds a date filter UI inside the given container: a row of four preset choices,
 * then either two date fields, a month and year spinner pair, or nothing, depending on the stored
 * state. That state lives in the mutable fields filterType, monthValue, startDate, endDate and
 * presetFilter. setFilterState and setMonthRange write these fields and then call rebuildFilters,
 * which discards every child view and recreates the layout from them. A date field opens a
 * calendar popup through showPickerPopup, and a picked day comes back through onDateSelected. That
 * method fills the field, moves focus between start and end, and finally calls applyCustomRange to
 * report a custom range to the listener. Only one popup is held at a time, and every rebuild or
 * new popup dismisses the previous one first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.core.content.res.ResourcesCompat;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterView {
    public final Context context;
    public final LinearLayout container;
    /**
     * Set from the constructor argument and read only in applyCustomRange, where true makes a
     * confirmed custom range clear presetFilter; it is unrelated to the layout switch isCompact.
     */
    public final boolean compact;
    public final float textSize;
    /**
     * True when flag bit 0x10 is clear; selects the denser layout with narrower paddings,
     * equal-weight preset items, fixed 30dp field heights and a popup centered under the fields.
     */
    public final boolean isCompact;
    /**
     * Null when flag bit 0x20 is set; otherwise asked for a start/end pair whenever the date-field
     * row is built, though its values are shown only when no confirmed custom range is stored.
     */
    public final ValueSupplier presetProvider;
    public final Function3 listener;

    /**
     * Read by rebuildFilters as "custom", "week", "month" or anything else; month selections are
     * also stored as "custom" and are told apart by a non-blank monthValue.
     */
    public String filterType;
    /**
     * Year and month joined by "/" without zero padding, e.g. "1402/7"; rebuildFilters accepts it
     * only when splitting yields exactly two integers.
     */
    public String monthValue;
    public String startDate;
    public String endDate;
    /**
     * Key of a preset row entry when set; a non-empty value overrides filterType both when
     * choosing the highlighted item and when choosing the section shown below the row.
     */
    public String presetFilter;
    /**
     * Preset row TextViews in display order, each tagged with its key; cleared and refilled on
     * every rebuild.
     */
    public final ArrayList presetViews;
    public TextView startDateView;
    public TextView endDateView;
    /**
     * Set to true once a start date is picked and focus moves to the end field, and back to false
     * when an end date completes the range.
     */
    public boolean ignoreSelection;
    /**
     * True only while onDateSelected dismisses the popup, so a dismiss callback running inside
     * that call can tell a selection-driven close from any other.
     */
    public boolean dismissing;
    public PopupWindow popup;
    public CalendarMonthViewFactory calendarPicker;
    public TextView anchorView;
    /**
     * Year and month the calendar opens on, taken from the anchor field's date or from today's
     * date.
     */
    public int pickedYear;
    public int pickedMonth;

    public final float density;
    public final int textColor;
    public final Typeface typeface;

    /**
     * Twelve entries where position i stands for month i + 1; the month spinner relies on this
     * when it maps a month number to an index.
     */
    public static final List monthNames = CollectionsKt.listOf(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646",
            "\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a", "\u062e\u0631\u062f\u0627\u062f", "\u062a\u06cc\u0631",
            "\u0645\u0631\u062f\u0627\u062f", "\u0634\u0647\u0631\u06cc\u0648\u0631", "\u0645\u0647\u0631",
            "\u0622\u0628\u0627\u0646", "\u0622\u0630\u0631", "\u062f\u06cc", "\u0628\u0647\u0645\u0646",
            "\u0627\u0633\u0641\u0646\u062f"});

    /**
     * Resolves the flag bits into final fields, starts every state string empty, and reads the
     * density and font once so the builders below can reuse them.
     */
    public DateFilterView(Context context, LinearLayout container, boolean compact, ValueSupplier presetProvider, Function3 listener, int flags) {
        // Bits of flags choose the text size, the compact layout and whether a preset provider is used
        float textSize = (flags & 8) != 0 ? 12.0F : 11.0F;
        // Example: flags 0x08 gives 12sp preset text, the compact layout and the given provider.
        boolean isCompact = (flags & 0x10) == 0;
        ValueSupplier provider = (flags & 0x20) != 0 ? null : presetProvider;
        this.context = context;
        this.container = container;
        this.compact = compact;
        this.textSize = textSize;
        this.isCompact = isCompact;
        this.presetProvider = provider;
        this.listener = listener;
        this.filterType = "";
        this.monthValue = "";
        this.startDate = "";
        this.endDate = "";
        this.presetFilter = "";
        this.presetViews = new ArrayList();
        this.density = context.getResources().getDisplayMetrics().density;
        this.textColor = Color.parseColor("#333333");
        this.typeface = ResourcesCompat.getFont(context, R.font.iran_sans);
    }

    /**
     * Builds an unfocused, centered date field; in the compact layout vertical padding is 0
     * because the caller fixes the height at 30dp, while the other layout pads 8dp above and
     * below.
     */
    public static final TextView createDateField(DateFilterView filterView, String text) {
        TextView view = filterView.createTextView(text, 12.0F, filterView.textColor, false, 17);
        view.setHint("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u062a\u0642\u0648\u06cc\u0645");
        view.setHintTextColor(Color.parseColor("#757575"));
        view.setMaxLines(1);
        float density = filterView.density;
        int horizontalPadding = (int) (6.0F * density);
        boolean compactLayout = filterView.isCompact;
        view.setPadding(horizontalPadding, compactLayout ? 0 : (int) (8.0F * density), horizontalPadding, compactLayout ? 0 : (int) (8.0F * density));
        view.setBackground(filterView.createFieldBackground(false));
        return view;
    }

    /**
     * Puts a spinner, whose own background createSpinner removes, in a white rounded box with the
     * same 1dp border as an unfocused date field, and lets it fill the box.
     */
    public static final FrameLayout wrapSpinner(DateFilterView filterView, Spinner spinner) {
        FrameLayout layout = new FrameLayout(filterView.context);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -1});
        float density = filterView.density;
        drawable.setCornerRadius(6.0F * density);
        drawable.setStroke((int) (1.0F * density), Color.parseColor("#CCD8DF"));
        layout.setBackground(drawable);
        layout.addView(spinner, new FrameLayout.LayoutParams(-1, -1));
        return layout;
    }

    /**
     * Creates a bold, centered chip with a vertical gradient and left-to-right text direction
     * (constant 3); its click listener receives the chip's index and its date array.
     */
    public static final TextView createDateChip(DateFilterView filterView, int[] date, String text, int index) {
        TextView view = filterView.createTextView(text, 16.0F, Color.parseColor("#0E8AC0"), true, 17);
        view.setPadding(0, 0, 0, 0);
        view.setIncludeFontPadding(false);
        view.setTextDirection(3);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#BAE3F4"), Color.parseColor("#D7E8EF")});
        drawable.setCornerRadius(6.0F * filterView.density);
        view.setBackground(drawable);
        view.setOnClickListener(new DateChipClickListener(index, 1, filterView, date));
        return view;
    }

    /**
     * Centered label without font padding and with 6dp above and below, so rows of labels keep
     * even spacing.
     */
    public static final TextView createLabel(DateFilterView filterView, String text, float size, int color, boolean bold) {
        TextView view = filterView.createTextView(text, size, color, bold, 17);
        view.setIncludeFontPadding(false);
        int verticalPadding = (int) (6.0F * filterView.density);
        view.setPadding(0, verticalPadding, 0, verticalPadding);
        return view;
    }

    /**
     * Reports a range only when both field texts parse as dates; if either is blank or
     * unparseable, no state changes and the listener is not called. The stored dates are the field
     * texts exactly as displayed.
     */
    public final void applyCustomRange(TextView startView, TextView endView) {
        if (CommonUtils.parseJalaliDate(startView.getText().toString()) != null && CommonUtils.parseJalaliDate(endView.getText().toString()) != null) {
            this.filterType = "custom";
            this.monthValue = "";
            this.startDate = startView.getText().toString();
            String end = this.endDate = endView.getText().toString();
            // presetFilter is cleared only when the constructor's compact argument was true;
            // otherwise the preset stays as it was.
            if (this.compact) {
                this.presetFilter = "";
            }

            this.listener.invoke("custom", this.startDate, end);
        }
    }

    /**
     * Leaves the popup field pointing at the dismissed window.
     */
    public final void dismissPopup() {
        PopupWindow current = this.popup;
        if (current != null) {
            current.dismiss();
        }
    }

    /**
     * Focused fields get a thicker dark border, others a 1dp light one; at density 2 the widths
     * are 3px (3.46 truncated) and 2px.
     */
    public final GradientDrawable createFieldBackground(boolean focused) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -1});
        float density = this.density;
        drawable.setCornerRadius(6.0F * density);
        drawable.setStroke(focused ? (int) (density * 1.73F) : (int) (1.0F * density), Color.parseColor(focused ? "#00516C" : "#CCD8DF"));
        return drawable;
    }

    /**
     * Handles a day picked in the calendar for either date field; date holds year, month and day
     * at indices 0 to 2.
     */
    public final void onDateSelected(int[] date, TextView target, TextView startView, TextView endView) {
        this.dismissing = true;
        PopupWindow current = this.popup;
        if (current != null) {
            current.dismiss();
        }
        this.dismissing = false;
        // Month and day below 10 take a "0" prefix, so [1402, 3, 7] becomes 1402/03/07, and the
        // digits are converted before the text is shown.
        StringBuilder builder = new StringBuilder().append(date[0]).append('/');
        int month = date[1];
        StringBuilder monthBuilder = builder.append(month < 10 ? "0" + month : String.valueOf(month)).append('/');
        int day = date[2];
        target.setText(CommonUtils.toPersianDigits(monthBuilder.append(day < 10 ? "0" + day : String.valueOf(day)).toString()));
        // After a start date is picked, focus moves to the end field in a posted task rather than
        // immediately.
        if (target == startView) {
            int[] endValue = CommonUtils.parseJalaliDate(endView.getText().toString());
            // A negative compareDates result means the end lies before the new start, e.g. end
            // 1402/05/01 against start 1402/05/10, so the end field is cleared; a missing end is
            // cleared too.
            if (endValue == null || CommonUtils.compareDates(endValue, date) < 0) {
                endView.setText("");
            }

            this.ignoreSelection = true;
            endView.post(new FieldFocusTask(this, endView, startView, 0));
            return;
        }
        // An end date completes the range when a start date is already present; otherwise focus
        // goes back to the start field.
        if (CommonUtils.parseJalaliDate(startView.getText().toString()) != null) {
            this.ignoreSelection = false;
            this.applyCustomRange(startView, endView);
            return;
        }
        startView.post(new FieldFocusTask(this, startView, endView, 1));
    }

    /**
     * Selects a whole month as a custom range: year 1402 and month 7 give monthValue "1402/7",
     * startDate "1402/07/01" and endDate "1402/07/31", and the end day is always 31. The view is
     * rebuilt before the listener is told.
     */
    public final void setMonthRange(int year, int month) {
        String monthText;
        if (month < 10) {
            monthText = "0" + month;
        } else {
            monthText = String.valueOf(month);
        }

        this.filterType = "custom";
        this.monthValue = year + "/" + month;
        this.startDate = year + "/" + monthText + "/01";
        this.endDate = year + "/" + monthText + "/31";
        this.rebuildFilters();
        listener.invoke("custom", this.startDate, this.endDate);
    }

    /**
     * Recreates every child of the container from the stored state; any open popup is closed first
     * because its anchor field is about to be removed.
     */
    public final void rebuildFilters() {
        this.dismissPopup();
        ViewGroup container = this.container;
        container.removeAllViews();
        ArrayList presetViews = this.presetViews;
        presetViews.clear();
        Context context = this.context;
        LinearLayout presetRow = new LinearLayout(context);
        presetRow.setOrientation(0);
        float density = this.density;
        int rowPadding = (int) (3.0F * density);
        presetRow.setPadding(rowPadding, rowPadding, rowPadding, rowPadding);
        presetRow.setBackgroundResource(R.drawable.background_used_filter);
        String preset = this.presetFilter;
        String endText = "";
        String activeType;
        // Priority for the highlighted key: a non-empty presetFilter first, then a non-blank
        // monthValue as "month", then filterType when it is "custom", "week" or "month"; otherwise
        // nothing is highlighted.
        if (!preset.equals("")) {
            activeType = this.presetFilter;
        } else if (!StringsKt.isBlank(this.monthValue)) {
            activeType = "month";
        } else if (Intrinsics.areEqual(this.filterType, "custom")) {
            activeType = "custom";
        } else if (!Intrinsics.areEqual(this.filterType, "week") && !Intrinsics.areEqual(this.filterType, "month")) {
            activeType = "";
        } else {
            activeType = this.filterType;
        }

        // "month" is drawn on the "jmonth" entry when it came from a month selection or the month
        // preset, while a plain filterType "month" with no monthValue keeps the "month" entry.
        // Example: filterType "custom" with monthValue "1402/7" gives activeType "month" and
        // selectedKey "jmonth".
        String selectedKey = Intrinsics.areEqual(activeType, "month") && (this.presetFilter.equals("month") || !StringsKt.isBlank(this.monthValue)) ? "jmonth" : activeType;
        Iterator presetIterator = CollectionsKt.listOf(new Pair[]{new Pair("custom",
                "\u0628\u0627\u0632\u0647 \u062f\u0644\u062e\u0648\u0627\u0647"),
                new Pair("jmonth", "\u0645\u0627\u0647"),
                new Pair("month", "\u06f3\u06f0 \u0631\u0648\u0632 \u06af\u0630\u0634\u062a\u0647"),
                new Pair("week", "\u06f7 \u0631\u0648\u0632 \u06af\u0630\u0634\u062a\u0647")}).iterator();
        float sideSpacing;
        boolean compactLayout;
        // sideSpacing and compactLayout are reset at the top of each pass, so after the loop
        // sideSpacing is 10 and compactLayout equals isCompact; the sections below read both
        // values.
        while (true) {
            boolean hasNext = presetIterator.hasNext();
            sideSpacing = 10.0F;
            int itemColor = -1;
            compactLayout = this.isCompact;
            if (!hasNext) {
                break;
            }

            Pair preset1 = (Pair) presetIterator.next();
            String key = (String) preset1.getFirst();
            String title = (String) preset1.getSecond();
            boolean selected = Intrinsics.areEqual(key, selectedKey);
            // Unselected items use grey text; the selected one keeps white (-1) and is drawn bold.
            if (!selected) {
                itemColor = Color.parseColor("#607D86");
            }

            TextView itemView = this.createTextView(title, this.textSize, itemColor, selected, 17);
            // Compact items get 6dp start and end padding; the other layout uses 10dp on both
            // sides.
            int startPadding = (int) ((compactLayout ? 6.0F : 10.0F) * density);
            int verticalPadding = (int) (2.0F * density);
            if (compactLayout) {
                sideSpacing = 6.0F;
            }

            itemView.setPadding(startPadding, verticalPadding, (int) (sideSpacing * density), verticalPadding);
            itemView.setIncludeFontPadding(false);
            itemView.setMinHeight((int) (23.0F * density));
            itemView.setMaxLines(1);
            itemView.setBackgroundResource(R.drawable.background_used_filter_item);
            itemView.setSelected(selected);
            // The tag ties each entry in presetViews to its key, and the click listener receives
            // the same key.
            itemView.setTag(key);
            presetViews.add(itemView);
            itemView.setOnClickListener(new PresetClickListener(this, 18, key));
            // In the compact layout each item gets weight 1, so the four share the row width
            // equally.
            presetRow.addView(itemView,
                    compactLayout ? new LinearLayout.LayoutParams(-2, -2, 1.0F) : new LinearLayout.LayoutParams(-2, -2));
        }

        ViewGroup presetFrame = new FrameLayout(context);
        // The frame spans the full width in compact mode; otherwise it wraps the row and centers
        // it horizontally (gravity 1).
        int frameWidth = compactLayout ? -1 : -2;
        presetFrame.addView(presetRow, new FrameLayout.LayoutParams(frameWidth, -2, 1));
        container.addView(presetFrame);
        boolean monthPreset = this.presetFilter.equals("month");
        String providedEnd = null;
        // Section choice: presetFilter "month", or an empty presetFilter with a non-blank
        // monthValue, falls through to the month and year spinners. presetFilter "custom", or an
        // empty presetFilter with a blank monthValue and filterType "custom", builds the date
        // fields. Anything else, such as "week", returns with only the preset row.
        if (!monthPreset && (!this.presetFilter.equals("") || StringsKt.isBlank(this.monthValue))) {
            if (!this.presetFilter.equals("custom") && (!this.presetFilter.equals("") || !Intrinsics.areEqual(this.filterType, "custom"))) {
                return;
            }

            ValueSupplier provider = this.presetProvider;
            Pair range;
            if (provider != null) {
                range = (Pair) provider.invoke();
            } else {
                range = null;
            }

            // Stored dates appear only for a confirmed custom range. In other cases, e.g.
            // presetFilter "custom" while filterType is "week", the fields take the provider's
            // pair, or stay empty when there is no provider or a side is null.
            boolean useStored = Intrinsics.areEqual(this.filterType, "custom") && StringsKt.isBlank(this.monthValue);

            String startText;
            if (useStored) {
                startText = this.startDate;
            } else {
                if (range != null) {
                    startText = (String) range.getFirst();
                } else {
                    startText = null;
                }

                if (startText == null) {
                    startText = "";
                }
            }

            TextView startView = createDateField(this, startText);
            if (useStored) {
                endText = this.endDate;
            } else {
                if (range != null) {
                    providedEnd = (String) range.getSecond();
                }

                if (providedEnd != null) {
                    endText = providedEnd;
                }
            }

            TextView[] fields = new TextView[2];
            TextView endView = createDateField(this, endText);
            // Both fields are stored and replaced on each rebuild.
            this.startDateView = startView;
            fields[0] = startView;
            this.endDateView = endView;
            fields[1] = endView;
            Iterator fieldIterator = CollectionsKt.listOf(fields).iterator();
            while (fieldIterator.hasNext()) {
                View field = (TextView) fieldIterator.next();
                // Each field's listener is given both fields, matching the start/end pair that
                // showPickerPopup and onDateSelected take.
                field.setOnClickListener(new DateFieldClickListener(this, field, startView, endView, 2));
            }

            ViewGroup rangeFrame = new FrameLayout(context);
            float fromSize = compactLayout ? 12.0F : 13.0F;
            TextView fromLabel = this.createTextView("\u0627\u0632", fromSize, this.textColor, false, 5);
            LinearLayout.LayoutParams fromParams = new LinearLayout.LayoutParams(-2, -2);
            int labelMargin = fromParams.leftMargin = (int) (6.0F * density);
            Pair fromItem = new Pair(fromLabel, fromParams);
            // Fields are 110dp wide and 30dp high in compact mode, and 112dp wide with wrapped
            // height otherwise.
            int startWidth = (int) ((compactLayout ? 110.0F : 112.0F) * density);
            int startHeight = compactLayout ? (int) (30.0F * density) : -2;
            LinearLayout.LayoutParams startParams = new LinearLayout.LayoutParams(startWidth, startHeight);
            Pair startItem = new Pair(startView, startParams);
            float toSize = compactLayout ? 12.0F : 13.0F;
            TextView toLabel = this.createTextView("\u062a\u0627", toSize, this.textColor, false, 5);
            LinearLayout.LayoutParams toParams = new LinearLayout.LayoutParams(-2, -2);
            toParams.leftMargin = labelMargin;
            int toRightMargin = toParams.rightMargin = (int) (8.0F * density);
            Pair toItem = new Pair(toLabel, toParams);
            int endWidth = (int) ((compactLayout ? 110.0F : 112.0F) * density);
            int endHeight = compactLayout ? (int) (30.0F * density) : -2;
            // Listed as from-label, start field, to-label, end field; createRow adds them in
            // reverse.
            Pair[] items = new Pair[4];
            items[0] = fromItem;
            items[1] = startItem;
            items[2] = toItem;
            LinearLayout.LayoutParams endParams = new LinearLayout.LayoutParams(endWidth, endHeight);
            items[3] = new Pair(endView, endParams);
            rangeFrame.addView(this.createRow(items), new FrameLayout.LayoutParams(-2, -2, 1));
            LinearLayout.LayoutParams rangeParams = new LinearLayout.LayoutParams(-1, -2);
            // Top margin is 8dp in compact mode and otherwise sideSpacing, which is 10 here;
            // compact mode also adds an 8dp bottom margin.
            rangeParams.topMargin = (int) ((compactLayout ? 8.0F : sideSpacing) * density);
            if (compactLayout) {
                rangeParams.bottomMargin = toRightMargin;
            }

            container.addView(rangeFrame, rangeParams);
            return;
        }

        // monthValue is split on "/" and non-numeric parts are dropped; anything other than
        // exactly two numbers, such as "" or "1402", counts as no month chosen.
        int[] today = CommonUtils.todayJalali();
        Iterable parts = StringsKt.split(this.monthValue, new String[]{"/"}, false, 0);
        ArrayList values = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Integer number = StringsKt.toIntOrNull(part);
            if (number != null) {
                values.add(number);
            }
        }

        if (values.size() != 2) {
            values = null;
        }

        // Kept in a mutable holder that both spinner listeners share, so a value written through
        // one is seen by the other.
        Ref.IntRef selectedYear = new Ref.IntRef();
        selectedYear.element = values != null ? ((Number) values.get(0)).intValue() : today[0];
        int currentYear = today[0];
        // Years run downward from the current year toward 1400, so index 0 is the current year.
        List years = CollectionsKt.toList(IntProgression.Companion.fromClosedRange(currentYear, 1400, -1));
        boolean noMonth;
        if (values == null) {
            noMonth = true;
        } else {
            noMonth = false;
        }

        // Without a parsed month, the list starts with a placeholder at index 0 and the months
        // follow at indices 1 to 12. With a parsed month there is no placeholder, and month m sits
        // at index m - 1, e.g. month 7 at index 6.
        ArrayList monthItems = new ArrayList(CollectionsKt.plus(noMonth ? CollectionsKt.listOf("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0627\u0647") : CollectionsKt.emptyList(), (Iterable) DateFilterView.monthNames));
        int monthIndex;
        if (noMonth) {
            monthIndex = 0;
        } else {
            monthIndex = ((Number) values.get(1)).intValue() - 1;
        }

        Spinner monthSpinner = this.createSpinner(monthItems, monthIndex, new MonthSelectionListener(noMonth, selectedYear, today, values, this));
        int capacity = CollectionsKt.collectionSizeOrDefault(years, 10);
        ArrayList yearItems = new ArrayList(capacity);
        Iterator yearIterator = years.iterator();
        while (yearIterator.hasNext()) {
            yearItems.add(CommonUtils.toPersianDigits(Integer.valueOf(((Number) yearIterator.next()).intValue())));
        }

        // A stored year outside the list, e.g. 1399, selects index 0 (the current year) while
        // selectedYear keeps 1399.
        int yearIndex = years.indexOf(selectedYear.element);
        Spinner yearSpinner = this.createSpinner(yearItems, yearIndex < 0 ? 0 : yearIndex, new YearSelectionListener(years, selectedYear, noMonth, values, this, today));
        ViewGroup monthFrame = new FrameLayout(context);
        TextView monthLabel = this.createTextView("\u0645\u0627\u0647", 12.0F, this.textColor, false, 5);
        LinearLayout.LayoutParams monthLabelParams = new LinearLayout.LayoutParams(-2, -2);
        int labelMargin = monthLabelParams.leftMargin = (int) (6.0F * density);
        Pair monthLabelItem = new Pair(monthLabel, monthLabelParams);
        FrameLayout monthBox = wrapSpinner(this, monthSpinner);
        int boxWidth = (int) (110.0F * density);
        int boxHeight = (int) (30.0F * density);
        LinearLayout.LayoutParams monthBoxParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
        Pair monthBoxItem = new Pair(monthBox, monthBoxParams);
        TextView yearLabel = this.createTextView("\u0633\u0627\u0644", 12.0F, this.textColor, false, 5);
        LinearLayout.LayoutParams yearLabelParams = new LinearLayout.LayoutParams(-2, -2);
        yearLabelParams.leftMargin = labelMargin;
        // Only the year label has an end margin, 8dp in compact mode or 12dp otherwise, which
        // separates the two label-and-box pairs.
        yearLabelParams.rightMargin = (int) ((compactLayout ? 8.0F : 12.0F) * density);
        Pair[] items = new Pair[4];
        items[0] = monthLabelItem;
        items[1] = monthBoxItem;
        items[2] = new Pair(yearLabel, yearLabelParams);
        FrameLayout yearBox = wrapSpinner(this, yearSpinner);
        LinearLayout.LayoutParams yearBoxParams = new LinearLayout.LayoutParams(boxWidth, boxHeight);
        items[3] = new Pair(yearBox, yearBoxParams);
        monthFrame.addView(this.createRow(items), new FrameLayout.LayoutParams(-2, -2, 1));
        LinearLayout.LayoutParams monthParams = new LinearLayout.LayoutParams(-1, -2);
        // 8dp above the month row, and the same below it in compact mode.
        int verticalMargin = monthParams.topMargin = (int) (8.0F * density);
        if (compactLayout) {
            monthParams.bottomMargin = verticalMargin;
        }

        container.addView(monthFrame, monthParams);
    }

    /**
     * Builds a horizontal row with vertically centered children (gravity 16) from
     * view/layout-params pairs; e.g. [label, field] yields children field then label.
     */
    public final LinearLayout createRow(Pair... items) {
        LinearLayout row = new LinearLayout(this.context);
        row.setOrientation(0);
        row.setGravity(16);
        List ordered;
        if (items.length == 0) {
            ordered = CollectionsKt.emptyList();
        } else {
            ordered = ArraysKt.toMutableList(items);
            // Items are added from last to first
            Collections.reverse(ordered);
        }

        for (Pair item : (List<Pair>) ordered) {
            row.addView((View) item.getFirst(), (LinearLayout.LayoutParams) item.getSecond());
        }

        return row;
    }

    /**
     * Replaces the stored filter with the caller's values and rebuilds; presetFilter is kept
     * unless resetPreset is true, and the listener is not notified.
     */
    public final void setFilterState(String filterType, String monthValue, String startDate, String endDate, boolean resetPreset) {
        this.filterType = filterType;
        this.monthValue = monthValue;
        this.startDate = startDate;
        this.endDate = endDate;
        if (resetPreset) {
            this.presetFilter = "";
        }

        this.rebuildFilters();
    }

    /**
     * Opens the calendar for one of the two date fields. Any earlier popup is closed first, and
     * the calendar starts on the anchor's date, or on today when the anchor's text does not parse.
     */
    public final void showPickerPopup(TextView anchor, TextView startView, TextView endView) {
        PopupWindow current = this.popup;
        if (current != null) {
            current.dismiss();
        }

        int[] today = CommonUtils.todayJalali();
        int[] shownDate = CommonUtils.parseJalaliDate(anchor.getText().toString());
        if (shownDate == null) {
            shownDate = today;
        }

        this.pickedYear = shownDate[0];
        this.pickedMonth = shownDate[1];
        LinearLayout content = new LinearLayout(this.context);
        content.setOrientation(1);
        float density = this.density;
        float radius = 6.0F * density;
        int padding = (int) radius;
        content.setPadding(padding, 0, padding, (int) (4.0F * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(-1);
        background.setCornerRadius(radius);
        background.setStroke((int) (1.0F * density), Color.parseColor("#33000000"));
        content.setBackground(background);
        float elevation = 8.0F * density;
        content.setElevation(elevation);
        // calendarPicker and anchorView are set before build() runs.
        CalendarMonthViewFactory picker = new CalendarMonthViewFactory(content, anchor, startView, this, today, endView);
        this.calendarPicker = picker;
        this.anchorView = anchor;
        Iterator fieldIterator = CollectionsKt.listOf(new TextView[]{startView, endView}).iterator();

        while (fieldIterator.hasNext()) {
            View field = (TextView) fieldIterator.next();
            // Only the anchor field shows the focused border while the popup is open.
            field.setBackground(this.createFieldBackground(field == anchor));
        }

        picker.build();
        int popupWidth;
        // The popup is 296dp wide, wraps its height and is not focusable. It allows outside
        // touches, has a transparent background and uses input method mode 2, which needs no
        // keyboard.
        PopupWindow window = new PopupWindow(content, popupWidth = (int) (296.0F * density), -2, false);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setInputMethodMode(2);
        window.setElevation(elevation);
        // The dismiss listener receives the window, both fields and the anchor; onDateSelected
        // sets dismissing while a selection closes the popup.
        window.setOnDismissListener(new PopupDismissListener(this, window, startView, endView, anchor));
        ViewParent parent = anchor.getParent();
        View parentView = (View) parent;
        // Compact mode centers the popup under the fields' row and drops it 14dp: a 700px row at
        // density 2 gives x = (700 - 592) / 2 = 54. The other layout aligns the popup to the row's
        // end edge, 6dp down.
        if (this.isCompact) {
            window.showAsDropDown(parentView, (parentView.getWidth() - popupWidth) / 2, (int) (14.0F * density), 8388611);
        } else {
            window.showAsDropDown(parentView, 0, padding, 8388613);
        }

        // Stored after showing, so the next call or rebuild dismisses it.
        this.popup = window;
    }

    /**
     * Creates a borderless dropdown spinner (mode 1) with a centered styled adapter; the initial
     * selection is set without animation before the listener is attached.
     */
    public final Spinner createSpinner(List items, int selection, kotlin.Function callback) {
        Context context;
        Spinner spinner = new Spinner(context = this.context, 1);
        spinner.setBackground(null);
        spinner.setPadding(0, 0, 0, 0);
        spinner.setAdapter(new StyledSpinnerAdapter(items, this, context));
        spinner.setGravity(17);
        spinner.setSelection(selection, false);
        spinner.setOnItemSelectedListener(new ItemSelectedAdapter(2, callback));
        return spinner;
    }

    /**
     * All text uses the loaded font; bold is applied as style 1 on top of it rather than by
     * loading a separate font.
     */
    public final TextView createTextView(String text, float size, int color, boolean bold, int gravity) {
        TextView view = new TextView(this.context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTypeface(this.typeface);
        if (bold) {
            view.setTypeface(view.getTypeface(), 1);
        }

        return view;
    }
}
