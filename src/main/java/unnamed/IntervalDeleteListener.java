/*
 * Kind 0: the trash button of one interval row in AddWorkPlanFragment2's weekly schedule; it
 * removes that interval from its day and redraws the schedule.
 */
package unnamed;

import android.view.View;

import app.melrivia.repository.model.WorkScheduleDay;

public final class IntervalDeleteListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final WorkScheduleDay day;
    public final AddWorkPlanFragment2 fragment;

    public IntervalDeleteListener(int index, int kind, WorkScheduleDay day, AddWorkPlanFragment2 fragment) {
        this.index = index;
        this.kind = kind;
        this.day = day;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The index is the row's position when it was drawn; a second tap before the redraw must
        // not remove a neighbour or fail.
        if (index < day.getIntervals().size()) {
            day.getIntervals().remove(index);
        }
        fragment.renderWorkSchedule();
    }
}
