/*
 * The coroutine of AddCouponFragment.loadData: asks the server for the sales figures of the
 * owner's coupons over the fragment's current period (getCouponStats with rangeArg, startDateArg,
 * endDateArg), keeps the reply in the shared response cache under the period's key and draws it.
 * A reply that arrives after a newer load was started (requestId no longer the fragment's
 * requestCounter), or after the view is gone, is only cached. A failed request leaves the figures
 * on screen as they were.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadDataSuspendLambda(private val fragment: AddCouponFragment, private val requestId: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = fragment
        // The period this load asked for, so the reply is cached under the key it belongs to.
        val cacheKey = f.cacheKey()
        val reply = ApiClient.call { getCouponStats(it, f.rangeArg, f.startDateArg, f.endDateArg) }.getOrElse {
            Log.w("AddCouponFragment", "coupon stats failed", it)
            return
        }
        AddCouponFragment.responseCache[cacheKey] = reply
        if (requestId == f.requestCounter && f.binding != null) {
            f.binding.couponRv.alpha = 1.0f
            f.applyResponse(reply)
        }
    }
}
