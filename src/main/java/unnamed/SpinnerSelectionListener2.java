/*
 * When a spinner item is selected, passes its position to the presenter and then redraws the
 * label's time range from the start and end dates. The label is refreshed after the presenter has
 * handled the position. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SpinnerSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final Ref.IntRef endDate;
    public final Function1 presenter;
    public final TextView label;
    public final Ref.IntRef startDate;

    public SpinnerSelectionListener2(Function1 resultCallback2, TextView textView, Ref.IntRef dateHolder, Ref.IntRef dateHolder2) {
        this.presenter = resultCallback2;
        this.label = textView;
        this.startDate = dateHolder;
        this.endDate = dateHolder2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.presenter.invoke(position);
        AddWorkPlanFragment2.setTimeRangeText(this.label, this.startDate, this.endDate);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {}
}
