/*
 * When a spinner item is selected, passes its position to the presenter and then redraws the
 * label's time range from the start and end dates. The label is refreshed after the presenter has
 * handled the position. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final DateHolder endDate;
    public final ResultCallback2 presenter;
    public final TextView label;
    public final DateHolder startDate;

    public SpinnerSelectionListener2(ResultCallback2 resultCallback2, TextView textView, DateHolder dateHolder, DateHolder dateHolder2) {
        this.presenter = resultCallback2;
        this.label = textView;
        this.startDate = dateHolder;
        this.endDate = dateHolder2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.presenter.handle(position);
        AddWorkPlanFragment2.setTimeRangeText(this.label, this.startDate, this.endDate);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
