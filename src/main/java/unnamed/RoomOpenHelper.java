package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * Room's open logic on a platform SQLiteOpenHelper: creates a new file, migrates an old one along
 * the registered path, validates the schema and keeps the identity hash in room_master_table. The
 * callbacks only use the SQLiteDatabase they are given.
 */
public final class RoomOpenHelper extends SQLiteOpenHelper {
    private final DatabaseConfiguration configuration;
    private final RoomOpenDelegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, RoomOpenDelegate delegate) {
        super(configuration.context, configuration.name, null, delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        setWriteAheadLoggingEnabled(configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        boolean emptySchema = hasEmptySchema(connection);
        this.delegate.createAllTables(connection);
        if (!emptySchema) {
            ValidationResult result = this.delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        updateIdentity(connection);
        this.delegate.onCreate(connection);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        migrate(db, oldVersion, newVersion);
    }

    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        List<Migration> path = this.configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            this.delegate.onPreMigrate(connection);
            for (Migration migration : path) {
                migration.migrate(connection);
            }
            ValidationResult result = this.delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            this.delegate.onPostMigrate(connection);
            updateIdentity(connection);
            return;
        }
        if (this.configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via"
                    + " RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the"
                    + " RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        this.delegate.dropAllTables(connection);
        this.delegate.createAllTables(connection);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        SupportSQLiteConnection connection = new SupportSQLiteConnection(db);
        checkIdentity(db, connection);
        this.delegate.onOpen(connection);
    }

    private void checkIdentity(SQLiteDatabase db, SupportSQLiteConnection connection) {
        if (hasRoomMasterTable(connection)) {
            String found = null;
            SupportSQLiteStatement statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (statement.step()) {
                    found = statement.getText(0);
                }
            } finally {
                statement.close();
            }
            if (!this.delegate.identityHash.equals(found) && !this.delegate.legacyIdentityHash.equals(found)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema"
                        + " but forgot to update the version number. You can simply fix this by increasing the version"
                        + " number. Expected identity hash: " + this.delegate.identityHash + ", found: " + found);
            }
            return;
        }
        db.beginTransaction();
        try {
            ValidationResult result = this.delegate.onValidateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            this.delegate.onPostMigrate(connection);
            updateIdentity(connection);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void updateIdentity(DbConnection connection) {
        SqlUtil.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        SupportSQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindText(1, this.delegate.identityHash);
            statement.step();
        } finally {
            statement.close();
        }
    }

    private static boolean hasEmptySchema(DbConnection connection) {
        SupportSQLiteStatement statement = connection.prepare("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");
        try {
            return statement.step() && statement.getLong(0) == 0;
        } finally {
            statement.close();
        }
    }

    private static boolean hasRoomMasterTable(DbConnection connection) {
        SupportSQLiteStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            return statement.step();
        } finally {
            statement.close();
        }
    }
}
