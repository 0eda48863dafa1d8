/*
 * Three load states. The entry list is built once from values() and shared by getEntries.
 */
package app.melrivia.step;

import unnamed.EntryList;
import unnamed.LifecycleScopeProvider;

public enum  Status {
    LOADING,
    SUCCESS,
    ERROR;

    private static final EntryList $ENTRIES = LifecycleScopeProvider.entriesOf(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }

}
