/*
 * Holds the parsed detail response for a center: its comments, coupons, profile data and grouped
 * insurance sections, each field mapped to a JSON key by @SerializedName. Only Section and its
 * nested Data implement Parcelable. The Section is flattened into a Parcel as an int count, then
 * each entry's two strings, then the group name. The Parcel constructors read these values back in
 * exactly that order.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response; couponCards is the only field here with a default, so a caller building it
 * in code may leave it out.
 */
data class CenterDetailModel(
    @SerializedName("comments")
    val comments: ArrayList<Comment>,
    @SerializedName("coupon")
    val coupon: ArrayList<CouponModel>,
    @SerializedName("coupon_cards")
    val couponCards: ArrayList<CouponModel>? = null,
    @SerializedName("data")
    val data: Data,
    @SerializedName("description")
    val description: Int,
    @SerializedName("result")
    val result: String,
    @SerializedName("sections")
    val sections: ArrayList<Section>,
) {
    /**
     * Center profile; lat and long are kept as strings, so callers must parse them before any
     * numeric use. The work-schedule, view, rating and premium fields carry defaults for
     * construction in code.
     */
    data class Data(
        @SerializedName("address")
        val address: String,
        @SerializedName("count_comment")
        val countComment: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("expertise")
        val expertise: String,
        @SerializedName("center_id")
        val centerId: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("is_bookmark")
        val isBookmark: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("night_open")
        val nightOpen: String,
        @SerializedName("public")
        val `public`: String,
        @SerializedName("rate")
        val rate: Int,
        @SerializedName("telephone")
        val telephone: String,
        @SerializedName("telephones")
        val telephones: String,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("long")
        val long: String,
        @SerializedName("instagram")
        val instagram: String,
        @SerializedName("telegram")
        val telegram: String,
        @SerializedName("website")
        val website: String?,
        @SerializedName("whatsapp")
        val whatsapp: String,
        @SerializedName("work_schedule_state")
        val workScheduleState: String? = null,
        @SerializedName("work_schedule_message")
        val workScheduleMessage: String? = null,
        @SerializedName("work_schedule")
        val workSchedule: ArrayList<WorkScheduleDay>? = null,
        @SerializedName("profile_views")
        val profileViews: Int = 0,
        @SerializedName("profile_rate")
        val profileRate: String? = null,
        @SerializedName("premium")
        val premium: Boolean = false,
    )

    /**
     * Inside Section, the name Data resolves to the nested Section.Data, not to the outer
     * CenterDetailModel.Data.
     */
    data class Section(
        @SerializedName("data")
        val data: ArrayList<Data>,
        @SerializedName("name_group")
        val nameGroup: String,
    ):Parcelable {
        // The reads must mirror writeToParcel one for one, or every later value is misaligned.
        constructor(parcel: Parcel) : this(
            // count-prefixed list of entries, as written by writeToParcel
            parcel.readInt().let { size ->
                ArrayList<Data>(size).apply {
                    // With a count of 2, four strings are consumed here. With 0 the loop is
                    // skipped and the next read is the group name.
                    for (i in 0 until size) {
                        add(Data.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!
        ) {
        }

        data class Data(
            @SerializedName("insurance")
            val insurance: String,
            @SerializedName("name")
            val name: String
        ):Parcelable {
            /**
             * Reads insurance then name, matching writeToParcel. The !! throws if a null string is
             * read.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            /**
             * Field order here defines the wire layout that the constructor depends on.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(insurance)
                parcel.writeString(name)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Builds each entry through the Parcel constructor; newArray returns an all-null array
             * of the requested size.
             */
            class Creator : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel): Data {
                    return Data(parcel)
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Data> = Creator()
            }

        }

        // 0 means no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }

        // Entries are written inline with writeToParcel, so no class name is stored, and the
        // reader must use Data.CREATOR directly.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(data.size)
            data.forEach {
                it.writeToParcel(parcel,flags)
            }
            parcel.writeString(nameGroup)
        }

        class Creator : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                return Section(parcel)
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }

        // Static CREATOR lets Section itself be read from a Parcel by the platform.
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Section> = Creator()
        }
    }
}
