/*
 * API 28 text setting used by AddCouponFragment for its filter labels: it turns off fallback line
 * spacing, so the line height comes only from the font and the extra spacing the caller computes.
 * Callers check SDK_INT >= 28 first.
 */
package unnamed;

import android.widget.TextView;

public final class Api28TextHelper {
    private Api28TextHelper() {
    }

    public static void configure(TextView textView) {
        textView.setFallbackLineSpacing(false);
    }
}
