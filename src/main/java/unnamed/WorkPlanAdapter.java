/*
 * List of a business's work plans (addresses with their hours) in AddWorkPlanFragment. Each row,
 * built in code, shows the plan's name, address, phones and visiting hours, and three actions that
 * go to the host's PlanActionListener: edit (onPlanSaved, which opens the plan form), show on the
 * map (onPlanLocated, only when the plan has coordinates) and delete (confirmDelete, only when the
 * server allows it, canDelete). The host edits items in place when a delete succeeds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.PlanModel;

import java.util.ArrayList;

public class WorkPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PlanActionListener listener;
    public final ArrayList items = new ArrayList();

    public WorkPlanAdapter(PlanActionListener listener) {
        this.listener = listener;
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

    /** The views of one row, made in onCreateViewHolder. */
    public static final class PlanHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView details;
        public final TextView edit;
        public final TextView locate;
        public final TextView delete;

        public PlanHolder(View row, TextView title, TextView details, TextView edit, TextView locate, TextView delete) {
            super(row);
            this.title = title;
            this.details = details;
            this.edit = edit;
            this.locate = locate;
            this.delete = delete;
        }
    }

    private static TextView action(Context context, String text, int color, float density) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(12f);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        background.setStroke(Math.max(1, (int) density), Color.parseColor("#D6E5E9"));
        row.setBackground(background);
        RecyclerView.LayoutParams rowParams = new RecyclerView.LayoutParams(-1, -2);
        rowParams.setMargins(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(rowParams);
        TextView title = new TextView(context);
        title.setTextSize(14f);
        title.setTextColor(Color.parseColor("#263C49"));
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        TextView details = new TextView(context);
        details.setTextSize(12f);
        details.setTextColor(Color.parseColor("#607D86"));
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.END);
        TextView edit = action(context, "\u0648\u06cc\u0631\u0627\u06cc\u0634", Color.parseColor("#0093B7"), density);
        TextView locate = action(context, "\u0646\u0642\u0634\u0647", Color.parseColor("#0093B7"), density);
        TextView delete = action(context, "\u062d\u0630\u0641", Color.parseColor("#D32F2F"), density);
        actions.addView(edit);
        actions.addView(locate);
        actions.addView(delete);
        row.addView(title);
        row.addView(details);
        row.addView(actions);
        return new PlanHolder(row, title, details, edit, locate, delete);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanHolder row = (PlanHolder) holder;
        final PlanModel plan = (PlanModel) this.items.get(position);
        row.title.setText(plan.getName());
        // Lines that are empty on the server are left out rather than shown blank.
        ArrayList<String> lines = new ArrayList<>();
        for (String line : new String[]{plan.getAddress(), plan.getTelephone(), plan.getTelephone2(), plan.getVizit_text()}) {
            if (line != null && !TextUtils.isEmpty(line.trim())) {
                lines.add(line.trim());
            }
        }
        row.details.setText(TextUtils.join("\n", lines));
        row.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkPlanAdapter.this.listener.onPlanSaved(plan);
            }
        });
        boolean hasLocation = !TextUtils.isEmpty(plan.getLat()) && !TextUtils.isEmpty(plan.getLong());
        row.locate.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
        row.locate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkPlanAdapter.this.listener.onPlanLocated(plan);
            }
        });
        row.delete.setVisibility(plan.getCanDelete() ? View.VISIBLE : View.GONE);
        row.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorkPlanAdapter.this.listener.confirmDelete(plan);
            }
        });
    }
}
