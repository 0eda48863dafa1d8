/*
 * Takes a screen's keyboard-visibility layout listener off its view's tree when the view is
 * destroyed, so the listener does not outlive the view it measures.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements LifecycleEventObserver {
    public final View view;
    public final ViewTreeObserver.OnGlobalLayoutListener listener;

    public ViewLifecycleObserver(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            source.getLifecycle().removeObserver(this);
        }
    }
}
