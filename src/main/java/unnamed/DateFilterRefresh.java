/*
 * Posted by the date picker popup of DateFilterView after its month spinner picked a month
 * (kind 0): the calendar is built again, so the day grid shows the newly picked (and already
 * clamped) pickedYear/pickedMonth. Posting lets the spinner's selection event finish first.
 */
package unnamed;

public final class DateFilterRefresh implements Runnable {
    public final DateFilterView filterView;
    public final int kind;

    public DateFilterRefresh(DateFilterView filterView, int kind) {
        this.filterView = filterView;
        this.kind = kind;
    }

    @Override
    public void run() {
        CalendarMonthViewFactory picker = filterView.calendarPicker;
        // The popup may have closed meanwhile; then there is nothing to redraw.
        if (picker != null && filterView.popup != null) {
            picker.build();
        }
    }
}
