/*
 * Year spinner of DateFilterView's calendar popup: the picked index selects a year from years
 * (newest first). A month later than the bound (today) in the new year is clamped back to the
 * bound's month, and the calendar is rebuilt in a posted task once the selection event is over.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalendarYearCallback implements Function1 {
    public final List years;
    public final DateFilterView filterView;
    public final int[] bound;
    public final View container;

    public CalendarYearCallback(List years, DateFilterView filterView, int[] bound, View container) {
        this.years = years;
        this.filterView = filterView;
        this.bound = bound;
        this.container = container;
    }

    @Override
    public Object invoke(Object value) {
        int year = ((Number) years.get(((Integer) value).intValue())).intValue();
        DateFilterView view = filterView;
        // Picking the year already shown changes nothing.
        if (year != view.pickedYear) {
            view.pickedYear = year;
            if (CommonUtils.compareDates(new int[]{year, view.pickedMonth, 1}, new int[]{bound[0], bound[1], 1}) > 0) {
                view.pickedMonth = bound[1];
            }
            container.post(new DateFilterRefresh(view, 0));
        }
        return Unit.INSTANCE;
    }
}
