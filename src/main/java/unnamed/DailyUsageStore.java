/*
 * The daily-usage preference store's keys. timestampKey holds the time (epoch millis) of the last
 * recorded use, which TimestampWriter stores. countKey holds how many stored day-sets still hold
 * today's date (CallbackAdapter2 kind 14 prunes the others); formatDate names a day as they do.
 * lastDateKey holds the last day recorded; record (CallbackAdapter kind 7, after it stored that
 * day) adds the day to the day-set of the given name and counts it once.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.TimeZone;

public final class DailyUsageStore {
    public static final Preferences.Key timestampKey = PreferencesKeys.longKey("fire-global");
    public static final Preferences.Key countKey = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key lastDateKey = PreferencesKeys.stringKey("last-used-date");

    public void record(MutablePreferences prefs, String day) {
        Preferences.Key setKey = PreferencesKeys.stringSetKey(day);
        java.util.Set stored = (java.util.Set) prefs.get(setKey);
        HashSet days = stored == null ? new HashSet() : new HashSet(stored);
        // A day already in the set was counted when it was added.
        if (days.add(day)) {
            Long count = (Long) prefs.get(countKey);
            prefs.set(countKey, (count == null ? 0L : count) + 1);
        }
        prefs.set(setKey, days);
    }

    // One UTC day a string, so a day-set entry can be matched against today.
    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
