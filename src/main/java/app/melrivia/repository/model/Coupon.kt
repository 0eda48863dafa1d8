/*
 * Describes one money coupon as it arrives in JSON, binding each property to the key named in its
 * SerializedName annotation. It holds only data, such as pricing, dates, location, contact
 * details, usage rules, status and images, and has no behaviour of its own.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Every value is declared as String, including price, percent, finalPrice, the coordinates and
 * flag-like fields such as needPrint, so callers must parse them before doing arithmetic or
 * comparisons. Only dateDeleted and moneyCouponImages are nullable, so code reading those two must
 * handle null.
 */
data class Coupon (

    @SerializedName("money_coupon_id") val moneyCouponId : String,
    @SerializedName("coupon_group_id") val couponGroupId : String,
    @SerializedName("money_coupon_title") val moneyCouponTitle : String,
    @SerializedName("id") val id : String,
    @SerializedName("type") val type : String,
    @SerializedName("price") val price : String,
    @SerializedName("percent") val percent : String,
    @SerializedName("final_price") val finalPrice : String,
    @SerializedName("date_start") val dateStart : String,
    @SerializedName("description") val description : String,
    @SerializedName("image") val image : String,
    @SerializedName("address") val address : String,
    @SerializedName("address_show") val addressShow : String,
    @SerializedName("card_reader") val cardReader : String,
    @SerializedName("lat_e") val latE : String,
    @SerializedName("long_e") val longE : String,
    @SerializedName("telephone") val telephone : String,
    @SerializedName("count_used") val countUsed : String,
    @SerializedName("have_net") val haveNet : String,
    @SerializedName("any_one_coupon") val anyOneCoupon : String,
    @SerializedName("more_one") val moreOne : String,
    @SerializedName("days_hamahangi") val daysHamahangi : String,
    @SerializedName("hours_pashokh") val hoursPashokh : String,
    @SerializedName("hours_service") val hoursService : String,
    @SerializedName("need_code_call") val needCodeCall : String,
    @SerializedName("need_print") val needPrint : String,
    @SerializedName("status") val status : String,
    @SerializedName("can_edit") val canEdit : String,
    @SerializedName("owner_status") val ownerStatus : String,
    @SerializedName("date_added") val dateAdded : String,
    @SerializedName("is_deleted") val isDeleted : String,
    @SerializedName("date_deleted") val dateDeleted : String?,
    @SerializedName("money_coupon_images") val moneyCouponImages : List<String>?
)
