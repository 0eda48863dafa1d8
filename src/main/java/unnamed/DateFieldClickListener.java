/*
 * Click on one of DateFilterView's two date fields (kind 2): opens the date picker popup under
 * that field, with the start/end pair that the picked date is applied to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class DateFieldClickListener implements View.OnClickListener {
    public final DateFilterView filterView;
    public final View field;
    public final TextView startView;
    public final TextView endView;
    public final int kind;

    public DateFieldClickListener(DateFilterView filterView, View field, TextView startView, TextView endView, int kind) {
        this.filterView = filterView;
        this.field = field;
        this.startView = startView;
        this.endView = endView;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        filterView.showPickerPopup((TextView) field, startView, endView);
    }
}
