/*
 * Text from the server as the screens show it. format turns a stored description, title or
 * address (which may hold HTML line breaks and entities such as &amp;) into plain text; it is used
 * for the detail pages, the profile editor and the transaction rows. cleanCouponTitle drops the
 * quotes the server wraps some coupon titles in. applyPremiumStyle styles the "premium" label of a
 * premium business.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

public final class TextFormatter {

    private TextFormatter() {
    }

    public static String format(String text) {
        if (text == null) {
            return "";
        }
        // FROM_HTML_MODE_LEGACY keeps <br> as one line break, as the server writes paragraphs.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    public static String cleanCouponTitle(String title) {
        String plain = format(title).trim();
        while (plain.length() > 1 && (plain.startsWith("\"") || plain.startsWith("«"))) {
            plain = plain.substring(1);
        }
        while (plain.length() > 1 && (plain.endsWith("\"") || plain.endsWith("»"))) {
            plain = plain.substring(0, plain.length() - 1);
        }
        return plain.trim();
    }

    public static void applyPremiumStyle(TextView label) {
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        label.setVisibility(TextView.VISIBLE);
    }
}
