/*
 * Keeps a scrolling form's last field above the keyboard and the navigation bar: the content
 * view's bottom padding becomes its own padding plus the larger of the two insets. Kind 0 is
 * BusinessInitialProfileFragment's scroll view.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int basePadding;
    public final int kind;
    public final View content;

    public InsetsPaddingListener(int basePadding, int kind, View content) {
        this.basePadding = basePadding;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        int bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), basePadding + Math.max(ime, bars));
        return insets;
    }
}
