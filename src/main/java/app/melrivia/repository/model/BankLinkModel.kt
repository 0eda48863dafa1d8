/*
 * Holds a bank link response, tells whether a profile is still required, and decodes the Base64
 * link into a UTF-8 URL.
 */
package app.melrivia.repository.model

import android.util.Base64
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as f92

data class BankLinkModel(
    @f92("result") val status: String,
    @f92("status") val profileStatus: String? = null, // "profile_required"
    @f92("description") val description: Int,
    @f92("link") private val link: String? = null,
    @f92("track_code") val trackCode: String? = null,
    @f92("description_text") val descriptionText: String? = null,
    @f92("firstname") val firstname: String? = null,
    @f92("lastname") val lastname: String? = null,
    @f92("paid") val paid: Int = 0
) {
    /**
     * Either check alone is enough: a profileStatus of "profile_required" (read from the "status"
     * key, not "result"), or a description code of 115.
     */
    fun isProfileRequired() = profileStatus == "profile_required" || description == 115
    /**
     * Returns null for a null or blank link. Otherwise the link is decoded with Base64.DEFAULT and
     * then read as UTF-8. Malformed Base64 makes the decode throw IllegalArgumentException.
     */
    fun getDecodedUrl(): String? =
        link?.takeIf { it.isNotBlank() }?.let { String(Base64.decode(it, Base64.DEFAULT), StandardCharsets.UTF_8) }
}
