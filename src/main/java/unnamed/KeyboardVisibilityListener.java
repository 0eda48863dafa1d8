/*
 * Layout listener of AddCouponBusinessFragment's root view that follows the soft keyboard: while
 * the keyboard covers the lower part of the window the save button at the bottom of the form is
 * hidden, so it does not ride on top of the keyboard over the field being typed in, and it comes
 * back when the keyboard closes. The fragment's ViewLifecycleObserver removes it with the view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddCouponBusinessFragment fragment;
    /** Reused for every layout pass, so none allocates. */
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(AddCouponBusinessFragment fragment, Rect visibleFrame) {
        this.fragment = fragment;
        this.visibleFrame = visibleFrame;
    }

    @Override
    public void onGlobalLayout() {
        FragmentBinding binding = fragment.binding;
        View root = fragment.getView();
        // A late pass after onDestroyView finds no views.
        if (binding == null || root == null) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = root.getRootView().getHeight();
        // More than 15% of the screen below the visible frame can only be the keyboard; the
        // navigation bar alone is less.
        boolean keyboardShown = screenHeight - visibleFrame.bottom > screenHeight * 0.15f;
        int visibility = keyboardShown ? View.GONE : View.VISIBLE;
        if (binding.saveButton.getVisibility() != visibility) {
            binding.saveButton.setVisibility(visibility);
        }
    }
}
