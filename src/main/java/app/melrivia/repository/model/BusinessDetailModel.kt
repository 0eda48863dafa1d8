/*
 * Holds a business detail response whose fields are mapped from JSON keys by SerializedName, and
 * lets it pass between Android components as a Parcelable. Each Parcel constructor reads values in
 * exactly the order its writeToParcel writes them. Each list is written as a count followed by
 * each element's own parcel form. The nested Data record is written inline between the coupon list
 * and the description int, so adding a field means placing it at the same position in both the
 * writer and the reader, or every later value is misread.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * couponCards and couponPlace have defaults, so they can be left out when the model is built in
 * code. couponCards is the only nullable list, which is why the parcel gives it a presence flag.
 */
data class BusinessDetailModel(
    @SerializedName("comments")
    val comments: ArrayList<Comment>,
    @SerializedName("coupon")
    val coupon: ArrayList<CouponModel>,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("description")
    val description: Int,
    @SerializedName("plans")
    val plans: ArrayList<PlanModel>,
    @SerializedName("result")
    val result: String,
    @SerializedName("coupon_cards")
    val couponCards: ArrayList<CouponModel>? = null,
    @SerializedName("coupon_place")
    val couponPlace: Int = 0

) : Parcelable {

    /**
     * Each run block reads a count and then that many elements. For example, three comments use
     * one int followed by three Comment records, and then the coupon count is read.
     */
    constructor(parcel: Parcel) : this(
        kotlin.run {
            val size = parcel.readInt()
            ArrayList<Comment>(size).apply { repeat(size) { add(Comment.CREATOR.createFromParcel(parcel)) } }
        },
        kotlin.run {
            val size = parcel.readInt()
            ArrayList<CouponModel>(size).apply { repeat(size) { add(parcelableCreator<CouponModel>().createFromParcel(parcel)) } }
        },
        Data.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        kotlin.run {
            val size = parcel.readInt()
            ArrayList<PlanModel>(size).apply { repeat(size) { add(PlanModel.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!,
        // A leading 0 marks a missing coupon card list
        if (parcel.readInt() == 0) null
        else kotlin.run {
            val size = parcel.readInt()
            ArrayList<CouponModel>(size).apply { repeat(size) { add(parcelableCreator<CouponModel>().createFromParcel(parcel)) } }
        },
        parcel.readInt()
    )

    /**
     * For couponCards, a present list writes 1, then its size, then its elements, while null
     * writes only 0. An empty list therefore becomes 1,0 and null becomes 0, so the two stay
     * distinct after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(coupon.size)
        coupon.forEach { it.writeToParcel(parcel, flags) }
        data.writeToParcel(parcel, flags)
        parcel.writeInt(description)
        parcel.writeInt(plans.size)
        plans.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(result)
        if (couponCards == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(couponCards.size)
            couponCards.forEach { it.writeToParcel(parcel, flags) }

        }
        parcel.writeInt(couponPlace)

    }

    /**
     * Returns 0, meaning no special contents are reported for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans travel as the ints 1 or 0 and are read back with != 0. Only profileRate and
     * nezamShow are read without !!, so every other string must be non-null when written or
     * reading it back throws.
     */
    data class Data(
        @SerializedName("count_comment")
        val countComment: Int,
        @SerializedName("count_rate")
        val countRate: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("business_id")
        val businessId: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("expertise")
        val subExpertise: String,
        @SerializedName("expertise_info_g")

        val expertise: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("instagram")
        val instagram: String,
        @SerializedName("is_bookmark")
        val isBookmark: Boolean,
        @SerializedName("authenticated")
        val isAuthenticated: Boolean,
        @SerializedName("premium")
        val premium: Boolean = false,
        @SerializedName("name")
        val name: String,
        @SerializedName("rate")
        val rate: String,
        @SerializedName("telegram")
        val telegram: String,
        @SerializedName("telephone")
        val telephone: String,
        @SerializedName("website")
        val website: String,
        @SerializedName("whatsapp")
        val whatsapp: String,
        @SerializedName("activity_field_id")
        val activityFieldId: Int = 1,
        @SerializedName("profile_views")
        val profileViews: Int = 0,
        @SerializedName("profile_rate")
        val profileRate: String? = null,
        @SerializedName("nezam_show")
        val nezamShow: String? = null,


        ) : Parcelable {
        // Reads two ints, seven strings, three flags, six strings, two ints and then the two
        // nullable strings, matching writeToParcel below step for step.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(countComment)
            parcel.writeInt(countRate)
            parcel.writeString(description)
            parcel.writeString(businessId)
            parcel.writeString(email)
            parcel.writeString(subExpertise)
            parcel.writeString(expertise)
            parcel.writeString(image)
            parcel.writeString(instagram)
            parcel.writeInt(if (isBookmark) 1 else 0)
            parcel.writeInt(if (isAuthenticated) 1 else 0)
            parcel.writeInt(if (premium) 1 else 0)
            parcel.writeString(name)
            parcel.writeString(rate)
            parcel.writeString(telegram)
            parcel.writeString(telephone)
            parcel.writeString(website)
            parcel.writeString(whatsapp)
            parcel.writeInt(activityFieldId)
            parcel.writeInt(profileViews)
            parcel.writeString(profileRate)
            parcel.writeString(nezamShow)
        }

        override fun describeContents(): Int {
            return 0
        }

        // The outer constructor calls createFromParcel directly, and the outer writer calls
        // data.writeToParcel directly, so no class name is stored ahead of the Data values.
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Android reads this CREATOR field to rebuild the model. newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BusinessDetailModel> {
        override fun createFromParcel(parcel: Parcel): BusinessDetailModel {
            return BusinessDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BusinessDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
