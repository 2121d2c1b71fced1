/*
 * Stores a database reference, the shadow-table and view-table maps and the table-name array in
 * final fields.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** androidx.room.InvalidationTracker. Nothing in the app observes tables, so it only keeps its arguments. */
public final class InvalidationTracker {
    public final BaseRoomDatabase database;
    public final Map<String, String> shadowTables;
    public final Map<String, Set<String>> viewTables;
    public final String[] tableNames;

    public InvalidationTracker(BaseRoomDatabase database, Map<String, String> shadowTables,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.shadowTables = shadowTables;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    public void internalInit(DbConnection connection) {
    }
}
