/*
 * Carries the outcome of a bank request, a result and description code plus optional texts, id and
 * code.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

/**
 * Only result and description are required; every other field may be null.
 */
data class BankResultModel(
    @f92("result") val result: String,
    @f92("description") val description: Int,
    @f92("description_text") val descriptionText: String?,
    @f92("rf_id") val rfId: String?,
    @f92("code") val code: String?,
    @f92("remaining_amount_text") val remainingAmountText: String?
)
