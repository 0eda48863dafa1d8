/*
 * Click listener of WalletFragment (the buyers list). Kind 0 is the header's back button and
 * leaves the screen; kind 1 is the badge with the selected coupon's title and opens that coupon in
 * the coupon editor, the same request the business's coupon list sends ("coin:" + id for coin
 * coupons, the bare id for paid ones).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

public final class ClickHandler2 implements View.OnClickListener {
    public final WalletFragment fragment;
    public final int kind;

    public ClickHandler2(WalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        WalletFragment f = this.fragment;
        switch (this.kind) {
            case 0:
                f.navigateUp();
                return;
            default: {
                String id = f.getIdArg();
                String couponId = "coin".equals(f.getKindArg()) ? "coin:" + id : id;
                ((MutableLiveData) f.getNavigator().couponEditRequests.getValue()).setValue(couponId);
                return;
            }
        }
    }
}
