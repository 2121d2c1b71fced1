/*
 * Drives the navigation drawer from the home screen of a logged-in user, against a TestServer
 * seeded by data(role). home() runs the welcome screen so the initial configuration reaches the
 * Room database, then logs in and waits for the drawer to be filled. It then drains queued start
 * intents, so each test's checks see only intents caused by its own taps. tap() opens and closes
 * the drawer around one entry. The tests check the intent each entry starts, the screen it opens
 * with that entry marked, the support mail and the logout hand-off.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.administrator.AdministratorActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.profile.ProfileActivity;
import com.zenredex.resultsa.ResultActivity;
import com.zenredex.screens.FaqActivity;
import com.zenredex.screens.NotificationSettingsActivity;
import com.zenredex.screens.SystemStatusActivity;
import com.zenredex.terms.TermsAndConditionsActivity;
import com.zenredex.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DrawerSection;
import unnamed.NavigationDrawerActivity;

/** The side drawer of the screens, from My numbers. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /**
     * Server data with an initial configuration holding the support address, and one user who
     * agreed to the terms and has no numbers. Role is spliced in unquoted: the tests use 1 to see
     * the administrator entry and 0 to see it hidden.
     */
    private static String data(int role) {
        return "{\"initial_config\": {\"id\": 1, \"support_email\": \"help@example.com\"},"
                + " \"users\": [{\"email\": \"ann@example.com\", \"password\": \"secret1\", \"terms_agreed\": true,"
                + " \"role\": " + role + ", \"numbers\": []}]}";
    }

    /** The welcome screen stores the configuration, then ann logs in; returns her home screen with its drawer header filled. */
    private static MyNumbersActivity home(TestServer server) {
        SignIn.pointAtServer();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The welcome screen saves the configuration in the background, so this polls Room until
        // the row exists before logging in.
        Idle.until(() -> DatabaseIntializer.INSTANCE.getDb().initialConfigurationDao().getInitialConfiguration() != null);
        MyNumbersActivity home = MyNumbersTest.home(MyNumbersTest.login());
        // The header text and the drawer's configuration response are both filled after setup; the
        // wait needs both, so later taps see a filled drawer.
        Idle.until(() -> "ann@example.com".equals(home.headerView.getText().toString())
                && home.drawerState.initialConfigurationResponse != null);
        // Empty loop: each call removes one queued start intent. It ends when the queue is empty,
        // so later checks start from nothing.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return home;
    }

    /** Opens the drawer with the action bar's home button and taps the entry. */
    private static void tap(NavigationDrawerActivity activity, DrawerSection section) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, activity.drawerPanel.getVisibility());
        activity.items.get(section).performClick();
        // The panel must be gone again after every tapped entry.
        assertEquals(View.GONE, activity.drawerPanel.getVisibility());
    }

    @Test
    public void everyEntryOpensItsScreenWithItMarked() throws Exception {
        try (TestServer server = TestServer.start(data(1))) {
            MyNumbersActivity home = home(server);
            // With role 1 the home screen opens with its own entry selected, the administrator
            // entry shown and the UPDATE entry hidden.
            assertTrue(home.items.get(DrawerSection.MY_NUMBERS).isSelected());
            assertEquals(View.VISIBLE, home.items.get(DrawerSection.ADMINISTRATOR).getVisibility());
            assertEquals(View.GONE, home.items.get(DrawerSection.UPDATE).getVisibility());
            tap(home, DrawerSection.MY_NUMBERS);
            assertNull(shadowOf(home).getNextStartedActivity());

            // LinkedHashMap keeps insertion order, so entries are tapped in the order written;
            // each value is the screen class its key must start.
            Map<DrawerSection, Class<? extends NavigationDrawerActivity>> screens = new LinkedHashMap<>();
            screens.put(DrawerSection.RESULTS, ResultActivity.class);
            screens.put(DrawerSection.PROFILE, ProfileActivity.class);
            screens.put(DrawerSection.NOTIFICATION_SETTINGS, NotificationSettingsActivity.class);
            screens.put(DrawerSection.ADMINISTRATOR, AdministratorActivity.class);
            screens.put(DrawerSection.FREQUENT_QUESTIONS, FaqActivity.class);
            screens.put(DrawerSection.SYSTEM_STATUS, SystemStatusActivity.class);
            screens.put(DrawerSection.TERMS_AND_CONDITIONS, TermsAndConditionsActivity.class);
            for (Map.Entry<DrawerSection, Class<? extends NavigationDrawerActivity>> screen : screens.entrySet()) {
                tap(home, screen.getKey());
                Intent intent = shadowOf(home).getNextStartedActivity();
                assertEquals(screen.getValue().getName(), intent.getComponent().getClassName());
                // Comparing the whole flag set means the intent carries exactly CLEAR_TOP and
                // SINGLE_TOP and no other flag.
                assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
                // Building the target from the drawer's own intent checks that it marks its own
                // entry and leaves MY_NUMBERS unmarked.
                NavigationDrawerActivity opened = Robolectric.buildActivity(screen.getValue(), intent).setup().get();
                assertEquals(screen.getKey(), opened.selectedSection);
                assertTrue(opened.items.get(screen.getKey()).isSelected());
                assertFalse(opened.items.get(DrawerSection.MY_NUMBERS).isSelected());
                if (opened instanceof NotificationSettingsActivity) {
                    // The test waits for the online button to exist before tapping, then drains
                    // any start intents queued during that setup.
                    Idle.until(() -> opened.findViewById(R.id.online_button) != null);
                    while (shadowOf(opened).getNextStartedActivity() != null) {
                    }
                    for (String channel : new String[] {"presenceOnlineNotificationsChannel", "presenceOfflineNotificationsChannel"}) {
                        // The button is picked from the channel id. The first id contains "Online"
                        // and goes to online_button; the second holds "Offline", which does not
                        // contain "Online", so it goes to offline_button.
                        opened.findViewById(channel.contains("Online") ? R.id.online_button : R.id.offline_button).performClick();
                        Intent settings = shadowOf(opened).getNextStartedActivity();
                        // Each button must open the system channel settings screen for this
                        // package, with the matching channel id in the extras.
                        assertEquals("android.settings.CHANNEL_NOTIFICATION_SETTINGS", settings.getAction());
                        assertEquals(opened.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
                        assertEquals(channel, settings.getStringExtra("android.provider.extra.CHANNEL_ID"));
                    }
                }
                // Drains the home screen's queue, so the next getNextStartedActivity returns the
                // intent of the next tap.
                while (shadowOf(home).getNextStartedActivity() != null) {
                }
            }
        }
    }

    @Test
    public void contactSupportWritesTheMailForTheStoredUser() throws Exception {
        try (TestServer server = TestServer.start(data(0))) {
            MyNumbersActivity home = home(server);
            // Not an administrator: no administrator entry.
            assertEquals(View.GONE, home.items.get(DrawerSection.ADMINISTRATOR).getVisibility());

            tap(home, DrawerSection.CONTACT_SUPPORT);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The wait peeks without taking the intent off the queue; the next line takes it.
            Idle.until(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent chooser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            Uri uri = mail.getData();
            assertEquals("mailto", uri.getScheme());
            // Splitting on ? and & gives the address, then subject=..., then body=.... For
            // "x?subject=A&body=B" that is ["x", "subject=A", "body=B"], so these indices hold
            // only while subject comes before body.
            String[] parts = uri.getEncodedSchemeSpecificPart().split("[?&]");
            assertEquals("help@example.com", parts[0]);
            RoomUser user = DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
            String subject = Uri.decode(parts[1].substring("subject=".length()));
            // The subject must be: a fixed word, a number from 100 to 999, the stored user's id,
            // and another number from 100 to 999, separated by single spaces. The subject is also
            // the failure message.
            assertTrue(subject, subject.matches("lthps_zbiqlja [1-9]\\d\\d " + user.getId() + " [1-9]\\d\\d"));
            String body = Uri.decode(parts[2].substring("body=".length()));
            // The body must start with a fixed word, the user's email, 6.3.1 and true; more may
            // follow.
            assertTrue(body, body.startsWith("lthps_alea ann@example.com 6.3.1 true "));
        }
    }

    @Test
    public void logOutEndsOnTheLoginFormWithoutTheUser() throws Exception {
        try (TestServer server = TestServer.start(data(0))) {
            MyNumbersActivity home = home(server);
            // The token is read before logout, which removes the stored user it comes from.
            String token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();

            tap(home, DrawerSection.LOGOUT);
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(AddAccountActivity.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getBooleanExtra("is_logout", false));
            assertEquals(token, intent.getStringExtra("auth_token"));
            AddAccountActivity login = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
            // Building the login screen from the logout intent clears the stored user in the
            // background; the form must then be visible.
            Idle.until(() -> DatabaseIntializer.INSTANCE.getDb().userDao().getUser() == null);
            assertEquals(View.VISIBLE, login.findViewById(R.id.login_button).getVisibility());
            assertEquals(View.VISIBLE, login.findViewById(R.id.email_input).getVisibility());
        }
    }
}
