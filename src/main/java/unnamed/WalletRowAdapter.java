/*
 * RecyclerView adapter of IncomeHistoryFragment: one row per wallet entry (a withdrawal or an
 * income). The first line holds the title and the amount in toman, green for money in and dark for
 * money out; the second the status, green once paid (done 1) and orange while waiting, and the
 * paid date, or the request date while it is not paid. Rows are built in code, right to left.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.WalletRow;

import java.util.List;

public final class WalletRowAdapter extends RecyclerView.Adapter<WalletRowAdapter.RowHolder> {
    public final List<WalletRow> rows;

    public WalletRowAdapter(List<WalletRow> rows) {
        this.rows = rows;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The history list is a plain vertical list; the layout gives it no manager of its own.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout card = new LinearLayout(parent.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int pad = Math.round(12.0f * density);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F8FA"));
        background.setCornerRadius(10.0f * density);
        card.setBackground(background);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(-1, -2);
        int margin = Math.round(6.0f * density);
        params.setMargins(margin * 2, margin, margin * 2, margin);
        card.setLayoutParams(params);
        RowHolder holder = new RowHolder(card);
        card.addView(line(card, holder.title = text(card, 14.0f, true), holder.amount = text(card, 14.0f, true)));
        LinearLayout second = line(card, holder.status = text(card, 12.0f, false), holder.date = text(card, 12.0f, false));
        ((LinearLayout.LayoutParams) second.getLayoutParams()).topMargin = Math.round(6.0f * density);
        card.addView(second);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        WalletRow row = rows.get(position);
        holder.title.setText(row.getTitle() != null ? row.getTitle() : "");
        String amount = row.getAmount() != null ? row.getAmount() : "";
        holder.amount.setText(amount.isEmpty() ? "" : amount + " تومان");
        holder.amount.setTextColor(Color.parseColor(row.getIncoming() == 1 ? "#2E7D32" : "#00516C"));
        holder.status.setText(row.getStatus() != null ? row.getStatus() : "");
        holder.status.setTextColor(Color.parseColor(row.getDone() == 1 ? "#2E7D32" : "#E65100"));
        String date = row.getDatePaid() != null ? row.getDatePaid() : row.getDateAdded();
        holder.date.setText(date != null ? date : "");
    }

    /** A full-width line with one text at the start and one at the end. */
    private static LinearLayout line(View parent, TextView start, TextView end) {
        LinearLayout line = new LinearLayout(parent.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        line.addView(start, new LinearLayout.LayoutParams(0, -2, 1.0f));
        line.addView(end, new LinearLayout.LayoutParams(-2, -2));
        return line;
    }

    private static TextView text(View parent, float sizeSp, boolean bold) {
        TextView view = new TextView(parent.getContext());
        view.setTextSize(sizeSp);
        view.setTextColor(Color.parseColor("#263238"));
        view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return view;
    }

    /** The four texts of a row, set by onCreateViewHolder. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView amount;
        public TextView status;
        public TextView date;

        public RowHolder(View view) {
            super(view);
        }
    }
}
