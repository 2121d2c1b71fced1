/*
 * Task with two roles that share the same fields. Built with a RetryOwner, run performs one retry
 * pass over stored events in a single transaction: it bumps num_attempts, reports events that
 * reached 16 attempts as failed and deletes them. It then schedules the consumer's next call after
 * delayMillis. Built with a DelegatingExecutor, schedule submits the wrapped task with the stored
 * delay and TimeUnit.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// kinds 0 and 1 schedule a Runnable or Callable on the holder's executor; kind 2 counts up retry attempts
public final class RetryEventsTask implements Schedulable, GuardedTask {
    public final int kind;
    public final Object owner;
    public final Object events;
    public final Object consumer;
    public final long delayMillis;

    /**
     * Retry-pass constructor: kind is fixed at 2 and consumer holds the EventConsumer.
     */
    public RetryEventsTask(RetryOwner retryOwner, Iterable iterable, EventConsumer eventConsumer, long delayMillis) {
        this.kind = 2;
        this.owner = retryOwner;
        this.events = iterable;
        this.consumer = eventConsumer;
        this.delayMillis = delayMillis;
    }

    /**
     * Scheduling constructor: events holds the Runnable or Callable and consumer holds the
     * TimeUnit; schedule casts both back.
     */
    public RetryEventsTask(DelegatingExecutor holder, Object task, long delay, TimeUnit unit, int kind) {
        this.kind = kind;
        this.owner = holder;
        this.events = task;
        this.delayMillis = delay;
        this.consumer = unit;
    }

    @Override
    public Object run() {
        EventStorage storage = ((RetryOwner) this.owner).storage;
        Iterable events = (Iterable) this.events;
        EventConsumer consumer = (EventConsumer) this.consumer;
        // With no events the update is skipped, but the next retry is still scheduled below.
        if (events.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStorage.buildIdList(events);
            SQLiteDatabase db = storage.getDb();
            // If any step throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the increment, so the increment, report and delete commit together or not at
            // all.
            db.beginTransaction();
            try {
                db.compileStatement(str).execute();
                // Groups the exhausted events by transport. For example, three events at 16 or
                // more attempts on one transport give one row, (3, name), and one markFailed call.
                Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[]) null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        storage.markFailed(count, FailureReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    // Closed in finally so the cursor is released even if markFailed throws.
                    cursor.close();
                }
                // The delete runs after the report, so the counts above include these events.
                db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // The next call time is the clock reading plus the delay, e.g. 1000 + 500 gives 1500.
        long nextCallTime = ((RetryOwner) this.owner).clock.getTime() + this.delayMillis;
        storage.scheduleRetry(new RetryDeadline(nextCallTime, consumer));
        return null;
    }

    @Override
    public ScheduledFuture<?> schedule(ResultSink sink) {
        long initialDelay = this.delayMillis;
        int kind = this.kind;
        Object task = this.events;
        DelegatingExecutor holder = (DelegatingExecutor) this.owner;
        ScheduledFuture<?> schedule;
        switch (kind) {
            // Kind 0 wraps the task as a Runnable; any other kind treats it as a Callable. Both
            // run on holder.executor with the sink.
            case 0:
                Runnable runnable = (Runnable) task;
                schedule = holder.executor.schedule(new RunnableTask(holder, runnable, sink, 1), initialDelay, (TimeUnit) this.consumer);
                break;
            default:
                Callable callable = (Callable) task;
                schedule = holder.executor.schedule(new CallableTask(holder, callable, sink), initialDelay, (TimeUnit) this.consumer);
                break;
        }
        return schedule;
    }
}
