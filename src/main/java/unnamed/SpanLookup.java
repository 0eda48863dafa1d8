/*
 * Span sizes for the app's two-column grids: rows that are not list items take the full width
 * (FULL_SPAN, the two columns the grids are laid out with), items take one column.
 * - (CoinStepsFragment): the transactions list; TransactionAdapter's view types 0 (header),
 *   1 (month label) and 4 (footer) are full-width rows, 2 and 3 (transactions) are items.
 * - (HeaderAdapter, CouponAdapter, 1): the coupon grid; with a header adapter, its row (position
 *   0 of the combined adapter) is full-width and every coupon is an item.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanLookup extends GridLayoutManager.SpanSizeLookup {
    /** The column count of the grids these lookups are set on. */
    public static final int FULL_SPAN = 2;

    public final int kind;
    public final Object owner;
    public final Object header;

    public SpanLookup(CoinStepsFragment fragment) {
        this.kind = 0;
        this.owner = fragment;
        this.header = null;
    }

    public SpanLookup(HeaderAdapter headerAdapter, CouponAdapter adapter, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.header = headerAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (kind == 1) {
            return header != null && position == 0 ? FULL_SPAN : 1;
        }
        TransactionAdapter adapter = ((CoinStepsFragment) owner).transactionAdapter;
        if (adapter == null) {
            return 1;
        }
        int type = adapter.getItemViewType(position);
        return type == 2 || type == 3 ? 1 : FULL_SPAN;
    }
}
