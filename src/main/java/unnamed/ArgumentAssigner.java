/*
 * Lazy producer of CouponListFragment's list adapter (kind 15): a CouponAdapter that reports clicks
 * back to the fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArgumentAssigner implements Function0 {
    public final int kind;
    public final CouponListFragment fragment;

    public ArgumentAssigner(int kind, CouponListFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new CouponAdapter(fragment);
    }
}
