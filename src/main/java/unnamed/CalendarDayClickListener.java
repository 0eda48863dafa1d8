/*
 * Click listener of the date filter's calendar popup (CalendarMonthViewFactory). Kind 0 is a day
 * cell (date is that day), kind 1 the "go to today" button (date is today's date). Both pick the
 * date for the field the popup was opened from (target) through DateFilterView.onDateSelected,
 * which closes the popup, fills the field and completes or continues the range between startView
 * and endView. The factory's startLabel/endLabel/summaryView are, in DateFilterView's call, the
 * anchor field, the start field and the end field, in that order.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class CalendarDayClickListener implements View.OnClickListener {
    public final DateFilterView filterView;
    public final int[] date;
    public final TextView target;
    public final TextView startView;
    public final TextView endView;
    public final int kind;

    public CalendarDayClickListener(DateFilterView filterView, int[] date, TextView target, TextView startView, TextView endView, int kind) {
        this.filterView = filterView;
        this.date = date;
        this.target = target;
        this.startView = startView;
        this.endView = endView;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A copy, so a later edit of the shared array cannot change a date already picked.
        int[] picked = this.date.clone();
        this.filterView.onDateSelected(picked, this.target, this.startView, this.endView);
    }
}
