/*
 * The save of an existing coupon, as ClickActionHandler kind 0 starts it through liveData: a
 * LOADING result first, then what the server answers. The two constructors are the two saves:
 * - a coin coupon (the renewal path): its id, the form's fields, the description and the image
 *   names go as one field map through saveCoinCoupon (the same keys as submitWithMap);
 * - a money coupon being edited: its id, the form's fields, the extra terms and the comma-joined
 *   image names through editCoupon.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

class SubmitCouponTask private constructor(
    private val session: CouponApiProvider,
    private val couponId: String,
    private val coupon: ReqBodyInfos,
    private val images: List<*>,
    private val description: String?,
    private val extra: CouponExtraInfo?,
) : suspend (LiveDataScope<Any?>) -> Unit {

    // Built as the compiled lambda was built, completion first.
    constructor(completion: Continuation<*>?, session: CouponApiProvider, couponId: String, coupon: ReqBodyInfos, description: String, images: List<*>) :
        this(session, couponId, coupon, images, description, null)

    constructor(completion: Continuation<*>?, images: List<*>, session: CouponApiProvider, couponId: String, coupon: ReqBodyInfos, extra: CouponExtraInfo?) :
        this(session, couponId, coupon, images, null, extra)

    override suspend fun invoke(collector: LiveDataScope<Any?>) {
        collector.emit(TaskResult.DEFAULT_CONVERTER.loading())
        val api = session.getRepository()
        val joined = images.joinToString(",")
        val result = if (extra == null) {
            api.saveCoinCoupon(
                mapOf(
                    "coin_coupon_id" to couponId,
                    "money_coupon_title" to coupon.title,
                    "description" to (description ?: ""),
                    "any_one_coupon" to coupon.purchaseLimit,
                    "discount_min" to coupon.discountMin,
                    "discount_max" to coupon.discountMax,
                    "business_address_id" to coupon.businessAddressId.toString(),
                    "group_ids" to coupon.groupIds,
                    "subgroup_ids" to coupon.subgroupIds,
                    "money_coupon_img" to joined,
                )
            )
        } else {
            api.editCoupon(couponId, coupon, extra.toAuthHeader(), joined)
        }
        collector.emit(result)
    }
}
