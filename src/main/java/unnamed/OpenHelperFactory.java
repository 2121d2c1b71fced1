package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

/** SupportSQLiteOpenHelper.Factory: builds the open helper of a database. */
public interface OpenHelperFactory {
    SQLiteOpenHelper create(DatabaseConfiguration configuration, RoomOpenDelegate openDelegate);
}
