/*
 * Holds a purchase profile response read by JSON key, and decides whether the user's name still
 * has to be collected.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class PurchaseProfileModel(
    @SerializedName("result")
    val result: String,
    @SerializedName("description")
    val description: Int = 0,
    @SerializedName("description_txt")
    val descriptionText: String? = null,
    @SerializedName("firstname")
    val firstname: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("needs_completion")
    val needsCompletion: Boolean = false
) {
    /**
     * True when the server flags completion, or when either name is null, empty or whitespace
     * only.
     */
    fun needsName(): Boolean = needsCompletion || firstname.isNullOrBlank() || lastname.isNullOrBlank()
}
