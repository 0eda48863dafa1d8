/*
 * Runs a wallet top-up on the IO dispatcher and, unless it reports success, sets the coupon's
 * availability and refreshes the holder's views.
 */
package unnamed

import app.melrivia.repository.model.CouponModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CouponViewHolder.updateAvailabilityViews

suspend fun checkCouponAvailability(
    coupon: CouponModel,
    isSuccess: Boolean,
    coroutineScope: Boolean,
    owner: CouponViewHolder
) {
    val result = runCatching {
        val base = withContext(Dispatchers.IO) {
            ApiClient.service().setCouponAvailable(ApiClient2.currentSessionKey(), if (coupon.isCoin) "coin" else "paid", if (coupon.isCoin) coupon.coinCouponId else coupon.moneyCouponId, if (coroutineScope) 1 else 0)
        }
        base.result == "success"
    }
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    // A thrown exception other than cancellation is treated the same as a non-success result.
    if (result.isFailure || result.getOrNull() == false) {
        coupon.available = isSuccess
        updateAvailabilityViews(owner, isSuccess)
    }
}
