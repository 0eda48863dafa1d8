/*
 * Sends a manager's available / unavailable switch of one coupon row (setCouponAvailable). The
 * row already shows the new state; when the request fails or the server does not answer
 * "success", the coupon and the row go back to the previous state.
 */
package unnamed

import app.melrivia.repository.model.CouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class AvailabilityUpdateTask(
    private val item: CouponModel,
    private val previous: Boolean,
    private val available: Boolean,
    private val holder: CouponViewHolder,
) : suspend (CoroutineScope) -> Unit {
    constructor(item: CouponModel, previous: Boolean, available: Boolean, holder: CouponViewHolder, completion: Continuation<*>?) :
        this(item, previous, available, holder)

    override suspend fun invoke(scope: CoroutineScope) {
        val accepted = try {
            withContext(Dispatchers.IO) {
                ApiClient.service().setCouponAvailable(
                    ApiClient2.currentSessionKey(),
                    if (item.isCoin) "coin" else "paid",
                    if (item.isCoin) item.coinCouponId else item.moneyCouponId,
                    if (available) 1 else 0,
                )
            }.result == "success"
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            false
        }
        if (!accepted) {
            item.available = previous
            CouponViewHolder.updateAvailabilityViews(holder, previous)
        }
    }
}
