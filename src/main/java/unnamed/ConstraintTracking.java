/*
 * Abstract base with a zero defaultValue; loading the class calls WorkLogger.tag with
 * "ConstraintTracker".
 */
package unnamed;

public abstract class ConstraintTracking {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        WorkLogger.tag("ConstraintTracker");
    }

    public ConstraintTracking() {
    }
}
