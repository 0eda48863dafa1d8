/*
 * A String-typed PreferenceBase: stored strings are used as they are, values are cast to String,
 * and no conversion is applied.
 */
package unnamed;

public final class StringPreference extends PreferenceBase {

    /**
     * volatile, so a value set on one thread is seen by reads on other threads.
     */
    public volatile String cachedValue;
    public final String defaultValue;

    public StringPreference(String key, PreferenceStore store, String defaultValue) {
        super(key, store);
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final Object fromString(String str) {
        return str;
    }

    @Override
    public final Object castValue(Object value) {
        return (String) value;
    }

    @Override
    public final Object getCachedValue() {
        return cachedValue;
    }

    @Override
    public final void setCachedValue(Object value) {
        cachedValue = (String) value;
    }
}
