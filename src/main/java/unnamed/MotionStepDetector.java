/*
 * The accelerometer step detector's state, read and updated by WalkTrackingService.onSensorChanged
 * when no hardware step counter makes progress: a low-pass baseline of the acceleration magnitude,
 * the arming of its hysteresis, and the streak of peaks that count as steps. The service replaces
 * the whole object to reset it.
 */
package unnamed;

public final class MotionStepDetector {
    /** Sensor timestamp (ns) of the last sample taken in; 0 before the first. */
    public long lastTimestamp;
    /** Low-pass filtered magnitude (m/s²), reseeded by the first sample or after a 2 s gap. */
    public double baseline;
    /** True once the signal came back near the baseline, so the next peak may count. */
    public boolean armed;
    /** Timestamp of the last reseed; nothing counts in the 0.5 s after it. */
    public long startTime;
    public final StepStreak streak = new StepStreak();
}
