/*
 * Input filter of the coupon-code field on the check-coupon screen: codes are Latin letters and
 * digits, so Persian and Arabic digits typed on a Persian keyboard become ASCII digits, letters
 * become upper case, and anything else (spaces, punctuation, Persian letters) is dropped.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class CouponCodeFilter implements InputFilter {
    public final CheckCouponCodeFragment fragment;

    public CouponCodeFilter(CheckCouponCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder out = new StringBuilder(end - start);
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            char kept = normalize(c);
            if (kept != c) changed = true;
            if (kept != 0) out.append(kept);
        }
        // null keeps the source as typed (and its spans) when nothing had to change.
        return changed ? out : null;
    }

    private static char normalize(char c) {
        if (c >= '0' && c <= '9') return c;
        if (c >= 'A' && c <= 'Z') return c;
        if (c >= 'a' && c <= 'z') return Character.toUpperCase(c);
        if (c >= '\u06F0' && c <= '\u06F9') return (char) ('0' + (c - '\u06F0'));
        if (c >= '\u0660' && c <= '\u0669') return (char) ('0' + (c - '\u0660'));
        return 0;
    }
}
