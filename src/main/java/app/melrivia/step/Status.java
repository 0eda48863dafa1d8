/*
 * Three load states. The entry list is built once from values() and shared by getEntries.
 */
package app.melrivia.step;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  Status {
    SUCCESS,
    ERROR,
    LOADING;

    private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Status> getEntries() {
        return $ENTRIES;
    }

}
