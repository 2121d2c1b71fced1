/*
 * Describes one table column by name, declared type, nullability, primary-key position, default
 * value and origin, and derives a type affinity from the declared type once, at construction. The
 * equals method lets a column built from an entity and one read back from the database compare
 * equal when they agree on name, nullability, key membership and affinity, and on default values
 * under origin-dependent rules. The declared type string is never compared, only its affinity.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/** TableInfo.Column: one column as an entity declares it or as the file holds it. */
public final class ColumnInfo {
    /**
     * Origin codes stored in createdFrom; equals compares default values only between known
     * origins.
     */
    public static final int CREATED_FROM_UNKNOWN = 0;
    public static final int CREATED_FROM_ENTITY = 1;
    public static final int CREATED_FROM_DATABASE = 2;

    /**
     * Affinity codes produced by findAffinity and compared by equals.
     */
    public static final int UNDEFINED = 1;
    public static final int TEXT = 2;
    public static final int INTEGER = 3;
    public static final int REAL = 4;
    public static final int BLOB = 5;

    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final int affinity;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = findAffinity(type);
    }

    /**
     * Substrings are checked in a fixed order and the first match wins: "VARCHAR(20)" gives TEXT,
     * "BIGINT" gives INTEGER, and "FLOATING POINT" gives INTEGER because "INT" is tested before
     * "FLOA". A null type gives BLOB, and a type matching nothing, such as "NUMERIC", gives
     * UNDEFINED.
     */
    private static int findAffinity(String type) {
        if (type == null) {
            return BLOB;
        }
        // Locale.US keeps upper-casing independent of the device locale, so letters such as 'i'
        // always map to 'I'.
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("INT")) {
            return INTEGER;
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return TEXT;
        }
        if (upper.contains("BLOB")) {
            return BLOB;
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return REAL;
        }
        return UNDEFINED;
    }

    public boolean isPrimaryKey() {
        // Positions above zero mark key columns; zero or below means the column is not part of the
        // key.
        return this.primaryKeyPosition > 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo that = (ColumnInfo) other;
        // Only key membership is compared here, not the position, so positions 1 and 2 count as
        // equal.
        if (isPrimaryKey() != that.isPrimaryKey() || !this.name.equals(that.name) || this.notNull != that.notNull) {
            return false;
        }
        // An entity default that is not null must match the database default; a null entity
        // default accepts any database default.
        if (this.createdFrom == CREATED_FROM_ENTITY && that.createdFrom == CREATED_FROM_DATABASE
                && this.defaultValue != null && !this.defaultValue.equals(that.defaultValue)) {
            return false;
        }
        if (this.createdFrom == CREATED_FROM_DATABASE && that.createdFrom == CREATED_FROM_ENTITY
                && that.defaultValue != null && !that.defaultValue.equals(this.defaultValue)) {
            return false;
        }
        // When both sides have the same known origin, the defaults must match exactly, with null
        // equal only to null. If this side's origin is unknown, no default check applies at all.
        if (this.createdFrom != CREATED_FROM_UNKNOWN && this.createdFrom == that.createdFrom
                && !Objects.equals(this.defaultValue, that.defaultValue)) {
            return false;
        }
        // Different declared types with the same affinity compare equal; for example, "INT" and
        // "BIGINT" both give INTEGER.
        return this.affinity == that.affinity;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.affinity;
        result = 31 * result + (this.notNull ? 1231 : 1237);
        return 31 * result + this.primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + this.name + "', type='" + this.type + "', affinity='" + this.affinity
                + "', notNull=" + this.notNull + ", primaryKeyPosition=" + this.primaryKeyPosition
                + ", defaultValue='" + this.defaultValue + "'}";
    }
}
