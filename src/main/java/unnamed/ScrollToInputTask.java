/*
 * Posted when the add-coupon search field gains focus: scrolls the coupon list so the field sits
 * at the top, above the soft keyboard and its suggestion dropdown.
 */
package unnamed;

public final class ScrollToInputTask implements Runnable {
    public final AddCouponFragment fragment;
    public final FragmentAddCouponBinding binding;

    public ScrollToInputTask(AddCouponFragment fragment, FragmentAddCouponBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void run() {
        // The view may be gone by the time the post runs.
        if (fragment.getView() == null) {
            return;
        }
        binding.couponScroll.smoothScrollTo(0, binding.couponSearch.getTop());
    }
}
