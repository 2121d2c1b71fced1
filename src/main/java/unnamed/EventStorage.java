/*
 * Keeps event bookkeeping in a SQLite database that getDb creates on first use. markFailed keeps a
 * running dropped-event count per transport and reason. scheduleRetry and runCriticalSection run
 * work inside a transaction that commits only when the work returns normally. buildIdList and
 * tryWithCursor help build SQL id lists and close cursors.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

/** Firebase datatransport SQLiteEventStore. */
public class EventStorage {
    public WallClock wallClock = new WallClock();
    public EventStoreConfig config = new EventStoreConfig();
    public SQLiteDatabase database;

    public EventStorage() {
    }

    public SQLiteDatabase getDb() {
        if (database == null) {
            // create(null) opens an in-memory database, so rows last only as long as this object
            // holds it; the three tables are created once, right after it opens.
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, transport_name TEXT, timestamp_ms INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0)");
            database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
            database.execSQL("CREATE TABLE IF NOT EXISTS next_call (transport_name TEXT PRIMARY KEY, timestamp_ms INTEGER)");
        }
        return database;
    }

    /**
     * Closes the cursor whether function returns or throws, and passes its result through.
     */
    public static Object tryWithCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void markFailed(int count, FailureReason reason, String transport) {
        SQLiteDatabase db = getDb();
        // Reason is stored by ordinal, so CACHE_FULL is kept as 2; reordering FailureReason would
        // change what stored rows mean.
        String[] args = {transport, Integer.toString(reason.ordinal())};
        Cursor cursor = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            // An existing row for this source and reason is increased by count; otherwise a new
            // row starts at count. Two calls with 3 and 4 for the same pair leave 7.
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, transport, reason.ordinal()});
                return;
            }
        } finally {
            cursor.close();
        }
        // Reached only when no row was found; the cursor is already closed by the finally above.
        ContentValues values = new ContentValues();
        values.put("log_source", transport);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        db.insert("log_event_dropped", null, values);
    }

    /**
     * Formats ids as an SQL list: 4, 7 and 9 give "(4,7,9)", and no ids give "()".
     */
    public static String buildIdList(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public Object scheduleRetry(StoreFunction function) {
        SQLiteDatabase db = getDb();
        // setTransactionSuccessful runs only if function returns; if it throws, endTransaction
        // rolls the work back.
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same commit-or-roll-back pattern as scheduleRetry, but the task takes no database argument.
     */
    public Object runCriticalSection(GuardedTask task) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            Object result = task.run();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
