/*
 * The "more" / "less" toggle under a center's work hours (CenterDetailFragment.bindWorkSchedule).
 * Kind 1 flips whether all rows or only the first three are shown, and redraws the list with the
 * same days and rows.
 */
package unnamed;

import android.view.View;

import app.melrivia.repository.model.CenterDetailModel;

import java.util.List;

public final class ToggleClickListener implements View.OnClickListener {
    public final ProgressState expanded;
    public final CenterDetailFragment fragment;
    public final CenterDetailModel.Data data;
    public final List days;
    public final List rows;
    public final int kind;

    public ToggleClickListener(ProgressState expanded, CenterDetailFragment fragment, CenterDetailModel.Data data, List days, List rows, int kind) {
        this.expanded = expanded;
        this.fragment = fragment;
        this.data = data;
        this.days = days;
        this.rows = rows;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        expanded.value = !expanded.value;
        // The view may be gone if the click was queued while the screen closed.
        if (fragment.binding != null) {
            CenterDetailFragment.bindWorkSchedule(fragment, data, days, rows, expanded);
        }
    }
}
