/*
 * Holds one plan entry whose fields map to JSON keys through SerializedName, and lets it travel
 * between Android components as a Parcelable. The secondary constructor and writeToParcel are a
 * matched pair: both go through the fields in the same fixed sequence. The boolean is stored as an
 * int, and the work schedule is stored as a count followed by each day's own parcel data. CREATOR
 * rebuilds instances through that constructor.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PlanModel(
    @SerializedName("address") val address: String,
    @SerializedName("address_id") val addressId: String,
    @SerializedName("type") val type: String,
    @SerializedName("insurance_names") val insuranceNames: String,
    @SerializedName("installment_names") val installmentNames: String? = null,
    @SerializedName("insurance_ids") val insuranceIds: List<String> = emptyList(),
    @SerializedName("lat") val lat: String,
    @SerializedName("long") val long: String,
    @SerializedName("can_delete") val canDelete: Boolean = false,
    @SerializedName("name") val name: String,
    @SerializedName("telephone") val telephone: String,
    @SerializedName("telephone2") val telephone2: String,
    @SerializedName("country_id") val country_id: String = "0",
    @SerializedName("zone_id") val zone_id: String = "0",
    @SerializedName("times") val times: String = "",
    @SerializedName("vizit") val vizit: String,
    @SerializedName("vizit_text") val vizit_text: String,
    @SerializedName("place_type") val placeType: String = "",
    @SerializedName("center_group_id") val centerGroupId: String = "0",
    @SerializedName("center_id") val centerId: String = "0",
    @SerializedName("region_id") val regionId: String = "0",
    @SerializedName("region_name") val regionName: String = "",
    @SerializedName("work_schedule") val workSchedule: ArrayList<WorkScheduleDay> = ArrayList(),
    @SerializedName("slot_duration") val slotDuration: Int = 30
) : Parcelable {
    /**
     * Reads fields by position in exactly the order writeToParcel writes them. Only
     * installmentNames may come back null; every other string is asserted non-null. Adding or
     * reordering a field therefore means changing both methods together.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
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
        ArrayList<WorkScheduleDay>().apply {
            // The count written ahead of the days says how many WorkScheduleDay records follow;
            // for example, a count of 3 reads three days, and the next int is then slotDuration.
            val count = parcel.readInt()
            repeat(count) {
                add(parcelableCreator<WorkScheduleDay>().createFromParcel(parcel))
            }
        },
        parcel.readInt()
    )

    /**
     * Written as a count followed by each day's own parcel data so that the constructor's loop can
     * read the schedule back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(addressId)
            writeString(type)
            writeString(insuranceNames)
            writeString(installmentNames)
            writeStringList(insuranceIds)
            writeString(lat)
            writeString(long)
            // Stored as 1 or 0 because the constructor decodes it with readInt() != 0.
            writeInt(if (canDelete) 1 else 0)
            writeString(name)
            writeString(telephone)
            writeString(telephone2)
            writeString(country_id)
            writeString(zone_id)
            writeString(times)
            writeString(vizit)
            writeString(vizit_text)
            writeString(placeType)
            writeString(centerGroupId)
            writeString(centerId)
            writeString(regionId)
            writeString(regionName)
            // The size goes first so the reader knows how many days to consume before reaching
            // slotDuration.
            writeInt(workSchedule.size)
            workSchedule.forEach { it.writeToParcel(this, flags) }
            writeInt(slotDuration)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Android Parcelable framework to find it when
     * unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<PlanModel> {
        override fun createFromParcel(parcel: Parcel): PlanModel {
            return PlanModel(parcel)
        }

        override fun newArray(size: Int): Array<PlanModel?> {
            return arrayOfNulls(size)
        }
    }
}
