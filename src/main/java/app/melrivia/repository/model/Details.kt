/*
 * Holds an account's payout and authentication details read from a keyed payload, with each
 * annotation naming the key its field is bound to. Amounts and statuses stay as the strings or
 * ints they arrive as.
 */
package app.melrivia.repository.model

import com.google.gson.annotations.SerializedName

/**
 * totalEarn accepts either total_eran or total_earn as its key and is nullable. bizGiftText
 * defaults to null, so only it may be left out when constructing in code.
 */
data class Details(
    @SerializedName("sheba")
    val sheba: String,
    @SerializedName("authenticated")
    val authenticatedStatus: Int,
    @SerializedName("text_1")
    val isAuthenticatedText: String,
    @SerializedName("color_text_1")
    val isAuthenticatedTextColor: String,
    @SerializedName("text_2")
    val secondWarningMessage: String,
    @SerializedName("text_3")
    val rulesText: String,
    @SerializedName("total_eran", alternate = ["total_earn"])
    val totalEarn: String?,
    @SerializedName("total_widral")
    val totalWidral: String,
    @SerializedName("total_wait_for_pay")
    val totalWaitForPay: String,
    @SerializedName("can_widral")
    val canWidral: String,
    @SerializedName("can_widral_e")
    val canWidralE: String,
    @SerializedName("biz_gift_text")
    val bizGiftText: String? = null,
)
