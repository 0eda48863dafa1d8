/*
 * The app's small message and number-format helpers the walk tab and the call screen use:
 * showToast shows a short toast (nothing once the screen is detached); formatNumberText groups a
 * plain number's integer digits in threes ("12345.5" -> "12,345.5", anything else unchanged);
 * formatDecimal shows a coin amount with at most two decimals and no trailing zeros.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    public static void showToast(Fragment fragment, String message) {
        Context context = fragment.getContext();
        if (context != null) showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String formatNumberText(String plain) {
        if (plain == null) return "";
        try {
            BigDecimal value = new BigDecimal(plain.trim());
            DecimalFormat format = new DecimalFormat("#,##0.##########", DecimalFormatSymbols.getInstance(Locale.US));
            return format.format(value);
        } catch (NumberFormatException e) {
            return plain;
        }
    }

    public static String formatDecimal(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }
}
