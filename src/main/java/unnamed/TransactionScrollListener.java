/*
 * The walk tab's transaction list paging: when the list is scrolled down to within two rows of
 * its end, the next page is asked for (the view model ignores it while a page is loading or when
 * there is no more).
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class TransactionScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final CoinStepsFragment fragment;

    public TransactionScrollListener(GridLayoutManager layoutManager, CoinStepsFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        int last = layoutManager.findLastVisibleItemPosition();
        if (last >= layoutManager.getItemCount() - 2) {
            fragment.getViewModel().fetchPage(false);
        }
    }
}
