/*
 * Holds a snapshot of balance, walk and step counts, daily coin figures, chart series and coin
 * coupons. Every type here is a Parcelable data class, so the whole snapshot can be written to a
 * Parcel as one object. The nested types must be Parcelable because Step holds them as properties.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.JsonAdapter as d71
import com.google.gson.annotations.SerializedName as f92

/**
 * coin_coupons is the only var, so the coupon list can be replaced after construction while every
 * other field stays fixed.
 */
@Parcelize
data class Step(
    @f92("balance")
    val balance: String,
    @f92("chart_data")
    val chartData: ChartData,
    @f92("description")
    val description: Int,
    @f92("coin_coupons")
    var coin_coupons: List<CoinCoupon>,
    @f92("result")
    val result: String,
    @f92("total_walk")
    val totalWalk: Int,
    @f92("current_step")
    val current_step: String,
    @f92("daily_coin")
    val daily_coin: Float,
    @f92("latest_coin_field")
    val latestCoinField: Int = 1,

) : Parcelable {
    /**
     * Holds three independent integer series, and nothing checks that their lengths match.
     */
    @Parcelize
    data class ChartData(
        @f92("month")
        val month: List<Int>,
        @f92("today")
        val today: List<Int>,
        @f92("week")
        val week: List<Int>
    ) : Parcelable

    /**
     * Omitted arguments take their defaults: viewCount 0, authenticated false, and null for
     * percentText, rate and businessTitle.
     */
    @Parcelize
    data class CoinCoupon(
        @f92("address_show")
        val addressShow: String,
        @f92("coin_need")
        val coinNeed: String,
        @f92("view_count")
        val viewCount: Int = 0,
        @f92("image")
        val image: String?,
        @f92("coin_coupon_id")
        val coinCouponId: String,
        @f92("percent_text")
        val percentText: String? = null,
        @f92("rate")
        val rate: String? = null,
        @f92("title")
        val title: String,
        @f92("business_title")
        val businessTitle: String? = null,
        @f92("authenticated")
        @d71(VerifiedFlagAdapter::class)
        val authenticated: Boolean = false,
    ) : Parcelable
}
