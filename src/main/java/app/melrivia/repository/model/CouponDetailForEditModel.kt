/*
 * Holds the response for loading a coupon for editing, plus a coin coupon shape that converts into
 * the same edit record. The outer model wraps a Data record, an integer description and a result
 * string. Both the outer model and Data move between Android components as Parcelables. Each
 * Parcelable writes its fields in one fixed order and reads them back in that same order through
 * its parcel constructor, so the write order and the read order must always be changed together.
 * Coin.asForm turns a coin coupon into a Data record, and CoinAnswer wraps a Coin with its result
 * and message.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponDetailForEditModel(
    @SerializedName("data")
    val data: Data,
    @SerializedName("description")
    val description: Int,
    @SerializedName("result")
    val result: String
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: the nested Data with no presence flag, then
     * description, then result. The assertion on result throws a NullPointerException if that
     * position holds a null string.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    /**
     * Data is written inline through its own writeToParcel rather than as a nested Parcelable.
     * That is why the constructor reads it straight through Data.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeInt(description)
        parcel.writeString(result)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android Parcelable machinery finds it; it only delegates to the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<CouponDetailForEditModel> {
        override fun createFromParcel(parcel: Parcel): CouponDetailForEditModel {
            return CouponDetailForEditModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponDetailForEditModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field has a default, empty for the strings and null for images, so a Coin can be built
     * from only some of its values. Coin is not Parcelable itself; asForm yields a Data, which is.
     * title and purchaseLimit use the same keys as the matching fields in Data.
     */
    data class Coin(
        @SerializedName("coin_coupon_id") val coinCouponId: String = "",
        @SerializedName("money_coupon_title") val title: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("any_one_coupon") val purchaseLimit: String = "",
        @SerializedName("discount_min") val discountMin: String = "",
        @SerializedName("discount_max") val discountMax: String = "",
        @SerializedName("business_address_id") val businessAddressId: String = "",
        @SerializedName("group_ids") val groupIds: String = "",
        @SerializedName("subgroup_ids") val subgroupIds: String = "",
        @SerializedName("item_ids") val itemIds: String = "",
        @SerializedName("images") val images: ArrayList<Data.MoneyCouponImage>? = null
    ) {
        // Builds coupon form data from this coin coupon, filling the remaining fields with fixed values.
        fun asForm(): Data {
            // Only the ids, title, description, purchase limit, discount bounds, business address
            // id and images come from the coin. type and canEdit are fixed to 1, the other flags
            // are set to 0, every other text is left empty, and originalPercent is null. The
            // images list is the same instance, not a copy. For example, a coin with coinCouponId
            // 7 and title Spring gives moneyCouponId 7, moneyCouponTitle Spring and an empty id.
            return Data(
                address = "",
                addressShow = "",
                cardReader = "0",
                couponGroupId = "",
                groupIds = groupIds,
                subgroupIds = subgroupIds,
                itemIds = itemIds,
                moneyCouponId = coinCouponId,
                moneyCouponImages = images,
                moneyCouponTitle = title,
                countUsed = "0",
                purchaseLimit = purchaseLimit,
                dateAdded = "",
                dateStart = "",
                daysHamahangi = "",
                description = description,
                finalPrice = "",
                haveNet = "0",
                hoursPashokh = "",
                hoursService = "",
                id = "",
                image = "",
                isDeleted = "0",
                latE = "",
                longE = "",
                moreOne = "",
                needCodeCall = "0",
                canEdit = "1",
                needPrint = "0",
                percent = "",
                originalPercent = null,
                price = "",
                telephone = "",
                type = "1",
                businessAddressId = businessAddressId,
                discountMin = discountMin,
                discountMax = discountMax
            )
        }
    }

    /**
     * Every field except isNew may be null. isNew is false when the object is constructed without
     * it.
     */
    data class CoinAnswer(
        @SerializedName("result") val result: String?,
        @SerializedName("data") val data: Coin?,
        @SerializedName("description_txt") val message: String?,
        @SerializedName("is_new") val isNew: Boolean = false
    )

    /**
     * The full editable coupon record, shared by the edit response and Coin.asForm. Numbers and
     * flags such as cardReader, haveNet and isDeleted are kept as text. The nullable fields are
     * the group, subgroup and item ids, the images, the purchase limit, originalPercent,
     * businessAddressId and the discount bounds. Unlike every other field, discountMin and
     * discountMax carry no serialized name.
     */
    data class Data(
        @SerializedName("address")
        val address: String,
        @SerializedName("address_show")
        val addressShow: String,
        @SerializedName("card_reader")
        val cardReader: String,
        @SerializedName("coupon_group_id")
        val couponGroupId: String,
        @SerializedName("group_ids")
        val groupIds: String? = null,
        @SerializedName("subgroup_ids")
        val subgroupIds: String? = null,
        @SerializedName("item_ids")
        val itemIds: String? = null,
        @SerializedName("money_coupon_id")
        val moneyCouponId: String,
        @SerializedName("money_coupon_images")
        val moneyCouponImages: ArrayList<MoneyCouponImage>?,
        @SerializedName("money_coupon_title")
        val moneyCouponTitle: String,
        @SerializedName("count_used")
        val countUsed: String,
        @SerializedName("any_one_coupon")
        val purchaseLimit: String? = null,
        @SerializedName("date_added")
        val dateAdded: String,
        @SerializedName("date_start")
        val dateStart: String,
        @SerializedName("days_hamahangi")
        val daysHamahangi: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("final_price")
        val finalPrice: String,
        @SerializedName("have_net")
        val haveNet: String,
        @SerializedName("hours_pashokh")
        val hoursPashokh: String,
        @SerializedName("hours_service")
        val hoursService: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("is_deleted")
        val isDeleted: String,
        @SerializedName("lat_e")
        val latE: String,
        @SerializedName("long_e")
        val longE: String,
        @SerializedName("more_one")
        val moreOne: String,
        @SerializedName("need_code_call")
        val needCodeCall: String,
        @SerializedName("can_edit")
        val canEdit: String,
        @SerializedName("need_print")
        val needPrint: String,
        @SerializedName("percent")
        val percent: String,
        @SerializedName("original_percent")
        val originalPercent: String? = null,
        @SerializedName("price")
        val price: String,
        @SerializedName("telephone")
        val telephone: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("business_address_id")
        val businessAddressId: String? = null,
        val discountMin: String? = null,
        val discountMax: String? = null
    ) : Parcelable {
        // Positional reads that must mirror writeToParcel field for field. Nullable properties use
        // a plain readString; required ones assert non-null, so a null at a required position
        // throws. Adding a field means inserting a read here and a write there at the same
        // position.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            // A presence flag, then the size and the images themselves.
            if (parcel.readInt() == 0) {
                null
            } else {
                // The list capacity is preset to the written count. A size of 0 gives an empty
                // list, which the flag keeps distinct from null.
                val size = parcel.readInt()
                val list = ArrayList<MoneyCouponImage>(size)
                for (i in 0 until size) {
                    // Each image consumes its own three strings, so after the loop the parcel sits
                    // at moneyCouponTitle.
                    list.add(MoneyCouponImage.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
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
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        // writeString accepts null, so nullable strings need no presence flag; only the image list
        // does.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(addressShow)
            parcel.writeString(cardReader)
            parcel.writeString(couponGroupId)
            parcel.writeString(groupIds)
            parcel.writeString(subgroupIds)
            parcel.writeString(itemIds)
            parcel.writeString(moneyCouponId)
            // A list of two images is written as 1, then 2, then two records of image, sortOrder
            // and thumb. A null list writes a single 0, and an empty list writes 1 then 0.
            if (moneyCouponImages == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(moneyCouponImages.size)
                moneyCouponImages.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(moneyCouponTitle)
            parcel.writeString(countUsed)
            parcel.writeString(purchaseLimit)
            parcel.writeString(dateAdded)
            parcel.writeString(dateStart)
            parcel.writeString(daysHamahangi)
            parcel.writeString(description)
            parcel.writeString(finalPrice)
            parcel.writeString(haveNet)
            parcel.writeString(hoursPashokh)
            parcel.writeString(hoursService)
            parcel.writeString(id)
            parcel.writeString(image)
            parcel.writeString(isDeleted)
            parcel.writeString(latE)
            parcel.writeString(longE)
            parcel.writeString(moreOne)
            parcel.writeString(needCodeCall)
            parcel.writeString(canEdit)
            parcel.writeString(needPrint)
            parcel.writeString(percent)
            parcel.writeString(originalPercent)
            parcel.writeString(price)
            parcel.writeString(telephone)
            parcel.writeString(type)
            parcel.writeString(businessAddressId)
            parcel.writeString(discountMin)
            parcel.writeString(discountMax)
        }

        override fun describeContents(): Int {
            return 0
        }

        // One coupon picture with its thumbnail; sortOrder is the only required field and is kept
        // as text.
        data class MoneyCouponImage(
            @SerializedName("image")
            val image: String?,
            @SerializedName("sort_order")
            val sortOrder: String,
            @SerializedName("thumb")
            val thumb: String?
        ) : Parcelable {
            /**
             * Reads image, sortOrder and thumb in write order; a null sortOrder in the parcel
             * throws at the assertion.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            ) {
            }

            /**
             * Always exactly three strings, which Data's read loop depends on.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(image)
                parcel.writeString(sortOrder)
                parcel.writeString(thumb)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<MoneyCouponImage> {
                override fun createFromParcel(parcel: Parcel): MoneyCouponImage {
                    return MoneyCouponImage(parcel)
                }

                override fun newArray(size: Int): Array<MoneyCouponImage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Besides the Android framework, the outer model's parcel constructor uses this to read
        // the nested record.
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
