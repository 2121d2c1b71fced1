package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.register.RegisterActivity;
import com.zenredex.terms.TermsAndConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Sign up through RegisterActivity against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static Activity open() {
        SignIn.pointAtServer();
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private static void type(Activity activity, String email, String password, String confirm) {
        ((EditText) activity.findViewById(R.id.email_input)).setText(email);
        ((EditText) activity.findViewById(R.id.password_input)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password_input)).setText(confirm);
    }

    /** Signs up with the terms checked; returns the next screen the register screen starts. */
    static Intent signUp(String email) {
        Activity register = open();
        type(register, email, "secret1", "secret1");
        ((CheckBox) register.findViewById(R.id.terms_checkbox)).setChecked(true);
        register.findViewById(R.id.register_button).performClick();
        Idle.until(() -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        return Shadows.shadowOf(register).getNextStartedActivity();
    }

    private static String toastAfterRegister(Activity activity) {
        activity.findViewById(R.id.register_button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void twoNewAccountsRegisterAndEndOnMyNumbers() throws Exception {
        Locale before = Locale.getDefault();
        // A Turkish device lowers the I of the address as in English.
        Locale.setDefault(new Locale("tr", "TR"));
        try (TestServer server = TestServer.start(null)) {
            String firstToken = null;
            for (String email : new String[] {"Ann@Example.com", "BILL@example.com"}) {
                Intent next = signUp(email);
                assertEquals(MyNumbersActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

                RoomUser user = DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
                assertEquals(email.toLowerCase(Locale.ROOT), user.getUsername());
                assertNotEquals(firstToken, user.getAuthorizationToken());
                assertTrue(new RxRealDataService().getUserNumbers(user.getAuthorizationToken(), 148).toBlocking().single().isEmpty());
                firstToken = user.getAuthorizationToken();
            }
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void validationOrderThenTakenEmailRefused() throws Exception {
        String data = "{\"users\": [{\"email\": \"taken@example.com\", \"password\": \"old\"}]}";
        try (TestServer server = TestServer.start(data)) {
            // Rotated, the screen keeps its one form and what was typed in it.
            SignIn.pointAtServer();
            ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
            type(controller.get(), "taken", "", "");
            Activity register = controller.recreate().get();
            Idle.until(() -> register.findViewById(R.id.email_input) != null);
            assertEquals(1, ((ViewGroup) register.findViewById(R.id.fragment_container)).getChildCount());
            assertEquals("taken", ((EditText) register.findViewById(R.id.email_input)).getText().toString());
            type(register, "", "", "");
            assertEquals("uv_lthps_lualylk", toastAfterRegister(register));
            type(register, "taken", "", "");
            assertEquals("uv_whzzdvyk_lualylk", toastAfterRegister(register));
            type(register, "taken", "secret1", "");
            assertEquals("uv_whzzdvyk_clypmpjhapvu_lualylk", toastAfterRegister(register));
            type(register, "taken", "secret1", "other");
            assertEquals("puchspk_lthps", toastAfterRegister(register));
            type(register, "taken@example.com", "secret1", "other");
            assertEquals("whzzdvykz_uva_thajo", toastAfterRegister(register));
            type(register, "taken@example.com", "secret1", "secret1");
            assertEquals("alytz_huk_jvukpapvu_uva_joljrlk", toastAfterRegister(register));
            ((CheckBox) register.findViewById(R.id.terms_checkbox)).setChecked(true);
            ConnectivityManager connectivity = register.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
            assertEquals("uv_uladvyr", toastAfterRegister(register));
            assertNull(ShadowDialog.getLatestDialog());

            register.findViewById(R.id.terms_link).performClick();
            Intent terms = Shadows.shadowOf(register).getNextStartedActivity();
            assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
            assertTrue(terms.getBooleanExtra("tc_no_navigation_drawer", false));

            Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
            register.findViewById(R.id.register_button).performClick();
            Idle.until(() -> "ubtilyz_lyyvy (409)".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(Shadows.shadowOf(register).getNextStartedActivity());
            assertNull(DatabaseIntializer.INSTANCE.getDb().userDao().getUser());
        }
    }
}
