/*
 * List of search results (SearchAllModel.Item: doctors, centres and businesses) shown by
 * SearchFragment below its suggestions, and by HomeFragment. Each row is built in code: the
 * picture, the name (with a verified mark), the expertise line, and a line with the rating,
 * comment count, place and distance. A tap hands the item to onItemClick (through
 * ClickDispatcher2 kind 20). When the last row is bound while hasMore is set, onLoadMore asks the
 * screen for the next page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.repository.model.SearchAllModel;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items = new ArrayList();
    /** Receives the tapped SearchAllModel.Item. */
    public final Function1 onItemClick;
    /** Asked for the next page when the last row shows and hasMore is set. */
    public final Function0 onLoadMore;
    public boolean hasMore;

    public SearchResultsAdapter(Function1 onItemClick, Function0 onLoadMore) {
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
    }

    /** Replaces the rows; hasMore says whether the server has another page. */
    public final void setItems(List list, boolean hasMore) {
        this.items.clear();
        this.items.addAll(list);
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /** Holds the views of one row, made by onCreateViewHolder. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView expertise;
        public final TextView details;

        public RowHolder(LinearLayout row, ImageView image, TextView name, TextView expertise, TextView details) {
            super(row);
            this.image = image;
            this.name = name;
            this.expertise = expertise;
            this.details = details;
        }
    }

    private static TextView text(Context context, float size, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setMaxLines(1);
        view.setGravity(Gravity.RIGHT);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return view;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView name = text(context, 14f, Color.parseColor("#263C49"), true);
        TextView expertise = text(context, 12f, Color.parseColor("#607D86"), false);
        TextView details = text(context, 11f, Color.parseColor("#9AA9AF"), false);
        texts.addView(name);
        texts.addView(expertise);
        texts.addView(details);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = (int) (56 * density);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
        imageParams.leftMargin = pad;
        // Right-to-left screen: texts first in code order, the picture ends up on the right.
        row.addView(texts, new LinearLayout.LayoutParams(0, -2, 1f));
        row.addView(image, imageParams);
        return new RowHolder(row, image, name, expertise, details);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder row = (RowHolder) holder;
        SearchAllModel.Item item = (SearchAllModel.Item) this.items.get(position);
        String name = item.getName() == null ? "" : item.getName();
        row.name.setText(Boolean.TRUE.equals(item.getVerified()) ? name + " \u2714" : name);
        String expertise = item.getExpertise() != null ? item.getExpertise() : item.getExpertiseGroup();
        row.expertise.setText(expertise == null ? "" : expertise);
        row.expertise.setVisibility(expertise == null || expertise.length() == 0 ? View.GONE : View.VISIBLE);
        StringBuilder details = new StringBuilder();
        if (item.getRate() != null && item.getRate().length() > 0) {
            details.append("\u2605 ").append(item.getRate());
            if (item.getCountComment() != null) {
                details.append(" (").append(item.getCountComment()).append(")");
            }
        }
        // Place and distance are joined with " · " after whatever came before.
        for (String part : new String[]{item.getLocation(), item.getDistance()}) {
            if (part != null && part.length() > 0) {
                if (details.length() > 0) {
                    details.append(" \u00b7 ");
                }
                details.append(part);
            }
        }
        row.details.setText(details.toString());
        row.details.setVisibility(details.length() == 0 ? View.GONE : View.VISIBLE);
        String image = item.getImage();
        if (image != null && image.length() > 0) {
            Glide.with(row.image).load(image).into(row.image);
        } else {
            Glide.with(row.image).clear(row.image);
            row.image.setImageDrawable(null);
        }
        row.itemView.setOnClickListener(new ClickDispatcher2(this, 20, item));
        if (position == this.items.size() - 1 && this.hasMore) {
            this.onLoadMore.invoke();
        }
    }
}
