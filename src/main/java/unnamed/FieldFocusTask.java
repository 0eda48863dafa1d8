/*
 * Posted by DateFilterView.onDateSelected to open the calendar on the other date field once the
 * current popup has closed. Kind 0: a start date was picked, open the end field (target; other is
 * the start field). Kind 1: an end date came without a start, open the start field (target; other
 * is the end field).
 */
package unnamed;

import android.widget.TextView;

public final class FieldFocusTask implements Runnable {
    public final DateFilterView filterView;
    public final TextView target;
    public final TextView other;
    public final int kind;

    public FieldFocusTask(DateFilterView filterView, TextView target, TextView other, int kind) {
        this.filterView = filterView;
        this.target = target;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The fields may have been replaced by a rebuild meanwhile.
        if (!target.isAttachedToWindow()) {
            return;
        }
        if (kind == 0) {
            filterView.showPickerPopup(target, other, target);
        } else {
            filterView.showPickerPopup(target, target, other);
        }
    }
}
