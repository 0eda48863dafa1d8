/*
 * The coupon list's kind tabs ("all", "paid", "coin"); kind 1: a tap makes its tab's kind the
 * fragment's kindFilter and rebuilds the list, which also restyles the tabs and their counts.
 */
package unnamed;

import android.view.View;

public final class KindFilterClickListener implements View.OnClickListener {
    public final AddCouponFragment fragment;
    public final int kind;
    public final String couponKind;

    public KindFilterClickListener(AddCouponFragment fragment, int kind, String couponKind) {
        this.fragment = fragment;
        this.kind = kind;
        this.couponKind = couponKind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 1) return;
        // The selected tab again: nothing changes.
        if (couponKind.equals(fragment.kindFilter)) return;
        fragment.kindFilter = couponKind;
        fragment.updateList();
    }
}
