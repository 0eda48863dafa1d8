/*
 * Starts a wallet top-up on a background thread, then updates the payment screen and opens the
 * payment URL the server returns. The fragment's redirect URI supplies the "back" query parameter,
 * or an empty string when that URI or parameter is absent. A failed request counts as no response.
 * The screen is touched only while the fragment still has a binding, and a plain view intent is
 * the fallback when a Custom Tab cannot start.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.melrivia.mobile.R
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun paymentRedirect(
    recordId: Long,
    fragment: PaymentFragment,
    state: ProgressState,
    statusView: TextView,
    items: List<*>,
    amount: Double,
    buttonView: TextView,
    tag: Long,
    code: Long,
    inputField: EditText
) {
    var startResult: JsonObject? = null
    try {
        val fileId = Session()
        val back = fragment.redirectUri?.getQueryParameter("back") ?: ""
        startResult = withContext(Dispatchers.IO) { WalletTopupLambda(fileId, recordId, back)() } as JsonObject?
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // With a null result, every field lookup below yields null, so a failed request always
        // ends in the error branch.
        startResult = null
    }
    val fragmentBinding = fragment.binding
    // If the binding is gone when the request returns, the result is dropped with no UI change and
    // no redirect.
    if (fragmentBinding != null) {
        state.value = false
        statusView.setText("\u067e\u0631\u062f\u0627\u062e\u062a \u0648 \u0634\u0627\u0631\u0698")
        PaymentFragment.applyState(amount, tag, code, state, fragment, inputField, buttonView, statusView, items)
        // A JSON null url becomes Kotlin null here, because calling asString on a Gson JsonNull
        // would throw.
        val redirectUrl = startResult?.get("url")?.let { if (it.isJsonNull) null else it.asString }
        val resultVal = startResult?.get("result")?.asString
        // For example, result "success" with a url of "" or only spaces still shows an error.
        if (resultVal != "success" || redirectUrl == null || redirectUrl.isBlank()) {
            // The server's description text is preferred, and the string resource is used only
            // when it is missing.
            val msg = startResult?.get("description_txt")?.let { if (it.isJsonNull) null else it.asString }
                ?: fragment.getString(R.string.str_payment_start_failed)
            fragment.showError(msg)
        } else {
            // The flag is set before any launch is tried, so it stays true even if both launches
            // fail.
            fragment.redirected = true
            val uri = Uri.parse(redirectUrl)
            try {
                val tabsBuilder = CustomTabsBuilder(7)
                val intent = tabsBuilder.intent as Intent
                intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false)
                val tabs = tabsBuilder.build()
                (tabs.intent as Intent).addFlags(268435456)
                val context = fragment.requireContext()
                val tabsIntent = tabs.intent as Intent
                // The URI is set on the built intent, after the extras were added to the builder's
                // intent.
                tabsIntent.setData(uri)
                context.startActivity(tabsIntent, tabs.options as Bundle?)
            } catch (e: Exception) {
                // Fall back to a plain browser intent when custom tabs cannot be opened
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e2: Exception) {
                }
            }
        }
    }
}
