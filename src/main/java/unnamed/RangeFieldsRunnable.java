/*
 * Posted on the "from" field when a DateFilterView switches to a custom range, so that it runs
 * after the views have been rebuilt. Kind 3 (custom chosen with no usable range yet) opens the
 * calendar on the start field; kind 2 (custom chosen again while no calendar is open) opens it on
 * the field still to be filled: the end field once a start date is there, else the start field.
 */
package unnamed;

import android.widget.TextView;

public final class RangeFieldsRunnable implements Runnable {
    public final DateFilterView filterView;
    public final TextView fromField;
    public final TextView toField;
    public final int kind;

    public RangeFieldsRunnable(DateFilterView filterView, TextView fromField, TextView toField, int kind) {
        this.filterView = filterView;
        this.fromField = fromField;
        this.toField = toField;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The fields may have been dropped by a rebuild since this was posted.
        if (!fromField.isAttachedToWindow()) {
            return;
        }
        TextView anchor = fromField;
        if (kind == 2 && CommonUtils.parseJalaliDate(fromField.getText().toString()) != null) {
            anchor = toField;
        }
        filterView.showPickerPopup(anchor, fromField, toField);
    }
}
