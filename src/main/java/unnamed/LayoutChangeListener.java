/*
 * Layout-change listeners that finish work needing a laid-out view:
 * kind 0 (no captures): CouponFragment's filter-chip row is shown only while it holds chips.
 * kind 1: WorkPlanViewHolder's plain times text had not been laid out at bind time; once it is, the
 * "more" toggle is shown when the text needs more than four lines, as the bind does for a text that
 * is already laid out. A later bind of the holder makes this one stale.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final int bindId;
    public final WorkPlanViewHolder holder;
    public final String key;

    public LayoutChangeListener() {
        this.kind = 0;
        this.bindId = 0;
        this.holder = null;
        this.key = null;
    }

    public LayoutChangeListener(int bindId, WorkPlanViewHolder holder, String key) {
        this.kind = 1;
        this.bindId = bindId;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind == 0) {
            view.setVisibility(((ViewGroup) view).getChildCount() > 0 ? View.VISIBLE : View.GONE);
            return;
        }
        // One measurement is enough; the holder's own binds handle later changes.
        view.removeOnLayoutChangeListener(this);
        WorkPlanViewHolder vh = holder;
        if (bindId != vh.bindCount) {
            return;
        }
        boolean needsExpansion = vh.timeView.getLineCount() > 4;
        vh.scheduleToggle.setVisibility(needsExpansion ? View.VISIBLE : View.GONE);
        WorkPlanViewHolder.updateTimeExpansion(vh, key, needsExpansion);
        vh.scheduleToggle.setOnClickListener(new ExpandClickListener(vh, key, needsExpansion));
    }
}
