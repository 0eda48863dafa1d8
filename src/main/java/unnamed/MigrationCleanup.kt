/*
 * Runs one of two cleanup steps chosen by switchParam. A value of 0 deletes migrated keys from
 * SharedPreferences, and any other value invokes the context as a DataStoreUpdate.
 */
package unnamed

class MigrationCleanup(private val switchParam: Int, private val context: Any) {

    suspend operator fun invoke(): Any? {
        return if (switchParam == 0) {
            cleanUp(context as PrefsMigration)
        } else {
            (context as DataStoreUpdate)()
        }
    }

    private fun cleanUp(migration: PrefsMigration): Unit? {
        val editor = migration.sharedPreferences.value.edit()
        val deletedKeys = migration.migratedKeys
        // A null key set clears every entry.
        if (deletedKeys == null) {
            editor.clear()
        } else {
            for (key in deletedKeys) {
                editor.remove(key)
            }
        }
        // A failed commit returns null and skips the steps below.
        if (!editor.commit()) {
            Assertions.warn("Unable to delete migrated keys from SharedPreferences.")
            return null
        }
        // If nothing is left after the commit, LegacyPrefs.clear is called for this name.
        if (migration.sharedPreferences.value.all.isEmpty()) {
            LegacyPrefs.clear(migration.context, migration.name)
        }
        if (deletedKeys is MutableSet<*>) {
            (deletedKeys as MutableSet<Any>).clear()
        }
        return Unit
    }
}
