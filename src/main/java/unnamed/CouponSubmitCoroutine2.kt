/*
 * Three suspend extensions on LiveDataScope send coupon data through an API client obtained from
 * a provider. Each emits a LOADING TaskResult before the network call and then emits whatever the
 * call returns, so collectors see the loading state first. They differ only in how arguments are
 * packed: a comma-joined image list, a keyed field map, or five positional strings.
 */
package unnamed

import androidx.lifecycle.LiveDataScope

suspend fun LiveDataScope<Any?>.submitWithModels(
    list: List<String>,
    session: CouponApiProvider,
    couponId: String,
    coupon: ReqBodyInfos,
    auth: AuthHeader
) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    // Image ids travel as one comma-separated string, e.g. ["a","b"] becomes "a,b", and an empty
    // list becomes an empty string.
    val joined = list.joinToString(",")
    val api = session.repository
    val result = api.editCoupon(couponId, coupon, auth, joined)
    emit(result)
}

suspend fun LiveDataScope<Any?>.submitWithMap(
    session: CouponApiProvider,
    coupon: ReqBodyInfos,
    couponId: String,
    description: String,
    list: List<String>
) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    val api = session.repository
    // Each IconPair maps a request field name to its value, and the names here are the keys the
    // map request carries.
    val idPair = Pair("coin_coupon_id", couponId)
    val title = coupon.title
    val titlePair = Pair("money_coupon_title", title)
    val descriptionPair = Pair("description", description)
    val anyOneCoupon = coupon.purchaseLimit
    val anyOnePair = Pair("any_one_coupon", anyOneCoupon)
    val discountMin = coupon.discountMin
    val discountMinPair = Pair("discount_min", discountMin)
    val discountMax = coupon.discountMax
    val discountMaxPair = Pair("discount_max", discountMax)
    // The address id goes through toString, while the other coupon fields are passed as they are.
    val addressId = coupon.businessAddressId.toString()
    val addressPair = Pair("business_address_id", addressId)
    val groupIds = coupon.groupIds
    val groupPair = Pair("group_ids", groupIds)
    val subgroupIds = coupon.subgroupIds
    val subgroupPair = Pair("subgroup_ids", subgroupIds)
    val images = list.joinToString(",")
    val imagePair = Pair("money_coupon_img", images)
    val pairs = arrayOf(
        idPair, titlePair, descriptionPair, anyOnePair, discountMinPair,
        discountMaxPair, addressPair, groupPair, subgroupPair, imagePair
    )
    // All ten keys are distinct, so every field survives the conversion into the request map.
    val map = mapOf(*pairs)
    val result = api.saveCoinCoupon(map)
    emit(result)
}

suspend fun LiveDataScope<Any?>.submitQuintuple(
    provider: CouponApiProvider,
    couponId: String,
    firstValue: String,
    secondValue: String,
    thirdValue: String
) {
    emit(TaskResult.DEFAULT_CONVERTER.loading())
    val api = provider.repository
    // The three caller values go in the second, fourth and fifth positions around a fixed third
    // argument.
    val result = api.submitAuthDocs(couponId, firstValue, "", secondValue, thirdValue)
    emit(result)
}
