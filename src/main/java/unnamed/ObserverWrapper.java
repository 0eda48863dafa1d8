/*
 * The LiveData observers that Kotlin builds around a function value (`observe(owner) { f(it) }`),
 * one kind per file that observed that way; every kind hands the observed value to the captured
 * function. The kinds: 0 AddCouponBusinessFragment's coin-coupon load (FragmentRefresher), 0 and 1
 * AddWorkPlanFragment2's two sources, 2 CheckCouponCodeFragment's password state (built there as
 * ObserverLambda), 3 CoinCouponDetailFragment's coupon result, buy progress and status, 4
 * CouponDetailSubFragment's purchase and panel-password results, 5 EditBusinessProfileFragment's
 * navigator tab events, 6 MainActivity's view-model streams (MainActionHandler, ValueMapper), 7
 * SearchFragment's listing pages and filter changes, 8 CoinStepsFragment's steps, history, rewards
 * and coins.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverWrapper implements Observer {
    public final Object function;
    public final int kind;

    public ObserverWrapper(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        deliver(function, value);
    }

    /**
     * The captured values are one-argument functions, the tree's Function1Like callbacks, or (for
     * AddWorkPlanFragment2) an observer itself, which then gets the value through onChanged.
     */
    public static void deliver(Object function, Object value) {
        if (function instanceof Function1) {
            ((Function1) function).invoke(value);
        } else if (function instanceof Function1Like) {
            ((Function1Like) function).handle(value);
        } else {
            ((Observer) function).onChanged(value);
        }
    }
}
