/*
 * Collects settings for building a database: callbacks, type converters, auto-migration specs,
 * executors, flags, an open-helper factory and schema migrations. addMigrations records each
 * migration's start and end versions and passes the migrations to the registry created with the
 * builder.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final Context context;
    public final String name;
    public final ArrayList callbacks;
    public final ArrayList autoMigrationSpecs;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final LinkedHashSet downgradeVersions;
    public final ArrayList typeConverters;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean fallbackAllowed;
    public boolean allowMainThreadQueries;
    public boolean requireMigration;
    public SupportSQLiteOpenHelper.Factory openHelperFactory;
    public HashSet migrationsNotRequiredFrom;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        this.callbacks = new ArrayList();
        this.typeConverters = new ArrayList();
        this.autoMigrationSpecs = new ArrayList();
        // Fallback starts as allowed, while the other flags default to false.
        this.fallbackAllowed = true;
        this.migrationContainer = new RoomDatabase.MigrationContainer();
        this.downgradeVersions = new LinkedHashSet();
    }

    public final void addMigrations(Migration... migrations) {
        // The version set is created on first use, so it stays null until addMigrations is called.
        if (this.migrationsNotRequiredFrom == null) {
            this.migrationsNotRequiredFrom = new HashSet();
        }
        for (Migration migration : migrations) {
            HashSet migrationsNotRequiredFrom = this.migrationsNotRequiredFrom;
            migrationsNotRequiredFrom.getClass();
            // Both ends of every migration are recorded. A migration from 3 to 4 adds 3 and 4, and
            // duplicate versions are merged by the HashSet.
            migrationsNotRequiredFrom.add(migration.startVersion);
            HashSet migrationsNotRequiredFrom2 = this.migrationsNotRequiredFrom;
            migrationsNotRequiredFrom2.getClass();
            migrationsNotRequiredFrom2.add(migration.endVersion);
        }
        // The registry gets a copy of the array, not the caller's varargs array.
        this.migrationContainer.addMigrations(Arrays.copyOf(migrations, migrations.length));
    }
}
