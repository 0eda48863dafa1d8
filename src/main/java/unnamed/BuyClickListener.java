/*
 * Two click listeners that carry a flag captured at setup:
 * - (boolean unavailable, CouponDetailSubFragment): the buy button. An unavailable coupon ignores
 *   the tap; otherwise the purchase is marked running (which disables the button) and this money
 *   coupon is requested without a dialog, through the fragment's requestPurchase.
 * - (PhoneNumberFragment, boolean businessSignup): the link under the phone form switches to the
 *   other mode (login <-> business signup).
 */
package unnamed;

import android.view.View;

public final class BuyClickListener implements View.OnClickListener {
    public final Object fragment;
    public final boolean flag;

    public BuyClickListener(boolean unavailable, CouponDetailSubFragment fragment) {
        this.fragment = fragment;
        this.flag = unavailable;
    }

    public BuyClickListener(PhoneNumberFragment fragment, boolean businessSignup) {
        this.fragment = fragment;
        this.flag = businessSignup;
    }

    @Override
    public void onClick(View v) {
        if (fragment instanceof PhoneNumberFragment) {
            ((PhoneNumberFragment) fragment).setBusinessSignupMode(!flag);
            return;
        }
        CouponDetailSubFragment detail = (CouponDetailSubFragment) fragment;
        // The flag was captured when the button was set up; an unavailable coupon is not sold.
        if (flag || detail.purchasing) {
            return;
        }
        detail.setPurchasing(true);
        detail.requestPurchase(detail.getCouponDetail().getList().getMoneyCouponId(), null);
    }
}
