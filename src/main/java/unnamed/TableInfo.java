package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * androidx.room.util.TableInfo: a table's columns, foreign keys and indices. The file's layout is
 * read by ParcelHeaderWriter.readTableInfo; indices are compared only when both sides have them.
 */
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map<String, ColumnInfo> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo that = (TableInfo) other;
        if (!this.name.equals(that.name) || !this.columns.equals(that.columns)
                || !Objects.equals(this.foreignKeys, that.foreignKeys)) {
            return false;
        }
        if (this.indices == null || that.indices == null) {
            return true;
        }
        return this.indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.columns, this.foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns.values() + ", foreignKeys="
                + this.foreignKeys + ", indices=" + this.indices + "}";
    }
}
