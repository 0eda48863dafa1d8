/*
 * Holds a pending scroll request for a RecyclerView and applies it once per perform call. A target
 * position takes priority and is passed to the layout manager's scrollToPosition. Otherwise, a
 * changed dx, dy and duration are handed to recyclerView.smoothScrollBy, and consecutiveUpdates
 * counts back-to-back applications.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public int targetPosition;
    public BaseInterpolator interpolator;
    public boolean changed;
    public int consecutiveUpdates;

    public final void perform(RecyclerView recyclerView) {
        int i = this.targetPosition;
        if (i >= 0) {
            // Reset to -1 before the call, so the position request runs only once.
            this.targetPosition = -1;
            recyclerView.getLayoutManager().scrollToPosition(i);
            this.changed = false;
        } else if (this.changed) {
            BaseInterpolator baseInterpolator = this.interpolator;
            // On an invalid duration the method throws with changed still true, so the same error
            // repeats on every perform until the duration is fixed.
            if (baseInterpolator != null && this.duration < 1) {
                throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
            }
            int i2 = this.duration;
            if (i2 < 1) {
                throw new IllegalStateException("Scroll duration must be a positive number");
            }
            recyclerView.smoothScrollBy(this.dx, this.dy, baseInterpolator, i2);
            int i3 = this.consecutiveUpdates + 1;
            this.consecutiveUpdates = i3;
            // More than 10 applications in a row only log a warning; the scroll has already been
            // started.
            if (i3 > 10) {
                Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
            }
            this.changed = false;
        } else {
            // A perform with nothing pending ends the run of consecutive updates.
            this.consecutiveUpdates = 0;
        }
    }
}
