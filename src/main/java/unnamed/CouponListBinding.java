/*
 * The views of fragment_coupon_list: first is the "no coupons" text (coupon_404), second the
 * coupon list (coupon_rv).
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CouponListBinding {
    public final TextView first;
    public final RecyclerView second;

    public CouponListBinding(TextView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }
}
