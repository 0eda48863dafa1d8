/*
 * Holds one user comment on a coupon and parcels it as seven strings, written and read in the same
 * order. The first three are required, and the Parcel constructor throws if any of them reads back
 * as null. The stars getter turns rate into a whole star count: " 4.7 " gives 4, "9" gives 5 and
 * "abc" gives 0.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("date_added")
    val dateAdded: String,
    @SerializedName("full_name")
    val fullName: String,
    @SerializedName("txt")
    val txt: String,
    @SerializedName("coupon_kind")
    val couponKind: String? = null,
    @SerializedName("coupon_id")
    val couponId: String? = null,
    @SerializedName("coupon_title")
    val couponTitle: String? = null,
    @SerializedName("rate")
    val rate: String? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel. The four optional strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateAdded)
        parcel.writeString(fullName)
        parcel.writeString(txt)
        parcel.writeString(couponKind)
        parcel.writeString(couponId)
        parcel.writeString(couponTitle)
        parcel.writeString(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    // rating clamped to 0..5, 0 when missing or not a number
    val stars: Int
        get() = rate?.trim()?.toDoubleOrNull()?.toInt()?.coerceIn(0, 5) ?: 0

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

}
