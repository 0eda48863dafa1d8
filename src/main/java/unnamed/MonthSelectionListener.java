/*
 * Month spinner callback of DateFilterView's month-and-year row: it receives the picked position
 * and selects that whole month of the year held in the shared selectedYear cell as the filter
 * range (setMonthRange rebuilds the row and tells the filter listener). Without a stored month the
 * list starts with a placeholder at 0, so position p is month p; otherwise position p is month
 * p + 1.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonthSelectionListener implements Function1 {
    public final boolean noMonth;
    /** Shared with the year spinner's listener, which writes the picked year into it. */
    public final kotlin.jvm.internal.Ref.IntRef selectedYear;
    /** Today's Jalali year, month and day. */
    public final int[] today;
    /** The stored year and month, or null when noMonth. */
    public final ArrayList values;
    public final DateFilterView filterView;

    public MonthSelectionListener(boolean noMonth, kotlin.jvm.internal.Ref.IntRef selectedYear, int[] today, ArrayList values, DateFilterView filterView) {
        this.noMonth = noMonth;
        this.selectedYear = selectedYear;
        this.today = today;
        this.values = values;
        this.filterView = filterView;
    }

    @Override
    public Object invoke(Object position) {
        int index = ((Number) position).intValue();
        int month = noMonth ? index : index + 1;
        // The placeholder picks nothing.
        if (month < 1) {
            return Unit.INSTANCE;
        }
        int year = selectedYear.element;
        // The spinner reports its initial selection too; the stored month is already the range,
        // and rebuilding for it again would loop.
        if (values != null && ((Number) values.get(0)).intValue() == year && ((Number) values.get(1)).intValue() == month) {
            return Unit.INSTANCE;
        }
        filterView.setMonthRange(year, month);
        return Unit.INSTANCE;
    }
}
