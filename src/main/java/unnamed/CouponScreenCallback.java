/*
 * Two callbacks of CouponFragment: the answer to the location-permission request made for the
 * near-me switch (granted: the location is looked up; refused: near-me is switched off again),
 * and the pull-to-refresh of the coupon grid (a reset load from the first page).
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

public final class CouponScreenCallback implements ActivityResultCallback<Map<String, Boolean>>,
        SwipeRefreshLayout.OnRefreshListener {
    public final CouponFragment fragment;

    public CouponScreenCallback(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        // Fine or coarse location is enough.
        if (granted != null && granted.containsValue(Boolean.TRUE)) {
            fragment.requestLocation();
            return;
        }
        fragment.getViewModel2().nearMe = false;
        fragment.setSwitchCheckedSilently();
    }

    @Override
    public void onRefresh() {
        fragment.page = 1;
        fragment.loadCoupons(true);
    }
}
