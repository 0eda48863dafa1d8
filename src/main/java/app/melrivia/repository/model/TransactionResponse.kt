/*
 * Holds one page of transactions: a required result string, an optional kind, the Transaction list
 * and a more count, with every field except result defaulted.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class TransactionResponse(
    @f92("result") val result: String,
    @f92("kind") val kind: String? = null,
    @f92("list") val list: List<Transaction> = emptyList(),
    @f92("more") val more: Int = 0
) {
    /**
     * Every field has a default (empty string, zero or null), so Transaction() builds with no
     * arguments; expired, used and authenticated are Int values defaulting to 0.
     */
    data class Transaction(
        @f92("date") val date: String = "",
        @f92("day") val day: String = "",
        @f92("month") val month: String = "",
        @f92("month_title") val monthTitle: String = "",
        @f92("month_coin") val monthCoin: Double = 0.0,
        @f92("coin") val coin: Double = 0.0,
        @f92("steps") val steps: Int = 0,
        @f92("title") val title: String = "",
        @f92("coin_coupon_id") val coinCouponId: String = "",
        @f92("code") val code: String = "",
        @f92("time") val time: String = "",
        @f92("expire") val expire: String = "",
        @f92("expired") val expired: Int = 0,
        @f92("used") val used: Int = 0,
        @f92("business_title") val businessTitle: String? = null,
        @f92("authenticated") val authenticated: Int = 0,
        @f92("percent_text") val percentText: String? = null,
        @f92("rate") val rate: String? = null,
        @f92("address_show") val addressShow: String? = null,
        @f92("image") val image: String? = null
    )
}
