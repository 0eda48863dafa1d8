/*
 * The block of BoughtCouponFragment's `liveData { }` (kind 0): a loading state first, then the
 * user's bought coupons (allMyCoupon, ApiClient2.allMyCoupon), which the fragment caches under
 * "bought" and shows. Kind 1: HomeFragment's bookmarks (getBookMarks, ApiClient2.getBookMarks),
 * cached under "bookmarks".
 */
package unnamed

import kotlin.coroutines.Continuation

class FilterQuery(private val kind: Int, completion: Continuation<*>?, private val model: FilterState) :
    LoadingThenResult() {
    override suspend fun fetch() =
        if (kind == 1) model.getRepository().getBookMarks() else model.getRepository().allMyCoupon()
}
