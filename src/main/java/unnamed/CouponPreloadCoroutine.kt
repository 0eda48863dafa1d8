/*
 * Preloads a money coupon's detail before its screen opens (CouponDialogCoroutine): when nothing
 * is cached under key ("coupon:<id>"), the detail (getCouponDetail) is fetched and cached, so
 * CouponDetailFragment can paint it at once. A failed fetch caches nothing; the screen then loads
 * it itself.
 */
package unnamed

import android.content.Context
import app.melrivia.repository.model.CouponDetailModel
import app.melrivia.step.Status

class CouponPreloadCoroutine(
    private val context: Context,
    private val key: String,
    private val couponId: String,
) {
    suspend operator fun invoke() {
        if (ModelCache.get(context, key, CouponDetailModel::class.java) != null) return
        val result = ApiClient2().fetchCouponDetail(couponId)
        val model = result.value
        if (result.status == Status.SUCCESS && model is CouponDetailModel) {
            ModelCache.put(context, key, model)
        }
    }
}
