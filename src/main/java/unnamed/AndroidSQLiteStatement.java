/*
 * Row mode is chosen once, from the first three letters of the SQL. Its binds wait in an
 * index-ordered map and are applied only when the cursor is built by the first step, column count
 * or column name. Other statements get a compiled program whose binder applies each bind at once.
 * reset closes the cursor so the next step queries again, and close also releases the program.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.Locale;
import java.util.TreeMap;

/**
 * A statement over android.database.sqlite. Statements that return rows (SELECT, PRAGMA, WITH) run
 * as a query whose cursor is stepped; every other statement is compiled once and executed on each
 * step. Bound values keep their types in both modes.
 */
public final class AndroidSQLiteStatement implements SupportSQLiteStatement {
    private final SQLiteDatabase db;
    private final String sql;
    private final boolean rowMode;
    /**
     * Row-mode binds, keyed by index; a later bind to the same index replaces the earlier one.
     */
    private final TreeMap<Integer, Object> rowBinds = new TreeMap<>();
    private SQLiteStatement program;
    private SqliteProgramBinder binder;
    private Cursor cursor;

    public AndroidSQLiteStatement(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
        String head = sql.trim();
        // Example: "  select 1" trims to "SEL" and runs in row mode; "insert ..." gives "INS" and
        // is compiled; SQL shorter than three characters can never match, so it is compiled.
        head = head.length() >= 3 ? head.substring(0, 3).toUpperCase(Locale.ROOT) : head.toUpperCase(Locale.ROOT);
        this.rowMode = head.equals("SEL") || head.equals("PRA") || head.equals("WIT");
        if (!this.rowMode) {
            this.program = db.compileStatement(sql);
            this.binder = new SqliteProgramBinder(this.program);
        }
    }

    private void bind(int index, Object value) {
        if (this.rowMode) {
            this.rowBinds.put(index, value);
            return;
        }
        if (value == null) {
            // Any value that is not a Long is cast to String; the public binders pass only a boxed
            // Long or a String.
            this.binder.bindNull(index);
        } else if (value instanceof Long) {
            this.binder.bindLong(index, (Long) value);
        } else {
            this.binder.bindString(index, (String) value);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    private Cursor query() {
        // The cursor is built only once, so binds changed after that take effect only after reset.
        if (this.cursor == null) {
            SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                    // The stored binds reach the query here, in ascending index order; no
                    // selection args are passed, so these are the only values bound.
                    SqliteProgramBinder binder = new SqliteProgramBinder(query);
                    for (java.util.Map.Entry<Integer, Object> entry : rowBinds.entrySet()) {
                        Object value = entry.getValue();
                        if (value == null) {
                            binder.bindNull(entry.getKey());
                        } else if (value instanceof Long) {
                            binder.bindLong(entry.getKey(), (Long) value);
                        } else {
                            binder.bindString(entry.getKey(), (String) value);
                        }
                    }
                    return new SQLiteCursor(driver, editTable, query);
                }
            };
            this.cursor = this.db.rawQueryWithFactory(factory, this.sql, null, null);
        }
        return this.cursor;
    }

    @Override
    public boolean step() {
        if (this.rowMode) {
            // Returns false once past the last row; the cursor stays open until reset or close.
            return query().moveToNext();
        }
        // Each step runs the whole statement again with the current binds and never reports a row.
        this.program.execute();
        return false;
    }

    private Cursor row() {
        // Reads need the cursor that step creates; column count and name also create it, but leave
        // it before the first row.
        if (!this.rowMode || this.cursor == null) {
            throw new IllegalStateException("no row");
        }
        return this.cursor;
    }

    @Override
    public long getLong(int index) {
        return row().getLong(index);
    }

    @Override
    public String getText(int index) {
        return row().getString(index);
    }

    @Override
    public boolean isNull(int index) {
        return row().isNull(index);
    }

    @Override
    public int getColumnCount() {
        // Statements without rows report 0 columns.
        return this.rowMode ? query().getColumnCount() : 0;
    }

    @Override
    public String getColumnName(int index) {
        if (!this.rowMode) {
            throw new IllegalStateException("no row");
        }
        return query().getColumnName(index);
    }

    @Override
    public void reset() {
        // The next step then runs the query from the start; row binds and program binds are left
        // as they were.
        if (this.cursor != null) {
            this.cursor.close();
            this.cursor = null;
        }
    }

    @Override
    public void close() {
        reset();
        // Setting the program to null makes a second close do nothing more.
        if (this.program != null) {
            this.program.close();
            this.program = null;
        }
    }
}
