/*
 * Carries the two values read from the can_widral and can_widral_e keys.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("can_widral")
    val canWidral: String,
    @SerializedName("can_widral_e")
    val canWidralE: Int
)
