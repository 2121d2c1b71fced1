/*
 * Holds a database's configuration, open delegate, invalidation tracker and SQLite open helper,
 * and runs blocks of work against the helper's database. init must run before any other call,
 * because it sets all four fields. Subclasses supply the delegate, tracker, auto-migrations and
 * table clearing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * androidx.room.RoomDatabase over android.database.sqlite. init only builds the open helper; the
 * file is created, migrated and validated by the first DAO call. Every call runs its block on the
 * calling thread.
 */
public abstract class BaseRoomDatabase {
    public DatabaseConfiguration configuration;
    public RoomOpenDelegate openDelegate;
    public InvalidationTracker invalidationTracker;
    public SQLiteOpenHelper openHelper;

    public BaseRoomDatabase() {
    }

    public void init(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        // The delegate is made before the open helper because createOpenHelper passes
        // this.openDelegate to the factory.
        this.openDelegate = createOpenDelegate();
        this.invalidationTracker = createInvalidationTracker();
        // Auto-migrations are registered before the helper is built, so they are in the container
        // when the database is first opened and upgraded.
        List<Migration> autoMigrations = createAutoMigrations(Collections.emptyMap());
        for (Migration migration : autoMigrations) {
            configuration.migrationContainer.addMigration(migration);
        }
        // The factory's result is cast, so it has to be an SQLiteOpenHelper.
        this.openHelper = (SQLiteOpenHelper) createOpenHelper(configuration);
    }

    public Object createOpenHelper(DatabaseConfiguration configuration) {
        return configuration.sqliteOpenHelperFactory.create(configuration, this.openDelegate);
    }

    public <R> R internalPerform(boolean readOnly, boolean inTransaction, Function1<DbConnection, R> block) {
        // Both read and write calls take the writable database; readOnly does not change which
        // handle is used.
        SQLiteDatabase db = this.openHelper.getWritableDatabase();
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        if (!inTransaction) {
            return block.invoke(connection);
        }
        db.beginTransactionNonExclusive();
        try {
            R result = block.invoke(connection);
            // Reached only if the block returns normally, so a thrown exception leaves the
            // transaction unmarked and endTransaction rolls it back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void internalInitInvalidationTracker(DbConnection connection) {
        this.invalidationTracker.internalInit(connection);
    }

    protected void performClear(boolean hasForeignKeys, String... tableNames) {
        // All DELETEs run in one transaction, so either every listed table is emptied or none is;
        // table names are quoted with backticks.
        internalPerform(false, true, connection -> {
            for (String table : tableNames) {
                SqlUtil.execSql("DELETE FROM `" + table + "`", connection);
            }
            return Unit.INSTANCE;
        });
    }

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract List<Migration> createAutoMigrations(Map<KotlinClass, Object> autoMigrationSpecs);

    public abstract Set<KotlinClass> getRequiredAutoMigrationSpecClasses();

    public abstract Map<KotlinClass, List<KotlinClass>> getRequiredTypeConverterClasses();
}
