/*
 * Caches one long preference in memory. The first getValue reads it from the Storage's
 * SharedPreferences, and setValue writes through with apply while updating the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class CachedLongPreference {
    public final String key;
    public final Storage preferences;
    public boolean loaded;
    public long cachedValue;
    public final long defaultValue;

    public CachedLongPreference(Storage preferences, String key, long defaultValue) {
        super();
        this.preferences = (Storage)Objects.requireNonNull(preferences);
        qb3.f(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        // After the first load the key is not re-read, so writes made outside this object are not
        // seen here.
        if(!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getSharedPreferences().getLong(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }

    public void setValue(long value) {
        Storage storage = this.preferences;
        SharedPreferences.Editor editor = storage.getSharedPreferences().edit();
        editor.putLong(this.key, value);
        editor.apply();
        // loaded is left as it was, so if getValue has not run yet, its first call still reads the
        // key from preferences.
        this.cachedValue = value;
    }
}
