/*
 * Gets coupon detail from a local model cache or, on a miss, from the network, and caches only
 * successful results. It then loads the first image of the detail as a drawable on the IO
 * dispatcher.
 */
package unnamed

import android.content.Context
import android.text.TextUtils as StringUtils
import app.melrivia.repository.model.CouponDetailModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

//query coupon detail
internal class CouponDetailLoader(
    private val appContext: Context,
    private val couponCode: String,
    private val url: String
) {
    suspend fun load(): Any? {
        var couponData = ModelCache.getCached(appContext, couponCode, CouponDetailModel::class.java)

        if (couponData == null) {
            val result = try {
                val apiClient = ApiClient2()
                apiClient.fetchCouponDetail(url) as? TaskResult
            } catch (e: Exception) {
                null
            }

            // A thrown error, a wrong result type or a non-success status leaves couponData null,
            // and nothing is cached.
            val resultModel = result?.value as CouponDetailModel?
            couponData = if (resultModel != null && result?.status == LoadState.SUCCESS) {
                ModelCache.putCached(appContext, couponCode, resultModel)
                resultModel
            } else {
                null
            }
        }

        // Missing detail, no images or an empty first url all return null.
        val imageUrl = couponData?.list?.images?.getOrNull(0)
            ?.takeIf { !StringUtils.isEmpty(it) }
            ?: return null

        // Cancellation is rethrown so it still propagates; other load errors return Unit, which
        // differs from the null for a missing image.
        return try {
            withContext(Dispatchers.IO) {
                DrawableLoader(0, appContext, imageUrl).invoke()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Unit
        }
    }
}
