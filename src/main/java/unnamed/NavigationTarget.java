/*
 * MainActivity's window-insets listener on the content root, made with the bottom bar's own
 * bottom padding and height from the layout. The status bar background takes the status bar's
 * height; the bottom bar grows by the navigation bar's height (padding and height together), so
 * its icons stay above the system navigation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.melrivia.ui.MainActivity;

public final class NavigationTarget implements OnApplyWindowInsetsListener {
    public final MainActivity activity;
    public final int paddingBottom;
    public final int height;

    public NavigationTarget(MainActivity activity, int paddingBottom, int height) {
        this.activity = activity;
        this.paddingBottom = paddingBottom;
        this.height = height;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ActivityMainBinding binding = activity.binding;
        View statusBar = binding.statusBarBackground;
        ViewGroup.LayoutParams statusParams = statusBar.getLayoutParams();
        statusParams.height = bars.top;
        statusBar.setLayoutParams(statusParams);

        View bottomNav = binding.containerBottomNav;
        bottomNav.setPadding(bottomNav.getPaddingLeft(), bottomNav.getPaddingTop(), bottomNav.getPaddingRight(), paddingBottom + bars.bottom);
        ViewGroup.LayoutParams navParams = bottomNav.getLayoutParams();
        // A wrap_content bar (negative height) keeps wrapping; the padding grows it.
        if (height > 0) {
            navParams.height = height + bars.bottom;
            bottomNav.setLayoutParams(navParams);
        }
        return insets;
    }
}
