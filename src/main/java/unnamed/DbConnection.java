package unnamed;

/** A database connection (androidx.sqlite.SQLiteConnection): prepares statements. */
public interface DbConnection {
    SupportSQLiteStatement prepare(String sql);
}
