/*
 * Describes one coupon as received in JSON, with field names mapped through SerializedName, and
 * passes it between Android components as a Parcelable. A coupon is either a money coupon or a
 * coin coupon, depending on its kind. Sales figures can be attached afterwards and are kept
 * outside both forms. salesKey gives each coupon a single lookup key for those figures.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Constructor defaults fill in any field left unset, and kind defaults to "paid", so isCoin is
 * false. Only available is mutable among the constructor properties.
 */
@Parcelize
data class CouponModel(
    @SerializedName("money_coupon_id") val moneyCouponId: String = "",
    @SerializedName("money_coupon_title") val moneyCouponTitle: String = "",
    @SerializedName("count_used") val countUsed: String = "",
    @SerializedName("href") val href: String? = null,
    @SerializedName("image") val image: String = "",
    @SerializedName("location") val location: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("new_price") val newPrice: String = "",
    @SerializedName("percent") val percent: String = "",
    @SerializedName("price") val price: String = "",
    @SerializedName("rate") val rate: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("can_buy") val can_buy: Boolean = false,
    @SerializedName("authenticated") @JsonAdapter(VerifiedFlagAdapter::class) val isAuthenticated: Boolean = false,
    @SerializedName("view_count") val viewCount: Int = 0,
    @SerializedName("payment_type") val paymentType: Int = 0,
    @SerializedName("payable_amount_text") val payableAmountText: String? = null,
    @SerializedName("approved") val approved: Boolean = false,
    @SerializedName("available") var available: Boolean = true,
    @SerializedName("kind") val kind: String = "paid",
    @SerializedName("date") val date: String? = null,
    @SerializedName("coin_coupon_id") val coinCouponId: String = "",
    @SerializedName("coin") val coin: String = "",
    @SerializedName("field") val field: Int = 1,
    @SerializedName("platform_amount_text") val platformAmountText: String? = null,
    @SerializedName("coin_note") val coinNote: String? = null,
    @SerializedName("percent_text") val percentText: String? = null,
    @SerializedName("remaining_text") val remainingText: String? = null,
    @SerializedName("premium") val premium: Boolean = false,
) : Parcelable {

    // Holds sale figures for one coupon. amountText and earnText are display strings carried
    // alongside the numeric counts.
    data class Sales(
        val sold: Int,
        val used: Int,
        val amount: Long,
        val amountText: String,
        val earnText: String,
        val state: Int,
        val reason: String,
    )

    // Neither parceled nor serialized; attached to the coupon at runtime.
    @IgnoredOnParcel
    @Transient
    var sales: Sales? = null

    // The prefix keeps the two id spaces apart. For example, coin id "42" gives "c42" while money
    // id "42" gives "p42". The key reads whichever id field matches the coupon's kind.
    val salesKey: String
        get() = if (isCoin) "c${coinCouponId}" else "p$moneyCouponId"

    // Only the exact string "coin" counts, so any other value, including an empty kind, is treated
    // as a money coupon.
    val isCoin: Boolean
        get() = kind == "coin"
}
