/*
 * Click listener of the buttons of a work-plan row: kind 0 (remove) asks the listener to confirm
 * deleting the plan, kind 1 (edit) opens the plan for editing and kind 2 (direction) shows it on
 * the map. The listener is the holder's PlanActionListener (AddWorkPlanFragment).
 */
package unnamed;

import android.view.View;

import app.melrivia.repository.model.PlanModel;

public final class WorkPlanClickListener implements View.OnClickListener {
    public final WorkPlanViewHolder holder;
    public final PlanModel plan;
    public final int kind;

    public WorkPlanClickListener(WorkPlanViewHolder holder, PlanModel plan, int kind) {
        this.holder = holder;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PlanActionListener listener = (PlanActionListener) this.holder.listener;
        // A holder bound outside a plan screen has no listener, and its buttons do nothing.
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                listener.confirmDelete(this.plan);
                return;
            case 1:
                listener.onPlanSaved(this.plan);
                return;
            default:
                listener.onPlanLocated(this.plan);
                return;
        }
    }
}
