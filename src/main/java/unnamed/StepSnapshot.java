/*
 * One step reading of the walk service: the credited step count, the raw step-counter value it was
 * measured from (-1 when none) and the sensor timestamp of the reading. WalkTrackingService keeps
 * one per sensor source plus the best of them; StepCreditTracker rebuilds it from the saved
 * "steps", "raw" and "timestamp" preferences.
 */
package unnamed;

public final class StepSnapshot {
    public final int steps;
    public final long raw;
    public final long timestamp;

    public StepSnapshot(int steps, long raw, long timestamp) {
        this.steps = steps;
        this.raw = raw;
        this.timestamp = timestamp;
    }

    /**
     * Default-argument constructor: bit 1 of mask defaults steps to 0, bit 2 raw to -1 (no counter
     * reading yet) and bit 4 timestamp to 0, so (n, 6) keeps only the step count and (0, 7) is the
     * empty snapshot.
     */
    public StepSnapshot(int steps, int mask) {
        this((mask & 1) != 0 ? 0 : steps, -1L, 0L);
    }

    /**
     * Copy with changes: a set bit in mask keeps the source's value (1 steps, 2 raw, 4 timestamp),
     * a clear bit takes the given one.
     */
    public static StepSnapshot copy(StepSnapshot source, int steps, long raw, long timestamp, int mask) {
        return new StepSnapshot((mask & 1) != 0 ? source.steps : steps,
                (mask & 2) != 0 ? source.raw : raw,
                (mask & 4) != 0 ? source.timestamp : timestamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepSnapshot)) return false;
        StepSnapshot s = (StepSnapshot) other;
        return steps == s.steps && raw == s.raw && timestamp == s.timestamp;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(steps) * 31 + Long.hashCode(raw)) * 31 + Long.hashCode(timestamp);
    }

    @Override
    public String toString() {
        return "StepSnapshot(steps=" + steps + ", raw=" + raw + ", timestamp=" + timestamp + ")";
    }
}
