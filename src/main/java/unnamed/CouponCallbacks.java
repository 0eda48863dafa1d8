/*
 * What a coupon list's host tells its adapter and rows, and what they tell it back: whether more
 * pages may load, whether the viewer is buying or managing coupons, and the taps on a row. The
 * coupon screens implement it; a host gets the defaults for what it does not offer.
 */
package unnamed;

public interface CouponCallbacks {

    /**
     * Whether another page may be loaded; the adapter then adds the loading row.
     */
    boolean isEnabled();

    void onCouponClick(Object coupon);

    void onItemBound(Object coupon);

    default boolean isHeaderEnabled() {
        return false;
    }

    default boolean isRefreshEnabled() {
        return false;
    }

    default void onLoadMore() {
    }

    default void onFailure(Object coupon) {
    }

    default void onQueryChanged(String query) {
    }

    /**
     * Rows show the deposit and fee lines meant for a buyer.
     */
    default boolean isBuyer() {
        return false;
    }

    /**
     * Rows show the owner's controls (availability, sales state).
     */
    default boolean isManager() {
        return false;
    }

    default boolean shouldShowFab() {
        return false;
    }

    default void failIllegalAccess() {
    }

    /**
     * The row's open button; a host without its own screen for it treats it as a tap.
     */
    default void onCouponOpen(Object coupon) {
        onCouponClick(coupon);
    }

    default void onItemClick(Object coupon) {
        onCouponClick(coupon);
    }

    /**
     * Shows why the coupon's sale was rejected; only the owner's screen has this dialog.
     */
    default void showRejectDialog(String reason) {
    }
}
