/*
 * The save of a new money coupon, as ClickActionHandler kind 0 starts it through liveData: a
 * LOADING result first, then what addCoupon answers (through ApiClient2.addCoupon) for the
 * form's fields, the extra terms and the comma-joined image names. kind is the compiled lambda's
 * branch; only 0 (add) is used.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class AddCouponTask(
    private val kind: Int,
    completion: Continuation<*>?,
    private val images: List<*>,
    private val session: CouponApiProvider,
    private val coupon: ReqBodyInfos,
    private val extra: CouponExtraInfo?,
) : suspend (LiveDataScope<Any?>) -> Unit {

    override suspend fun invoke(collector: LiveDataScope<Any?>) {
        collector.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val terms = (extra ?: CouponExtraInfo(0L, "", "", "")).toAuthHeader()
        collector.emit(session.getRepository().addCoupon(coupon, terms, images.joinToString(",")))
    }
}
