/*
 * The daily-usage preference store's keys. timestampKey holds the time (epoch millis) of the last
 * recorded use, which TimestampWriter stores.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class DailyUsageStore {
    public static final Preferences.Key timestampKey = PreferencesKeys.longKey("fire-global");
}
