/*
 * CouponDetailFragment's scroll view insets listener: keeps the layout's own bottom padding and
 * adds the height of the system bars below it, so the last of the detail can scroll clear of the
 * navigation bar.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class PaddingBottomHandler implements OnApplyWindowInsetsListener {
    /** The bottom padding the layout gave the scroll view, read before the listener was set. */
    public final int bottom;
    public final CouponDetailFragment fragment;

    public PaddingBottomHandler(int bottom, CouponDetailFragment fragment) {
        this.bottom = bottom;
        this.fragment = fragment;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Insets arrive again on every change; starting from the saved padding keeps them from
        // adding up.
        int barsBottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom + barsBottom);
        return insets;
    }
}
