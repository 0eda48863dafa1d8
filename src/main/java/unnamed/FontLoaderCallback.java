/*
 * Applies a loaded typeface to a TextView held through a weak reference, adjusting the weight
 * first on API 28 and above. The typeface is stored on the qb helper and applied only while the
 * helper's m flag is set. A view that has been collected is skipped.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FontLoaderCallback extends xv1 {

    public final qb wrapper;

    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference viewRef;

    public FontLoaderCallback(qb fontWrapper, int fontWeight, int fontStyle, WeakReference weakReference) {
        this.wrapper = fontWrapper;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = weakReference;
    }

    /**
     * The int callback does nothing and leaves the helper untouched.
     */
    @Override
    public final void n(int i) {
    }

    @Override
    public final void o(Typeface typeface) {
        // Weight adjustment needs API 28; a weight of -1 keeps the typeface as loaded.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = this.fontWeight;
            if (weight != -1) {
                // Bit 2 of fontStyle is passed as the boolean, so style 3 gives true and style 1
                // gives false.
                typeface = pb.a(typeface, weight, (fontStyle & 2) != 0);
            }
        }
        final qb helper = wrapper;
        if (helper.m) {
            helper.l = typeface;
            final TextView textView = (TextView) viewRef.get();
            if (textView != null) {
                final int style = helper.j;
                // An attached view is updated through a posted mb task; a detached one gets
                // setTypeface with the helper's style j at once.
                if (textView.isAttachedToWindow()) {
                    final int taskKind = 0;
                    textView.post(new mb(style, taskKind, textView, typeface));
                } else {
                    textView.setTypeface(typeface, style);
                }
            }
        }
    }
}
