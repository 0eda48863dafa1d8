/*
 * Groups a profile's uploaded documents, each held as a DocumentModel, together with an optional
 * nezamBumber string.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * Only nezamBumber is nullable.
 */
data class DocumentListModel(
    @SerializedName("nezam_number")
    val nezamBumber: String?,
    @SerializedName("cart_meli")
    val nationalCard: DocumentModel,
    @SerializedName("page_one")
    val birthCertificate: DocumentModel,
    @SerializedName("nezam_document")
    val document: DocumentModel,
    @SerializedName("edu_image")
    val eduDocument: DocumentModel,
)
