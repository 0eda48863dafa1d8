/*
 * The coin-lock sheet's lock button: the entered amount is locked for the chosen months
 * (addCoinLock). While a load or a lock runs, clicks are ignored. A lock that went through empties
 * the amount, lets the walk tab reload and refreshes the sheet from the server; a refused one shows
 * the server's message under the button. linkAction opens the wallet when the balance is short.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.math.BigDecimal

class LockClickListener(
    private val lockButton: TextView,
    private val error: TextView,
    private val amountInput: EditText,
    private val owner: LifecycleOwner,
    private val loadState: ProgressState,
    private val stepRef: ObjectHolder,
    private val linkAction: kotlin.jvm.functions.Function0<*>,
    private val dataRef: ObjectHolder,
    private val overLimit: TextView,
    private val summary: TextView,
    private val rateRef: ObjectHolder,
    private val monthsRef: ObjectHolder,
    private val context: Context,
    private val description: TextView,
    private val renderRef: ObjectHolder,
    private val availableValue: TextView,
    private val lockedValue: TextView,
    private val pendingValue: TextView,
    private val history: LinearLayout,
    private val terms: TextView,
    private val styler: DialogStyler,
    private val dialogRef: ObjectHolder,
    private val secondary: DialogResultCallback,
    private val primary: DialogResultCallback
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (loadState.value) return
        val amount = CoinLockHelper.parseAmount(amountInput.text?.toString() ?: "")
        if (amount <= 0.0) return
        if (overLimit.visibility == View.VISIBLE) {
            linkAction.invoke()
            return
        }
        val months = CoinLockDialogs.selection(stepRef).selected
        loadState.value = true
        lockButton.isEnabled = false
        error.text = ""
        owner.lifecycleScope.launch {
            try {
                val reply: JsonObject = ApiClient.service().addCoinLock(
                    ApiClient2.currentSessionKey(), BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString(), months
                )
                if (text(reply, "result") == "success") {
                    amountInput.setText("")
                    primary.invoke()
                    val refresh = LoadBalanceTask(
                        loadState, dataRef, rateRef, monthsRef, context, description, renderRef, availableValue,
                        lockedValue, pendingValue, history, terms, styler, dialogRef, secondary, primary,
                        amountInput, overLimit, summary, stepRef, lockButton, null
                    )
                    if (reply.get("data")?.isJsonObject == true) refresh.apply(reply) else refresh.invoke(this)
                } else {
                    error.text = text(reply, "message").ifEmpty { text(reply, "description") }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.text = e.message ?: ""
            } finally {
                loadState.value = false
                CoinLockHelper.updateSubmitState(dataRef, amountInput, overLimit, summary, rateRef,
                    CoinLockDialogs.selection(stepRef), lockButton)
            }
        }
    }

    private fun text(reply: JsonObject, key: String): String {
        val element = reply.get(key)
        return if (element == null || element.isJsonNull) "" else element.asString
    }
}
