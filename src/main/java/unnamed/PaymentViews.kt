/*
 * Small view and number helpers of the wallet screen (PaymentFragment), used by showWalletTopUp
 * in WalletTopUpCoroutine.kt and by the amount watcher and pay button.
 */
package unnamed

import android.view.Gravity
import android.widget.EditText
import android.widget.TextView

/**
 * A label in the screen's font. flags: 8 regular weight (otherwise bold), 32 centred (otherwise
 * right-aligned); other bits change nothing.
 */
fun createText(fragment: PaymentFragment, text: CharSequence, size: Float, color: Int, flags: Int): TextView =
    TextView(fragment.requireContext()).apply {
        this.text = text
        textSize = size
        setTextColor(color)
        typeface = (if (flags and 8 != 0) fragment.typeface else fragment.boldTypeface).value
        gravity = if (flags and 32 != 0) Gravity.CENTER else Gravity.RIGHT or Gravity.CENTER_VERTICAL
    }

/** Persian and Arabic-Indic digits become ASCII; grouping separators and spaces are dropped. */
fun normalizeNumber(text: String): String = buildString {
    for (c in text) {
        when (c) {
            in '\u06f0'..'\u06f9' -> append('0' + (c - '\u06f0'))
            in '\u0660'..'\u0669' -> append('0' + (c - '\u0660'))
            ',', '\u066c', '\u060c', ' ' -> {}
            else -> append(c)
        }
    }
}

/** Only the digits of the text, as ASCII: "۱۲۰,۰۰۰ تومان" gives "120000". */
fun String.digitsValue(): String = normalizeNumber(this).filter { it in '0'..'9' }

/** Applies the typed amount to the hint and the pay button (see PaymentFragment.applyState). */
fun updateTopUpState(giftLeft: Double, max: Long, min: Long, state: ProgressState, fragment: PaymentFragment, input: EditText, hint: TextView, payButton: TextView, tiers: List<Pair<Long, Double>>) =
    PaymentFragment.applyState(giftLeft, max, min, state, fragment, input, hint, payButton, tiers)
