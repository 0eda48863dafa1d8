/*
 * RecyclerView adapter for coupon cards laid out in a grid, optionally after a header adapter.
 * setItems replaces the list and adds a null entry as a loading row; getItemViewType maps that
 * null to type 1, which creates a loading holder, while real items get a coupon row bound through
 * CouponCallbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final CouponCallbacks listener;
    public boolean loaded;
    public boolean isRtl;

    public CouponAdapter(CouponCallbacks couponCallbacks) {
        this.listener = couponCallbacks;
        this.items = new ArrayList();
    }

    public final void attachTo(RecyclerView recyclerView, HeaderAdapter headerAdapter) {
        RecyclerView.Adapter adapter = this;
        // Setting the flag here makes rows created afterwards mirror themselves back.
        isRtl = true;

        GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), SpanLookup.FULL_SPAN);
        layoutManager.setSpanSizeLookup(new SpanLookup(headerAdapter, this, 1));

        recyclerView.setLayoutManager(layoutManager);
        // Mirroring the list makes the grid fill right to left; each coupon row is mirrored again
        // in onCreateViewHolder so its content reads normally.
        recyclerView.setScaleX(-1f);

        if (headerAdapter != null) {
            // With a header, both adapters are combined so the header comes first.
            adapter = new ConcatAdapter(headerAdapter, this);
        }
        recyclerView.setAdapter(adapter);
    }

    public final void setItems(List list) {
        loaded = false;
        items.clear();

        notifyDataSetChanged();

        items.addAll(list);

        // A trailing null marks the loading row.
        if (listener.isEnabled() && list.size() > 19) {
            items.add(null);
        }

        if (!list.isEmpty()) {
            notifyItemRangeInserted(0, list.size());
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return (items.get(position) == null) ? 1 : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView rv) {
        rv.addOnScrollListener(new ListScrollListener(0, this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindableHolder viewHolder = (BindableHolder) holder;
        Object item = this.items.get(position);
        // The loading row has nothing to bind.
        if (item == null) return;

        viewHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.coupon_row, parent, false);

            if (isRtl) view.setScaleX(-1f);

            return new CouponViewHolder(view, this.listener);
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rcv_item_loading, parent, false);

        return new LoadingHolder(view);
    }

    /** CouponFragment's name for attachTo: the grid with the banner header above the coupons. */
    public final void setupGrid(RecyclerView recyclerView, GridHolder header) {
        attachTo(recyclerView, header);
    }

    /** Rows were appended at position (by CouponListCallback after a page arrived). */
    public final void notifyInserted(int position, int count) {
        notifyItemRangeInserted(position, count);
    }
}
