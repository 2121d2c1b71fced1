/*
 * Robolectric tests that start the app's launcher activity against a TestServer fed with JSON,
 * then check what the welcome screen shows and which screens its buttons start. Each launch goes
 * through launch(), which first points the app at the server. Idle.until then waits for the loads,
 * because network and database work ends after setup returns. The first test covers a server
 * message, the OK button, the three buttons and a stored user; the second covers a failing server,
 * retry and recreation.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.register.RegisterActivity;
import com.zenredex.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The launcher's welcome screen against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private static Activity launch() throws Exception {
        SignIn.pointAtServer();
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the package's launch intent, so the test follows whatever activity
        // the manifest marks as launcher; setup() runs create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent, and null means nothing was started.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsMessageThenControlsAndOpensEachScreen() throws Exception {
        // The JSON holds one message and an initial config, so both the message view and the
        // stored config can be checked.
        String data = "{\"messages\": [{\"id\": 1, \"message\": \"Maintenance tonight\"}],"
                + " \"initial_config\": {\"id\": 1, \"support_email\": \"help@example.com\"}}";
        try (TestServer server = TestServer.start(data)) {
            Activity welcome = launch();
            View message = welcome.findViewById(R.id.message_container);
            TextView text = welcome.findViewById(R.id.message);
            Idle.until(() -> text.getText().length() > 0);
            assertEquals("Maintenance tonight", text.getText().toString());
            assertEquals(View.VISIBLE, message.getVisibility());
            // While the message is shown, the controls stay INVISIBLE until OK is pressed.
            assertEquals(View.INVISIBLE, welcome.findViewById(R.id.controls_container).getVisibility());
            // The config is written to the database asynchronously, so the test waits for the row
            // before reading its email.
            Idle.until(() -> DatabaseIntializer.INSTANCE.getDb().initialConfigurationDao().getInitialConfiguration() != null);
            assertEquals("help@example.com",
                    DatabaseIntializer.INSTANCE.getDb().initialConfigurationDao().getInitialConfiguration().getSupportEmail());

            welcome.findViewById(R.id.ok_button).performClick();
            View overlay = welcome.findViewById(R.id.progress_overlay);
            // OK brings up the progress overlay; the controls are checked only once it is GONE
            // again.
            Idle.until(() -> overlay.getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, welcome.findViewById(R.id.controls_container).getVisibility());
            assertEquals(View.INVISIBLE, message.getVisibility());
            // Pressing OK only reveals the controls; it starts no activity.
            assertEquals(null, Shadows.shadowOf(welcome).getNextStartedActivity());

            assertEquals(RegisterActivity.class.getName(), click(welcome, R.id.register_button).getComponent().getClassName());
            Intent login = click(welcome, R.id.login_button);
            assertEquals(AddAccountActivity.class.getName(), login.getComponent().getClassName());
            // The default of true makes a missing extra fail, so the intent must carry is_logout
            // set to false.
            assertFalse(login.getBooleanExtra("is_logout", true));
            Intent noAccount = click(welcome, R.id.no_account_button);
            assertEquals(MyNumbersActivity.class.getName(), noAccount.getComponent().getClassName());
            // Masking with the flag checks that CLEAR_TASK is set, whatever other flags the intent
            // has.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, noAccount.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        // No messages: the controls show at once, and a stored user who agreed goes on to the numbers.
        DatabaseIntializer.INSTANCE.getDb().userDao().insert(new RoomUser(7, "token-7", "ann@example.com", "UTC", true, 0, 148));
        try (TestServer server = TestServer.start(null)) {
            Activity welcome = launch();
            // peek leaves the intent queued, so getNextStartedActivity below still finds it.
            Idle.until(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
            assertEquals(MyNumbersActivity.class.getName(),
                    Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
            assertEquals(View.VISIBLE, welcome.findViewById(R.id.controls_container).getVisibility());
        }
    }

    @Test
    public void serverDownShowsErrorSlateAndRetryLoadsAgain() throws Exception {
        // Port 1 makes the first load fail, which the error slate below expects.
        System.setProperty("server.address", "http://127.0.0.1:1");
        Activity welcome = launch();
        View slate = welcome.findViewById(R.id.error_slate);
        View overlay = welcome.findViewById(R.id.progress_overlay);
        Idle.until(() -> slate.getVisibility() == View.VISIBLE && overlay.getVisibility() == View.GONE);
        assertEquals(View.INVISIBLE, welcome.findViewById(R.id.controls_container).getVisibility());
        assertEquals(View.INVISIBLE, welcome.findViewById(R.id.message_container).getVisibility());
        // The error text and retry are inside the window, not below the hidden areas.
        int[] at = new int[2];
        welcome.findViewById(R.id.retry_button).getLocationInWindow(at);
        // at[1] is the button's top in window coordinates; top plus height must not pass the decor
        // view's bottom edge.
        assertTrue(at[1] + welcome.findViewById(R.id.retry_button).getHeight() <= welcome.getWindow().getDecorView().getHeight());

        try (TestServer server = TestServer.start(null)) {
            // The app is pointed again, at the server just started, so that retry reaches it.
            SignIn.pointAtServer();
            welcome.findViewById(R.id.retry_button).performClick();
            View controls = welcome.findViewById(R.id.controls_container);
            Idle.until(() -> controls.getVisibility() == View.VISIBLE);
            assertEquals(View.INVISIBLE, slate.getVisibility());

            // Rotated, the screen keeps one welcome form.
            Activity rotated = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate().get();
            Idle.until(() -> rotated.findViewById(R.id.retry_button) != null);
            // One child under fragment_container means recreation did not add a second welcome
            // fragment.
            assertEquals(1, ((ViewGroup) rotated.findViewById(R.id.fragment_container)).getChildCount());
        }
    }
}
