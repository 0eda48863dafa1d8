/*
 * Token reply data: all five properties are nullable with no defaults, so each must be passed,
 * even as null.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class TokenModel(
    @f92("description") val description: Int?,
    @f92("description_txt") val descriptionTxt: String?,
    @f92("result") val result: String?,
    @f92("token") val token: String?,
    @f92("type") val type: String?
)
