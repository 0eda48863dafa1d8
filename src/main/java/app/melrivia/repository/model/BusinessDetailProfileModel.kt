/*
 * Holds a business profile response whose fields are bound to JSON keys by SerializedName, and
 * lets the inner profile and its expertise entries travel through Android Parcels. The profile's
 * Parcel constructor and writeToParcel must visit fields in the same order, because a Parcel has
 * no field names and is read back strictly in sequence. Nullable lists go through the two private
 * helpers at the end of the file, which write a presence flag and a size before the items. Coupon
 * and plan items are written with their own writeToParcel and rebuilt through their CREATOR, while
 * expertise items use writeParcelable and readParcelable.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Only the nested List is Parcelable; this outer wrapper is not, so it is passed around only as a
 * plain object or JSON.
 */
data class BusinessDetailProfileModel(
    @SerializedName("description") val description: Int,
    @SerializedName("list") val list: List,
    @SerializedName("result") val result: String
) {


   /**
    * This nested class is named List, so within this file a bare List, including List::class in
    * the Parcel constructor, means this class and not the Kotlin collection.
    */
   data class List(
       @SerializedName("all_expertise") val allExpertise: ArrayList<AllExpertise>?,
       @SerializedName("all_g_expertise") val allGExpertise: ArrayList<AllGExpertise>?,
       @SerializedName("coupon") var coupon: ArrayList<CouponModel>?,
       @SerializedName("description") val description: String,
       @SerializedName("email") val email: String,
       @SerializedName("expertise_g_selected") val expertiseGSelected: String?,
       @SerializedName("expertise_info") val expertiseInfo: ArrayList<ExpertiseInfo>?,
       @SerializedName("expertise_selected") val expertiseSelected: ArrayList<String>,
       @SerializedName("firstname") val firstname: String? = "",
       @SerializedName("gender") val gender: String,
       @SerializedName("authenticated") val isAuthenticated: Boolean,
       @SerializedName("premium") val premium: Boolean = false,
       @SerializedName("image") val image: String,
       @SerializedName("instagram") val instagram: String,
       @SerializedName("lastname") val lastname: String,
       @SerializedName("nezam") val nezam: String,
       @SerializedName("plans") var plans: ArrayList<PlanModel>?,
       @SerializedName("telegram") val telegram: String,
       @SerializedName("telephone") val telephone: String,
       @SerializedName("mobile") val mobile: String? = null,
       @SerializedName("thumb") val thumb: String?,
       @SerializedName("website") val website: String,
       @SerializedName("whatsapp") val whatsapp: String,
       @SerializedName("education_level") val educationLevel: String? = null,
       @SerializedName("payment_type") val paymentType: Int = 0,
       @SerializedName("activity_field_id") val activityFieldId: Int = 1,
       @SerializedName("expertise_ids") val expertiseIds: String? = null,
       @SerializedName("coin_coupons") val coinCoupons: ArrayList<CouponModel>? = null,
       @SerializedName("can_add_money_coupon") val canAddMoneyCoupon: Boolean = false
    ): Parcelable {
        // Each argument mirrors one write in writeToParcel, in the same position, so adding,
        // removing or reordering a field needs the same change in both places. The !! reads match
        // properties declared non-null, which writeToParcel always writes as real strings. The
        // Boolean flags come back from ints, where any non-zero value counts as true.
        constructor(parcel: Parcel) : this(
            parcel.readListWithFlag { parcel.readParcelable<AllExpertise>(List::class.java.classLoader) },
            parcel.readListWithFlag { parcel.readParcelable<AllGExpertise>(List::class.java.classLoader) },
            parcel.readListWithFlag { parcelableCreator<CouponModel>().createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readListWithFlag { parcel.readParcelable<ExpertiseInfo>(List::class.java.classLoader) },
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readListWithFlag { PlanModel.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readListWithFlag { parcelableCreator<CouponModel>().createFromParcel(parcel) },
            parcel.readInt() != 0
        ) {
        }

        // Items written with writeParcelable also carry their class name and are read back with
        // readParcelable. Coupon and plan items are written without one, so the constructor must
        // read them with CouponModel.CREATOR and PlanModel.CREATOR directly.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeListWithFlag(allExpertise) { parcel.writeParcelable(it, flags) }
            parcel.writeListWithFlag(allGExpertise) { parcel.writeParcelable(it, flags) }
            parcel.writeListWithFlag(coupon) { it.writeToParcel(parcel, flags) }
            parcel.writeString(description)
            parcel.writeString(email)
            parcel.writeString(expertiseGSelected)
            parcel.writeListWithFlag(expertiseInfo) { parcel.writeParcelable(it, flags) }
            // Written as a plain string list with no presence flag, because the property is
            // non-null; the constructor pairs it with createStringArrayList.
            parcel.writeStringList(expertiseSelected)
            parcel.writeString(firstname)
            parcel.writeString(gender)
            // Booleans are stored as 1 or 0 because the constructor reads them back with readInt()
            // != 0.
            parcel.writeInt(if (isAuthenticated) 1 else 0)
            parcel.writeInt(if (premium) 1 else 0)
            parcel.writeString(image)
            parcel.writeString(instagram)
            parcel.writeString(lastname)
            parcel.writeString(nezam)
            parcel.writeListWithFlag(plans) { it.writeToParcel(parcel, flags) }
            parcel.writeString(telegram)
            parcel.writeString(telephone)
            parcel.writeString(mobile)
            parcel.writeString(thumb)
            parcel.writeString(website)
            parcel.writeString(whatsapp)
            parcel.writeString(educationLevel)
            // paymentType and activityFieldId are written as raw ints, so their defaults of 0 and
            // 1 only apply when JSON omits them, not when a Parcel is read.
            parcel.writeInt(paymentType)
            parcel.writeInt(activityFieldId)
            parcel.writeString(expertiseIds)
            parcel.writeListWithFlag(coinCoupons) { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (canAddMoneyCoupon) 1 else 0)
        }

        // Returns 0 because none of the written fields is a file descriptor.
        override fun describeContents(): Int = 0

        // The Parcelable machinery finds this companion through its CREATOR name, so the name must
        // stay as it is.
        companion object CREATOR : Parcelable.Creator<List> {
            override fun createFromParcel(parcel: Parcel): List = List(parcel)

            /**
             * Gives an array of the requested size filled with nulls, for the framework to fill.
             */
            override fun newArray(size: Int): Array<List?> = arrayOfNulls(size)
        }

        data class AllExpertise(
            @SerializedName("expertise_group_id") val expertiseGroupId: String,
            @SerializedName("expertise_id") val expertiseId: String,
            @SerializedName("is_deleted") val isDeleted: String,
            @SerializedName("name") val name: String,
            @SerializedName("name_en") val nameEn: String
        ) : Parcelable {
            /**
             * A null string read from the Parcel becomes an empty string here, so a round trip
             * never yields null fields; the read order matches writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expertiseGroupId)
                parcel.writeString(expertiseId)
                parcel.writeString(isDeleted)
                parcel.writeString(name)
                parcel.writeString(nameEn)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<AllExpertise> {
                override fun createFromParcel(parcel: Parcel): AllExpertise = AllExpertise(parcel)

                override fun newArray(size: Int): Array<AllExpertise?> = arrayOfNulls(size)
            }
        }

        data class AllGExpertise(
            @SerializedName("expertise_group_id") val expertiseGroupId: String,
            @SerializedName("name") val name: String
        ) : Parcelable {
            /**
             * Same empty-string fallback as AllExpertise, over just the group id and name.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expertiseGroupId)
                parcel.writeString(name)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<AllGExpertise> {
                override fun createFromParcel(parcel: Parcel): AllGExpertise = AllGExpertise(parcel)

                override fun newArray(size: Int): Array<AllGExpertise?> = arrayOfNulls(size)
            }
        }

        data class ExpertiseInfo(
            @SerializedName("expertise_group_id") val expertiseGroupId: String,
            @SerializedName("expertise_id") val expertiseId: String,
            @SerializedName("g_name") val gName: String,
            @SerializedName("is_deleted") val isDeleted: String,
            @SerializedName("name") val name: String,
            @SerializedName("name_en") val nameEn: String
        ) : Parcelable {
            /**
             * Reads the six strings in the exact order writeToParcel writes them, gName third;
             * swapping any two would silently exchange their values.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(expertiseGroupId)
                parcel.writeString(expertiseId)
                parcel.writeString(gName)
                parcel.writeString(isDeleted)
                parcel.writeString(name)
                parcel.writeString(nameEn)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<ExpertiseInfo> {
                override fun createFromParcel(parcel: Parcel): ExpertiseInfo = ExpertiseInfo(parcel)

                override fun newArray(size: Int): Array<ExpertiseInfo?> = arrayOfNulls(size)
            }
        }
    }
}

// Nullable lists are stored as a presence flag (0 = null, 1 = present), then the size and the items.
private inline fun <T> Parcel.readListWithFlag(readItem: () -> T?): ArrayList<T>? {
    // A 0 flag means the writer had null, and nothing more was written for this list. For example,
    // null is stored as 0, an empty list as 1, 0, and two coupons as 1, 2 followed by two coupon
    // payloads, so an empty list comes back empty and not null.
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // The list is built as ArrayList<T?> because readItem may return a nullable value such as
    // readParcelable's result; it is then cast to ArrayList<T> without checking the elements.
    val items = ArrayList<T?>(size)
    repeat(size) { items.add(readItem()) }
    @Suppress("UNCHECKED_CAST")
    return items as ArrayList<T>
}

/**
 * Writes the layout readListWithFlag expects, a flag, the size, then each item through writeItem,
 * and that order must stay the same on both sides.
 */
private inline fun <T> Parcel.writeListWithFlag(items: ArrayList<T>?, writeItem: (T) -> Unit) {
    if (items == null) {
        writeInt(0)
        return
    }
    writeInt(1)
    writeInt(items.size)
    // Every item is written in index order, so the reader rebuilds the list in the same order.
    for (index in 0 until items.size) {
        writeItem(items[index])
    }
}
