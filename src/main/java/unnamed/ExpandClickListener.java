/*
 * The "more"/"less" toggle of a work-plan card's opening-hours text: a tap adds the card's key to
 * or removes it from the holder's expanded keys and reapplies the 4-line limit.
 */
package unnamed;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final WorkPlanViewHolder holder;
    public final String key;
    /** Whether the text needs more than 4 lines, measured when the listener was set. */
    public final boolean needsExpansion;

    public ExpandClickListener(WorkPlanViewHolder holder, String key, boolean needsExpansion) {
        this.holder = holder;
        this.key = key;
        this.needsExpansion = needsExpansion;
    }

    @Override
    public void onClick(View v) {
        // The key set is the adapter's, so the state survives the card being rebound.
        if (!holder.expandedKeys.remove(key)) holder.expandedKeys.add(key);
        WorkPlanViewHolder.updateTimeExpansion(holder, key, needsExpansion);
    }
}
