/*
 * Holds a coupon list response: a numeric description, a result string, the coupons, and a total
 * and count that default when omitted.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CouponAllModel(
    @SerializedName("description") val description: Int,
    @SerializedName("list") val list: ArrayList<CouponModel>,
    @SerializedName("result") val result: String,
    @SerializedName("total") val total: String = "",
    @SerializedName("count") val count: Int = 0,
)
