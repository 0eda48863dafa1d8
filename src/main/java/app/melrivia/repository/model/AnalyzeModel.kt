/*
 * Holds the analytics reply for a business: a top-level result and numeric description wrap a Data
 * block of totals, visit counters, per-day views and a raw report object, each property bound to
 * the JSON key named in its SerializedName.
 */
package app.melrivia.repository.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AnalyzeModel(
    @SerializedName("data") val `data`: Data,
    @SerializedName("description") val description: Int,
    @SerializedName("result") val result: String,
) {
    /**
     * Older totals arrive as strings while the per-type coupon counts are Longs; the nullable
     * strings default to null and the Long counters to 0 when Data is built without them, so a
     * zero may mean absent rather than counted.
     */
    data class Data(
        @SerializedName("total_bookmark") val totalBookmark: String,
        @SerializedName("total_comment") val totalComment: String,
        @SerializedName("total_coupon") val totalCoupon: String,
        @SerializedName("visit") val visit: Visit,
        @SerializedName("total_coupon_used") val totalCouponUsed: String? = null,
        @SerializedName("coupon_views") val couponViews: String? = null,
        @SerializedName("active_coupons") val activeCoupons: String? = null,
        @SerializedName("paid_coupons_published") val paidCouponsPublished: String? = null,
        @SerializedName("coin_coupons_published") val coinCouponsPublished: String? = null,
        @SerializedName("paid_coupon_views") val paidCouponViews: Long = 0,
        @SerializedName("coin_coupon_views") val coinCouponViews: Long = 0,
        @SerializedName("money_coupon") val moneyCoupon: Long = 0,
        @SerializedName("coin_coupon") val coinCoupon: Long = 0,
        @SerializedName("money_coupon_used") val moneyCouponUsed: Long = 0,
        @SerializedName("coin_coupon_used") val coinCouponUsed: Long = 0,
        @SerializedName("views_30") val views30: List<DayViews>? = null,
        @SerializedName("report") val report: JsonObject? = null
    ) {
        data class DayViews(
            @SerializedName("day") val day: String,
            @SerializedName("views") val views: Int,
        )

        data class Visit(
            @SerializedName("business_id") val businessId: String,
            @SerializedName("id") val id: String,
            @SerializedName("month") val month: String,
            @SerializedName("today") val today: String,
            @SerializedName("total") val total: String,
        )
    }
}
