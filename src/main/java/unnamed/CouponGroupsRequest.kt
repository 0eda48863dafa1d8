/*
 * The block of CouponInfoFragment's live result (kind 1): a loading state first, then the coupon
 * groups (getCouponGroup, ApiClient2.getCouponGroup) that the coupon form offers.
 */
package unnamed

import kotlin.coroutines.Continuation

class CouponGroupsRequest(completion: Continuation<*>?, private val model: CouponApiProvider, kind: Int) :
    LoadingThenResult() {
    override suspend fun fetch() = model.getRepository().getCouponGroup()
}
