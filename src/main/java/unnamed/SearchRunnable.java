/*
 * Runnable of CouponFragment's live search (kind 11): the search input posts it with a delay after
 * each change and removes the previous one, so the list reloads from the first page only once
 * typing pauses. onDestroyView removes it from the input.
 */
package unnamed;

public final class SearchRunnable implements Runnable {
    public final int kind;
    public final CouponFragment fragment;

    public SearchRunnable(int kind, CouponFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The fragment may have lost its view while the runnable waited.
        if (this.fragment.getView() == null) {
            return;
        }
        this.fragment.page = 1;
        this.fragment.loadCoupons(true);
    }
}
