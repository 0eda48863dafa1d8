/*
 * Loads coupons on the IO dispatcher and drops the result if the view is gone or the selection has
 * changed. It then maps only the coin coupons to Step.CoinCoupon and gives at most four of them to
 * the fragment.
 */
package unnamed

import app.melrivia.repository.model.CouponAllModel
import app.melrivia.repository.model.Step
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CoinCouponListCoroutine(
    val owner: CoinStepsFragment,
    val selectedField: Int,
    val selectedStep: String,
    val filterMap: LinkedHashMap<String, Any>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result: CouponAllModel? = try {
            withContext(Dispatchers.IO) { ApiClient.service().getCouponPage(filterMap.mapValues { it.value.toString() }).body() }
        } catch (e: Exception) {
            // A failed load is treated like an empty list with a count of zero.
            null
        }
        owner.binding ?: return
        // Ignores results of a selection that is no longer current.
        if (selectedField != owner.selectedField || selectedStep != owner.selectedGroup) {
            return
        }
        val list = result?.list ?: emptyList()
        val filtered = list.filter { it.isCoin }.map {
            Step.CoinCoupon(
                it.location, it.coin, it.viewCount, it.image, 
                it.coinCouponId, it.percentText, it.rate, it.moneyCouponTitle, 
                it.name, it.isAuthenticated
            )
        }
        val count = result?.count ?: 0
        // The flag is true only when the reported count exceeds four, whatever the filtered size:
        // a count of 7 gives true and a count of 4 gives false.
        owner.updateCoupons(filtered.take(4), count > 4, CouponsMoreAction(selectedField, owner))
    }
}
