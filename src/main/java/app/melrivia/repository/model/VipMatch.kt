/*
 * Carries a nullable list of string ids under the "ids" key.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class VipMatch(
    @SerializedName("ids") val ids: List<String>? = null,
)
