/*
 * Prepares a coupon title from the server for the edit form (CouponInfoFragment): the server
 * sends titles HTML-escaped (e.g. "&quot;" or "&amp;"), so entities are decoded back to the
 * characters the owner typed, and a missing title becomes empty text.
 */
package unnamed;

import android.text.Html;

public final class TextFormatting {
    private TextFormatting() {
    }

    public static String formatTitle(String title) {
        if (title == null) {
            return "";
        }
        // Only text with an entity goes through the HTML parser, so a literal "<" in a plain
        // title is kept.
        if (title.indexOf('&') < 0) {
            return title.trim();
        }
        return Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
