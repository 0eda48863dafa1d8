/*
 * Holds a description code, condition text and result from annotated keys.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class ConditionModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("result")
    val result: String
)
