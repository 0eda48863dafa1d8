/*
 * Run of accelerometer steps kept by the motion step detector: the sensor time of the last detected
 * step and how many steps followed each other within 1.6 s. WalkTrackingService updates both
 * fields in place, so they are not final.
 */
package unnamed;

public final class StepStreak {
    public long lastStepTime;
    public int count;
}
