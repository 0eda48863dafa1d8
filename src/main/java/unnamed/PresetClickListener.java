/*
 * A click on an entry of DateFilterView's preset row (kind 18). "week" and "month" are fixed
 * ranges counted back from today: they become the filter at once and the listener is told.
 * "custom" and "jmonth" only switch the section below the row (date fields or month spinners,
 * which DateFilterView keeps as presetFilter "custom" and "month");
 * the listener is told once the user has picked there.
 */
package unnamed;

import android.view.View;

public final class PresetClickListener implements View.OnClickListener {
    public final DateFilterView filterView;
    public final int kind;
    public final String key;

    public PresetClickListener(DateFilterView filterView, int kind, String key) {
        this.filterView = filterView;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        DateFilterView view = filterView;
        if (key.equals("week") || key.equals("month")) {
            // A fixed range is the filter itself, with no section below the row.
            view.presetFilter = "";
            view.filterType = key;
            view.monthValue = "";
            view.startDate = "";
            view.endDate = "";
            view.rebuildFilters();
            view.listener.invoke(key, "", "");
            return;
        }
        // DateFilterView keeps the month section as presetFilter "month" (drawn on the "jmonth" entry).
        view.presetFilter = key.equals("jmonth") ? "month" : key;
        view.rebuildFilters();
    }
}
