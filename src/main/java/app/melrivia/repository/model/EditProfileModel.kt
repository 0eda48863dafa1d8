/*
 * Carries a profile edit's outcome: a numeric description code, its text, and a result string.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class EditProfileModel(
    @SerializedName("description")
    val description: Int,
    @SerializedName("description_txt")
    val descriptionTxt: String,
    @SerializedName("result")
    val result: String
)
