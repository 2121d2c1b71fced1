/*
 * Implements the app's database class: it defines six tables, creates, drops and checks them
 * through an anonymous RoomOpenDelegate, and hands out one DAO per table. The delegate's
 * createAllTables, dropAllTables and onValidateSchema name the same six tables with the same
 * columns, so a column change touches all three. DAOs are obtained only on first request, through
 * one lazy holder per DAO built in the constructor. The invalidation tracker and clearAllTables
 * list the same six tables, and the converter map keys the same six DAO interfaces.
 */
package com.briderix.database_and_network;

import com.briderix.database_and_network.dao.CacheEntryDao;
import com.briderix.database_and_network.dao.CacheEntryDao_Impl;
import com.briderix.database_and_network.dao.ContactDao;
import com.briderix.database_and_network.dao.ContactDao_Impl;
import com.briderix.database_and_network.dao.InitialConfigurationDao;
import com.briderix.database_and_network.dao.InitialConfigurationDao_Impl;
import com.briderix.database_and_network.dao.NotificationSettingDao;
import com.briderix.database_and_network.dao.NotificationSettingDao_Impl;
import com.briderix.database_and_network.dao.TrackingDataDao;
import com.briderix.database_and_network.dao.TrackingDataDao_Impl;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import unnamed.ListBuilder;
import unnamed.ColumnInfo;
import unnamed.CloseableUtil;
import unnamed.CollectionBuilders;
import unnamed.DaoFactory;
import unnamed.DbConnection;
import unnamed.SupportSQLiteStatement;
import unnamed.InvalidationTracker;
import unnamed.KotlinClass;
import unnamed.Lazy;
import unnamed.Migration;
import unnamed.ClassReflection;
import unnamed.ParcelHeaderWriter;
import unnamed.RoomOpenDelegate;
import unnamed.SqlUtil;
import unnamed.StringChecks;
import unnamed.SynchronizedLazy;
import unnamed.TableInfo;
import unnamed.ValidationResult;

/**
 * Extends AppDatabase and fills in its abstract hooks; each public DAO accessor takes the object
 * from its lazy holder and casts it to the DAO interface.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private final Lazy contactDaoLazy;

    private final Lazy initialConfigurationDaoLazy;

    private final Lazy cacheEntryDaoLazy;

    private final Lazy userDaoLazy;

    private final Lazy trackingDataDaoLazy;

    private final Lazy notificationSettingDaoLazy;

    /**
     * Creates no DAO directly; each holder receives a factory, and a DAO is obtained only when an
     * accessor calls getValue on it.
     */
    public AppDatabase_Impl() {
        super();
        // Each holder gets a DaoFactory built with this database and its own index, 0 for the
        // contact holder through 5 for the notification-setting holder.
        final DaoFactory contactDaoFactory = new DaoFactory(this, 0);
        contactDaoLazy = new SynchronizedLazy(contactDaoFactory);
        final DaoFactory initialConfigurationDaoFactory = new DaoFactory(this, 1);
        initialConfigurationDaoLazy = new SynchronizedLazy(initialConfigurationDaoFactory);
        final DaoFactory cacheEntryDaoFactory = new DaoFactory(this, 2);
        cacheEntryDaoLazy = new SynchronizedLazy(cacheEntryDaoFactory);
        final DaoFactory userDaoFactory = new DaoFactory(this, 3);
        userDaoLazy = new SynchronizedLazy(userDaoFactory);
        final DaoFactory trackingDataDaoFactory = new DaoFactory(this, 4);
        trackingDataDaoLazy = new SynchronizedLazy(trackingDataDaoFactory);
        final DaoFactory notificationSettingDaoFactory = new DaoFactory(this, 5);
        notificationSettingDaoLazy = new SynchronizedLazy(notificationSettingDaoFactory);
    }

    /**
     * Each private new method builds a fresh DAO implementation bound to the given database
     * instance; they are static and take the instance explicitly instead of using this.
     */
    private static final CacheEntryDao_Impl newCacheEntryDao(final AppDatabase_Impl this$0) {
        return new CacheEntryDao_Impl(this$0);
    }

    private static final ContactDao_Impl newContactDao(final AppDatabase_Impl this$0) {
        return new ContactDao_Impl(this$0);
    }

    private static final InitialConfigurationDao_Impl newInitialConfigurationDao(final AppDatabase_Impl this$0) {
        return new InitialConfigurationDao_Impl(this$0);
    }

    private static final NotificationSettingDao_Impl newNotificationSettingDao(final AppDatabase_Impl this$0) {
        return new NotificationSettingDao_Impl(this$0);
    }

    private static final TrackingDataDao_Impl newTrackingDataDao(final AppDatabase_Impl this$0) {
        return new TrackingDataDao_Impl(this$0);
    }

    private static final UserDao_Impl newUserDao(final AppDatabase_Impl this$0) {
        return new UserDao_Impl(this$0);
    }

    /**
     * Public static entry points that forward to the private builders above, making DAO creation
     * reachable from outside this class.
     */
    public static InitialConfigurationDao_Impl createInitialConfigurationDao(AppDatabase_Impl impl) {
        return newInitialConfigurationDao(impl);
    }

    public static NotificationSettingDao_Impl createNotificationSettingDao(AppDatabase_Impl impl) {
        return newNotificationSettingDao(impl);
    }

    public static ContactDao_Impl createContactDao(AppDatabase_Impl impl) {
        return newContactDao(impl);
    }

    public static CacheEntryDao_Impl createCacheEntryDao(AppDatabase_Impl impl) {
        return newCacheEntryDao(impl);
    }

    public static TrackingDataDao_Impl createTrackingDataDao(AppDatabase_Impl impl) {
        return newTrackingDataDao(impl);
    }

    public static UserDao_Impl createUserDao(AppDatabase_Impl impl) {
        return newUserDao(impl);
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // The first string passed here reappears in the room_master_table insert in
        // createAllTables, so the two copies must stay identical.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate("01bb238455b79203da3071efde16dfd6", 9, "5b525e41a4e9e906f825910d6b6518cb") {
            @Override
            public void createAllTables(final DbConnection db) {
                // getClass() here and in the other callbacks only forces a NullPointerException
                // when db is null, before any SQL runs.
                db.getClass();
                // Every CREATE uses IF NOT EXISTS, so running this on a database that already
                // holds a table leaves that table and its rows untouched even if its columns
                // differ; onValidateSchema is what reports such a difference.
                final String _sql = "CREATE TABLE IF NOT EXISTS `RoomContact` (`id` INTEGER NOT NULL, `sort_order` INTEGER NOT NULL, `tracked_number_id` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `expire_date` INTEGER, `trial` INTEGER NOT NULL, `validating` INTEGER NOT NULL, `eligible_for_rating_trial` INTEGER NOT NULL, `nickname` TEXT, `works` INTEGER NOT NULL, `profile` TEXT, PRIMARY KEY(`id`))";
                SqlUtil.execSql(_sql, db);
                final String _sql_1 = "CREATE TABLE IF NOT EXISTS `RoomInitialConfiguration` (`id` INTEGER NOT NULL, `updateLink` TEXT, `support_email` TEXT, `firebase_sender_id` TEXT, `firebase_application_id` TEXT, `firebase_api_key` TEXT, `announcement_message` TEXT, `announcement_link` TEXT, `rating_for_trial` INTEGER NOT NULL, PRIMARY KEY(`id`))";
                SqlUtil.execSql(_sql_1, db);
                final String _sql_2 = "CREATE TABLE IF NOT EXISTS `RoomCacheEntry` (`id` INTEGER NOT NULL, `user_number_id` INTEGER NOT NULL, `date` INTEGER, `tracked_number_id` INTEGER NOT NULL, PRIMARY KEY(`id`))";
                SqlUtil.execSql(_sql_2, db);
                final String _sql_3 = "CREATE TABLE IF NOT EXISTS `RoomUser` (`id` INTEGER NOT NULL, `auth_token` TEXT, `email` TEXT, `timezone` TEXT, `terms_agreed` INTEGER NOT NULL, `role` INTEGER NOT NULL, `app_version` INTEGER NOT NULL, PRIMARY KEY(`id`))";
                SqlUtil.execSql(_sql_3, db);
                final String _sql_4 = "CREATE TABLE IF NOT EXISTS `RoomTrackingData` (`id` INTEGER NOT NULL, `online` INTEGER NOT NULL, `timestamp` INTEGER, `tracked_number_id` INTEGER NOT NULL, PRIMARY KEY(`id`))";
                SqlUtil.execSql(_sql_4, db);
                // This table is keyed by uuid rather than id, and its phone_number is nullable
                // while the one in RoomContact is NOT NULL; the validation below mirrors both
                // details.
                final String _sql_5 = "CREATE TABLE IF NOT EXISTS `RoomNotificationSetting` (`phone_number` TEXT, `notification_enabled` INTEGER NOT NULL, `offline_enabled` INTEGER NOT NULL, `uuid` INTEGER NOT NULL, PRIMARY KEY(`uuid`))";
                SqlUtil.execSql(_sql_5, db);
                // The master table holds the identity string; the row uses a fixed id, so INSERT
                // OR REPLACE keeps a single row and overwrites it on each call.
                final String _sql_6 = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
                SqlUtil.execSql(_sql_6, db);
                final String _sql_7 = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01bb238455b79203da3071efde16dfd6')";
                SqlUtil.execSql(_sql_7, db);
            }

            // Drops the six data tables but not room_master_table, so the stored identity row
            // survives and is overwritten by the next createAllTables.
            @Override
            public void dropAllTables(final DbConnection db) {
                db.getClass();
                final String _sql = "DROP TABLE IF EXISTS `RoomContact`";
                SqlUtil.execSql(_sql, db);
                final String _sql_1 = "DROP TABLE IF EXISTS `RoomInitialConfiguration`";
                SqlUtil.execSql(_sql_1, db);
                final String _sql_2 = "DROP TABLE IF EXISTS `RoomCacheEntry`";
                SqlUtil.execSql(_sql_2, db);
                final String _sql_3 = "DROP TABLE IF EXISTS `RoomUser`";
                SqlUtil.execSql(_sql_3, db);
                final String _sql_4 = "DROP TABLE IF EXISTS `RoomTrackingData`";
                SqlUtil.execSql(_sql_4, db);
                final String _sql_5 = "DROP TABLE IF EXISTS `RoomNotificationSetting`";
                SqlUtil.execSql(_sql_5, db);
            }

            // Nothing extra on first creation; all table setup is in createAllTables.
            @Override
            public void onCreate(final DbConnection db) {
                db.getClass();
            }

            // Hands each opened connection to the base class's internalInitInvalidationTracker.
            @Override
            public void onOpen(final DbConnection db) {
                db.getClass();
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            }

            // Removes triggers whose names start with room_fts_content_sync_ before a migration
            // runs. All trigger names are read into a list and the statement is closed before any
            // DROP executes, so no drop runs while the trigger query is still open; with no
            // matching trigger nothing is dropped.
            @Override
            public void onPreMigrate(final DbConnection db) {
                db.getClass();
                final ListBuilder _triggers = CollectionBuilders.newListBuilder();
                final SupportSQLiteStatement _cursor_1 = db.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (_cursor_1.step()) {
                        final String _item = _cursor_1.getText(0);
                        _triggers.add(_item);
                    }
                } catch (final Throwable th) {
                    // On failure the statement is closed with the original throwable passed along
                    // and that throwable is rethrown, so the read error is what propagates; on
                    // success the statement is closed once, with null, after the loop.
                    try {
                        throw th;
                    } finally {
                        Throwable th_temp = th;
                        CloseableUtil.closeFinally(_cursor_1, th_temp);
                    }
                }
                CloseableUtil.closeFinally(_cursor_1, null);
                // Example: a trigger named room_fts_content_sync_X_BEFORE_UPDATE leads to DROP
                // TRIGGER IF EXISTS room_fts_content_sync_X_BEFORE_UPDATE, while a trigger named
                // my_trigger is left in place.
                final ListIterator _triggerIterator = CollectionBuilders.build(_triggers).listIterator(0);
                while (_triggerIterator.hasNext()) {
                    String _drop = (String) _triggerIterator.next();
                    if (StringChecks.startsWith(_drop, "room_fts_content_sync_", false)) {
                        final String _sql = "DROP TRIGGER IF EXISTS ".concat(_drop);
                        SqlUtil.execSql(_sql, db);
                    }
                }
            }

            // Nothing to do after a migration; validation runs separately in onValidateSchema.
            @Override
            public void onPostMigrate(final DbConnection db) {
                db.getClass();
            }

            // For each table, builds the expected TableInfo from ColumnInfo entries plus empty
            // foreign-key and index sets, reads the live one with ParcelHeaderWriter.readTableInfo
            // and compares them with equals. Tables are checked in the same order as
            // createAllTables, and the first mismatch returns a failed result at once, so later
            // tables are not checked.
            @Override
            public ValidationResult onValidateSchema(final DbConnection db) {
                db.getClass();
                final Map<String, ColumnInfo> _columns = new LinkedHashMap<String, ColumnInfo>();
                // In each ColumnInfo the boolean is true exactly for columns declared NOT NULL in
                // createAllTables, and the first integer is 1 for the primary key column and 0
                // otherwise; expire_date, for instance, is INTEGER without NOT NULL, so it gets
                // false. An edit to a CREATE statement needs the same edit here or validation
                // fails.
                _columns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                _columns.put("sort_order", new ColumnInfo("sort_order", "INTEGER", true, 0, null, 1));
                _columns.put("tracked_number_id", new ColumnInfo("tracked_number_id", "INTEGER", true, 0, null, 1));
                _columns.put("phone_number", new ColumnInfo("phone_number", "TEXT", true, 0, null, 1));
                _columns.put("expire_date", new ColumnInfo("expire_date", "INTEGER", false, 0, null, 1));
                _columns.put("trial", new ColumnInfo("trial", "INTEGER", true, 0, null, 1));
                _columns.put("validating", new ColumnInfo("validating", "INTEGER", true, 0, null, 1));
                _columns.put("eligible_for_rating_trial", new ColumnInfo("eligible_for_rating_trial", "INTEGER", true, 0, null, 1));
                _columns.put("nickname", new ColumnInfo("nickname", "TEXT", false, 0, null, 1));
                _columns.put("works", new ColumnInfo("works", "INTEGER", true, 0, null, 1));
                _columns.put("profile", new ColumnInfo("profile", "TEXT", false, 0, null, 1));
                // Empty because none of the CREATE statements declares a foreign key or an index.
                final Set _foreignKeys = new LinkedHashSet<>();
                final Set _indices = new LinkedHashSet<>();
                final TableInfo _info = new TableInfo("RoomContact", _columns, _foreignKeys, _indices);
                final TableInfo _existing = ParcelHeaderWriter.readTableInfo("RoomContact", db);
                if (!_info.equals(_existing)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions on separate lines.
                    return new ValidationResult("RoomContact(com.briderix.database_and_network.data.RoomContact).\n Expected:\n" + _info + "\n Found:\n" + _existing, false);
                }
                final Map<String, ColumnInfo> _columns_1 = new LinkedHashMap<String, ColumnInfo>();
                _columns_1.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                _columns_1.put("updateLink", new ColumnInfo("updateLink", "TEXT", false, 0, null, 1));
                _columns_1.put("support_email", new ColumnInfo("support_email", "TEXT", false, 0, null, 1));
                _columns_1.put("firebase_sender_id", new ColumnInfo("firebase_sender_id", "TEXT", false, 0, null, 1));
                _columns_1.put("firebase_application_id", new ColumnInfo("firebase_application_id", "TEXT", false, 0, null, 1));
                _columns_1.put("firebase_api_key", new ColumnInfo("firebase_api_key", "TEXT", false, 0, null, 1));
                _columns_1.put("announcement_message", new ColumnInfo("announcement_message", "TEXT", false, 0, null, 1));
                _columns_1.put("announcement_link", new ColumnInfo("announcement_link", "TEXT", false, 0, null, 1));
                _columns_1.put("rating_for_trial", new ColumnInfo("rating_for_trial", "INTEGER", true, 0, null, 1));
                final Set _foreignKeys_1 = new LinkedHashSet<>();
                final Set _indices_1 = new LinkedHashSet<>();
                final TableInfo _info_1 = new TableInfo("RoomInitialConfiguration", _columns_1, _foreignKeys_1, _indices_1);
                final TableInfo _existing_1 = ParcelHeaderWriter.readTableInfo("RoomInitialConfiguration", db);
                if (!_info_1.equals(_existing_1)) {
                    return new ValidationResult("RoomInitialConfiguration(com.briderix.database_and_network.data.RoomInitialConfiguration).\n Expected:\n" + _info_1 + "\n Found:\n" + _existing_1, false);
                }
                final Map<String, ColumnInfo> _columns_2 = new LinkedHashMap<String, ColumnInfo>();
                _columns_2.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                _columns_2.put("user_number_id", new ColumnInfo("user_number_id", "INTEGER", true, 0, null, 1));
                _columns_2.put("date", new ColumnInfo("date", "INTEGER", false, 0, null, 1));
                _columns_2.put("tracked_number_id", new ColumnInfo("tracked_number_id", "INTEGER", true, 0, null, 1));
                final Set _foreignKeys_2 = new LinkedHashSet<>();
                final Set _indices_2 = new LinkedHashSet<>();
                final TableInfo _info_2 = new TableInfo("RoomCacheEntry", _columns_2, _foreignKeys_2, _indices_2);
                final TableInfo _existing_2 = ParcelHeaderWriter.readTableInfo("RoomCacheEntry", db);
                if (!_info_2.equals(_existing_2)) {
                    return new ValidationResult("RoomCacheEntry(com.briderix.database_and_network.data.RoomCacheEntry).\n Expected:\n" + _info_2 + "\n Found:\n" + _existing_2, false);
                }
                final Map<String, ColumnInfo> _columns_3 = new LinkedHashMap<String, ColumnInfo>();
                _columns_3.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                _columns_3.put("auth_token", new ColumnInfo("auth_token", "TEXT", false, 0, null, 1));
                _columns_3.put("email", new ColumnInfo("email", "TEXT", false, 0, null, 1));
                _columns_3.put("timezone", new ColumnInfo("timezone", "TEXT", false, 0, null, 1));
                _columns_3.put("terms_agreed", new ColumnInfo("terms_agreed", "INTEGER", true, 0, null, 1));
                _columns_3.put("role", new ColumnInfo("role", "INTEGER", true, 0, null, 1));
                _columns_3.put("app_version", new ColumnInfo("app_version", "INTEGER", true, 0, null, 1));
                final Set _foreignKeys_3 = new LinkedHashSet<>();
                final Set _indices_3 = new LinkedHashSet<>();
                final TableInfo _info_3 = new TableInfo("RoomUser", _columns_3, _foreignKeys_3, _indices_3);
                final TableInfo _existing_3 = ParcelHeaderWriter.readTableInfo("RoomUser", db);
                if (!_info_3.equals(_existing_3)) {
                    return new ValidationResult("RoomUser(com.briderix.database_and_network.data.RoomUser).\n Expected:\n" + _info_3 + "\n Found:\n" + _existing_3, false);
                }
                final Map<String, ColumnInfo> _columns_4 = new LinkedHashMap<String, ColumnInfo>();
                _columns_4.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                _columns_4.put("online", new ColumnInfo("online", "INTEGER", true, 0, null, 1));
                _columns_4.put("timestamp", new ColumnInfo("timestamp", "INTEGER", false, 0, null, 1));
                _columns_4.put("tracked_number_id", new ColumnInfo("tracked_number_id", "INTEGER", true, 0, null, 1));
                final Set _foreignKeys_4 = new LinkedHashSet<>();
                final Set _indices_4 = new LinkedHashSet<>();
                final TableInfo _info_4 = new TableInfo("RoomTrackingData", _columns_4, _foreignKeys_4, _indices_4);
                final TableInfo _existing_4 = ParcelHeaderWriter.readTableInfo("RoomTrackingData", db);
                if (!_info_4.equals(_existing_4)) {
                    return new ValidationResult("RoomTrackingData(com.briderix.database_and_network.data.RoomTrackingData).\n Expected:\n" + _info_4 + "\n Found:\n" + _existing_4, false);
                }
                final Map<String, ColumnInfo> _columns_5 = new LinkedHashMap<String, ColumnInfo>();
                // uuid is the primary key of this table, so it carries the 1 even though it is the
                // last column; key membership, not column order, sets that value.
                _columns_5.put("phone_number", new ColumnInfo("phone_number", "TEXT", false, 0, null, 1));
                _columns_5.put("notification_enabled", new ColumnInfo("notification_enabled", "INTEGER", true, 0, null, 1));
                _columns_5.put("offline_enabled", new ColumnInfo("offline_enabled", "INTEGER", true, 0, null, 1));
                _columns_5.put("uuid", new ColumnInfo("uuid", "INTEGER", true, 1, null, 1));
                final Set _foreignKeys_5 = new LinkedHashSet<>();
                final Set _indices_5 = new LinkedHashSet<>();
                final TableInfo _info_5 = new TableInfo("RoomNotificationSetting", _columns_5, _foreignKeys_5, _indices_5);
                final TableInfo _existing_5 = ParcelHeaderWriter.readTableInfo("RoomNotificationSetting", db);
                if (!_info_5.equals(_existing_5)) {
                    return new ValidationResult("RoomNotificationSetting(com.briderix.database_and_network.data.RoomNotificationSetting).\n Expected:\n" + _info_5 + "\n Found:\n" + _existing_5, false);
                }
                // Reached only when all six tables matched; a passing result carries a null
                // message.
                return new ValidationResult(null, true);
            }
        };

        return _openDelegate;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty because the schema declares no shadow tables and no views, so only
        // the six listed tables are tracked.
        final Map<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
        final Map<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomContact", "RoomInitialConfiguration", "RoomCacheEntry", "RoomUser", "RoomTrackingData", "RoomNotificationSetting");
    }

    @Override
    public void clearAllTables() {
        // Clears the same six tables the tracker watches; room_master_table is not listed, so the
        // identity row stays.
        performClear(false, "RoomContact", "RoomInitialConfiguration", "RoomCacheEntry", "RoomUser", "RoomTrackingData", "RoomNotificationSetting");
    }

    @Override
    public List<Migration> createAutoMigrations(
            final Map<KotlinClass, Object> autoMigrationsSpecs) {
        // A null map fails here with NullPointerException; otherwise the list is returned empty
        // because no automatic migrations are declared, leaving upgrades to the manually supplied
        // migrations such as those DatabaseIntializer registers.
        autoMigrationsSpecs.getClass();
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public Set<KotlinClass> getRequiredAutoMigrationSpecClasses() {
        // Empty, matching the empty auto-migration list, so no spec classes are demanded of the
        // caller.
        final Set<KotlinClass> _autoMigrationSpecs = new LinkedHashSet<KotlinClass>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<KotlinClass, List<KotlinClass>> getRequiredTypeConverterClasses() {
        // Maps each of the six DAO interfaces, not the _Impl classes, to the converter classes its
        // implementation's companion reports; the LinkedHashMap keeps insertion order.
        final Map<KotlinClass, List<KotlinClass>> _typeConvertersMap = new LinkedHashMap<KotlinClass, List<KotlinClass>>();
        final KotlinClass _daoClass = ClassReflection.kotlinClass(ContactDao.class);
        final List<KotlinClass> _listOfKTypes = ContactDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass, _listOfKTypes);
        final KotlinClass _daoClass_1 = ClassReflection.kotlinClass(InitialConfigurationDao.class);
        final List<KotlinClass> _listOfKTypes_1 = InitialConfigurationDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass_1, _listOfKTypes_1);
        final KotlinClass _daoClass_2 = ClassReflection.kotlinClass(CacheEntryDao.class);
        final List<KotlinClass> _listOfKTypes_2 = CacheEntryDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass_2, _listOfKTypes_2);
        final KotlinClass _daoClass_3 = ClassReflection.kotlinClass(UserDao.class);
        final List<KotlinClass> _listOfKTypes_3 = UserDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass_3, _listOfKTypes_3);
        final KotlinClass _daoClass_4 = ClassReflection.kotlinClass(TrackingDataDao.class);
        final List<KotlinClass> _listOfKTypes_4 = TrackingDataDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass_4, _listOfKTypes_4);
        final KotlinClass _daoClass_5 = ClassReflection.kotlinClass(NotificationSettingDao.class);
        final List<KotlinClass> _listOfKTypes_5 = NotificationSettingDao_Impl.Companion.getRequiredConverters();
        _typeConvertersMap.put(_daoClass_5, _listOfKTypes_5);
        return _typeConvertersMap;
    }

    @Override
    public InitialConfigurationDao initialConfigurationDao() {
        // The cast relies on the holder's factory producing this DAO type; a mismatch would
        // surface as ClassCastException on first access.
        return (InitialConfigurationDao) initialConfigurationDaoLazy.getValue();
    }

    @Override
    public NotificationSettingDao notificationSettingDao() {
        return (NotificationSettingDao) notificationSettingDaoLazy.getValue();
    }

    @Override
    public ContactDao contactDao() {
        return (ContactDao) contactDaoLazy.getValue();
    }

    @Override
    public CacheEntryDao cacheEntryDao() {
        return (CacheEntryDao) cacheEntryDaoLazy.getValue();
    }

    @Override
    public TrackingDataDao trackingDataDao() {
        return (TrackingDataDao) trackingDataDaoLazy.getValue();
    }

    @Override
    public UserDao userDao() {
        return (UserDao) userDaoLazy.getValue();
    }
}
