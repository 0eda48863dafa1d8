/*
 * Runnable that MainActivity posts on its splash overlay 1200 ms after the overlay was added to
 * the content view: it fades the overlay out and then removes it from its parent, so the main
 * screen shows through. Nothing happens if the activity is already finishing or the overlay has
 * been removed.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.melrivia.ui.MainActivity;

public final class SplashRemover implements Runnable {
    public final FrameLayout overlay;
    public final ViewGroup content;
    public final MainActivity activity;

    public SplashRemover(FrameLayout overlay, ViewGroup content, MainActivity activity) {
        this.overlay = overlay;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A destroyed activity has dropped its views; touching them would do nothing useful.
        if (this.activity.isFinishing() || this.overlay.getParent() != this.content) {
            return;
        }
        this.overlay.animate().alpha(0.0f).setDuration(250L).withEndAction(new Runnable() {
            @Override
            public void run() {
                // The parent is checked again: the activity may have rebuilt its content meanwhile.
                if (SplashRemover.this.overlay.getParent() == SplashRemover.this.content) {
                    SplashRemover.this.content.removeView(SplashRemover.this.overlay);
                }
            }
        }).start();
    }
}
