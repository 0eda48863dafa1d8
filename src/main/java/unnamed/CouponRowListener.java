/*
 * The CouponCallbacks that CouponListAdapter shares with all its coupon rows (the bought-coupon
 * list). The list is one whole page, so no more pages load; the viewer bought these coupons, so
 * rows show the buyer's lines; a tap on a row goes to the adapter's host (which posts the coupon
 * on the coupon event stream).
 */
package unnamed;

public final class CouponRowListener implements CouponCallbacks {
    public final CouponListAdapter adapter;

    public CouponRowListener(CouponListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isBuyer() {
        return true;
    }

    @Override
    public void onCouponClick(Object coupon) {
        adapter.host.invoke(coupon);
    }

    @Override
    public void onItemBound(Object coupon) {
    }
}
