/*
 * Function0s of WalletFragment (the buyers screen):
 * 0 and 1 make its lazy typefaces, the app font regular and bold (Typeface.DEFAULT /
 *   DEFAULT_BOLD when the font can't be read);
 * 2 closes the coupon badge: the screen leaves the single coupon ("id" argument) for all coupons;
 * 3 closes the period badge: the "range", "d1" and "d2" arguments and fields are cleared.
 * Both closes reload, since cacheKey and the request depend on those arguments.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import app.melrivia.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontFactory implements Function0 {
    public final WalletFragment fragment;
    public final int kind;

    public FontFactory(WalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return font(R.font.iran_sans, Typeface.DEFAULT);
            case 1:
                return font(R.font.iran_sans_bold, Typeface.DEFAULT_BOLD);
            case 2: {
                Bundle args = fragment.getArguments();
                if (args != null) {
                    args.remove("id");
                }
                fragment.refreshData();
                return Unit.INSTANCE;
            }
            default: {
                Bundle args = fragment.getArguments();
                if (args != null) {
                    args.remove("range");
                    args.remove("d1");
                    args.remove("d2");
                }
                fragment.range = "";
                fragment.startDate = "";
                fragment.endDate = "";
                fragment.refreshData();
                return Unit.INSTANCE;
            }
        }
    }

    private Typeface font(int id, Typeface fallback) {
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(fragment.requireContext(), id);
        } catch (RuntimeException e) {
            // A missing font resource leaves the system face.
        }
        return typeface != null ? typeface : fallback;
    }
}
