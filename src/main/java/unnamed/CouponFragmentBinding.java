/*
 * Views of coupon_fragment, the coupons tab: the search header (coupon_search_header, included as
 * R.id.include), the field circles, the list in its refresh layout, the empty text and the
 * loading spinner. The list callback reads some views under other names (coordinator, list,
 * emptyView, spinner, filterBar); each such name holds the same view.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.view.BlueSpinner;

public final class CouponFragmentBinding {
    public final CoordinatorLayout container;
    public final CoordinatorLayout coordinator;
    public final RecyclerView couponRv;
    public final RecyclerView list;
    public final TextView emptyStateTxt;
    public final TextView emptyView;
    public final HorizontalScrollView fieldCircles;
    public final SearchContentBinding searchContent;
    public final SearchContentBinding filterBar;
    public final BlueSpinner loadingSpinner;
    public final BlueSpinner spinner;
    public final SwipeRefreshLayout swipeRefresh;

    public CouponFragmentBinding(CoordinatorLayout container, RecyclerView couponRv, TextView emptyStateTxt, HorizontalScrollView fieldCircles, SearchContentBinding searchContent, BlueSpinner loadingSpinner, SwipeRefreshLayout swipeRefresh) {
        this.container = container;
        this.coordinator = container;
        this.couponRv = couponRv;
        this.list = couponRv;
        this.emptyStateTxt = emptyStateTxt;
        this.emptyView = emptyStateTxt;
        this.fieldCircles = fieldCircles;
        this.searchContent = searchContent;
        this.filterBar = searchContent;
        this.loadingSpinner = loadingSpinner;
        this.spinner = loadingSpinner;
        this.swipeRefresh = swipeRefresh;
    }
}
