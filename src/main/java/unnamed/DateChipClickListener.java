/*
 * A navigation chip of the calendar popup (kind 1): moves the shown month by offset months (-12,
 * -1, 1, 12) and rebuilds the calendar. The month never moves past today's month (today holds
 * year, month, day) nor before Farvardin 1400, the first year the pickers offer.
 */
package unnamed;

import android.view.View;

public final class DateChipClickListener implements View.OnClickListener {
    public final int offset;
    public final int kind;
    public final DateFilterView filterView;
    public final int[] today;

    public DateChipClickListener(int offset, int kind, DateFilterView filterView, int[] today) {
        this.offset = offset;
        this.kind = kind;
        this.filterView = filterView;
        this.today = today;
    }

    @Override
    public void onClick(View v) {
        DateFilterView view = filterView;
        // Months counted from year 0, so a year step is just 12.
        int months = view.pickedYear * 12 + (view.pickedMonth - 1) + offset;
        int last = today[0] * 12 + (today[1] - 1);
        months = Math.max(1400 * 12, Math.min(last, months));
        view.pickedYear = months / 12;
        view.pickedMonth = months % 12 + 1;
        if (view.calendarPicker != null) {
            view.calendarPicker.build();
        }
    }
}
