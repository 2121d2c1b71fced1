/*
 * Runs one of two jobs against the event database, chosen by the action given at construction.
 * Action 0 reads the per-source dropped-event counts and returns them as ClientMetrics. Any other
 * action purges events older than the configured clean-up age and returns how many rows were
 * deleted. Each job runs in its own transaction on eventStore.getDb() and is marked successful
 * only after all its statements finish, so an exception rolls the work back.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventLogTask implements GuardedTask {

    /**
     * Selects the job in run(): 0 means metrics, and every other value, negatives included, means
     * the purge.
     */
    public final int action;

    public final EventStorage store;

    public EventLogTask(EventStorage store, int action) {
        this.action = action;
        this.store = store;
    }

    @Override
    public final Object run() {
        int i = this.action;
        EventStorage eventStore = this.store;
        switch (i) {
            case 0: {
                int metricsDefault = ClientMetrics.DEFAULT;
                ClientMetricsBuilder builder = new ClientMetricsBuilder();
                builder.window = null;
                builder.logSourceMetricsList = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                sQLiteDatabase.beginTransaction();
                ClientMetrics metrics;
                try {
                    // collect the dropped-event counts per log source
                    metrics = (ClientMetrics) EventStorage.tryWithCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new ClientMetricsReader(eventStore, map, builder, 4));
                    // Reached only if the query and reader complete; an exception skips this line,
                    // so endTransaction rolls back.
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return metrics;
            }
            default: {
                // Events with timestamp_ms below this value are purged. For example, if wallClock.getTime()
                // returns 10000 and config.eventCleanUpAge is 3000, the cutoff is 7000.
                long cutoff = eventStore.wallClock.getTime() - eventStore.config.eventCleanUpAge;
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                sQLiteDatabase.beginTransaction();
                int delete;
                try {
                    // The same argument array feeds both the count query and the delete, so both
                    // statements compare against one cutoff value.
                    String[] strArr = {String.valueOf(cutoff)};
                    // record events older than the cutoff as dropped before deleting them
                    Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                    try {
                        while (rawQuery.moveToNext()) {
                            // Each row gives the count of too-old events for one transport_name;
                            // markFailed receives that count with MESSAGE_TOO_OLD before the rows
                            // are removed.
                            eventStore.markFailed(rawQuery.getInt(0), FailureReason.MESSAGE_TOO_OLD, rawQuery.getString(1));
                        }
                    } finally {
                        // The cursor is closed even if markFailed throws, and it is closed before
                        // the delete runs.
                        rawQuery.close();
                    }
                    delete = sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr);
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                // The deleted row count, 0 when nothing is older than the cutoff, is boxed because
                // run returns Object.
                return Integer.valueOf(delete);
            }
        }
    }
}
