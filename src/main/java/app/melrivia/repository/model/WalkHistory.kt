/*
 * Holds nullable result and today strings and a map of keys to lists of doubles.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class WalkHistory(
    @SerializedName("result") val result: String?,
    @SerializedName("today") val today: String?,
    @SerializedName("data") val data: Map<String, List<Double>>?,
)
