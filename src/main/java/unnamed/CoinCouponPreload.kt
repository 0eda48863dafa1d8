/*
 * The preload coinCouponFlow (CoinCouponCoroutine.kt) runs, for at most 1.2 s, before it opens a
 * coin coupon: the coupon's detail goes into ModelCache under "coin_coupon:<id>" (fetched only
 * when it is not cached yet, and not counted as a view), then the large variant of its image is
 * loaded so that Glide has it when the detail screen shows it. A null or blank image URL gives
 * null; any failure gives Unit (the flow opens the screen either way).
 */
package unnamed

import android.content.Context
import app.melrivia.repository.model.CoinCouponDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class CoinCouponPreload(
    private val context: Context,
    private val cacheKey: String,
    private val imageUrl: String?,
    private val coinCouponId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            if (ModelCache.getCached(context, cacheKey, CoinCouponDetailModel::class.java) == null) {
                val detail = withContext(Dispatchers.IO) { ApiCallCoroutine(coinCouponId, 0).fetchCoinCoupon() }
                ModelCache.putCached(context, cacheKey, detail)
            }
            if (imageUrl == null) return null
            // ".../abc-90x90-2x.webp?v=1" becomes ".../abc-674x400-2x.webp"; other URLs stay as
            // they are, less the query.
            val large = Pattern.compile("-90x90-2x\\.webp$").matcher(imageUrl.substringBefore('?'))
                .replaceAll("-674x400-2x.webp")
            if (large.isBlank()) return null
            return withContext(Dispatchers.IO) { DrawableLoader(0, context, large).invoke() }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            return Unit
        }
    }
}
