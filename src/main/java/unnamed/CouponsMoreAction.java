/*
 * The walk tab's "more coin coupons" action (handed to CoinStepsFragment.updateCoupons): it shows
 * the coupons tab, where the full coupon list is browsed. activityField is the activity field of
 * the latest coin coupons (the step reply's latest coin field, 1 when unknown).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.melrivia.ui.MainActivity;

public final class CouponsMoreAction implements Function0 {
    /** MainActivity's tab index of the coupons tab (TAB_COUPON). */
    public static final int COUPONS_TAB = 1;

    public final int activityField;
    public final CoinStepsFragment fragment;

    public CouponsMoreAction(int activityField, CoinStepsFragment fragment) {
        this.activityField = activityField;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Read as Object: MainActivity's base class comes from another part of the build.
        Object activity = fragment.getActivity();
        // A click after the screen left its activity has nowhere to go.
        if (activity instanceof MainActivity) ((MainActivity) activity).selectTab(COUPONS_TAB);
        return Unit.INSTANCE;
    }
}
