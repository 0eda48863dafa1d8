/*
 * Abstract base with a zero defaultValue; loading the class calls Logger.tagWithPrefix with
 * "ConstraintTracker".
 */
package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTracking {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        Logger.tagWithPrefix("ConstraintTracker");
    }

    public ConstraintTracking() {
    }
}
