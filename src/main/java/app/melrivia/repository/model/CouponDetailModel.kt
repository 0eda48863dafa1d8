/*
 * Holds a coupon detail response, mapping serialized keys onto a top-level wrapper and a nested
 * List record, and lets both travel through Android Parcels. The wrapper writes its strings and
 * int around the nested record, which it embeds inline by calling List's own writeToParcel and
 * createFromParcel. Each parcel constructor must read fields in exactly the order its
 * writeToParcel writes them, because a Parcel stores no field names and a missed or extra read
 * shifts every later field. List.contact() gathers the location, phone and schedule fields into a
 * CouponContact.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CouponDetailModel(
    @SerializedName("condition_to_buy")val conditionToBuy: String,
    @SerializedName("description")val description: Int,
    @SerializedName("list")val list: List,
    @SerializedName("result")val result: String
) : Parcelable {
    /**
     * Strings read with !! must have been written non-null; if null was stored there, this
     * constructor throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        List.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionToBuy)
        parcel.writeInt(description)
        list.writeToParcel(parcel, flags)
        parcel.writeString(result)
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up to rebuild this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<CouponDetailModel> {
        override fun createFromParcel(parcel: Parcel): CouponDetailModel {
            return CouponDetailModel(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills slot by slot.
         */
        override fun newArray(size: Int): Array<CouponDetailModel?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The parcel constructor passes every argument explicitly, so defaults such as viewCount = "0"
     * never apply there. A null viewCount written to the parcel comes back as null.
     */
    data class List(
        @SerializedName("address")val address: String,
        @SerializedName("unavailable")val unavailable: Boolean = false,
        @SerializedName("can_buy")val canBuy: Boolean,
        @SerializedName("comments")val comments: ArrayList<Comment>,
        @SerializedName("condition")val condition: String,
        @SerializedName("money_coupon_id")val moneyCouponId: String,
        @SerializedName("money_coupon_title")val moneyCouponTitle: String,
        @SerializedName("count_comment")val countComment: String,
        @SerializedName("count_rate")val countRate: String,
        @SerializedName("txt")val message: String,
        @SerializedName("code")val code: String,
        @SerializedName("count_used")val countUsed: String,
        @SerializedName("view_count")val viewCount: String? = "0",
        @SerializedName("days_time")val daysTime: String,
        @SerializedName("description")val description: String,
        @SerializedName("images")val images: ArrayList<String>,
        @SerializedName("lat")val lat: String,
        @SerializedName("long")val long: String,
        @SerializedName("name")val name: String,
        @SerializedName("new_price")val newPrice: String,
        @SerializedName("percent")val percent: String,
        @SerializedName("price")val price: String,
        @SerializedName("rate")val rate: String,
        @SerializedName("type")val type: String,
        @SerializedName("owner_field")val ownerField: String? = null,
        @SerializedName("authenticated")val isAuthenticated: Boolean,
        @SerializedName("purchased")val isPurchased: Boolean,
        @SerializedName("purchase_count")val purchaseCount: Int = 0,
        @SerializedName("purchase_limit")val purchaseLimit: Int = 0,
        @SerializedName("purchase_limit_reached")val purchaseLimitReached: Boolean = false,
        @SerializedName("payment_type")val paymentType: Int = 0,
        @SerializedName("payable_amount_text")val payableAmountText: String? = null,
        @SerializedName("buy_button_text")val buyButtonText: String? = null,
        @SerializedName("work_schedule_state")val workScheduleState: String? = null,
        @SerializedName("work_schedule_message")val workScheduleMessage: String? = null,
        @SerializedName("work_schedule")val workSchedule: ArrayList<WorkScheduleDay>? = null,
        @SerializedName("contact_name")val contactName: String? = null,
        @SerializedName("contact_address")val contactAddress: String? = null,
        @SerializedName("contact_phones")val contactPhones: ArrayList<String>? = null
    ) : Parcelable {

        // Uses contactAddress, falling back to address only when contactAddress is null. For
        // example, contactAddress null and address "A" gives "A". The other fields are passed
        // through unchanged.
        fun contact(): CouponContact {
            return CouponContact(
                contactName,
                contactAddress ?: address,
                contactPhones,
                lat,
                long,
                workScheduleState,
                workScheduleMessage,
                workSchedule
            )
        }

        // Booleans come back as ints compared with 0, so any non-zero value reads as true,
        // matching the 1/0 that writeToParcel stores.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<Comment>(count).apply {
                    // Reads exactly count Comment entries. A count of 0 yields an empty list, and
                    // count also presizes the ArrayList.
                    repeat(count) {
                        add(Comment.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // A presence flag precedes the work schedule count
            if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                ArrayList<WorkScheduleDay>(count).apply {
                    // Reached only when the presence flag is non-zero, so an empty schedule (flag
                    // 1, count 0) stays distinct from a null one (flag 0 alone).
                    repeat(count) {
                        add(parcelableCreator<WorkScheduleDay>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        // Any added field needs a matching read at the same position in the parcel constructor, or
        // every field after it is misread.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeInt((if (unavailable) 1 else 0))
            parcel.writeInt((if (canBuy) 1 else 0))
            // The size goes first so the reader knows how many Comment entries follow.
            parcel.writeInt(comments.size)
            for (comment in comments) {
                comment.writeToParcel(parcel, flags)
            }
            parcel.writeString(condition)
            parcel.writeString(moneyCouponId)
            parcel.writeString(moneyCouponTitle)
            parcel.writeString(countComment)
            parcel.writeString(countRate)
            parcel.writeString(message)
            parcel.writeString(code)
            parcel.writeString(countUsed)
            // viewCount and the other nullable strings may be written as null, which is why the
            // reader takes them with readString() and no !!.
            parcel.writeString(viewCount)
            parcel.writeString(daysTime)
            parcel.writeString(description)
            parcel.writeStringList(images)
            parcel.writeString(lat)
            parcel.writeString(long)
            parcel.writeString(name)
            parcel.writeString(newPrice)
            parcel.writeString(percent)
            parcel.writeString(price)
            parcel.writeString(rate)
            parcel.writeString(type)
            parcel.writeString(ownerField)
            parcel.writeInt((if (isAuthenticated) 1 else 0))
            parcel.writeInt((if (isPurchased) 1 else 0))
            parcel.writeInt(purchaseCount)
            parcel.writeInt(purchaseLimit)
            parcel.writeInt((if (purchaseLimitReached) 1 else 0))
            parcel.writeInt(paymentType)
            parcel.writeString(payableAmountText)
            parcel.writeString(buyButtonText)
            parcel.writeString(workScheduleState)
            parcel.writeString(workScheduleMessage)
            // A null schedule writes a single 0, while a list writes 1, its size, then each day;
            // for example, two days give 1, 2, day, day.
            if (workSchedule == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(workSchedule.size)
                workSchedule.forEach { day -> day.writeToParcel(parcel, flags) }
            }
            parcel.writeString(contactName)
            parcel.writeString(contactAddress)
            // A null contactPhones is written as a length of -1, which createStringArrayList turns
            // back into null.
            parcel.writeStringList(contactPhones)
        }

        override fun describeContents(): Int {
            return 0
        }

        // This is the nested record's own CREATOR. The outer constructor calls it directly rather
        // than through Parcel.readParcelable.
        companion object CREATOR : Parcelable.Creator<List> {
            override fun createFromParcel(parcel: Parcel): List {
                return List(parcel)
            }

            override fun newArray(size: Int): Array<List?> {
                return arrayOfNulls(size)
            }
        }
    }
}
