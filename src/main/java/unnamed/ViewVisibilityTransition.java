/*
 * Hides one view and shows a list of views when a transition ends. Pause, resume and cancel do
 * nothing, so a cancelled transition leaves every view's visibility as it was.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;

/**
 * Once the transition ends, hides one view and makes the others visible again.
 */
public final class ViewVisibilityTransition implements Transition.TransitionListener {
    public final View goneView;
    public final ArrayList<View> visibleViews;

    public ViewVisibilityTransition(View goneView, ArrayList<View> visibleViews) {
        this.goneView = goneView;
        this.visibleViews = visibleViews;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // Removing before adding keeps this listener registered only once, even if it was already
        // attached.
        transition.removeListener(this);
        transition.addListener(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {}

    @Override
    public final void onTransitionResume(Transition transition) {}

    @Override
    public final void onTransitionEnd(Transition transition) {
        // Detaching first makes the end handling run once for each registration.
        transition.removeListener(this);
        // 8 is View.GONE, and the 0 passed below is View.VISIBLE.
        goneView.setVisibility(View.GONE);
        ArrayList<View> views = visibleViews;
        int count = views.size();
        for (int i = 0; i < count; i++) {
            views.get(i).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {}
}
