/*
 * SearchFragment's result callbacks, one kind per source (the search screen's counterpart of
 * CouponFragment's ResultListener):
 * kind 1: the suggestions' banner refresh tells whether any VIP banner passed the filters; the
 *   banner is shown only then.
 * kind 3: AppData switched the current field; the filter spinners follow the new field and the
 *   results restart from page 1.
 * kind 4: the filter dialog posted new filters to FilterState; the results restart from page 1
 *   (loadResults also redraws the clear-filters button).
 * kind 5: the last known location for the near-me switch arrived; it is kept as the last location
 *   and, while the switch is still on, the results restart from page 1.
 * Every kind does nothing once the view is gone.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchCallback implements Function1, Function1Like, Function3 {
    public final SearchFragment fragment;
    public final int kind;

    public SearchCallback(SearchFragment fragment, int kind) {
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
        SearchFragment f = this.fragment;
        switch (this.kind) {
            case 1:
                if (f.binding != null) {
                    View banner = ((BannerAdapter) f.suggestions.getValue()).bannerState;
                    banner.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                break;
            case 3:
                if (f.binding != null) {
                    f.setupFilterSpinners();
                    f.loadResults(false);
                }
                break;
            case 4:
                if (f.binding != null) {
                    f.loadResults(false);
                }
                break;
            case 5:
                // A later switch toggle may ask again.
                f.locationRequested = false;
                ViewFinder.lastLocation = (AdapterSource) value;
                if (f.binding != null && f.isAdded() && f.isLocationChecked()) {
                    f.loadResults(false);
                }
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
