/*
 * Layout listener on SearchFragment's row of filter spinners: whenever the row's width changes,
 * each spinner's dropdown is made as wide as the row and shifted to start at the row's edge, so
 * the long Persian option names fit instead of being cut to the narrow spinner.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

public final class FilterLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int width = right - left;
        if (width == oldRight - oldLeft || !(v instanceof ViewGroup)) {
            return;
        }
        ViewGroup row = (ViewGroup) v;
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof Spinner) {
                Spinner spinner = (Spinner) child;
                spinner.setDropDownWidth(width);
                spinner.setDropDownHorizontalOffset(-child.getLeft());
            }
        }
    }
}
