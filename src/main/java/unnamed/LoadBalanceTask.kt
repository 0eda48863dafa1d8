/*
 * The coin-lock sheet's load: the coin-lock state (rate, months, balance, locked and pending
 * coins, the existing locks and the terms message) is fetched and applied to the sheet through
 * CoinLockHelper.bindRateData. loadState is set while it runs, so the lock button waits for it.
 * A failed load leaves the cached values and says so in the message line.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadBalanceTask(
    private val loadState: ProgressState,
    private val dataRef: ObjectHolder,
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
    private val primary: DialogResultCallback,
    private val amountInput: EditText,
    private val overLimit: TextView,
    private val summary: TextView,
    private val stepRef: ObjectHolder,
    private val lockButton: TextView,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadState.value = true
        try {
            val reply: JsonObject = ApiClient.service().getCoinLock(ApiClient2.currentSessionKey())
            apply(reply)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            terms.text = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f"
            terms.visibility = android.view.View.VISIBLE
        } finally {
            loadState.value = false
        }
    }

    /** Applies one coin-lock reply to the sheet (also after a lock went through). */
    fun apply(reply: JsonObject) {
        val dialog = dialogRef.value as Dialog
        CoinLockHelper.bindRateData(
            dataRef, rateRef, monthsRef, context, description, renderRef,
            availableValue, lockedValue, pendingValue, history, terms, styler, ObjectHolder(),
            primary.continuation(dialog), secondary.continuation(dialog),
            amountInput, overLimit, summary, CoinLockDialogs.selection(stepRef), lockButton, reply
        )
        terms.visibility = if (terms.text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}
