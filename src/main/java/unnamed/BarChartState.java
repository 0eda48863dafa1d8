/*
 * The analysis chart as last drawn: its bars row and bars, so the selection (the fragment's
 * selectedIndex and expanded) can be applied again with update, without rebuilding the chart.
 */
package unnamed;

import android.widget.LinearLayout;

public final class BarChartState {
    public final AnalyzeFragment fragment;
    public final LinearLayout barsRow;
    public final BarItem[] barItems;

    public BarChartState(AnalyzeFragment fragment, LinearLayout barsRow, BarItem[] barItems) {
        this.fragment = fragment;
        this.barsRow = barsRow;
        this.barItems = barItems;
    }

    public void update() {
        AnalyzeFragment.updateBarSelection(fragment, barsRow, barItems);
    }
}
