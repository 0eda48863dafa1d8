/*
 * Null-safe text helper used by CouponDetailSubFragment when it fills the title, description and
 * condition of a coupon from nullable model strings.
 */
package unnamed;

public final class TextHelper {
    private TextHelper() {
    }

    /** A missing string is shown as empty text rather than the word "null". */
    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * The coupon condition comes as plain text that may carry line breaks; before it is rendered
     * as HTML the breaks become <br> so they are not folded into spaces.
     */
    public static String sanitize(String value) {
        return orEmpty(value).trim().replace("\r\n", "\n").replace("\n", "<br>");
    }
}
