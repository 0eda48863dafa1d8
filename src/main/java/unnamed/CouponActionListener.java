/*
 * CouponCallbacks for the coin-coupon rows of the walk screen's transactions list
 * (TransactionAdapter view type 3). A tap opens the bought coin coupon by its coin id and image,
 * like CouponListFragment does for coin coupons; the rows are bound by the adapter itself, and the
 * list pages through the adapter's own addItems, so there is no loading row.
 */
package unnamed;

import app.melrivia.repository.model.CouponModel;

public final class CouponActionListener implements CouponCallbacks {
    public final TransactionAdapter adapter;

    public CouponActionListener(TransactionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onCouponClick(Object item) {
        CouponModel coupon = (CouponModel) item;
        ViewUtils.openCoupon(this.adapter.viewModel, coupon.getCoinCouponId(), coupon.getImage());
    }

    @Override
    public final void onItemBound(Object item) {
    }
}
