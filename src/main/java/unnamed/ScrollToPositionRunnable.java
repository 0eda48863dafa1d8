/*
 * Posted by AddCouponFragment (kind 0) after the list is rebuilt: scrolls the coupon list back to
 * the offset saved when the screen was left.
 */
package unnamed;

public final class ScrollToPositionRunnable implements Runnable {
    public final int scrollY;
    public final int kind;
    public final AddCouponFragment fragment;

    public ScrollToPositionRunnable(int scrollY, int kind, AddCouponFragment fragment) {
        this.scrollY = scrollY;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The view may be gone by the time the post runs.
        FragmentAddCouponBinding binding = fragment.binding;
        if (binding != null) {
            binding.couponScroll.scrollTo(0, scrollY);
        }
    }
}
