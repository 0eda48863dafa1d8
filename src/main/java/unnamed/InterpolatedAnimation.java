/*
 * Base animation state with a type id, an optional interpolator, a duration and a mutable raw
 * fraction. setProgress stores the fraction, and getInterpolatedProgress passes it through the
 * interpolator or returns it unchanged. Scale is fixed at 1 unless a subclass overrides it.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class InterpolatedAnimation {
    public float fraction;
    public final int typeId;
    public final Interpolator interpolator;
    public final long duration;

    public float getScale() {
        return 1.0f;
    }

    public InterpolatedAnimation(int typeId, Interpolator interpolator, long duration) {
        this.typeId = typeId;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        // The stored fraction is used as given, with no clamping to [0, 1].
        float f = this.fraction;
        TimeInterpolator interp = this.interpolator;
        if (interp != null) {
            return interp.getInterpolation(f);
        }
        return f;
    }

    public int getType() {
        return this.typeId;
    }

    public void setProgress(float progress) {
        this.fraction = progress;
    }
}
