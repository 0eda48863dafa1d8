/*
 * The multi-select list of AddWorkPlanFragment2's insurances (installment methods on large
 * screens), kept in the fragment's lazy scheduleStore. populateForm submits the rows with their
 * saved choice; the selection sheet shows this same adapter, two check boxes a row, and each tick
 * changes the row's selected flag; the form counts and sends getSelectedItems, the chosen ids.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class ChainLambdaStore extends RecyclerView.Adapter<ChainLambdaStore.RowHolder> {
    /** InsuranceRow items in display order. */
    public final ArrayList dataItems = new ArrayList();

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public RowHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    public final void submitItems(List rows) {
        dataItems.clear();
        dataItems.addAll(rows);
        notifyDataSetChanged();
    }

    /** The ids of the selected rows as text, in display order, as the submit requests join them. */
    public final ArrayList getSelectedItems() {
        ArrayList ids = new ArrayList();
        for (Object item : dataItems) {
            InsuranceRow row = (InsuranceRow) item;
            if (row.selected) {
                ids.add(String.valueOf(row.id));
            }
        }
        return ids;
    }

    public final ArrayList selectedItems() {
        return getSelectedItems();
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        // 44dp rows: the sheet sizes the list from that height.
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        box.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        box.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        box.setTextSize(13f);
        box.setTypeface(ResourcesCompat.getFont(parent.getContext(), R.font.iran_sans));
        box.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#0093B7")));
        return new RowHolder(box);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        InsuranceRow row = (InsuranceRow) dataItems.get(position);
        CheckBox box = holder.checkBox;
        // Detached first, so setting the recycled box's state does not change the previous row.
        box.setOnCheckedChangeListener(null);
        box.setText(row.name);
        box.setChecked(row.selected);
        box.setOnCheckedChangeListener(new CheckedChangeListener(1, row));
    }
}
