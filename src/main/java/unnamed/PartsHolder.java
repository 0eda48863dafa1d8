/*
 * Holds a payload with size, flags and timestamp fields, and provides a helper that concatenates
 * two strings with two numbers.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

public final class PartsHolder {
    public Object payload;
    public int size;
    public int flags;
    public long timestamp;

    /**
     * Only null-checks the registry, which it does not keep. All fields start at their default
     * values.
     */
    public PartsHolder(ExtensionRegistryLite registry) {

        registry.getClass();
    }

    public static String joinParts(int i, int i2, byte b, String str, String str2) {
        // Produces str, i2, str2, i in that order, so joinParts(7, 12, 0, "a", "b") gives "a12b7".
        // The length sum is only a capacity hint.
        return new StringBuilder(String.valueOf(i2).length() + b + String.valueOf(i).length()).append(str).append(i2).append(str2).append(i).toString();
    }

}
