package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.briderix.database_and_network.DatabaseIntializer;
import com.wmwm.whatlog.R;
import com.zenredex.administrator.AdministratorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** An administrator sees the server's admin configuration, refresh picks up a change, and a server that is down shows the error. */
@RunWith(RobolectricTestRunner.class)
public class AdministratorTest {
    private static String data(boolean allowed, String check, String token) {
        return "{\"admin\": {\"new_numbers_allowed\": " + allowed + ", \"last_dead_devices_check\": \"" + check + "\"},"
                + " \"users\": [{\"email\": \"root@example.com\", \"password\": \"pw1\", \"role\": 1, \"terms_agreed\": true"
                + (token != null ? ", \"auth_token\": \"" + token + "\"" : "") + "}]}";
    }

    @Test
    public void showsServerValuesRefreshPicksUpAChangeAndServerDownShowsError() throws Exception {
        AdministratorActivity admin;
        String token;
        try (TestServer server = TestServer.start(data(true, "2026-12-01 10:00", null))) {
            SignIn.logIn("root@example.com", "pw1");
            token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();
            admin = Robolectric.buildActivity(AdministratorActivity.class).setup().get();
            Idle.until(() -> "2026-12-01 10:00".equals(admin.lastCheckView.getText().toString()));
            assertTrue(admin.statusSwitch.isChecked());
            assertFalse("display only", admin.statusSwitch.isEnabled());
        }
        // The server's values change (it holds the same session).
        try (TestServer server = TestServer.start(data(false, "2026-12-02 08:30", token))) {
            SignIn.pointAtServer();
            admin.findViewById(R.id.refresh_button).performClick();
            Idle.until(() -> "2026-12-02 08:30".equals(admin.lastCheckView.getText().toString()));
            assertFalse(admin.statusSwitch.isChecked());
        }
        // With the server down, refresh shows the error and keeps the last values.
        ShadowToast.reset();
        admin.findViewById(R.id.refresh_button).performClick();
        Idle.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(admin.getString(R.string.ubtilyz_lyyvy), ShadowToast.getTextOfLatestToast());
        assertEquals("2026-12-02 08:30", admin.lastCheckView.getText().toString());
    }
}
