/*
 * Describes one drug entry, whose id key is exposed as customerDrugsId; period and timeStart stay
 * raw strings.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class Drug(
    @SerializedName("id")
    val customerDrugsId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("time_start")
    val timeStart: String,
)
