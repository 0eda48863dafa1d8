/*
 * Click listener of CoinCouponDetailFragment. Kind 0 is the back touch area and leaves the screen;
 * kind 1 is the report button and opens the report dialog, whose send button reports the coin
 * coupon (DialogClickListener kind 3).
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
                ReportDialog.show(fragment, (input, dialog) -> new DialogClickListener((Object) input, (Object) fragment, dialog, 3));
                return;
        }
    }
}
