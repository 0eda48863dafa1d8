/*
 * Added by CouponAdapter to its list (kind 0): when the loading row at the end scrolls into view
 * and more pages may load, the host is asked for the next page. The host's own loading flag keeps
 * one scroll from asking twice.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final CouponAdapter adapter;

    public ListScrollListener(int kind, CouponAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // loaded means the last page has come; only then is there no loading row.
        if (adapter.loaded || !adapter.listener.isEnabled()) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        // Positions count the header adapter too, so the end is taken from the layout manager.
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last != RecyclerView.NO_POSITION && last >= manager.getItemCount() - 1) {
            adapter.listener.onLoadMore();
        }
    }
}
