/*
 * Holds a coin coupon purchase response, where description is an Int and its text is kept
 * separately in descriptionTxt.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class BuyCoinCouponModel(
    @SerializedName("code") val code: String,
    @SerializedName("description") val description: Int,
    @SerializedName("description_txt") val descriptionTxt: String,
    @SerializedName("result") val result: String
)
