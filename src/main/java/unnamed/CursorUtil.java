/*
 * Returns the index of the first column whose name equals the given name exactly or in
 * backtick-quoted form. For example, "id" matches "id" or "`id`" but not "ID".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** SQLiteStatementUtil.getColumnIndexOrThrow. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(SupportSQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || quoted.equals(column)) {
                return i;
            }
        }
        // Column names are gathered only on failure, to list them in the exception message.
        List<String> available = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            available.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + available);
    }
}
