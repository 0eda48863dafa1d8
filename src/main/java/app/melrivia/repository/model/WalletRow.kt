/*
 * Describes one wallet row with nullable text for title, amount, status and both dates, while
 * incoming and done are non-null Ints.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

data class WalletRow(
    @SerializedName("title") val title: String?,
    @SerializedName("in") val incoming: Int,
    @SerializedName("amount") val amount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("done") val done: Int,
    @SerializedName("date_paid") val datePaid: String?,
    @SerializedName("date_added") val dateAdded: String?,
)
