/*
 * Maps ids to records in a plain HashMap, beside a dedicated lock object and a journal-error flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** coil DiskLruCache (probable). */
public class ConnectionPool {
    public final Object lock = new Object();
    public boolean hasJournalErrors;
    public final Map records = new HashMap();

    public ConnectionRecord find(Object id) {
        // Returns null for an unknown id.
        return (ConnectionRecord) records.get(id);
    }
}
