/*
 * Holds a coupon's contact details and makes them Parcelable by hand. writeToParcel writes the
 * fields in a fixed order and createFromParcel reads them back in exactly that order. Adding or
 * reordering a field therefore means changing both methods together. Each work schedule day writes
 * and reads its own data through WorkScheduleDay.
 */
package app.melrivia.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class CouponContact(
    @SerializedName("contact_name") val name: String? = null,
    @SerializedName("contact_address") val address: String? = null,
    @SerializedName("contact_phones") val phones: ArrayList<String>? = null,
    @SerializedName("lat") val lat: String? = null,
    @SerializedName("long") val long: String? = null,
    @SerializedName("work_schedule_state") val workScheduleState: String? = null,
    @SerializedName("work_schedule_message") val workScheduleMessage: String? = null,
    @SerializedName("work_schedule") val workSchedule: ArrayList<WorkScheduleDay>? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        // A null phone list is written with a null marker, so createStringArrayList gives back
        // null rather than an empty list.
        parcel.writeStringList(phones)
        parcel.writeString(lat)
        parcel.writeString(long)
        parcel.writeString(workScheduleState)
        parcel.writeString(workScheduleMessage)
        // Nullable list: presence flag, then size and each day's own parcel data
        val workSchedule = workSchedule
        if (workSchedule == null) {
            parcel.writeInt(0)
            // Returning early is correct only because the schedule is written last; any field
            // written after it would be skipped when the schedule is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(workSchedule.size)
        for (workScheduleDay in workSchedule) {
            workScheduleDay.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponContact> {
        override fun createFromParcel(parcel: Parcel): CouponContact {
            val name = parcel.readString()
            val address = parcel.readString()
            val phones = parcel.createStringArrayList()
            val lat = parcel.readString()
            val long = parcel.readString()
            val workScheduleState = parcel.readString()
            val workScheduleMessage = parcel.readString()

            // A flag of 0 means null; any other value means a list follows. For two days the
            // reader gets 1, then size 2, then two days' data.
            val workSchedule = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list's initial capacity is set to the size that was read, and each day is
                // read from the same parcel in sequence.
                ArrayList<WorkScheduleDay>(size).apply {
                    repeat(size) { add(parcelableCreator<WorkScheduleDay>().createFromParcel(parcel)) }
                }
            }

            return CouponContact(name, address, phones, lat, long, workScheduleState, workScheduleMessage, workSchedule)
        }

        override fun newArray(size: Int): Array<CouponContact?> {
            return arrayOfNulls(size)
        }
    }
}
