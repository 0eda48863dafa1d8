/*
 * Carries an authentication reply: result and description codes, upload permission, display texts
 * and colour, plus a DocumentListModel, each bound to its SerializedName key.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class AuthModel(
        @SerializedName("can_upload") val canUpload: Boolean,
        @SerializedName("color_text_1") val colorText1: String,
        @SerializedName("authenticated") val authenticated: Int = -1,
        @SerializedName("description") val description: Int,
        @SerializedName("list") val list: DocumentListModel,
        @SerializedName("result") val result: String,
        @SerializedName("text_1") val text1: String?,
        @SerializedName("text_2") val text2: String?,
        @SerializedName("text_3") val text3: String?
)
