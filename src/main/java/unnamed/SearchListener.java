/*
 * Callbacks of SearchFragment. As the result callback of the location-permission request it goes
 * on to the location lookup when fine or coarse location was granted, and otherwise turns the
 * "near me" switch back off. As the pull-to-refresh listener it reloads the results from page
 * one.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

public final class SearchListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final SearchFragment fragment;

    public SearchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The multiple-permissions contract answers with permission name -> granted.
        Map grants = (Map) result;
        boolean granted = grants != null && (Boolean.TRUE.equals(grants.get("android.permission.ACCESS_FINE_LOCATION"))
                || Boolean.TRUE.equals(grants.get("android.permission.ACCESS_COARSE_LOCATION")));
        if (granted) {
            this.fragment.enableLocation();
        } else {
            // Unchecked silently, so onCheckedChanged does not reload or ask again.
            this.fragment.uncheckLocationSwitch();
        }
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadResults(false);
    }
}
