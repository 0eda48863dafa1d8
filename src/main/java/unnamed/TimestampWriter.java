/*
 * Preference-edit callback that writes the timestamp captured at construction under
 * DailyUsageStore.timestampKey and returns null.
 */
package unnamed;

public final class TimestampWriter implements ResultCallback2 {
    public final long timestamp;

    public TimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object handle(Object arg) {
        NullableResult prefs = (NullableResult) arg;
        // The value written is the one captured at construction, not the time at which handle
        // runs.
        long now = timestamp;
        PrefKey key = DailyUsageStore.timestampKey;
        prefs.set(key, now);
        return null;
    }
}
