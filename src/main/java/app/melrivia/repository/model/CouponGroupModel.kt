/*
 * Holds a coupon group response: groups with ids and names, plus optional work plan options that
 * pair an address id with its name and address.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class CouponGroupModel(
    @SerializedName("description") val description: Int,
    @SerializedName("list") val list: List<X>,
    @SerializedName("result") val result: String,
    @SerializedName("work_plans") val workPlans: List<WorkPlanOption>? = emptyList()
) {
    data class X(
        @SerializedName("coupon_group_id") val couponGroupId: String,
        @SerializedName("name") val name: String
    )

    data class WorkPlanOption(
        @SerializedName("address_id") val addressId: String,
        @SerializedName("name") val name: String?,
        @SerializedName("address_1") val address: String?
    )
}
