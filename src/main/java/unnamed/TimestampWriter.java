/*
 * Preference-edit callback that writes the timestamp captured at construction under
 * DailyUsageStore.timestampKey and returns null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;

public final class TimestampWriter implements Function1 {
    public final long timestamp;

    public TimestampWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object arg) {
        MutablePreferences prefs = (MutablePreferences) arg;
        // The value written is the one captured at construction, not the time at which invoke
        // runs.
        long now = timestamp;
        Preferences.Key key = DailyUsageStore.timestampKey;
        prefs.set(key, now);
        return null;
    }
}
