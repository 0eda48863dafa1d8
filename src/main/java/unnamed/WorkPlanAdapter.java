/*
 * List of a business's work plans (addresses with their hours). Each row is a WorkPlanViewHolder
 * card (work_plan_row) showing the plan's name, hours or weekly schedule, phones, address,
 * insurances and visit price. In the owner's own list (AddWorkPlanFragment, account mode) the card
 * offers edit (onPlanSaved, which opens the plan form) and delete (confirmDelete, when the server
 * allows it and another plan is left); a visitor's list (WorkPlansFragment) offers the map
 * (onPlanLocated). The actions go to the host's PlanActionListener; the host edits items in place
 * when a delete succeeds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;
import app.melrivia.repository.model.PlanModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class WorkPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AccountState {
    public final PlanActionListener listener;
    public final boolean accountMode;
    public final ArrayList items = new ArrayList();
    // Plans whose long schedule is shown in full, shared by the cards so a rebind keeps it.
    public final LinkedHashSet expandedKeys = new LinkedHashSet();

    /** The owner's own list. */
    public WorkPlanAdapter(PlanActionListener listener) {
        this(listener, true);
    }

    public WorkPlanAdapter(PlanActionListener listener, boolean accountMode) {
        this.listener = listener;
        this.accountMode = accountMode;
    }

    @Override
    public boolean isAccountMode() {
        return accountMode;
    }

    public final void setItems(ArrayList<PlanModel> plans) {
        this.items.clear();
        this.items.addAll(plans);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WorkPlanViewHolder holder = new WorkPlanViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.work_plan_row, parent, false), this, expandedKeys);
        holder.listener = listener;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((WorkPlanViewHolder) holder).bind(this.items.get(position));
    }
}
