/*
 * Holds a parsed response: an integer description code, its text form and a result string.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class AddDrugResult(
    @SerializedName("description")
    val description: Int,
    @SerializedName("description_txt")
    val descriptionTxt: String,
    @SerializedName("result")
    val result: String
)
