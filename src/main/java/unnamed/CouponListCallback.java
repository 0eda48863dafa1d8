/*
 * Handles one result of a coupon page request for a CouponFragment and updates the fragment's
 * list, counters and views. A result is ignored once the binding is gone, or when a newer request
 * has started, which is detected by comparing the stored requestCount. The status ordinal chooses
 * the path. 0 merges the returned coupons into the adapter, 1 shows the error and steps the page
 * back, 2 shows a spinner or the pull-to-refresh indicator, and any other value is reported. The
 * refresh flag decides whether the list is replaced or appended to. The fragment's pageIndex,
 * sortIndex and sortOptionsLazy set carry state from page to page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.repository.model.CouponAllModel;
import app.melrivia.repository.model.CouponModel;
import app.melrivia.view.BlueSpinner;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.NoWhenBranchMatchedException;

/**
 * Each callback captures the page it asked for, whether it is a refresh, and the fragment's
 * request counter at the time the request was made.
 */
public final class CouponListCallback implements Observer {
   public final CouponFragment fragment;
   public final boolean refresh;
   public final int page;
   public final int requestCount;

   public CouponListCallback(CouponFragment fragment, boolean refresh, int page, int requestCount) {
      this.fragment = fragment;
      this.refresh = refresh;
      this.page = page;
      this.requestCount = requestCount;
   }

   @Override
   public final void onChanged(Object value) {
      TaskResult result = (TaskResult)value;
      CouponFragment fragment = this.fragment;
      if (fragment.binding != null) {
         // A callback from an older request leaves the fragment untouched. For example, a callback
         // that captured 3 returns at once when the fragment is already at 4.
         if (this.requestCount != fragment.requestCount) {
            return;
         }

         int status = result.status.ordinal();
         CouponFragmentBinding binding;
         if (status != 0) {
            if (status != 1) {
               if (status != 2) {
                  throw new NoWhenBranchMatchedException();
               }

               // This state only matters for refreshes; an append with status 2 changes nothing.
               if (this.refresh) {
                  int itemCount = fragment.getCouponAdapter().items.size();
                  // If the adapter is empty and the empty view is not visible, the full-screen
                  // spinner shows and the coordinator becomes invisible (4 is View.INVISIBLE).
                  // Otherwise the swipe indicator runs, so the existing content stays on screen.
                  if (itemCount == 0) {
                     binding = fragment.binding;
                     if (((TextView)binding.emptyView).getVisibility() != View.VISIBLE) {
                        binding = fragment.binding;
                        ViewUtils.show((BlueSpinner)binding.spinner);
                        binding = fragment.binding;
                        CoordinatorLayout coordinator = (CoordinatorLayout)binding.coordinator;
                        if (coordinator.getVisibility() != View.INVISIBLE) {
                           coordinator.setVisibility(View.INVISIBLE);
                        }

                        return;
                     }
                  }

                  binding = fragment.binding;
                  ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(true);
                  return;
               }
            } else {
               fragment.loading = false;
               if (!this.refresh) {
                  // A failed append steps the page back so the same page is asked for again, never
                  // below 1. For example, a failure on page 5 sets page 4.
                  int previousPage = this.page - 1;
                  fragment.page = previousPage >= 1 ? previousPage : 1;
               }

               binding = fragment.binding;
               ViewUtils.hide((BlueSpinner)binding.spinner);
               binding = fragment.binding;
               ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(false);
               fragment.showError(result.throwable);
               return;
            }
         } else {
            CouponAllModel model = (CouponAllModel)result.value;
            fragment.loading = false;
            // seenKeys is the fragment's set of kind:id keys, shared across pages. A refresh
            // clears it, so the new first page starts with nothing seen.
            AbstractCollection seenKeys = fragment.pendingSelections;
            if (this.refresh) {
               // Only a non-empty first page loaded under the default filter is written to
               // ModelCache under the fragment's cacheKey.
               if (this.page == 1 && fragment.isDefaultFilter() && !model.getList().isEmpty()) {
                  ConcurrentHashMap cache = ModelCache.cache;
                  Context context = fragment.requireContext();
                  ModelCache.store(context, fragment.cacheKey, model);
               }

               // pageIndex takes the total from getCount, and sortIndex counts the items received
               // so far. Both restart on a refresh.
               fragment.pageIndex = model.getCount();
               fragment.sortIndex = 0;
               seenKeys.clear();
               fragment.filterChips.clear();
            }

            List<CouponModel> coupons = model.getList();
            ArrayList newCoupons = new ArrayList();
            Iterator<CouponModel> iterator = coupons.iterator();

            // Keep only coupons whose kind:id key has not been seen yet
            while(iterator.hasNext()) {
               CouponModel coupon = iterator.next();
               StringBuilder key = new StringBuilder();
               key.append(coupon.getKind());
               key.append(':');
               // The id comes from getCoinCouponId for coin coupons and getMoneyCouponId
               // otherwise. Set.add returns false for a key already present, so a coupon repeated
               // on a later page is dropped.
               key.append(coupon.isCoin() ? coupon.getCoinCouponId() : coupon.getMoneyCouponId());
               if (seenKeys.add(key.toString())) {
                  newCoupons.add(coupon);
               }
            }

            // sortIndex grows by the full page size, duplicates included, so it tracks how far the
            // server has paged through the total.
            fragment.sortIndex += model.getList().size();
            boolean canLoadMore;
            // Loading more is allowed only when this page added something new and fewer items than
            // the total have arrived. For example, a total of 45 with 40 received and 5 new gives
            // true, while 45 received gives false.
            if (!newCoupons.isEmpty() && fragment.sortIndex < fragment.pageIndex) {
               canLoadMore = true;
            } else {
               canLoadMore = false;
            }

            fragment.canLoadMore = canLoadMore;
            CouponAdapter adapter;
            if (this.refresh) {
               binding = fragment.binding;
               TextView countView = (TextView)((SearchContentBinding)binding.searchContent).countView;
               StringBuilder countText = new StringBuilder();
               countText.append(fragment.pageIndex);
               countText.append(" مورد ");
               countView.setText(countText.toString());
               // A refresh replaces every item, writes the total into the count label, and calls
               // h0(0) on the list.
               fragment.getCouponAdapter().setItems(newCoupons);
               binding = fragment.binding;
               ((RecyclerView)binding.list).scrollToPosition(0);
            } else {
               adapter = fragment.getCouponAdapter();
               ArrayList items = adapter.items;
               // On an append, the null entry in items is a placeholder. An empty page with the
               // listener enabled removes it, marks the adapter loaded, and passes its index and 1
               // to f on the base adapter.
               if (newCoupons.isEmpty() && adapter.listener.isEnabled()) {
                  adapter.loaded = true;
                  ArrayList currentItems = adapter.items;
                  // Drop the null placeholder entry
                  int placeholderIndex = currentItems.indexOf(null);
                  if (placeholderIndex >= 0) {
                     currentItems.remove(placeholderIndex);
                     adapter.notifyItemRangeRemoved(placeholderIndex, 1);
                  }
               } else {
                  // New coupons are inserted where the placeholder sits, so the placeholder stays
                  // last; with no placeholder they go at the end. For example, [a,b,null] plus c,d
                  // becomes [a,b,c,d,null].
                  int placeholderIndex = items.indexOf(null);
                  Integer insertIndex = placeholderIndex;
                  if (placeholderIndex < 0) {
                     insertIndex = null;
                  }

                  int position;
                  if (insertIndex != null) {
                     position = insertIndex;
                  } else {
                     position = items.size();
                  }

                  items.addAll(position, newCoupons);
                  adapter.notifyInserted(position, newCoupons.size());
               }

               // An append that added nothing steps the page back, not below 1, so the next
               // request asks for the same page again.
               if (newCoupons.isEmpty()) {
                  int previousPage = this.page - 1;
                  fragment.page = previousPage < 1 ? 1 : previousPage;
               }
            }

            // When no more pages can load, the placeholder is removed and the adapter is marked
            // loaded, on both the refresh and the append paths.
            if (!fragment.canLoadMore) {
               adapter = fragment.getCouponAdapter();
               adapter.loaded = true;
               ArrayList currentItems = adapter.items;
               int placeholderIndex = currentItems.indexOf(null);
               if (placeholderIndex >= 0) {
                  currentItems.remove(placeholderIndex);
                  adapter.notifyItemRangeRemoved(placeholderIndex, 1);
               }
            }

            // Exactly one of the empty view and the list is visible, chosen by the adapter's item
            // count after the merge.
            boolean empty = fragment.getCouponAdapter().items.size() == 0;
            binding = fragment.binding;
            TextView emptyView = (TextView)binding.emptyView;
            int emptyVisibility;
            if (empty) {
               emptyVisibility = 0;
            } else {
               emptyVisibility = 8;
            }

            emptyView.setVisibility(emptyVisibility);
            binding = fragment.binding;
            RecyclerView list = (RecyclerView)binding.list;
            int listVisibility;
            if (empty) {
               listVisibility = 8;
            } else {
               listVisibility = 0;
            }

            list.setVisibility(listVisibility);
            binding = fragment.binding;
            ViewUtils.show((CoordinatorLayout)binding.coordinator);
            binding = fragment.binding;
            ViewUtils.hide((BlueSpinner)binding.spinner);
            binding = fragment.binding;
            ((SwipeRefreshLayout)binding.swipeRefresh).setRefreshing(false);
            return;
         }
      }

   }
}
