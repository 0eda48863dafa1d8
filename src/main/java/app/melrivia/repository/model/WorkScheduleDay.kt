/*
 * Holds one weekday's schedule: its number, its name, a mutable active flag that defaults to
 * false, and an interval list that starts empty, parcelable through Parcelize.
 */
package app.melrivia.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as f92

@Parcelize
data class WorkScheduleDay(
    @f92("weekday")
    val weekday: Int,
    @f92("day_name")
    val dayName: String,
    @f92("is_active")
    var isActive: Boolean = false,
    @f92("intervals")
    val intervals: ArrayList<WorkScheduleInterval> = ArrayList()
) : Parcelable
