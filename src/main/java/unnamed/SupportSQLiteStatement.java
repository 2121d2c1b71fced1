package unnamed;

/**
 * A prepared statement (androidx.sqlite.SQLiteStatement). Indices of binds start at 1, indices of
 * result columns at 0. close is redeclared without a checked exception.
 */
public interface SupportSQLiteStatement extends AutoCloseable {
    void bindLong(int index, long value);

    void bindText(int index, String value);

    void bindNull(int index);

    /** Runs the statement, or moves to its next row; true while a row is available. */
    boolean step();

    long getLong(int index);

    String getText(int index);

    boolean isNull(int index);

    int getColumnCount();

    String getColumnName(int index);

    void reset();

    @Override
    void close();
}
