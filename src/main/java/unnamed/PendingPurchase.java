/*
 * The bank payment the user left the app for: its track code (purchaseId) and the money coupon it
 * pays (moneyCouponId). CoinCouponCallback stores them before opening the bank page;
 * CouponDetailSubFragment.onResume takes them back (clearing both) and asks for the payment's
 * result. Process-wide, like the bank page's return.
 */
package unnamed;

public final class PendingPurchase {
    public static String purchaseId;
    public static String moneyCouponId;

    private PendingPurchase() {
    }
}
