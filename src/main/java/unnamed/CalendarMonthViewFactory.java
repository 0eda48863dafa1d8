/*
 * Rebuilds a Jalali month picker inside container each time build runs. It adds a header showing
 * the date parsed from startLabel, a navigation row of chips and month and year spinners, a
 * seven-column grid of weekday headers and day cells, a divider, and an action row. The month
 * shown comes from pickerHelper.pickedYear and pickedMonth. selectedDate is the reference day:
 * later days are disabled, and the same day is highlighted. The chips, spinners and day listeners
 * all receive the shared pickerHelper, selectedDate and labels, so they can change the picked
 * month and trigger another build.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class CalendarMonthViewFactory implements BuildAction {

    public final LinearLayout container;
    public final TextView startLabel;
    public final TextView endLabel;
    public final DateFilterView pickerHelper;
    public final int[] selectedDate;
    public final TextView summaryView;

    public CalendarMonthViewFactory(LinearLayout container, TextView startLabel, TextView endLabel, DateFilterView pickerHelper, int[] selectedDate, TextView summaryView) {
        this.container = container;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.pickerHelper = pickerHelper;
        this.selectedDate = selectedDate;
        this.summaryView = summaryView;
    }

    @Override
    public final Object build() {
        List monthNames = DateFilterView.monthNames;
        LinearLayout container = this.container;
        // Clearing first keeps repeated builds from stacking a second calendar under the first.
        container.removeAllViews();
        TextView startLabel = this.startLabel;
        int[] parsed = CommonUtils.parseJalaliDate(startLabel.getText().toString());
        TextView endLabel = this.endLabel;
        String inputText = parsed != null ? CommonUtils.toPersianDigits(parsed[2]) + ' ' + (String) monthNames.get(parsed[1] - 1) + ' ' + CommonUtils.toPersianDigits(Integer.valueOf(parsed[0])) : endLabel == startLabel ? "از تاریخ" : "تا تاریخ";
        DateFilterView pickerHelper = this.pickerHelper;
        Context context = pickerHelper.context;
        float density = pickerHelper.density;
        View inputLabel = DateFilterView.createLabel(pickerHelper, inputText, 12.0f, Color.parseColor("#333333"), true);
        inputLabel.setBackgroundColor(Color.parseColor("#F7F7F7"));
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(-1, -2);
        int sidePadding = (int) (density * 6.0f);
        // Negative side margins pull the header 6 dp past both container edges. At density 2 that
        // is -12 px each side.
        inputParams.leftMargin = -sidePadding;
        inputParams.rightMargin = -sidePadding;
        // This 1 dp value is also reused later as the divider's height.
        int topMargin = (int) (density * 1.0f);
        inputParams.topMargin = topMargin;
        inputParams.bottomMargin = sidePadding;
        container.addView(inputLabel, inputParams);
        int[] selectedDate = this.selectedDate;
        int todayYear = selectedDate[0];
        // Both the year spinner's options and its index lookup come from this one list, built from
        // selectedDate[0], 1400 and -1.
        IntProgression yearRange = IntProgression.Companion.fromClosedRange(todayYear, 1400, -1);
        List years = CollectionsKt.toList(yearRange);
        // The four navigation chips get offsets -12, -1, 1 and 12 with selectedDate. They sit in
        // the row as -12, -1, month spinner, year spinner, 1, 12.
        TextView nextYearButton = DateFilterView.createDateChip(pickerHelper, selectedDate, "»", -12);
        int navBtnSize = (int) (density * 26.0f);
        LinearLayout.LayoutParams nextYearParams = new LinearLayout.LayoutParams(navBtnSize, navBtnSize);
        Pair nextYearPair = new Pair(nextYearButton, nextYearParams);
        TextView prevYearButton = DateFilterView.createDateChip(pickerHelper, selectedDate, "›", -1);
        LinearLayout.LayoutParams prevYearParams = new LinearLayout.LayoutParams(navBtnSize, navBtnSize);
        int innerMargin = (int) (density * 3.0f);
        prevYearParams.leftMargin = innerMargin;
        int navMargin = (int) (8.0f * density);
        prevYearParams.rightMargin = navMargin;
        Pair prevYearPair = new Pair(prevYearButton, prevYearParams);
        // Months are 1-based but the list is 0-based, so picked month 7 selects index 6.
        Spinner monthSpinner = pickerHelper.createSpinner(monthNames, pickerHelper.pickedMonth - 1, new CoinCouponCallback(pickerHelper, selectedDate, container, 3));
        int spinnerHeight = (int) (density * 30.0f);
        LinearLayout.LayoutParams monthSpinnerParams = new LinearLayout.LayoutParams(0, spinnerHeight, 1.0f);
        Pair monthSpinnerPair = new Pair(monthSpinner, monthSpinnerParams);
        List yearStrings = new ArrayList(CollectionsKt.collectionSizeOrDefault(years, 10));
        Iterator yearIterator = years.iterator();
        while (yearIterator.hasNext()) {
            // Each year is turned into a Persian-digit string. Index i of yearStrings therefore
            // matches index i of years.
            yearStrings.add(CommonUtils.toPersianDigits(Integer.valueOf(((Number) yearIterator.next()).intValue())));
        }
        // If the picked year is not in the list, the spinner falls back to the first entry rather
        // than an invalid index.
        int yearIndex = years.indexOf(pickerHelper.pickedYear);
        if (yearIndex < 0) {
            yearIndex = 0;
        }
        Spinner yearSpinner = pickerHelper.createSpinner(yearStrings, yearIndex, new CalendarYearCallback(years, pickerHelper, selectedDate, container));
        LinearLayout.LayoutParams yearSpinnerParams = new LinearLayout.LayoutParams(0, spinnerHeight, 1.0f);
        Pair yearSpinnerPair = new Pair(yearSpinner, yearSpinnerParams);
        TextView leftNavButton = DateFilterView.createDateChip(pickerHelper, selectedDate, "‹", 1);
        LinearLayout.LayoutParams leftNavParams = new LinearLayout.LayoutParams(navBtnSize, navBtnSize);
        leftNavParams.rightMargin = innerMargin;
        leftNavParams.leftMargin = navMargin;
        Pair leftNavPair = new Pair(leftNavButton, leftNavParams);
        TextView rightNavButton = DateFilterView.createDateChip(pickerHelper, selectedDate, "«", 12);
        LinearLayout.LayoutParams rightNavParams = new LinearLayout.LayoutParams(navBtnSize, navBtnSize);
        Pair rightNavPair = new Pair(rightNavButton, rightNavParams);
        LinearLayout navRow = pickerHelper.createRow(new Pair[]{nextYearPair, prevYearPair, monthSpinnerPair, yearSpinnerPair, leftNavPair, rightNavPair});
        LinearLayout.LayoutParams navRowParams = new LinearLayout.LayoutParams(-1, -2);
        navRowParams.bottomMargin = (int) (4.0f * density);
        container.addView(navRow, navRowParams);
        List weekdayHeaders = new ArrayList();
        // The seven header labels are the first seven entries, so after chunking they form the
        // grid's first row.
        Iterator dayHeaderIterator = ArraysKt.asList(new String[]{"ش", "ی", "د", "س", "چ", "پ", "ج"}).iterator();
        while (dayHeaderIterator.hasNext()) {
            View headerLabel = DateFilterView.createLabel(pickerHelper, (String) dayHeaderIterator.next(), 13.0f, Color.parseColor("#333333"), true);
            headerLabel.setBackgroundColor(Color.parseColor("#F9F9F9"));
            weekdayHeaders.add(headerLabel);
        }
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday, so % 7 maps Saturday to 0 and Friday to
        // 6. This matches a week that starts on Saturday. For example, Tuesday (3) gives three
        // leading blank cells.
        int dayOfWeek = CommonUtils.toGregorianCalendar(pickerHelper.pickedYear, pickerHelper.pickedMonth).get(7) % 7;
        for (int i = 0; i < dayOfWeek; i++) {
            View blankCell = DateFilterView.createLabel(pickerHelper, " ", 12.0f, Color.parseColor("#333333"), false);
            weekdayHeaders.add(blankCell);
        }
        int daysInMonth = CommonUtils.daysInJalaliMonth(pickerHelper.pickedYear, pickerHelper.pickedMonth);
        TextView summaryView = this.summaryView;
        // Colour is decided in priority order: future, then reference day, then parsed selection.
        // A future day therefore stays grey even if it is the selected one.
        for (int day = 1; day <= daysInMonth; day++) {
            int[] cellDate = {pickerHelper.pickedYear, pickerHelper.pickedMonth, day};
            boolean isFuture = CommonUtils.compareDates(cellDate, selectedDate) > 0;
            boolean isToday = CommonUtils.compareDates(cellDate, selectedDate) == 0;
            boolean isSelected = parsed != null && CommonUtils.compareDates(cellDate, parsed) == 0;
            int dayTextColor = Color.parseColor(isFuture ? "#CCCCCC" : isToday ? "#FFFFFF" : isSelected ? "#31708F" : "#333333");
            View dayLabel = DateFilterView.createLabel(pickerHelper, CommonUtils.toPersianDigits(day), 12.0f, dayTextColor, isSelected);
            if (isToday) {
                dayLabel.setBackgroundColor(Color.parseColor("#1AAFED"));
            } else if (isSelected) {
                dayLabel.setBackgroundColor(Color.parseColor("#D9EDF7"));
            }
            // Future days get no click listener, so they cannot be picked.
            if (!isFuture) {
                dayLabel.setOnClickListener(new CalendarDayClickListener(pickerHelper, cellDate, startLabel, endLabel, summaryView, 0));
            }
            weekdayHeaders.add(dayLabel);
        }
        // Rows hold seven cells; only the last row can be shorter.
        List rows = CollectionsKt.chunked(weekdayHeaders, 7);
        Iterator rowIterator = rows.iterator();
        while (rowIterator.hasNext()) {
            List rowCells = (List) rowIterator.next();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // A short row is padded to seven with blanks, then reversed so cells run right to
            // left. For a last row of three days, the four blanks end up on the left and the first
            // of those days sits at the far right.
            int paddingCount = 7 - rowCells.size();
            List padding = new ArrayList(paddingCount);
            for (int i2 = 0; i2 < paddingCount; i2++) {
                View blankCell2 = DateFilterView.createLabel(pickerHelper, " ", 12.0f, Color.parseColor("#333333"), false);
                padding.add(blankCell2);
            }
            List finalCells = CollectionsKt.reversed(CollectionsKt.plus(rowCells, padding));
            Iterator cellIterator = finalCells.iterator();
            while (cellIterator.hasNext()) {
                View cell = (View) cellIterator.next();
                // Zero width with weight 1 gives all seven cells equal width.
                row.addView(cell, new LinearLayout.LayoutParams(0, -2, 1.0f));
            }
            container.addView(row);
        }
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#DDDDDD"));
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, topMargin);
        dividerParams.topMargin = (int) (density * 4.0f);
        container.addView(divider, dividerParams);
        View todayButton = DateFilterView.createLabel(pickerHelper, "برو به امروز", 12.0f, Color.parseColor("#333333"), false);
        // Mode 1 and selectedDate are passed here, while day cells pass mode 0 and their own date.
        todayButton.setOnClickListener(new CalendarDayClickListener(pickerHelper, selectedDate, startLabel, endLabel, summaryView, 1));
        Pair todayPair = new Pair(todayButton, new LinearLayout.LayoutParams(0, -2, 1.0f));
        // Text colour -1 is opaque white, drawn on the red rounded background.
        View clearButton = DateFilterView.createLabel(pickerHelper, "حذف انتخاب", 12.0f, -1, false);
        GradientDrawable clearButtonBg = new GradientDrawable();
        clearButtonBg.setColor(Color.parseColor("#D32F2F"));
        clearButtonBg.setCornerRadius((float) 4.0f * density);
        clearButton.setBackground(clearButtonBg);
        clearButton.setOnClickListener(new ClickDispatcher2(startLabel, 19, pickerHelper));
        LinearLayout.LayoutParams clearButtonParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        clearButtonParams.leftMargin = sidePadding;
        Pair clearPair = new Pair(clearButton, clearButtonParams);
        LinearLayout actionRow = pickerHelper.createRow(new Pair[]{todayPair, clearPair});
        LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(-1, -2);
        int actionRowTopMargin = (int) (5.0f * density);
        actionRowParams.topMargin = actionRowTopMargin;
        container.addView(actionRow, actionRowParams);
        return Unit.INSTANCE;
    }
}
