package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.data.RoomUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** The DAOs on the database WMApplication opened, and what a file that does not match reports. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void daoWritesAreReadBack() {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        assertNull(db.userDao().getUser());
        RoomUser user = new RoomUser(5, "tok", "a@b.cd", "Europe/Paris", true, 1, 148);
        db.userDao().insert(user);
        assertEquals(user, db.userDao().getUser());
        // The table holds only the signed-in user; null texts stay null.
        RoomUser next = new RoomUser(7, null, "x@y.zz", null, false, 0, 1);
        db.userDao().insert(next);
        assertEquals(next, db.userDao().getUser());

        RoomContact first = new RoomContact(1, 0, 10, "+331", new Date(1000), true, false, true, "n", 2, null);
        RoomContact other = new RoomContact(2, 1, 11, "+332", null, false, true, false, null, 0, "p");
        db.contactDao().insertContacts(Arrays.asList(first, other));
        RoomContact again = new RoomContact(1, 3, 10, "+331", null, false, false, false, "m", 1, "q");
        db.contactDao().insertContacts(Collections.singletonList(again));
        assertEquals(Arrays.asList(again, other), db.contactDao().getAll());
    }

    @Test
    public void mismatchingFileFailsAsTheCodeReports() {
        Application app = RuntimeEnvironment.getApplication();
        app.getDatabasePath("transactions-cache").getParentFile().mkdirs();
        SQLiteDatabase raw = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("transactions-cache"), null);
        raw.execSQL("CREATE TABLE RoomUser (id INTEGER PRIMARY KEY NOT NULL, auth_token TEXT)");
        raw.setVersion(9);
        raw.close();
        DatabaseIntializer.INSTANCE.initDb(app);
        try {
            DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Pre-packaged database has an invalid schema: RoomContact"));
        }

        // A v9 file whose identity hash is not this schema's is refused on open.
        app.deleteDatabase("transactions-cache");
        DatabaseIntializer.INSTANCE.initDb(app);
        DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
        DatabaseIntializer.INSTANCE.getDb().openHelper.getWritableDatabase()
                .execSQL("UPDATE room_master_table SET identity_hash = 'other'");
        DatabaseIntializer.INSTANCE.getDb().openHelper.close();
        DatabaseIntializer.INSTANCE.initDb(app);
        try {
            DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Room cannot verify the data integrity")
                    && e.getMessage().contains("found: other"));
        }
    }
}
