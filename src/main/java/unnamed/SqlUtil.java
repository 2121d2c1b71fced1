package unnamed;

/** SQLite.execSQL: runs one statement that returns no rows. */
public final class SqlUtil {
    private SqlUtil() {
    }

    public static void execSql(String sql, DbConnection connection) {
        SupportSQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }
}
