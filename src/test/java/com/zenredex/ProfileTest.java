/*
 * Tests the profile screen of a logged-in user against a TestServer holding one user, pat, with
 * timezone UTC and password pw1. Each test logs in through SignIn, builds ProfileActivity and
 * waits for its timezone spinner, then acts on the screen and checks up to three places: the toast
 * text, the user row in the local database, and a fresh login at the server through
 * RxRealDataService. Toasts are matched by counting shown toasts before the click, so an older
 * toast cannot satisfy the wait.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.profile.ProfileActivity;
import com.zenredex.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.DataResult;

/** The profile of a logged-in user: timezone, password, account deletion. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * terms_agreed is set so the login can proceed, and the UTC timezone is what the first
     * assertion of the timezone test expects to find selected.
     */
    private static final String DATA = "{\"users\": [{\"email\": \"pat@example.com\", \"password\": \"pw1\", \"timezone\": \"UTC\", \"terms_agreed\": true}]}";

    private static ProfileActivity loggedInProfile() {
        SignIn.logIn("pat@example.com", "pw1");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The spinner adapter is set only once the profile has loaded, so tests that index
        // timezoneOptionsDisabled wait for it first.
        Idle.until(() -> profile.timezoneSpinner.getAdapter() != null);
        return profile;
    }

    private static RoomUser storedUser() {
        // Returns null once the account is deleted, which the deletion test asserts.
        return DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
    }

    /** A fresh login at the server, past the app's screens. */
    private static DataResult<RoomUser> login(String password) {
        // A wrong password shows up as a non-null error in the DataResult, a right one as null
        // error with the user in data.
        return new RxRealDataService().login("pat@example.com", password).toBlocking().single();
    }

    /** Clicks the button and returns the text of the toast it leads to. */
    private static String clickForToast(ProfileActivity profile, int button) {
        // The count is read before the click so the wait below only ends on a toast shown after
        // it.
        int shown = ShadowToast.shownToastCount();
        profile.findViewById(button).performClick();
        Idle.until(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String changePassword(ProfileActivity profile, String old, String first, String repeat) {
        // All three fields are filled before the click, so each call fully replaces what an
        // earlier attempt left in them.
        profile.oldPasswordField.setText(old);
        profile.newPasswordField.setText(first);
        profile.newPasswordVerificationField.setText(repeat);
        return clickForToast(profile, R.id.save_new_password_button);
    }

    @Test
    public void newTimezoneIsStoredAtServerAndInDatabase_sameOneSendsNothing() throws Exception {
        ProfileActivity profile;
        try (TestServer server = TestServer.start(DATA)) {
            profile = loggedInProfile();
            // Spinner positions index straight into timezoneOptionsDisabled, so the selected
            // position names the current timezone.
            assertEquals("UTC", profile.timezoneOptionsDisabled[profile.timezoneSpinner.getSelectedItemPosition()]);
            profile.timezoneSpinner.setSelection(Arrays.asList(profile.timezoneOptionsDisabled).indexOf("Europe/Paris"));
            assertEquals(profile.getString(R.string.profile_saved), clickForToast(profile, R.id.save_timezone_button));
            assertEquals("Europe/Paris", storedUser().getTimezone());
            // A fresh login returning Europe/Paris shows the change reached the server, not just
            // the local database.
            assertEquals("Europe/Paris", login("pw1").data.getTimezone());
        }
        // The same timezone again: nothing is sent (the server is gone, yet it reports saved).
        assertEquals(profile.getString(R.string.profile_saved), clickForToast(profile, R.id.save_timezone_button));
    }

    @Test
    public void passwordChangeNeedsTheRightOldPasswordAndMatchingNewOnes() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            ProfileActivity profile = loggedInProfile();
            // new1 and new2 differ, so the toast is the R.string.whzzdvykz_uva_thajo text.
            assertEquals(profile.getString(R.string.whzzdvykz_uva_thajo), changePassword(profile, "pw1", "new1", "new2"));

            // With the wrong old password the save is not reported as saved, and the next line
            // shows new1 still fails at the server.
            assertNotEquals(profile.getString(R.string.profile_saved), changePassword(profile, "wrong", "new1", "new1"));
            assertNotNull(login("new1").error);

            // Only this attempt succeeds; the old-password field is emptied afterwards, and the
            // server now accepts new1 and rejects pw1.
            assertEquals(profile.getString(R.string.profile_saved), changePassword(profile, "pw1", "new1", "new1"));
            assertEquals("", profile.oldPasswordField.getText().toString());
            assertNull(login("new1").error);
            assertNotNull(login("pw1").error);
        }
    }

    @Test
    public void deleteRemovesAccountAtServerAndClearsStoredUser() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            ProfileActivity profile = loggedInProfile();
            profile.findViewById(R.id.delete_account_button).performClick();
            // The deletion goes through the confirmation dialog's positive button.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Idle.until(() -> Shadows.shadowOf(profile).peekNextStartedActivity() != null);
            // After deletion the app opens WelcomeActivity, the stored user is gone and the server
            // no longer accepts pat's password.
            assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
            assertNull(storedUser());
            assertNotNull(login("pw1").error);

            // Without a stored user the profile goes back to the welcome screen.
            ProfileActivity signedOut = Robolectric.buildActivity(ProfileActivity.class).setup().get();
            // Built with no stored user, the profile starts WelcomeActivity on its own.
            Idle.until(() -> Shadows.shadowOf(signedOut).peekNextStartedActivity() != null);
            assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
