/*
 * Drives AddAccountActivity through log-in, log-out and refused log-ins, against a TestServer
 * holding two users: one who agreed to the terms and one who did not. open() builds the screen
 * from the same extras the drawer's logout sends, and login() fills in and submits the form.
 * Results are read from the started-activity queue, the Room user table, toasts, and direct calls
 * with the stored token.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.terms.TermsAndConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;

/** Log in and log out through AddAccountActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String DATA = "{\"users\": [{\"email\": \"ann@example.com\", \"password\": \"secret1\", \"terms_agreed\": true},"
            + " {\"email\": \"new@example.com\", \"password\": \"secret2\"}]}";

    private static Activity open(boolean logout, String token) {
        SignIn.pointAtServer();
        // is_logout false with a null token gives a plain login screen; true with a token takes
        // the logout path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAccountActivity.class)
                .putExtra("is_logout", logout).putExtra("auth_token", token);
        return Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
    }

    private static void login(Activity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.email_input)).setText(email);
        ((EditText) activity.findViewById(R.id.password_input)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void logInThenLogOut() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            Activity activity = open(false, null);
            login(activity, "ann@example.com", "secret1");
            // The login answer arrives in the background, so peek waits for the start intent
            // without removing it before it is read.
            Idle.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(MyNumbersActivity.class.getName(),
                    Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            RoomUser user = DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
            assertEquals("ann@example.com", user.getUsername());
            String token = user.getAuthorizationToken();
            // Before logout the stored token must work on the server: the numbers call returns an
            // empty list, as the data gives this user no numbers.
            assertTrue(new RxRealDataService().getUserNumbers(token, 148).toBlocking().single().isEmpty());

            // The drawer's log-out entry.
            Activity logout = open(true, token);
            // Logout clears the stored user in the background; the wait ends when Room holds no
            // user.
            Idle.until(() -> DatabaseIntializer.INSTANCE.getDb().userDao().getUser() == null);
            assertEquals(View.VISIBLE, logout.findViewById(R.id.login_button).getVisibility());
            try {
                // After logout the same token must be refused. single() rethrows the call's
                // HttpException, which must carry status 401; any success fails the test.
                new RxRealDataService().getUserNumbers(token, 148).toBlocking().single();
                fail("the old token still works");
            } catch (HttpException e) {
                assertEquals(401, e.code());
            }
        }
    }

    @Test
    public void wrongPasswordOrUnknownEmailIsRefusedAndTermsComeFirst() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            Activity activity = open(false, null);
            login(activity, "ann@example.com", "wrong");
            // Waiting for one toast and then for two keeps the refusals apart, so the second wait
            // cannot pass on the first toast.
            Idle.until(() -> ShadowToast.shownToastCount() == 1);
            login(activity, "nobody@example.com", "secret1");
            Idle.until(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("ubtilyz_lyyvy", ShadowToast.getTextOfLatestToast());
            // Neither refusal may start a screen or store a user.
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
            assertNull(DatabaseIntializer.INSTANCE.getDb().userDao().getUser());

            // A user who has not agreed to the terms goes to the terms screen with its buttons.
            login(activity, "new@example.com", "secret2");
            // The user without terms_agreed still logs in, but is sent to the terms screen with
            // both extras set to true.
            Idle.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
            Intent terms = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
            assertTrue(terms.getBooleanExtra("terms_and_conditions_buttons", false));
            assertTrue(terms.getBooleanExtra("tc_no_navigation_drawer", false));
        }
    }
}
