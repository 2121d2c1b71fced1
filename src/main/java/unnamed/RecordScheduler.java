/*
 * Stamps the record's time, adds it to the shared pool, then signals the shared condition.
 */
package unnamed;

/** okio AsyncTimeout.insertIntoQueue. */
public class RecordScheduler {
    public static void schedule(PooledRecord record) {
        record.lastUsedNanos = System.nanoTime();
        PooledRecord.pool.add(record);
        PooledRecord.condition.signal();
    }
}
