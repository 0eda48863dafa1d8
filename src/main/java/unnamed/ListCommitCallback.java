/*
 * Runs when CoinStepsFragment's coin-coupon adapter has committed a new list (kind 10, the only
 * kind): the list shows only with items, the "no coin coupons" text only without.
 */
package unnamed;

import android.view.View;

import app.melrivia.mobile.R;

import java.util.List;

public final class ListCommitCallback implements Runnable {
    public final CoinStepsFragment fragment;
    public final int kind;
    public final List list;

    public ListCommitCallback(CoinStepsFragment fragment, int kind, List list) {
        this.fragment = fragment;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void run() {
        // The diff commits on a later frame, by which time the view may be gone.
        if (fragment.binding == null || fragment.getView() == null) {
            return;
        }
        boolean empty = list == null || list.isEmpty();
        fragment.binding.rvCoinCoupon.setVisibility(empty ? View.GONE : View.VISIBLE);
        View emptyText = fragment.getView().findViewById(R.id.txtCoinCouponsEmpty);
        if (emptyText != null) {
            emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
    }
}
