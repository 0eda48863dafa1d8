/*
 * Holds a code response: a numeric description, its text and a result string.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class GetCodeModel(
    @f92("description")
    val description: Int,
    @f92("description_txt")
    val descriptionTxt: String,
    @f92("result")
    val result: String
)
