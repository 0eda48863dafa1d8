/*
 * The wallet screen: balance, top-up limits, preset amounts, an amount field with its hint
 * and pay button, the gift rules and the transaction history, all built in code by
 * showWalletTopUp (WalletTopUpCoroutine.kt) inside binding.container from one getWalletPay reply.
 * MainActivity.openWalletResult opens it, with the bank's return URI (ok, msg, back) as the
 * "result" argument, or hands that URI to an open one through resultUri. Paying goes through
 * TopUpPayClickListener and paymentRedirect to the bank page in a Custom Tab; coming back from it
 * rebuilds the screen and reports a failed top-up.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.melrivia.mobile.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentFragment extends BaseFragment {
    /** Non-null only while the view exists; showWalletTopUp stops when it is gone. */
    public PaymentBinding binding;
    /**
     * The bank's return URI (exampleapp://wallet?ok=&msg=&back=), or null. Its status card is
     * shown on every rebuild, and its back value goes with the next top-up.
     */
    public Uri resultUri;
    /**
     * False from the moment MainActivity stores a new resultUri until the next onResume, so
     * coming back from the bank page through the link does not rebuild the screen twice.
     */
    public boolean resultConsumed = true;
    /** Set by paymentRedirect when the bank page was opened. */
    public boolean redirected;
    public int accentColor;
    public int textColor;
    /** Border colour of the preset buttons and the amount row. */
    public int presetBackground;
    public final Lazy<Typeface> typeface = LazyKt.lazy(() -> ResourcesCompat.getFont(requireContext(), R.font.iran_sans));
    public final Lazy<Typeface> boldTypeface = LazyKt.lazy(() -> ResourcesCompat.getFont(requireContext(), R.font.iran_sans_bold));

    public PaymentFragment() {
        super(R.layout.fragment_payment);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        binding = PaymentBinding.bind(view);
        accentColor = requireContext().getColor(R.color.colorPrimary);
        textColor = requireContext().getColor(R.color.payment_text);
        presetBackground = requireContext().getColor(R.color.payment_border);
        binding.backButton.setOnClickListener(new SwitchClickListener(23, this));
        Bundle args = getArguments();
        String result = args != null ? args.getString("result") : null;
        // Read once: a recreated view keeps the URI it already holds.
        if (result != null && resultUri == null) {
            resultUri = Uri.parse(result);
        }
        // Opened by the bank's return link: a failed top-up is reported after the rebuild.
        launchTopUp(result != null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Back from the bank page without its return link: rebuild and report a failed top-up.
        if (redirected && resultConsumed) {
            launchTopUp(true);
        }
        redirected = false;
        resultConsumed = true;
    }

    @Override
    public final void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final void navigateUp() {
        ViewUtils.popBack(requireActivity(), this);
    }

    // Runs in the view's lifecycle scope, so it stops with the view.
    public final void launchTopUp(boolean afterPayment) {
        ViewUtils.show(binding.progressBar);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WalletTopUpCoroutine(this, afterPayment, null, 2));
    }

    /** The status card's URI; the same as resultUri. */
    public final Uri getCallbackUri() {
        return resultUri;
    }

    /** Its back query parameter is sent with the next top-up, so the bank return comes back to it. */
    public final Uri getRedirectUri() {
        return resultUri;
    }

    public final void showError(String message) {
        if (binding != null) {
            ViewUtils.hide(binding.progressBar);
        }
        ViewUtils.showMessage(this, message, getString(R.string.str_understood), null);
    }

    public final int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A rounded rectangle in color; a non-zero strokeColor adds a 1dp border. */
    public final GradientDrawable roundedBackground(int color, float radiusDp, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radiusDp));
        if (strokeColor != 0) {
            drawable.setStroke(Math.max(1, dp(1f)), strokeColor);
        }
        return drawable;
    }

    /** Full width, with topDp above. */
    public final LinearLayout.LayoutParams spacing(float topDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.topMargin = dp(topDp);
        return params;
    }

    /** The field as text; a missing, null or absent object gives "". */
    public final String getJsonValue(String key, JsonObject response) {
        JsonElement value = response != null ? response.get(key) : null;
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Persian digits, and thousands separators in a plain number: "120000" gives "۱۲۰٬۰۰۰". */
    public final String formatDigits(String text) {
        if (text.matches("\\d{4,}")) {
            StringBuilder grouped = new StringBuilder(text);
            for (int i = text.length() - 3; i > 0; i -= 3) {
                grouped.insert(i, '\u066c');
            }
            text = grouped.toString();
        }
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            out.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        }
        return out.toString();
    }

    /** A right-to-left paragraph; lineMultiplier spaces the lines. */
    public final TextView createTextBlock(CharSequence text, float size, int color, boolean bold, float lineMultiplier, int gravity) {
        TextView view = new TextView(requireContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setTypeface((bold ? boldTypeface : typeface).getValue());
        view.setGravity(gravity);
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        view.setLineSpacing(0f, lineMultiplier);
        return view;
    }

    /**
     * The "back to the coupon" button of a successful bank return: "c:ID" opens that coin coupon,
     * "m:ID" or a bare id asks MainActivity to open that coupon.
     */
    public final void handleCoupon(String back) {
        if (back.startsWith("c:")) {
            CouponNavigation.openCoinCoupon(this, back.substring(2), "");
            return;
        }
        String id = StringsKt.removePrefix(back, "m:");
        getNavigator().couponEvents().setValue(new Pair(id, Boolean.TRUE));
    }

    /**
     * Applies the typed amount to the hint and the pay button: below min or above max shows the
     * limit in red and disables paying; a valid amount shows the gift coins of the highest tier
     * it reaches (each tier is (from amount, coins per toman)), at most giftLeft. The button also
     * stays disabled while a request is running (state.value).
     */
    public static void applyState(double giftLeft, long max, long min, ProgressState state, PaymentFragment fragment, EditText input, TextView hint, TextView payButton, List tiers) {
        Long amount = StringsKt.toLongOrNull(PaymentViewsKt.digitsValue(input.getText().toString()));
        boolean valid = false;
        if (amount == null || amount == 0L) {
            hint.setText("");
        } else if (amount < min) {
            hint.setTextColor(0xFFC62828);
            hint.setText(fragment.formatDigits("حداقل مبلغ شارژ " + min + " تومان است."));
        } else if (amount > max) {
            hint.setTextColor(0xFFC62828);
            hint.setText(fragment.formatDigits("حداکثر مبلغ شارژ " + max + " تومان است."));
        } else {
            valid = true;
            double rate = 0.0;
            for (Object tier : tiers) {
                Pair pair = (Pair) tier;
                if (amount >= (Long) pair.getFirst()) {
                    rate = (Double) pair.getSecond();
                }
            }
            long gift = (long) Math.min(Math.floor(amount * rate), giftLeft);
            hint.setTextColor(0xFF1E7B34);
            hint.setText(gift > 0 ? fragment.formatDigits(gift + " سکه هدیه می گیرید.") : "");
        }
        boolean enabled = valid && !state.value;
        payButton.setEnabled(enabled);
        payButton.setAlpha(enabled ? 1f : 0.5f);
    }
}
