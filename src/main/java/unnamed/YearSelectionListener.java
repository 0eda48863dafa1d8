/*
 * The year spinner of DateFilterView's month picker; it gets the chosen position. The year is
 * written to the holder the month spinner shares. With a month already chosen, the filter moves
 * to that month of the new year; a month after today's in the current year becomes today's month,
 * since later months have no data yet. Without a month, the year waits for the month spinner.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class YearSelectionListener implements Function1 {
    public final List years;
    public final Ref.IntRef selectedYear;
    public final boolean noMonth;
    /** The parsed year and month of the current filter; null when no month is chosen. */
    public final List values;
    public final DateFilterView view;
    public final int[] today;

    public YearSelectionListener(List years, Ref.IntRef selectedYear, boolean noMonth, List values, DateFilterView view, int[] today) {
        this.years = years;
        this.selectedYear = selectedYear;
        this.noMonth = noMonth;
        this.values = values;
        this.view = view;
        this.today = today;
    }

    @Override
    public Object invoke(Object position) {
        int year = ((Number) years.get(((Number) position).intValue())).intValue();
        // The spinner reports its first selection too, which is the year already in use.
        if (year == selectedYear.element) {
            return Unit.INSTANCE;
        }
        selectedYear.element = year;
        if (!noMonth && values != null) {
            int month = ((Number) values.get(1)).intValue();
            if (year == today[0] && month > today[1]) {
                month = today[1];
            }
            view.setMonthRange(year, month);
        }
        return Unit.INSTANCE;
    }
}
