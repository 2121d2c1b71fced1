package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

// Shared static bucket (several areas add members)
public final class ParcelHeaderWriter {

    // Room part (TableInfo.read): one table's layout as the open file holds it. No columns means
    // the table is missing. Indices are null when index_list lacks the columns needed.

    public static TableInfo readTableInfo(String tableName, DbConnection connection) {
        // Finds a result column by name and returns -1 when it is absent; each read loop below is
        // guarded by that index, so a missing column yields no rows.
        java.util.function.BiFunction<SupportSQLiteStatement, String, Integer> column = (statement, name) -> {
            for (int i = 0; i < statement.getColumnCount(); i++) {
                if (name.equals(statement.getColumnName(i))) {
                    return i;
                }
            }
            return -1;
        };
        java.util.Map<String, ColumnInfo> columns = new java.util.LinkedHashMap<>();
        SupportSQLiteStatement statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = column.apply(statement, "name");
            int typeIndex = column.apply(statement, "type");
            int notNullIndex = column.apply(statement, "notnull");
            int pkIndex = column.apply(statement, "pk");
            int defaultIndex = column.apply(statement, "dflt_value");
            while (nameIndex >= 0 && statement.step()) {
                String name = statement.getText(nameIndex);
                // A non-zero notnull becomes true; pk is the column's position in the primary key
                // (0 when it is not part of it); a SQL NULL default stays null.
                columns.put(name, new ColumnInfo(name, statement.getText(typeIndex), statement.getLong(notNullIndex) != 0,
                        (int) statement.getLong(pkIndex), statement.isNull(defaultIndex) ? null : statement.getText(defaultIndex),
                        ColumnInfo.CREATED_FROM_DATABASE));
            }
        } finally {
            // The finally block closes each statement even when a read throws.
            statement.close();
        }
        // TreeMap orders the keys by id. Rows sharing an id form one composite key, with one
        // from/to pair appended per row: id 0 with rows a→x and b→y gives from [a, b] and to [x,
        // y].
        java.util.Map<Long, java.util.List<Object>> keys = new java.util.TreeMap<>();
        statement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = column.apply(statement, "id");
            int tableIndex = column.apply(statement, "table");
            int fromIndex = column.apply(statement, "from");
            int toIndex = column.apply(statement, "to");
            int onDeleteIndex = column.apply(statement, "on_delete");
            int onUpdateIndex = column.apply(statement, "on_update");
            while (idIndex >= 0 && statement.step()) {
                java.util.List<Object> key = keys.get(statement.getLong(idIndex));
                if (key == null) {
                    // Each key is a five-element list of table, from list, to list, on_delete and
                    // on_update. Arrays.asList gives it a fixed size, but the two inner lists can
                    // still grow.
                    key = java.util.Arrays.asList(statement.getText(tableIndex), new java.util.ArrayList<String>(),
                            new java.util.ArrayList<String>(), statement.getText(onDeleteIndex), statement.getText(onUpdateIndex));
                    keys.put(statement.getLong(idIndex), key);
                }
                ((java.util.List<String>) key.get(1)).add(statement.getText(fromIndex));
                ((java.util.List<String>) key.get(2)).add(statement.isNull(toIndex) ? null : statement.getText(toIndex));
            }
        } finally {
            statement.close();
        }
        // Equal key lists collapse into one entry, and id order is kept.
        java.util.Set foreignKeys = new java.util.LinkedHashSet<>(keys.values());
        java.util.Set indices = new java.util.LinkedHashSet<>();
        java.util.Map<String, Boolean> created = new java.util.LinkedHashMap<>();
        statement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = column.apply(statement, "name");
            int originIndex = column.apply(statement, "origin");
            int uniqueIndex = column.apply(statement, "unique");
            // If any of the three columns is missing, indices becomes null, nothing is read, and
            // the map of indexes stays empty, so no index_info query runs.
            if (nameIndex < 0 || originIndex < 0 || uniqueIndex < 0) {
                indices = null;
            }
            while (indices != null && statement.step()) {
                // Origin "c" marks an index made by CREATE INDEX; indexes made for UNIQUE or
                // PRIMARY KEY constraints are skipped.
                if ("c".equals(statement.getText(originIndex))) {
                    created.put(statement.getText(nameIndex), statement.getLong(uniqueIndex) == 1);
                }
            }
        } finally {
            statement.close();
        }
        // Runs one index_info query per kept index and reads the column names in the order they
        // are returned.
        for (java.util.Map.Entry<String, Boolean> index : created.entrySet()) {
            java.util.List<String> indexColumns = new java.util.ArrayList<>();
            statement = connection.prepare("PRAGMA index_info(`" + index.getKey() + "`)");
            try {
                int nameIndex = column.apply(statement, "name");
                while (nameIndex >= 0 && statement.step()) {
                    indexColumns.add(statement.getText(nameIndex));
                }
            } finally {
                statement.close();
            }
            // Each index is stored as a list of name, unique flag and columns.
            indices.add(java.util.Arrays.asList(index.getKey(), index.getValue(), indexColumns));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    // Retrofit Utils part

    public static void checkType(Type type) {
        // Any primitive Class is rejected, with no message; every other Type passes.
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean equalsParameterized(ParameterizedType a, ParameterizedType b) {
        // Owner types are compared null-safely; the raw types and every type argument must match
        // in order.
        return Objects.equals(a.getOwnerType(), b.getOwnerType())
                && a.getRawType().equals(b.getRawType())
                && Arrays.equals(a.getActualTypeArguments(), b.getActualTypeArguments());
    }

    public static String typeName(Type type) {
        // For example, String.class gives "java.lang.String"; other Types use their toString.
        return (type instanceof Class) ? ((Class) type).getName() : type.toString();
    }

    // SafeParcelWriter part

    public static int beginHeader(Parcel parcel, int id) {
        // The high 16 bits set to 0xFFFF mark a variable-length field, so id 3 becomes 0xFFFF0003.
        // A 0 placeholder for the length follows, and the returned position is just past it.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeFixedHeader(Parcel parcel, int id, int size) {
        // Packs the size into the high 16 bits: id 2 with size 4 gives 0x00040002. An id or size
        // wider than 16 bits would run into the other half.
        parcel.writeInt((size << 16) | id);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        // A null value writes nothing, not even a header.
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Goes back to the placeholder 4 bytes before start and writes the body length there. With
        // start 108 and end 140, it writes 32 at position 104 and then returns to 140.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    // App part (profile screen): the sorted zone ids, or the same order labelled with the
    // current GMT offset, e.g. "Europe/Berlin (GMT+01:00)".
    public static String[] timezoneNames(boolean labels) {
        String[] ids = java.util.TimeZone.getAvailableIDs();
        // Sorted by plain string order, so label i always belongs to sorted id i.
        Arrays.sort(ids);
        if (!labels) {
            return ids;
        }
        String[] names = new String[ids.length];
        long now = System.currentTimeMillis();
        for (int i = 0; i < ids.length; i++) {
            // The offset is taken at the current moment, so daylight saving time in effect now is
            // included; milliseconds are divided down to minutes.
            int offsetMinutes = java.util.TimeZone.getTimeZone(ids[i]).getOffset(now) / 60000;
            int abs = Math.abs(offsetMinutes);
            // The absolute value keeps the hours and minutes positive while the sign comes from
            // the original offset: -210 minutes gives "(GMT-03:30)". Locale.US keeps the digits
            // ASCII.
            names[i] = ids[i] + String.format(java.util.Locale.US, " (GMT%s%02d:%02d)", offsetMinutes < 0 ? "-" : "+", abs / 60, abs % 60);
        }
        return names;
    }
}
