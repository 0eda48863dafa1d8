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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class CouponAdapter extends RecyclerAdapter {
    public final ArrayList items;
    public final CouponCallbacks listener;
    public boolean loaded;
    public boolean isRtl;

    public CouponAdapter(CouponCallbacks couponCallbacks) {
        this.listener = couponCallbacks;
        this.items = new ArrayList();
    }

    public final void attachTo(RecyclerView recyclerView, HeaderAdapter headerAdapter) {
        RecyclerAdapter adapter = this;
        // Setting the flag here makes rows created afterwards mirror themselves back.
        isRtl = true;

        GridLayoutManager layoutManager = new GridLayoutManager();
        layoutManager.K = new SpanLookup(headerAdapter, this, 1);

        recyclerView.setLayoutManager(layoutManager);
        // Mirroring the list makes the grid fill right to left; each coupon row is mirrored again
        // in onCreateViewHolder so its content reads normally.
        recyclerView.setScaleX(-1f);

        if (headerAdapter != null) {
            // With a header, both adapters are combined so the header comes first.
            adapter = new CombinedAdapter(new RecyclerAdapter[]{headerAdapter, this});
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
        rv.j(new ListScrollListener(0, this));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        BindableHolder viewHolder = (BindableHolder) holder;
        Object item = this.items.get(position);
        // The loading row has nothing to bind.
        if (item == null) return;

        viewHolder.bind(item);
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
}
