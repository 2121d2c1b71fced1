package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomNotificationSetting;
import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The application as the manifest starts it opens the v9 database and creates the four channels. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String[] TABLES = {"RoomContact", "RoomInitialConfiguration", "RoomCacheEntry", "RoomUser",
            "RoomTrackingData", "RoomNotificationSetting"};

    @Test
    public void startCreatesChannelsAndV9Database() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WMApplication);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertChannel(manager, "presenceOnlineNotificationsChannel", app.getString(R.string.johuuls_uhtl_vuspul),
                app.getString(R.string.johuuls_klzjypwapvu_vuspul));
        assertChannel(manager, "presenceOfflineNotificationsChannel", app.getString(R.string.johuuls_uhtl_vmmspul),
                app.getString(R.string.johuuls_klzjypwapvu_vmmspul));
        assertChannel(manager, "generalMessageChannel", "General announcements",
                "This channel is dedicated to public service announcements");
        assertChannel(manager, "persistentMessageChannel", "Persistent announcements",
                "This channel is dedicated to persistent announcements");

        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        db.userDao().insert(new RoomUser(1, "token", "a@b.cd", "UTC", true, 0, 148));
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.openHelper.getWritableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        for (String table : TABLES) {
            assertTrue(table + " in " + tables, tables.contains(table));
        }
        assertEquals(9, db.openHelper.getWritableDatabase().getVersion());

        // The next start opens the same file again (identity check passes, rows are there).
        db.openHelper.close();
        app.onCreate();
        assertEquals("a@b.cd", DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getUsername());
        assertEquals(4, manager.getNotificationChannels().size());
    }

    @Test
    public void version8FileIsMigratedWithItsRows() {
        Application app = RuntimeEnvironment.getApplication();
        app.getDatabasePath("transactions-cache").getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("transactions-cache"), null);
        raw.execSQL("CREATE TABLE RoomUser (id INTEGER PRIMARY KEY NOT NULL, auth_token TEXT, email TEXT, timezone TEXT, terms_agreed INTEGER, role INTEGER NOT NULL)");
        raw.execSQL("INSERT INTO RoomUser VALUES (3, 't', 'e@x.io', 'UTC', NULL, 2)");
        raw.execSQL("CREATE TABLE RoomNotificationSetting (phone_number TEXT, notification_enabled INTEGER, uuid TEXT PRIMARY KEY)");
        raw.execSQL("INSERT INTO RoomNotificationSetting VALUES ('+331', 1, 'abc')");
        raw.setVersion(8);
        raw.close();

        DatabaseIntializer.INSTANCE.initDb(app);
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        assertEquals(new RoomUser(3, "t", "e@x.io", "UTC", false, 2, 0), db.userDao().getUser());
        List<RoomNotificationSetting> settings = db.notificationSettingDao().getAll();
        assertEquals(1, settings.size());
        assertEquals("+331", settings.get(0).getPhoneNumber());
        assertTrue(settings.get(0).getNotificationEnabled());
        assertFalse(settings.get(0).getOfflineEnabled());
        assertTrue(db.contactDao().getAll().isEmpty());
        SQLiteDatabase file = db.openHelper.getWritableDatabase();
        assertEquals(9, file.getVersion());
        try (Cursor c = file.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("01bb238455b79203da3071efde16dfd6", c.getString(0));
        }
    }

    private static void assertChannel(NotificationManager manager, String id, String name, String description) {
        NotificationChannel channel = manager.getNotificationChannel(id);
        assertEquals(name, channel.getName().toString());
        assertEquals(description, channel.getDescription());
    }
}
