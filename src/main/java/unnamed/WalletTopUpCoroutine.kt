/*
 * Builds the wallet top-up screen inside a PaymentFragment from one server response, and also
 * holds two thin wrappers that call the API service with the session token. showWalletTopUp
 * fetches the top-up data on the IO dispatcher and hides the progress bar. On a "success" result
 * it clears the container and rebuilds it with an optional status card from callbackUri, balance
 * and limit texts, preset buttons, an amount field, a hint and pay button, gift rules and the
 * transaction history. The amount field, hint and pay button share one ProgressState. That state
 * goes to TopUpAmountWatcher, TopUpPayClickListener and the first updateTopUpState call, so all
 * three work on the same state.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import app.melrivia.mobile.R
import app.melrivia.repository.model.CouponModel

import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * The coroutine that (re)builds a PaymentFragment's wallet top-up screen (kind 2, the only one):
 * MainActivity launches it in the fragment's view lifecycle scope when a wallet result arrives
 * for a payment screen that is already open. It runs showWalletTopUp (below) with the
 * afterPayment flag it was given.
 */
class WalletTopUpCoroutine(private val fragment: PaymentFragment, private val afterPayment: Boolean, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showWalletTopUp(afterPayment)
}

/**
 * The coupon kind picks both the type string and the id that is sent: "coin" with coinCouponId,
 * otherwise "paid" with moneyCouponId. The enabled flag is sent as 1 or 0.
 */
internal suspend fun setCouponAvailable(model: CouponModel, enabled: Boolean) =
    ApiClient.service().setCouponAvailable(
        Session.currentSessionKey(),
        if (model.isCoin) "coin" else "paid",
        if (model.isCoin) model.coinCouponId else model.moneyCouponId,
        if (enabled) 1 else 0,
    )

/**
 * Requests the notification list with the current session key, sending includeHidden as 1 or 0.
 */
internal suspend fun fetchNotificationList(includeHidden: Boolean) =
    ApiClient.service().notificationList(
        Session.currentSessionKey(),
        if (includeHidden) 1 else 0,
    )

/**
 * afterPayment only decides whether a failed last top-up shows a message at the end; the rest of
 * the screen is built the same way either way.
 */
internal suspend fun PaymentFragment.showWalletTopUp(afterPayment: Boolean) {
    // Any exception from the request becomes a null response, which is then handled the same way
    // as a non-success result.
    val response: JsonObject? = try {
        // The wallet's pay page: balance, limits, presets, gift tiers and history.
        val repository = ApiClient.service()
        withContext(Dispatchers.IO) { repository.getWalletPay(Session.currentSessionKey()) }
    } catch (exception: Exception) {
        null
    }
    // The binding can be null once the suspend call returns, if the view was destroyed meanwhile;
    // returning here skips all view work.
    val currentBinding = binding ?: return
    currentBinding.progressBar.visibility = View.GONE
    // Only the exact string "success" goes on. A null response or any other result shows
    // description_txt if present, else the generic start-failed string.
    if (response?.get("result")?.asString != "success") {
        showError(response?.get("description_txt")?.let { if (it.isJsonNull) null else it.asString } ?: getString(R.string.str_payment_start_failed))
        return
    }

    val primary = accentColor
    val container = binding!!.container
    // Clearing the container first means a repeated call rebuilds the screen instead of appending
    // a second copy below the first.
    container.removeAllViews()

    // The status card appears only when a callback URI exists. An ok value of exactly "1" picks
    // the success colors, and any other or absent value picks the failure colors.
    callbackUri?.let { uri ->
        val success = uri.getQueryParameter("ok") == "1"
        val statusCard = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(10f), dp(10f), dp(10f), dp(10f))
            background = roundedBackground(if (success) 0xFFE8F6EC.toInt() else 0xFFFDECEA.toInt(), 8f, 0)
            addView(
                createText(this@showWalletTopUp, formatDigits(uri.getQueryParameter("msg").orEmpty()), 12f, if (success) 0xFF1E7B34.toInt() else 0xFFA93833.toInt(), 56),
                LinearLayout.LayoutParams(-1, -2),
            )
            val back = uri.getQueryParameter("back").orEmpty()
            // The return button is added only on success with a non-blank back value, and tapping
            // it passes that value to handleCoupon.
            if (success && back.isNotBlank()) {
                addView(
                    createText(this@showWalletTopUp, "بازگشت به بن تخفیف", 12f, 0xFFFFFFFF.toInt(), 56).apply {
                        background = roundedBackground(primary, 6f, 0)
                        setPadding(dp(12f), paddingTop + dp(4f), dp(12f), paddingBottom + dp(4f))
                        setOnClickListener { handleCoupon(back) }
                    },
                    LinearLayout.LayoutParams(-2, -2).apply { topMargin = dp(6f) },
                )
            }
        }
        container.addView(statusCard, spacing(12f))
    }

    container.addView(
        createText(this, "موجودی کیف پول: ${formatDigits(getJsonValue("balance", response))}", 12f, 0xFFFFFFFF.toInt(), 32).apply {
            background = roundedBackground(primary, 10f, 0)
            setPadding(dp(12f), paddingTop + dp(6f), dp(12f), paddingBottom + dp(6f))
        },
        spacing(16f),
    )
    container.addView(
        createText(this, "اعتبار کیف پول فقط برای خرید بن تخفیف در نمونه است و قابل برداشت نیست. موجودی حداکثر ${formatDigits(getJsonValue("max_balance", response))} تومان.", 11f, textColor, 56),
        spacing(10f),
    )

    container.addView(
        createText(this, "شارژ کیف پول", 12f, Color.BLACK, 16),
        spacing(18f),
    )

    // Without these fields the limits default to 50,000 and 1,000,000. Both values go to the
    // watcher, the click listener and the first state update.
    val minAmount = response?.get("min_topup")?.asLong ?: 50_000L
    val maxAmount = response?.get("max_topup")?.asLong ?: 1_000_000L
    // Each tier is a two-element array read as a (Long, Double) pair; a missing tiers array gives
    // an empty list.
    val tiers = response?.getAsJsonArray("tiers")?.map {
        it.asJsonArray.let { pair -> pair[0].asLong to pair[1].asDouble }
    }.orEmpty()
    // gift_left is normalized before parsing, so a missing or non-numeric value yields 0.0 rather
    // than failing.
    val realGift = getJsonValue("gift_left", response).let(::normalizeNumber).toDoubleOrNull() ?: 0.0

    val input = EditText(requireContext()).apply {
        hint = "مبلغ دلخواه"
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        typeface = this@showWalletTopUp.typeface.value
        setTextColor(Color.BLACK)
        setHintTextColor(0xFF9E9E9E.toInt())
        background = null
        setPadding(0, 0, 0, 0)
        inputType = InputType.TYPE_CLASS_NUMBER
        // Accepts ASCII digits, Extended Arabic-Indic digits and both comma forms, so amounts can
        // be typed in either digit set, with or without grouping separators.
        keyListener = DigitsKeyListener.getInstance("0123456789\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9,\u066c")
        textDirection = View.TEXT_DIRECTION_LTR
        isSingleLine = true
    }

    LinearLayout(requireContext()).also { row ->
        val presets = response?.getAsJsonArray("presets")?.map { it.asJsonObject }.orEmpty()
        presets.reversed().forEachIndexed { index, preset ->
            val amountText = preset.get("text").asString
            row.addView(
                createText(this, formatDigits(amountText), 12f, primary, 48).apply {
                    background = roundedBackground(0xFFFFFFFF.toInt(), 8f, presetBackground)
                    setOnClickListener {
                        // A preset tap writes its digit value into the field and moves the cursor
                        // to the end. The text watcher then reacts just as it does to typed input.
                        input.setText(amountText.digitsValue())
                        input.setSelection(input.text.length)
                    }
                },
                LinearLayout.LayoutParams(0, dp(32f), 1f).apply { if (index > 0) marginStart = dp(6f) },
            )
        }
        container.addView(row, spacing(8f))
    }

    container.addView(
        LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(dp(10f), 0, dp(10f), 0)
            background = roundedBackground(0xFFFFFFFF.toInt(), 8f, presetBackground)
            addView(createText(this@showWalletTopUp, "تومان", 12f, textColor, 56), LinearLayout.LayoutParams(-2, -2))
            // Zero width with weight 1 lets the field take all space left after the currency
            // label, and -1 height fills the 40dp row.
            addView(input, LinearLayout.LayoutParams(0, -1, 1f).apply { marginStart = dp(6f) })
        },
        LinearLayout.LayoutParams(-1, dp(40f)).apply { topMargin = dp(8f) },
    )

    // The hint starts empty; its minimum height keeps the row from collapsing, so the pay button
    // does not shift when text appears.
    val hint = createText(this, "", 12f, 0xFF1E7B34.toInt(), 48).apply {
        minHeight = dp(20f)
    }
    container.addView(hint, spacing(8f))

    val payButton = createText(this, "پرداخت و شارژ", 12f, 0xFFFFFFFF.toInt(), 48).apply {
        background = roundedBackground(primary, 8f, 0)
    }
    container.addView(payButton, LinearLayout.LayoutParams(-1, dp(40f)).apply { topMargin = dp(16f) })

    // One state object is shared by the watcher, the click listener and the first update, so
    // amount checks and the pay action see the same progress.
    val amountState = ProgressState()
    input.addTextChangedListener(
        TopUpAmountWatcher(realGift, maxAmount, minAmount, amountState, this, input, hint, payButton, tiers),
    )
    payButton.setOnClickListener(
        TopUpPayClickListener(realGift, minAmount, maxAmount, amountState, this, input, payButton, hint, tiers),
    )
    // Applies the current amount to the hint and the pay button once before any input.
    updateTopUpState(realGift, maxAmount, minAmount, amountState, this, input, hint, payButton, tiers)

    val rules = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(dp(10f), dp(10f), dp(10f), dp(10f))
        background = roundedBackground(0xFFF2F8FA.toInt(), 8f, 0)
    }
    rules.addView(
        LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            addView(
                createTextBlock("سکه هدیه با هر شارژ", 12f, Color.BLACK, true, 1.9f, 5),
                LinearLayout.LayoutParams(-2, -2),
            )
            addView(ImageView(requireContext()).apply { setImageResource(R.drawable.coin) }, LinearLayout.LayoutParams(dp(18f), dp(18f)).apply { leftMargin = dp(6f) })
        },
        LinearLayout.LayoutParams(-1, -2),
    )
    // Each tiers_text entry becomes one line in the rules box; a missing array adds no lines.
    response?.getAsJsonArray("tiers_text")?.forEach {
        rules.addView(createTextBlock(formatDigits(it.asString), 12f, Color.BLACK, false, 1.9f, 5), LinearLayout.LayoutParams(-1, -2))
    }
    rules.addView(
        createTextBlock("توجه: سقف هدیه هر ماه ${formatDigits(getJsonValue("cap", response))} سکه می باشد.", 12f, Color.BLACK, true, 1.9f, 5),
        LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(6f) },
    )
    rules.addView(
        createTextBlock("(هدیه باقی مانده این ماه: ${formatDigits(getJsonValue("gift_left", response))} سکه)", 12f, Color.BLACK, false, 1.9f, 5),
        LinearLayout.LayoutParams(-1, -2),
    )
    container.addView(rules, spacing(12f))

    container.addView(
        createText(this, "تراکنش\u200cها", 12f, Color.BLACK, 16),
        spacing(18f),
    )
    // A missing history array gives an empty list, which shows the placeholder text and adds no
    // transaction rows.
    val rows = response?.getAsJsonArray("history")?.map { it.asJsonObject }
        ?: emptyList()
    if (rows.isEmpty()) {
        container.addView(
            createText(this, "هنوز تراکنشی ندارید.", 12f, 0xFF757575.toInt(), 56).apply {
                setPadding(0, paddingTop + dp(16f), 0, paddingBottom + dp(16f))
            },
            spacing(0f),
        )
    }
    rows.forEach { transaction ->
        val incoming = transaction.get("in")?.asBoolean == true
        container.addView(
            LinearLayout(requireContext()).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(8f), 0, dp(8f))
                // The upper layer is inset 1dp from the bottom, leaving a 1dp strip of the lower
                // layer as a divider under each row.
                background = LayerDrawable(arrayOf(ColorDrawable(0xFFEEF3F5.toInt()), ColorDrawable(0xFFFFFFFF.toInt()))).apply {
                    setLayerInset(1, 0, 0, 0, dp(1f))
                }
                addView(
                    createText(this@showWalletTopUp, "${if (incoming) "+" else "\u2212"}${formatDigits(transaction.get("amount").asString)}", 12f, if (incoming) 0xFF1E7B34.toInt() else 0xFFC62828.toInt(), 48).apply {
                        // Left-to-right direction keeps the sign in front of the number even in a
                        // right-to-left layout.
                        textDirection = View.TEXT_DIRECTION_LTR
                    },
                    LinearLayout.LayoutParams(-2, -2),
                )
                addView(
                    LinearLayout(requireContext()).apply {
                        orientation = LinearLayout.VERTICAL
                        addView(createText(this@showWalletTopUp, formatDigits(transaction.get("title").asString), 12f, Color.BLACK, 24), LinearLayout.LayoutParams(-1, -2))
                        addView(
                            createText(this@showWalletTopUp, formatDigits(transaction.get("date").asString), 11f, textColor, 24).apply {
                                // The date is forced to right-to-left so it lines up with the
                                // title above it.
                                textDirection = View.TEXT_DIRECTION_RTL
                            },
                            LinearLayout.LayoutParams(-1, -2),
                        )
                    },
                    LinearLayout.LayoutParams(0, -2, 1f).apply { marginStart = dp(8f) },
                )
            },
            spacing(0f),
        )
    }

    // After returning from a payment callback the view scrolls to the top so the status card is
    // visible.
    if (callbackUri != null) {
        binding!!.scrollView.scrollTo(0, 0)
    }
    if (afterPayment) {
        val lastAttempt = response?.get("last_topup")
        // A missing last_topup also counts as a failure; the message is skipped only when the
        // value is exactly 1.
        if (lastAttempt == null || lastAttempt.asInt != 1) {
            ViewUtils.showMessage(this, "فرآیند شارژ کیف پول ناموفق بود.", getString(R.string.str_understood), null)
        }
    }
}
