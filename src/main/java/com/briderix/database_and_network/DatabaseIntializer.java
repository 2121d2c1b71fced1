/*
 * Builds the app's single AppDatabase by hand, doing what a Room builder does: it registers four
 * migrations, picks a journal mode from the device's low-RAM flag and packs everything into a
 * DatabaseConfiguration for the database named transactions-cache. It then finds the generated
 * implementation class by name, instantiates it by reflection and calls init with that
 * configuration. The result goes into a static field shared through the INSTANCE singleton, read
 * with getDb and replaceable with setDb. Any failure is rethrown unchanged.
 */
package com.briderix.database_and_network;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.ArchExecutor;
import unnamed.ArchExecutors;
import unnamed.BaseRoomDatabase;
import unnamed.ClassMapping;
import unnamed.ClassReflection;
import unnamed.DatabaseConfiguration;
import unnamed.Failures;
import unnamed.JournalMode;
import unnamed.KotlinClass;
import unnamed.MessageText;
import unnamed.Migration;
import unnamed.MigrationContainer;
import unnamed.SwitchableHelper;
import unnamed.TextChecks;

public final class DatabaseIntializer {
    public static final DatabaseIntializer INSTANCE = new DatabaseIntializer();
    /**
     * Static, so every user of INSTANCE sees the same database; null until initDb completes or
     * setDb assigns it.
     */
    private static AppDatabase db;

    private DatabaseIntializer() {
    }

    public final AppDatabase getDb() {
        return db;
    }

    /**
     * Each call builds and initializes a new database object and replaces any earlier one in db.
     */
    public final void initDb(Context context) {
        try {
            context.getClass();
            // A blank name skips the whole build and goes to the failure call at the end of the
            // try block.
            if (!TextChecks.isBlank("transactions-cache")) {
                ArrayList callbacks = new ArrayList<>();
                ArrayList typeConverters = new ArrayList<>();
                MigrationContainer migrationContainer = new MigrationContainer(2);
                Set destructiveMigrationVersions = new LinkedHashSet<>();
                LinkedHashSet migrationVersions = new LinkedHashSet<>();
                ArrayList autoMigrationSpecs = new ArrayList<>();
                KotlinClass databaseClass = ClassReflection.kotlinClass(AppDatabase.class);
                // Every migration's start and end versions go into migrationVersions for the
                // consistency check, and each migration is added to the container from a copy of
                // the array.
                Migration migration_3_6 = DatabaseIntializerKt.getMIGRATION_3_6();
                Migration migration_6_7 = DatabaseIntializerKt.getMIGRATION_6_7();
                Migration migration_7_8 = DatabaseIntializerKt.getMIGRATION_7_8();
                Migration migration_8_9 = DatabaseIntializerKt.getMIGRATION_8_9();
                Migration[] migrations = new Migration[4];
                migrations[0] = migration_3_6;
                migrations[1] = migration_6_7;
                migrations[2] = migration_7_8;
                migrations[3] = migration_8_9;
                for (int i = 0; i < 4; i++) {
                    Migration migration = migrations[i];
                    migrationVersions.add(migration.startVersion);
                    migrationVersions.add(migration.endVersion);
                }
                Migration[] migrationsCopy = Arrays.copyOf(migrations, 4);
                for (Migration migration : migrationsCopy) {
                    migrationContainer.addMigration(migration);
                }
                ArchExecutor defaultExecutor = ArchExecutors.defaultExecutor;
                // A migration version may not also be marked for destructive fallback
                if (!migrationVersions.isEmpty()) {
                    // Each collected version is checked in turn; a version also present in
                    // destructiveMigrationVersions stops initDb before any database is built,
                    // leaving db as it was.
                    Iterator iterator = migrationVersions.iterator();
                    while (iterator.hasNext()) {
                        int version = ((Number) iterator.next()).intValue();
                        if (destructiveMigrationVersions.contains(version)) {
                            Failures.fail(MessageText.withNumber(version,
                                    "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                            return;
                        }
                    }
                }
                SwitchableHelper helper = new SwitchableHelper(10);
                // Write-ahead logging unless the device reports low RAM
                Object activityService = context.getSystemService("activity");
                ActivityManager activityManager = activityService instanceof ActivityManager
                        ? (ActivityManager) activityService : null;
                // Falls back to TRUNCATE both on low-RAM devices and when the activity service is
                // missing or is not an ActivityManager.
                JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                        ? JournalMode.WRITE_AHEAD_LOGGING : JournalMode.TRUNCATE;
                DatabaseConfiguration creationConfig = new DatabaseConfiguration(context, "transactions-cache", helper,
                        migrationContainer, callbacks, false, journalMode, defaultExecutor, defaultExecutor, null, true, false,
                        destructiveMigrationVersions, null, null, null, typeConverters, autoMigrationSpecs, false, null, null);
                // Locate the generated <Name>_Impl class next to the database class
                Class databaseJavaClass = ClassMapping.toJavaClass(databaseClass);
                Package pkg = databaseJavaClass.getPackage();
                String fullPackage;
                // Example: canonical name com.x.AppDatabase in package com.x is cut after the
                // package length plus one for the dot, giving AppDatabase, so implName is
                // AppDatabase_Impl and com.x.AppDatabase_Impl is loaded; a nested Outer.Inner
                // would become Outer_Inner_Impl, and with no package the full canonical name is
                // used with no prefix.
                if (pkg == null || (fullPackage = pkg.getName()) == null) {
                    fullPackage = "";
                }
                String canonicalName = databaseJavaClass.getCanonicalName();
                canonicalName.getClass();
                String implBaseName = (fullPackage.length() != 0 ? canonicalName.substring(fullPackage.length() + 1) : canonicalName)
                        .replace('.', '_');
                implBaseName.getClass();
                String implName = implBaseName.concat("_Impl");
                Object instance;
                try {
                    Class<?> implClass = Class.forName(fullPackage.length() == 0 ? implName : fullPackage + "." + implName,
                            true, databaseJavaClass.getClassLoader());
                    implClass.getClass();
                    // Uses the no-argument constructor; exceptions not caught below, such as a
                    // missing constructor, reach the outer catch and are rethrown unchanged.
                    instance = implClass.getDeclaredConstructor(null).newInstance(null);
                } catch (ClassNotFoundException e2) {
                    throw new RuntimeException("Cannot find implementation for " + databaseJavaClass.getCanonicalName() + ". "
                            + implName + " does not exist. Is Room annotation processor correctly configured?", e2);
                } catch (IllegalAccessException e3) {
                    throw new RuntimeException("Cannot access the constructor " + databaseJavaClass.getCanonicalName(), e3);
                } catch (InstantiationException e4) {
                    throw new RuntimeException("Failed to create an instance of " + databaseJavaClass.getCanonicalName(), e4);
                }
                BaseRoomDatabase roomDatabase = (BaseRoomDatabase) instance;
                // init runs before the object is stored in db, so getDb does not return an
                // uninitialized instance from this path.
                roomDatabase.init(creationConfig);
                db = (AppDatabase) roomDatabase;
                return;
            }
            Failures.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        } catch (Throwable thrown) {
            // Catches everything, including the RuntimeExceptions built above, and hands the same
            // object to sneakyThrow so callers see its original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the shared instance as given; no configuration or init is applied to it.
     */
    public final void setDb(AppDatabase appDatabase) {
        db = appDatabase;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as is and the
        // declared RuntimeException is never returned; callers write throw sneakyThrow(...) only
        // so their method body ends in a throw.
        throw (T) thrown;
    }
}
