/*
 * Click callback of the image slides of CouponDetailFragment (kind 6): opens the full-screen image
 * viewer over the coupon's pictures at the page the pager shows, the same way the coin-coupon
 * detail screen does, mirrored for a right-to-left pager.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageClickCallback implements Function1 {
    public final ViewPager2 pager;
    public final int kind;
    public final CouponDetailFragment fragment;

    public PageClickCallback(ViewPager2 pager, int kind, CouponDetailFragment fragment) {
        this.pager = pager;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object slide) {
        // fragment.images is the list the slides were built from, in page order.
        List urls = this.fragment.images;
        if (urls == null || this.fragment.getContext() == null) {
            return Unit.INSTANCE;
        }
        // View.LAYOUT_DIRECTION_RTL is 1.
        SharedHelpers.showImageViewer(this.fragment.requireContext(), new ArrayList<String>(urls),
                this.pager.getCurrentItem(), this.pager.getLayoutDirection() == 1);
        return Unit.INSTANCE;
    }
}
