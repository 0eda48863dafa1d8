/*
 * The walk tab's transaction filter chips (TransactionAdapter.addFilterChips). Kind 0, the top row:
 * picks what is listed ("earned" coins or "bought" coupons) and resets the second row to that
 * list's first chip ("walk" or "all"). Kind 1, the second row: picks the filter inside the current
 * list. Both go through CoinStepsFragment.setTransactionFilter, which stores the pair, clears the
 * list and loads its first page again.
 */
package unnamed;

import kotlin.Unit;

public final class FilterSelectListener implements Function1Like {
    public final TransactionAdapter adapter;
    public final int kind;

    public FilterSelectListener(TransactionAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value) {
        String key = (String) value;
        // The adapter's owner is the walk tab (CoinStepsFragment passes itself).
        CoinStepsFragment fragment = (CoinStepsFragment) (Object) adapter.viewModel;
        if (kind == 0) {
            // The selected chip again: nothing changes.
            if (key.equals(adapter.sortKey)) return Unit.INSTANCE;
            fragment.setTransactionFilter(key, "bought".equals(key) ? "all" : "walk");
        } else {
            if (key.equals(adapter.filterKey)) return Unit.INSTANCE;
            fragment.setTransactionFilter(adapter.sortKey, key);
        }
        return Unit.INSTANCE;
    }
}
