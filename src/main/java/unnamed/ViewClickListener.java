/*
 * Click listener of CoinCouponDetailFragment. Kind 0 is the back touch area and leaves the screen;
 * kind 1 is the report button and, like the coupon detail's complaint button, tells the user to
 * contact support to register a complaint.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final CoinCouponDetailFragment fragment;
    public final int kind;

    public ViewClickListener(CoinCouponDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.goBack();
                return;
            default:
                this.fragment.showToast("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0634\u06a9\u0627\u06cc\u062a \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f");
                return;
        }
    }
}
