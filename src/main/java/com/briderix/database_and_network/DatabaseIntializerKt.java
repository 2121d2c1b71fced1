/*
 * Supplies the Room migrations from versions 3, 6, 7 and 8 up to 9, each held as one static
 * instance behind a getter. The three earlier steps do nothing, so every layout change happens in
 * MIGRATION_8_9. That step walks TABLES and, for each entry, creates a fresh v9 table, copies what
 * it can from the old table through a generated INSERT ... SELECT, and swaps the new table into
 * place. The DDL string and the column specs of each TABLES entry must stay in step with each
 * other and with the entity classes.
 */
package com.briderix.database_and_network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.DbConnection;
import unnamed.Migration;
import unnamed.SqlUtil;
import unnamed.SupportSQLiteStatement;

/**
 * The migrations DatabaseIntializer registers. The layouts of versions 3 to 8 are not known, so
 * 3 to 6, 6 to 7 and 7 to 8 leave the file as it is, and 8 to 9 rebuilds each of the six v9 tables
 * with its exact v9 layout, keeping the rows and the columns that still exist.
 */
public final class DatabaseIntializerKt {
    /**
     * Lets a version 3 file follow the chain 3, 6, 7, 8, 9; because migrate is empty, the tables
     * keep their old shape until MIGRATION_8_9 rebuilds them.
     */
    private static final Migration MIGRATION_3_6 = new Migration(3, 6) {
        @Override
        public void migrate(DbConnection connection) {
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(DbConnection connection) {
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(DbConnection connection) {
        }
    };

    /** Every v9 table in AppDatabase_Impl's creation order: name, DDL with %s for the name, columns as name:TYPE:NN:PK. */
    private static final String[][] TABLES = {
        {"RoomContact", "CREATE TABLE IF NOT EXISTS `%s` (`id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `tracked_number_id` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `expire_date` INTEGER, `trial` INTEGER NOT NULL, `validating` INTEGER NOT NULL, `eligible_for_rating_trial` INTEGER NOT NULL, `nickname` TEXT, `works` INTEGER NOT NULL, `profile` TEXT, PRIMARY KEY(`id`))",
            "id:INTEGER:1:1", "sort_order:INTEGER:1:0", "tracked_number_id:INTEGER:1:0", "phone_number:TEXT:1:0", "expire_date:INTEGER:0:0", "trial:INTEGER:1:0", "validating:INTEGER:1:0", "eligible_for_rating_trial:INTEGER:1:0", "nickname:TEXT:0:0", "works:INTEGER:1:0", "profile:TEXT:0:0"},
        {"RoomInitialConfiguration", "CREATE TABLE IF NOT EXISTS `%s` (`id` INTEGER NOT NULL, `updateLink` TEXT, `support_email` TEXT, `firebase_sender_id` TEXT, `firebase_application_id` TEXT, `firebase_api_key` TEXT, `announcement_message` TEXT, `announcement_link` TEXT, `rating_for_trial` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "id:INTEGER:1:1", "updateLink:TEXT:0:0", "support_email:TEXT:0:0", "firebase_sender_id:TEXT:0:0", "firebase_application_id:TEXT:0:0", "firebase_api_key:TEXT:0:0", "announcement_message:TEXT:0:0", "announcement_link:TEXT:0:0", "rating_for_trial:INTEGER:1:0"},
        {"RoomCacheEntry", "CREATE TABLE IF NOT EXISTS `%s` (`id` INTEGER NOT NULL, `user_number_id` INTEGER NOT NULL, `date` INTEGER, `tracked_number_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "id:INTEGER:1:1", "user_number_id:INTEGER:1:0", "date:INTEGER:0:0", "tracked_number_id:INTEGER:1:0"},
        {"RoomUser", "CREATE TABLE IF NOT EXISTS `%s` (`id` INTEGER NOT NULL, `auth_token` TEXT, `email` TEXT, `timezone` TEXT, `terms_agreed` INTEGER NOT NULL, `role` INTEGER NOT NULL, `app_version` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "id:INTEGER:1:1", "auth_token:TEXT:0:0", "email:TEXT:0:0", "timezone:TEXT:0:0", "terms_agreed:INTEGER:1:0", "role:INTEGER:1:0", "app_version:INTEGER:1:0"},
        {"RoomTrackingData", "CREATE TABLE IF NOT EXISTS `%s` (`id` INTEGER NOT NULL, `online` INTEGER NOT NULL, `timestamp` INTEGER, `tracked_number_id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "id:INTEGER:1:1", "online:INTEGER:1:0", "timestamp:INTEGER:0:0", "tracked_number_id:INTEGER:1:0"},
        {"RoomNotificationSetting", "CREATE TABLE IF NOT EXISTS `%s` (`phone_number` TEXT, `notification_enabled` INTEGER NOT NULL, `offline_enabled` INTEGER NOT NULL, `uuid` INTEGER NOT NULL, PRIMARY KEY(`uuid`))",
            "phone_number:TEXT:0:0", "notification_enabled:INTEGER:1:0", "offline_enabled:INTEGER:1:0", "uuid:INTEGER:1:1"},
    };

    /**
     * Each table is rebuilt on its own, so a table absent from the old file is still created,
     * empty, under its v9 name.
     */
    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(DbConnection connection) {
            for (String[] table : TABLES) {
                rebuild(connection, table);
            }
        }
    };

    private DatabaseIntializerKt() {
    }

    /**
     * Each getter returns the same instance on every call.
     */
    public static Migration getMIGRATION_3_6() {
        return MIGRATION_3_6;
    }

    public static Migration getMIGRATION_6_7() {
        return MIGRATION_6_7;
    }

    public static Migration getMIGRATION_7_8() {
        return MIGRATION_7_8;
    }

    public static Migration getMIGRATION_8_9() {
        return MIGRATION_8_9;
    }

    /**
     * Creates the v9 table as _new_T, copies T's rows into it (a missing NOT NULL value becomes 0 or
     * '', a primary key that is not an integer becomes the rowid), drops T and renames _new_T to T.
     * Tables outside the six are left alone.
     */
    private static void rebuild(DbConnection connection, String[] table) {
        String name = table[0];
        String newName = "_new_" + name;
        // Clears any existing _new_ table, because the CREATE ... IF NOT EXISTS below would
        // otherwise keep that table with whatever layout and rows it already has.
        SqlUtil.execSql("DROP TABLE IF EXISTS `" + newName + "`", connection);
        // The only placeholder is the table name; Locale.ROOT keeps the formatting independent of
        // the device locale.
        SqlUtil.execSql(String.format(Locale.ROOT, table[1], newName), connection);
        boolean exists;
        // Looks up the old table ignoring case, matching how SQLite treats table names; step
        // returns true only when a row matches.
        SupportSQLiteStatement statement = connection.prepare(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE");
        try {
            statement.bindText(1, name);
            exists = statement.step();
        } finally {
            statement.close();
        }
        // When no old table exists, nothing is copied or dropped, and the empty v9 table just
        // takes the name.
        if (exists) {
            Set<String> oldColumns = new HashSet<>();
            statement = connection.prepare("PRAGMA table_info(`" + name + "`)");
            try {
                // Finds the position of table_info's name column by header instead of assuming
                // where it sits.
                int nameIndex = -1;
                for (int i = 0; i < statement.getColumnCount(); i++) {
                    if ("name".equals(statement.getColumnName(i))) {
                        nameIndex = i;
                    }
                }
                while (statement.step()) {
                    // Lowercased because SQLite column names ignore case; the spec names are
                    // lowercased the same way for the lookup.
                    oldColumns.add(statement.getText(nameIndex).toLowerCase(Locale.ROOT));
                }
            } finally {
                statement.close();
            }
            List<String> columns = new ArrayList<>();
            List<String> values = new ArrayList<>();
            // Specs start at index 2, after the name and the DDL; each one adds a target column
            // and a SELECT expression at the same position. For RoomCacheEntry with no old date
            // column and a NULL user_number_id, the values become the id CASE expression,
            // COALESCE(`user_number_id`, 0), NULL, then COALESCE(`tracked_number_id`, 0).
            for (int i = 2; i < table.length; i++) {
                String[] spec = table[i].split(":");
                String column = "`" + spec[0] + "`";
                boolean present = oldColumns.contains(spec[0].toLowerCase(Locale.ROOT));
                boolean notNull = spec[2].equals("1");
                String fallback = spec[1].equals("TEXT") ? "''" : "0";
                String value;
                // An integer key is kept; a text, real, blob or null key, or a missing key column,
                // takes the old row's rowid, so the NOT NULL INTEGER key gets a value.
                if (spec[3].equals("1")) {
                    value = present ? "CASE WHEN typeof(" + column + ")='integer' THEN " + column + " ELSE rowid END" : "rowid";
                } else if (present) {
                    value = notNull ? "COALESCE(" + column + ", " + fallback + ")" : column;
                } else {
                    // A missing nullable column becomes NULL. A missing NOT NULL column gets the
                    // fallback, for example '' for RoomContact's phone_number and 0 for its trial.
                    value = notNull ? fallback : "NULL";
                }
                columns.add(column);
                values.add(value);
            }
            // OR REPLACE means two old rows that map to the same key, such as an integer id 5 and
            // a text id in the row with rowid 5, leave one row instead of aborting the migration.
            SqlUtil.execSql("INSERT OR REPLACE INTO `" + newName + "` (" + String.join(",", columns) + ") SELECT "
                    + String.join(", ", values) + " FROM `" + name + "`", connection);
            // The old table is dropped only after its rows have been copied out.
            SqlUtil.execSql("DROP TABLE `" + name + "`", connection);
        }
        SqlUtil.execSql("ALTER TABLE `" + newName + "` RENAME TO `" + name + "`", connection);
    }
}
