/*
 * Runs one of two cleanup steps chosen by switchParam. A value of 0 deletes migrated keys from
 * SharedPreferences, and any other value invokes the context as a DataStoreUpdate.
 */
package unnamed

import androidx.datastore.migrations.SharedPreferencesMigration

class MigrationCleanup(private val switchParam: Int, private val context: Any) {

    suspend operator fun invoke(): Any? {
        return if (switchParam == 0) {
            (context as SharedPreferencesMigration<*>).cleanUp()
        } else {
            (context as DataStoreUpdate)()
        }
    }
}
