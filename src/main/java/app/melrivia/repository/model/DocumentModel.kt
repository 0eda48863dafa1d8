/*
 * Pairs a document's data string with its thumb string; either may be null.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("data")
    val data: String?,
    @SerializedName("thumb")
    val thumb: String?,
)
