/*
 * Normalises server text before the coin-coupon detail screen shows it: the Arabic yeh forms
 * (U+064A, U+0649) become the Persian yeh (U+06CC) and the Arabic kaf (U+0643) the Persian keheh
 * (U+06A9), as in the app's other text normalisers, so titles typed on Arabic keyboards render
 * with Persian letter shapes; surrounding whitespace is trimmed.
 */
package unnamed;

public final class TextNormalizer {
    private TextNormalizer() {
    }

    public static String normalize(String text) {
        return text.replace('\u064a', '\u06cc').replace('\u0649', '\u06cc').replace('\u0643', '\u06a9').trim();
    }
}
