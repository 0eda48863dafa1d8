/*
 * Handles two kinds of click chosen by mode; target and extra are cast to different types in each
 * mode. Mode 0 deletes one time interval from a WorkScheduleDay, turns the day off once its list
 * is empty and asks the fragment to redraw. Any other mode moves a DateFilterView's picked month
 * by position months, keeps the result within an upper and a lower bound, and rebuilds the
 * calendar picker.
 */
package unnamed;

import android.view.View;

import app.melrivia.repository.model.WorkScheduleDay;

public final class WorkScheduleClickListener implements View.OnClickListener {

    public final int mode;

    public final Object target;

    /**
     * In mode 0 this is the index of the interval to remove; in other modes it is a signed month
     * offset.
     */
    public final int position;

    public final Object extra;

    public WorkScheduleClickListener(int position, int mode, Object target, Object extra) {
        super();
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        Object extra = this.extra;
        int position = this.position;
        Object target = this.target;
        switch (mode) {
            case 0: {
                WorkScheduleDay workScheduleDay = (WorkScheduleDay) target;
                AddWorkPlanFragment2 fragment = (AddWorkPlanFragment2) extra;
                workScheduleDay.getIntervals().remove(position);
                if (workScheduleDay.getIntervals().isEmpty()) {
                    workScheduleDay.setActive(false);
                }
                fragment.renderWorkSchedule();
                return;
            }

            default: {
                DateFilterView currentDateFilter = (DateFilterView) target;
                int[] maxDefaultDate = (int[]) extra;
                // Splits position into months and whole years. Java's remainder keeps a negative
                // offset negative, so -14 gives -2 months and -1 year.
                currentDateFilter.pickedMonth += position % 12;
                currentDateFilter.pickedYear += (position - (position % 12)) / 12;
                // One correction suffices while pickedMonth starts in 1..12, since the sum then
                // lies in -10..23: month 11 plus 3 gives 14, which becomes month 2 of the next
                // year.
                if (currentDateFilter.pickedMonth > 12) {
                    currentDateFilter.pickedMonth -= 12;
                    currentDateFilter.pickedYear += 1;
                }
                if (currentDateFilter.pickedMonth < 1) {
                    currentDateFilter.pickedMonth += 12;
                    currentDateFilter.pickedYear -= 1;
                }
                // A month later than maxDefaultDate is pulled back to it. The year floor is
                // applied afterwards, so the floor wins when both limits apply.
                if (CommonUtils.compareDates(new int[]{currentDateFilter.pickedYear, currentDateFilter.pickedMonth, 1}, new int[]{maxDefaultDate[0], maxDefaultDate[1], 1}) > 0) {
                    currentDateFilter.pickedYear = maxDefaultDate[0];
                    currentDateFilter.pickedMonth = maxDefaultDate[1];
                }
                if (currentDateFilter.pickedYear < 1400) {
                    currentDateFilter.pickedYear = 1400;
                    currentDateFilter.pickedMonth = 1;
                }
                CalendarMonthViewFactory calendarMonthViewFactory = currentDateFilter.calendarPicker;
                // calendarPicker may be null, in which case only the fields change.
                if (calendarMonthViewFactory != null) {
                    calendarMonthViewFactory.build();
                }
                return;
            }
        }
    }
}
