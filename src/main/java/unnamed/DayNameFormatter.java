/*
 * Transform for joinToString (kind 0): AddWorkPlanFragment2 joins the active work-schedule days
 * into one line of day names, separated by "، ".
 */
package unnamed;

import app.melrivia.repository.model.WorkScheduleDay;

import kotlin.jvm.functions.Function1;

public final class DayNameFormatter implements Function1 {
    public final int kind;

    public DayNameFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((WorkScheduleDay) value).getDayName();
    }
}
