/*
 * Holds a bought-coupons response: a result string, an Int description and a list of X entries,
 * with each field tied to its wire key by a SerializedName annotation.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality, hashCode and copy cover all three constructor fields, including
 * every X in list.
 */
data class BoughtCouponModel(
    @SerializedName("description") val description: Int,
    @SerializedName("list") val list: List<X>,
    @SerializedName("result") val result: String
) {
    /**
     * One bought coupon. Code, amounts and isUsed have no defaults, while the owner, display and
     * month fields default to empty strings, zero, false or null, so Kotlin code can build an X
     * without them. The key used maps to isUsed, and expired is an Int rather than a Boolean.
     */
    data class X(
        @SerializedName("code") val code: String,
        @SerializedName("money_coupon_id") val moneyCouponId: String,
        @SerializedName("money_coupon_title") val moneyCouponTitle: String,
        @SerializedName("date_buy") val dateBuy: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("paid_amount") val paidAmount: String?,
        @SerializedName("remaining_amount") val remainingAmount: String?,
        @SerializedName("checked") val checked: Int?,
        @SerializedName("used") val isUsed: Boolean,
        @SerializedName("owner") val owner: String? = null,
        @SerializedName("owner_type") val ownerType: Int = 0,
        @SerializedName("owner_id") val ownerId: String? = null,
        @SerializedName("owner_verified") val ownerVerified: Boolean = false,
        @SerializedName("premium") val premium: Boolean = false,
        @SerializedName("image") val image: String = "",
        @SerializedName("percent") val percent: Int = 0,
        @SerializedName("rate") val rate: String = "",
        @SerializedName("price") val price: String = "",
        @SerializedName("address") val address: String = "",
        @SerializedName("buy_text") val buyText: String = "",
        @SerializedName("expire_text") val expireText: String = "",
        @SerializedName("expired") val expired: Int = 0,
        @SerializedName("paid_raw") val paidRaw: Long? = null,
        @SerializedName("buy_month") val buyMonth: String? = null,
        @SerializedName("buy_month_title") val buyMonthTitle: String? = null
    )
}
