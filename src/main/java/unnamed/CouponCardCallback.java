/*
 * CouponCallbacks for a coupon card shown for reading only (kind 21: the card inside
 * CheckCouponCodeFragment's result dialog). The card is not a list row, so there is no next page,
 * and clicks and binds need no answer.
 */
package unnamed;

public final class CouponCardCallback implements CouponCallbacks {
    public final int kind;

    public CouponCardCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onCouponClick(Object coupon) {
    }

    @Override
    public final void onItemBound(Object coupon) {
    }
}
