/*
 * A screen that takes the back action itself (AddCouponFragment): handleBack returns true when it
 * consumed it, so the host does not navigate back.
 */
package unnamed;

public interface BackHandler {
    boolean handleBack();
}
