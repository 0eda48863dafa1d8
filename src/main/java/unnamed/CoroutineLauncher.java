/*
 * Number formatting for the coin amounts in the transaction list: a coin amount shows without
 * decimals when it is whole and with up to two otherwise, digits grouped in threes (1234.5 ->
 * "1,234.5").
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static String formatAmount(double amount) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /** A coin price as shown on the coin coupon screen: digits grouped in threes, "" for null. */
    public static String formatNumber(String value) {
        return PriceFormatter.format(value);
    }
}
