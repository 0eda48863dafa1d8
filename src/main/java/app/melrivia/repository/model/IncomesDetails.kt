/*
 * Groups income history entries and wallet rows with totalEran, totalWaitForPay and totalWidral,
 * all kept as strings.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName as f92

data class IncomesDetails(
    @f92("can_widral") val canWidral: String, @f92("can_widral_e") val canWidralE: Int,

    @f92("list") val list: List<IncomeHistory>,
    @f92("rows") val rows: List<WalletRow>? = null,
    @f92("total_eran") val totalEran: String,
    @f92("total_wait_for_pay") val totalWaitForPay: String,
    @f92("total_widral") val totalWidral: String
) {
}
