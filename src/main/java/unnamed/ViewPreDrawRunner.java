/*
 * Runs a Runnable once, just before the next draw of a view, and then unregisters itself.
 * runOnPreDraw registers one instance as both a pre-draw listener and an attach-state listener.
 * The stored observer is refreshed on every attach, because a view's ViewTreeObserver can be
 * replaced. Detaching removes both listeners without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable action;
    public final View view;
    public ViewTreeObserver observer;

    public ViewPreDrawRunner(View view, Runnable runnable) {
        this.view = view;
        observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public static void runOnPreDraw(View view, Runnable runnable) {
        if (view != null) {
            ViewPreDrawRunner viewPreDrawRunner = new ViewPreDrawRunner(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(viewPreDrawRunner);
            view.addOnAttachStateChangeListener(viewPreDrawRunner);
            return;
        }
        throw new NullPointerException("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer can no longer remove listeners, so the view's current observer is used
        // instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current frame draw.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
