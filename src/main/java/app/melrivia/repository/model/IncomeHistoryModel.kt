/*
 * Reply envelope carrying result and description fields around one IncomesDetails payload of
 * history.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class IncomeHistoryModel(
    @f92("data") val data: IncomesDetails,
    @f92("description") val description: Int,
    @f92("description_txt") val descriptionTxt: String,
    @f92("result") val result: String
    ) {
}
