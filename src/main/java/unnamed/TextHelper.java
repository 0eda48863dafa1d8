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
}
