/*
 * Holds one time span as mutable start and end strings, defaulting to "09:00" and "17:00",
 * parcelable through Parcelize.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as f92

@Parcelize
data class WorkScheduleInterval(
    @f92("start")
    var start: String = "09:00",
    @f92("end")
    var end: String = "17:00"
) : Parcelable
