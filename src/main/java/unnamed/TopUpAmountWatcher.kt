/*
 * Watches the wallet screen's amount field: every change re-applies the amount to the hint (limits
 * or gift coins) and to the pay button, with the state the pay button shares.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

class TopUpAmountWatcher(
    private val giftLeft: Double,
    private val max: Long,
    private val min: Long,
    private val state: ProgressState,
    private val fragment: PaymentFragment,
    private val input: EditText,
    private val hint: TextView,
    private val payButton: TextView,
    private val tiers: List<Pair<Long, Double>>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        PaymentFragment.applyState(giftLeft, max, min, state, fragment, input, hint, payButton, tiers)
    }
}
