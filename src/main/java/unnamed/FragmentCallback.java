/*
 * CouponFragment's small callbacks, one kind each (all Function0):
 * 0 - the last-known location could not be read (no permission or no fix): near-me is switched
 *     off again and a later toggle may ask anew;
 * 1 - makes the coupon grid's adapter (adapterLazy);
 * 2 - makes the sort spinner's options (sortOptionsLazy): the server's sort codes, 0 = default;
 * 3 - makes the grid's banner header (couponsAdapterLazy);
 * 4 - the chosen field or type changed elsewhere (AppData): the list reloads from the first page.
 */
package unnamed;

import app.melrivia.repository.model.BaseAdapterModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentCallback implements Function0, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final CouponFragment fragment;
    public final int kind;
    // The walk tab's callbacks (second constructor), by kind:
    // 0 - pull to refresh: the walk page, the transactions and the history load again;
    // 1 - the activity-recognition permission answer: granted goes on to start the walk (which
    //     may still ask for notifications), refused says why counting can't start;
    // 2 - the notification permission answer: the walk starts either way (the notice is optional);
    // 3 - back from the location settings: the near-me check runs again.
    public final CoinStepsFragment walk;

    public FragmentCallback(CouponFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.walk = null;
    }

    public FragmentCallback(int kind, CoinStepsFragment walk) {
        this.fragment = null;
        this.kind = kind;
        this.walk = walk;
    }

    @Override
    public void onRefresh() {
        walk.getViewModel().refreshCoupons();
        walk.getViewModel().refreshTransactions();
        walk.getViewModel().loadHistory();
    }

    @Override
    public void onActivityResult(Object result) {
        if (walk.binding == null) return;
        switch (kind) {
            case 1:
                if (Boolean.TRUE.equals(result)) {
                    walk.attemptStartWalk();
                } else {
                    CoroutineBuildersKt.showToast(walk, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0641\u0639\u0627\u0644\u06cc\u062a \u0628\u062f\u0646\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f");
                }
                break;
            case 2:
                walk.startWalk();
                break;
            default:
                walk.ensureLocation();
                break;
        }
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                fragment.locationRequested = false;
                fragment.getViewModel2().nearMe = false;
                if (fragment.binding != null) {
                    fragment.setSwitchCheckedSilently();
                }
                return Unit.INSTANCE;
            case 1:
                return new CouponAdapter(fragment);
            case 2:
                return sortOptions();
            case 3:
                return new GridHolder(fragment.requireContext());
            default:
                if (fragment.binding != null) {
                    fragment.page = 1;
                    fragment.loadCoupons(true);
                }
                return Unit.INSTANCE;
        }
    }

    /** Default order, newest, most viewed, cheapest, most expensive. */
    public static List sortOptions() {
        List options = new ArrayList();
        options.add(new BaseAdapterModel(0L, "\u0645\u0631\u062a\u0628\u200c\u0633\u0627\u0632\u06cc", -1L));
        options.add(new BaseAdapterModel(1L, "\u062c\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646", -1L));
        options.add(new BaseAdapterModel(2L, "\u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646", -1L));
        options.add(new BaseAdapterModel(3L, "\u0627\u0631\u0632\u0627\u0646\u200c\u062a\u0631\u06cc\u0646", -1L));
        options.add(new BaseAdapterModel(4L, "\u06af\u0631\u0627\u0646\u200c\u062a\u0631\u06cc\u0646", -1L));
        return options;
    }
}
