/*
 * Holds a rules response: a result string, an integer description and an optional condition.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class RulesModel(
    @SerializedName("condition") val condition: String?,
    @SerializedName("description") val description: Int,
    @SerializedName("result") val result: String
)
