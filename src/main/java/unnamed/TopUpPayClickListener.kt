/*
 * The wallet screen's pay button: an amount within the limits, while no request is running, marks
 * the shared state as running, shows the transfer text and starts paymentRedirect in the view's
 * lifecycle scope, which asks the server for the bank page and opens it.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TopUpPayClickListener(
    private val giftLeft: Double,
    private val min: Long,
    private val max: Long,
    private val state: ProgressState,
    private val fragment: PaymentFragment,
    private val input: EditText,
    private val payButton: TextView,
    private val hint: TextView,
    private val tiers: List<Pair<Long, Double>>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val amount = input.text.toString().digitsValue().toLongOrNull()
        if (state.value || amount == null || amount < min || amount > max) {
            PaymentFragment.applyState(giftLeft, max, min, state, fragment, input, hint, payButton, tiers)
            return
        }
        state.value = true
        payButton.text = "در حال انتقال به درگاه پرداخت…"
        PaymentFragment.applyState(giftLeft, max, min, state, fragment, input, hint, payButton, tiers)
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            paymentRedirect(amount, fragment, state, payButton, tiers, giftLeft, hint, max, min, input)
        }
    }
}
