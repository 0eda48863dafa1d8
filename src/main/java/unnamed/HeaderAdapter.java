/*
 * An adapter for the row shown above a coupon grid. CouponAdapter.attachTo puts it first in a
 * ConcatAdapter, and SpanLookup gives its row (position 0) the full width of the grid.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
