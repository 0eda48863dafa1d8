/*
 * Reply envelope holding result, a numeric description, descriptionTxt and one Details payload.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class IncomeDetailsModel(
    @f92("result") val result: String,
    @f92("description") val description: Int,
    @f92("description_txt") val descriptionTxt: String,
    @f92("data") val data: Details
) {}
