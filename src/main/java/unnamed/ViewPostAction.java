/*
 * Runnable posted by CommentFragment.scrollToView (kind 2) to the fragment's root and to every
 * scroll container above a view, so that the view (the comment field that got focus) ends up
 * visible once the keyboard has resized the window. A ScrollView or NestedScrollView scrolls the
 * view's top, less a 16dp margin, into place; any other container asks its parents to show the
 * view's rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ViewPostAction implements Runnable {
    public final CommentFragment fragment;
    public final View container;
    public final View target;
    public final int kind;

    public ViewPostAction(CommentFragment fragment, View container, View target, int kind) {
        this.fragment = fragment;
        this.container = container;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The view may have left the hierarchy between the post and now.
        if (!target.isAttachedToWindow() || !(container instanceof ViewGroup)) {
            return;
        }
        Rect rect = new Rect();
        target.getDrawingRect(rect);
        ((ViewGroup) container).offsetDescendantRectToMyCoords(target, rect);
        int margin = fragment.dpToPx(16);
        int top = Math.max(0, rect.top - margin);
        if (container instanceof NestedScrollView) {
            ((NestedScrollView) container).smoothScrollTo(0, top);
        } else if (container instanceof ScrollView) {
            ((ScrollView) container).smoothScrollTo(0, top);
        } else {
            rect.inset(0, -margin);
            container.requestRectangleOnScreen(rect, false);
        }
    }
}
