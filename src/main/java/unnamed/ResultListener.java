/*
 * CouponFragment's result callbacks, one kind per source:
 * kind 0: the banner refresh of a reset load tells whether any VIP banner passed the filters; the
 * banner row is shown only then.
 * kind 1: the last known location for the near-me switch arrived; it is kept as the last location
 * and the list restarts from page 1 with nearMe on.
 * kind 2: AppData applied a new catalogue of fields and categories; the field tabs are rebuilt
 * from it.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ResultListener implements Function1, Function1Like, Function3 {
    public final CouponFragment fragment;
    public final int kind;

    public ResultListener(CouponFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object handle(Object value) {
        return invoke(value);
    }

    /**
     * CachedListLoader declares its banner callback with three arguments; only the first, whether
     * a banner passed, is used.
     */
    @Override
    public Object invoke(Object shown, Object unused, Object retry) {
        return invoke(shown);
    }

    @Override
    public Object invoke(Object value) {
        CouponFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // A result that lands after the view is gone has nothing to show.
                if (fragment.binding == null) {
                    break;
                }
                View banners = ((GridHolder) fragment.couponsAdapterLazy.getValue()).banners;
                banners.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            }
            case 1:
                // A later switch toggle may ask again.
                fragment.locationRequested = false;
                // The LocationHelper point (latitude, longitude) that the near-me requests read.
                ViewFinder.lastLocation = (AdapterSource) value;
                if (fragment.binding != null && fragment.isAdded() && fragment.getViewModel2().nearMe) {
                    fragment.page = 1;
                    fragment.loadCoupons(true);
                }
                break;
            case 2:
                // loadFieldTabs reads the bound view; without one the next view builds the tabs.
                if (fragment.binding != null) {
                    fragment.loadFieldTabs();
                }
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
