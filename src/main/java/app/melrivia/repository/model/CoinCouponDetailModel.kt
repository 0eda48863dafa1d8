/*
 * Holds a coin coupon's detail response and carries it between Android components as a Parcel. The
 * outer model wraps a Data payload, and Data nests a CouponContact and a list of Comment, each
 * parceled through its own CREATOR. Fields are filled from the serialized keys named in the
 * annotations. The Parcel constructors and writeToParcel methods hand-code one binary layout, so
 * each read must follow the order of the writes. Optional values are preceded by an int presence
 * flag.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CoinCouponDetailModel(
    @SerializedName("condition_to_buy")
    val conditionToBuy: String?,
    @SerializedName("data")
    val data: Data,
    @SerializedName("description")
    val description: Int,
    @SerializedName("result")
    val result: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. Data is read inline with no presence
     * flag, so it must always be in the stream.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        Data.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conditionToBuy)
        // Data is written in place between the two strings, so moving this call without changing
        // the constructor shifts every later read.
        data.writeToParcel(parcel, flags)
        parcel.writeInt(description)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinCouponDetailModel> {
        override fun createFromParcel(parcel: Parcel): CoinCouponDetailModel {
            return CoinCouponDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<CoinCouponDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Payload of a coupon detail. Nullable lists, objects and the optional flag survive parceling
     * through explicit markers instead of collapsing to empty values.
     */
    data class Data(
        @SerializedName("coin")
        val coin: String?,
        @SerializedName("box_2")
        val box2: String?,
        @SerializedName("images")
        val images: List<String>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("percent_text")
        val percentText: String? = null,
        @SerializedName("business_title")
        val businessTitle: String?,
        @SerializedName("view_count")
        val viewCount: String?,
        @SerializedName("can_buy")
        val canBuy: Boolean? = null,
        @SerializedName("terms")
        val terms: List<String>?,
        @SerializedName("contact")
        val contact: CouponContact?,
        @SerializedName("owner_type")
        val ownerType: Int = 0,
        @SerializedName("field")
        val field: Int = 1,
        @SerializedName("authenticated")
        val authenticated: Int = 0,
        @SerializedName("comments")
        val comments: List<Comment>? = null,
        @SerializedName("rate")
        val rate: String? = null,
        @SerializedName("count_comment")
        val countComment: Int = 0
    ) : Parcelable {
        /**
         * Each read consumes the next value in the stream, so reordering either side corrupts
         * every field after the change. String lists use the Parcel length prefix, which keeps
         * null apart from empty.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // presence flag, then the value
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else CouponContact.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt().let {
                // A non-zero flag means the comment count follows, then that many Comment records.
                // For two comments the stream holds 1, 2 and then two Comment layouts.
                if (it != 0) {
                    mutableListOf<Comment>().apply {
                        repeat(parcel.readInt()) {
                            add(Comment.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    // A zero flag leaves comments null rather than an empty list, which matches
                    // what was written.
                    null
                }
            },
            parcel.readString(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(coin)
            parcel.writeString(box2)
            parcel.writeStringList(images)
            parcel.writeString(title)
            parcel.writeString(percentText)
            parcel.writeString(businessTitle)
            parcel.writeString(viewCount)
            // canBuy takes two ints when set and one when null. For example, false writes 1 and
            // then 0, and the reader takes the 1 as present and the 0 as false.
            if (canBuy == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (canBuy) 1 else 0)
            }
            parcel.writeStringList(terms)
            // Contact gets the same presence flag, so the reader knows whether to call the
            // CouponContact creator.
            if (contact == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                contact.writeToParcel(parcel, flags)
            }
            parcel.writeInt(ownerType)
            parcel.writeInt(field)
            parcel.writeInt(authenticated)
            comments.let {
                if (it != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { c ->
                        c.writeToParcel(parcel, flags)
                    }
                } else {
                    parcel.writeInt(0)
                }
            }
            // rate and countComment are read after the comment block, so the count written must
            // equal the records that follow it.
            parcel.writeString(rate)
            parcel.writeInt(countComment)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
