/*
 * Maps a profile JSON object onto Kotlin properties through SerializedName keys. Only mobile and
 * image are optional constructor arguments and default to null; all the others are required.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class ProfileModel(
    @SerializedName("description") val description: Int,
    @SerializedName("edu") val edu: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstname") val firstname: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("result") val result: String,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("image") val image: String? = null,
)
