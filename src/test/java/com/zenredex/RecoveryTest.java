/*
 * Tests account recovery and setting a new password against a TestServer holding one user, ann,
 * with password old. The first test follows the full path: the recovery screen sends the email and
 * starts ChangePasswordActivity, the server prints a link whose hash is the code, the new password
 * is set, and AddAccountActivity rejects the old password and accepts the new one. The second test
 * checks each error toast, the button that skips straight to the code screen, and a deep link that
 * fills in the code. The next and toastAfter helpers wait for a started activity or a new toast
 * after each click.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.briderix.database_and_network.DatabaseIntializer;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.screens.AccountRecoveryActivity;
import com.zenredex.screens.ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Account recovery and a new password against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest {
    private static final String DATA = "{\"users\": [{\"email\": \"ann@example.com\", \"password\": \"old\", \"terms_agreed\": true}]}";

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start,
     * not the same one again.
     */
    private static Intent next(Activity activity) {
        Idle.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * The toast count is taken before the click, so an earlier toast with the same text does not
     * end the wait.
     */
    private static String toastAfter(Activity activity, int button) {
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(button).performClick();
        Idle.until(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void recoverSetNewPasswordAndLogIn() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            SignIn.pointAtServer();
            Activity recovery = Robolectric.buildActivity(AccountRecoveryActivity.class).setup().get();
            text(recovery, R.id.email_edittext_id, "ann@example.com");
            recovery.findViewById(R.id.recover_button_id).performClick();
            Intent change = next(recovery);
            assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());
            // The server writes the recovery link to its output; the code is the part after
            // "?hash=".
            Idle.until(() -> server.output.stream().anyMatch(line -> line.contains("?hash=")));
            String link = server.output.stream().filter(line -> line.contains("?hash=")).findFirst().get();

            Activity password = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
            // "?hash=" is six characters long, so the offset of 6 starts the substring right at
            // the code.
            text(password, R.id.email_verification_code_id, link.substring(link.indexOf("?hash=") + 6));
            text(password, R.id.password_edittext_id, "new1");
            text(password, R.id.retype_edittext_id, "new1");
            password.findViewById(R.id.set_new_pass_id).performClick();
            Intent login = next(password);
            assertEquals(AddAccountActivity.class.getName(), login.getComponent().getClassName());
            // After a successful change the password screen starts AddAccountActivity and finishes
            // itself.
            assertTrue(password.isFinishing());

            Activity addAccount = Robolectric.buildActivity(AddAccountActivity.class, login).setup().get();
            text(addAccount, R.id.email_input, "ann@example.com");
            text(addAccount, R.id.password_input, "old");
            // The old password is now rejected; only new1 logs in and stores ann as the local
            // user.
            assertEquals("ubtilyz_lyyvy", toastAfter(addAccount, R.id.login_button));
            text(addAccount, R.id.password_input, "new1");
            addAccount.findViewById(R.id.login_button).performClick();
            assertEquals(MyNumbersActivity.class.getName(), next(addAccount).getComponent().getClassName());
            assertEquals("ann@example.com", DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getUsername());
        }
    }

    @Test
    public void errorsAndTheDeepLinkCode() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            SignIn.pointAtServer();
            Activity recovery = Robolectric.buildActivity(AccountRecoveryActivity.class).setup().get();
            // Clicking with an empty email gives this toast.
            assertEquals("uv_lthps_lualylk", toastAfter(recovery, R.id.recover_button_id));
            text(recovery, R.id.email_edittext_id, "nobody@example.com");
            // An unknown email gets the server's status code appended to the toast, here 404.
            assertEquals("ubtilyz_lyyvy (404)", toastAfter(recovery, R.id.recover_button_id));
            recovery.findViewById(R.id.haveACodeButton).performClick();
            assertEquals(ChangePasswordActivity.class.getName(), next(recovery).getComponent().getClassName());

            // A view intent for the reset_password link carries the code in its hash query
            // parameter.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(server.address + "/api/v1/reset_password?hash=123456"));
            Activity password = Robolectric.buildActivity(ChangePasswordActivity.class, link).setup().get();
            assertEquals("123456", ((EditText) password.findViewById(R.id.email_verification_code_id)).getText().toString());
            // With the code filled in from the link, focus moves to the password field.
            assertTrue(password.findViewById(R.id.password_edittext_id).isFocused());
            assertEquals("uv_whzzdvyk_lualylk", toastAfter(password, R.id.set_new_pass_id));
            text(password, R.id.password_edittext_id, "new1");
            text(password, R.id.retype_edittext_id, "new2");
            // The toasts check an empty password first, then mismatched passwords, before anything
            // reaches the server.
            assertEquals("whzzdvykz_uva_thajo", toastAfter(password, R.id.set_new_pass_id));
            text(password, R.id.retype_edittext_id, "new1");
            // No recovery was requested for ann in this test, and the server answers the change
            // with 400, shown in the toast.
            assertEquals("ubtilyz_lyyvy (400)", toastAfter(password, R.id.set_new_pass_id));
            // Every attempt failed, so the screen started no activity.
            assertEquals(null, Shadows.shadowOf(password).getNextStartedActivity());
        }
    }
}
