/*
 * Connection that prepares each SQL string as a new statement on the wrapped database. The caller
 * owns each statement and must close it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A DbConnection over an open platform SQLiteDatabase. */
public final class SupportSQLiteConnection implements DbConnection {
    public final SQLiteDatabase db;

    public SupportSQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SupportSQLiteStatement prepare(String sql) {
        return new AndroidSQLiteStatement(this.db, sql);
    }
}
