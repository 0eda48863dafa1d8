/*
 * Upload reply: result and the Int description are required, while url, thumb and
 * descriptionStatus may be null.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class UploadImageModel(
    @f92("url") val url: String?,
    @f92("description") val description: Int,
    @f92("description_txt") val descriptionStatus: String?,
    @f92("result") val result: String,
    @f92("thumb") val thumb: String?
)
