/*
 * Holds a coupon purchase response with the same keys as BuyCoinCouponModel: an Int description
 * plus its text in descriptionTxt.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class BuyCouponModel(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: Int,
    @SerializedName("description_txt") val descriptionTxt: String,
    @SerializedName("result") val result: String
)
