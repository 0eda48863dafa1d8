/*
 * Span sizes of the bought-coupons grid (CouponListAdapter, kind 0): month headers (view type 1)
 * take the whole row, coupons one column.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final CouponListAdapter adapter;
    public final GridLayoutManager grid;
    public final int kind;

    public HeaderSpanSizeLookup(CouponListAdapter adapter, GridLayoutManager grid, int kind) {
        this.adapter = adapter;
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItemViewType(position) == 1 ? grid.getSpanCount() : 1;
    }
}
