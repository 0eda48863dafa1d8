/*
 * Opens a coin coupon from a coupon list (ViewUtils.openCoupon): runs coinCouponFlow, which
 * preloads the coupon and then shows CoinCouponDetailFragment. No balance is passed from a list,
 * so the detail screen leaves the balance check to the server.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope

class CoinCouponOpen(
    private val fragment: Fragment,
    private val coinCouponId: String,
    private val image: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coinCouponFlow(coinCouponId, fragment, fragment.requireContext(), image, "", false)
    }
}
