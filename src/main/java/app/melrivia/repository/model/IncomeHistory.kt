/*
 * One income entry, with amount, both dates and status all held as strings.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class IncomeHistory(
    @f92("amount") val amount: String,
    @f92("date_added") val dateAdded: String,
    @f92("date_paid") val datePaid: String,
    @f92("status") val status: String,
) {}
