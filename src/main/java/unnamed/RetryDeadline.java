package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/** Firebase datatransport recordNextCallTime step. */
public class RetryDeadline implements StoreFunction {
    public final long timestampMs;
    public final EventConsumer context;

    public RetryDeadline(long timestampMs, EventConsumer context) {
        this.timestampMs = timestampMs;
        this.context = context;
    }

    @Override
    public Object apply(Object value) {
        SQLiteDatabase db = (SQLiteDatabase) value;
        ContentValues values = new ContentValues();
        values.put("transport_name", context.backendName);
        values.put("timestamp_ms", timestampMs);
        db.insertWithOnConflict("next_call", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return null;
    }
}
