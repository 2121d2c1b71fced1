/*
 * Holds every setting that a database builder gathered, in final fields set once by the
 * constructor: context and name, open-helper factory, migrations, callbacks, executors, copy-from
 * sources, type converters and the driver. The only logic is isMigrationRequired, which uses three
 * of these fields to decide whether a missing migration between two versions counts as an error.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** androidx.room.DatabaseConfiguration: what the builder collected. */
public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelperFactory sqliteOpenHelperFactory;
    public final MigrationContainer migrationContainer;
    public final List callbacks;
    public final boolean allowMainThreadQueries;
    public final JournalMode journalMode;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final Intent multiInstanceInvalidationServiceIntent;
    /**
     * When false, isMigrationRequired returns false for every version pair.
     */
    public final boolean requireMigration;
    /**
     * Read only when the source version is above the target version.
     */
    public final boolean allowDestructiveMigrationOnDowngrade;
    /**
     * Queried with boxed int versions; it may be null while requireMigration is false, because it
     * is read only after that check passes.
     */
    public final Set migrationNotRequiredFrom;
    public final String copyFromAssetPath;
    public final File copyFromFile;
    public final Callable copyFromInputStream;
    public final List typeConverters;
    public final List autoMigrationSpecs;
    public final boolean allowDestructiveMigrationForAllTables;
    public final Object sqliteDriver;
    public final Object queryCoroutineContext;

    public DatabaseConfiguration(Context context, String name, OpenHelperFactory sqliteOpenHelperFactory,
            MigrationContainer migrationContainer, List callbacks, boolean allowMainThreadQueries,
            JournalMode journalMode, Executor queryExecutor, Executor transactionExecutor,
            Intent multiInstanceInvalidationServiceIntent, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, Set migrationNotRequiredFrom, String copyFromAssetPath,
            File copyFromFile, Callable copyFromInputStream, List typeConverters, List autoMigrationSpecs,
            boolean allowDestructiveMigrationForAllTables, Object sqliteDriver, Object queryCoroutineContext) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidationServiceIntent = multiInstanceInvalidationServiceIntent;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
        this.copyFromAssetPath = copyFromAssetPath;
        this.copyFromFile = copyFromFile;
        this.copyFromInputStream = copyFromInputStream;
        this.typeConverters = typeConverters;
        this.autoMigrationSpecs = autoMigrationSpecs;
        this.allowDestructiveMigrationForAllTables = allowDestructiveMigrationForAllTables;
        this.sqliteDriver = sqliteDriver;
        this.queryCoroutineContext = queryCoroutineContext;
    }

    /** Whether a missing migration from one version to another is an error. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // A downgrade with destructive downgrades allowed never requires a migration; for example,
        // 5 to 4 gives false.
        if (fromVersion > toVersion && this.allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        // With requireMigration true and the set {3}, going from 3 to 5 gives false and going from
        // 4 to 5 gives true. The target version matters only for the downgrade test above.
        return this.requireMigration && !this.migrationNotRequiredFrom.contains(fromVersion);
    }
}
