/*
 * Posted by AddWorkPlanFragment2's save check on the form root once the field errors are shown:
 * the form scrolls so the first field in error sits near the top of the view, and an input field
 * also takes the focus.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

public final class ScrollToErrorRunnable implements Runnable {
    public final View errorView;
    public final AddWorkPlanFragment2 fragment;

    public ScrollToErrorRunnable(View errorView, AddWorkPlanFragment2 fragment) {
        this.errorView = errorView;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The view may have been destroyed between the post and this run.
        if (fragment.getBinding() == null) {
            return;
        }
        NestedScrollView scrollView = fragment.getBinding().scrollView;
        if (!isInside(errorView, scrollView)) {
            return;
        }
        // The field can sit deep inside cards, so its position is mapped into the scroll view.
        Rect bounds = new Rect();
        errorView.getDrawingRect(bounds);
        scrollView.offsetDescendantRectToMyCoords(errorView, bounds);
        // A small margin keeps the field's error text and label above it in view.
        int margin = (int) (24 * scrollView.getResources().getDisplayMetrics().density);
        scrollView.smoothScrollTo(0, Math.max(0, bounds.top - margin));
        if (errorView instanceof EditText) {
            errorView.requestFocus();
        }
    }

    static boolean isInside(View view, View ancestor) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }
}
