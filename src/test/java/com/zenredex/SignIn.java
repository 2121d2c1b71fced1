package com.zenredex;

import android.content.Intent;
import android.widget.EditText;

import com.briderix.database_and_network.ServerAddressProvider;
import com.wmwm.whatlog.R;
import com.zenredex.addaccount.AddAccountActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Points the app at the running TestServer and logs in through the app's own login screen. */
final class SignIn {
    private SignIn() {
    }

    /** The address lookup as the welcome screen runs it, waited for until it answers. */
    static void pointAtServer() {
        ServerAddressProvider.INSTANCE.updateWithoutTimeCheck();
        Idle.until(() -> System.getProperty("server.address").equals(ServerAddressProvider.INSTANCE.getServerAddress()));
    }

    /** Types e-mail and password into the login form; returns the next screen it starts. */
    static Intent logIn(String email, String password) {
        pointAtServer();
        AddAccountActivity activity = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        Idle.until(() -> activity.findViewById(R.id.login_button) != null);
        ((EditText) activity.findViewById(R.id.email_input)).setText(email);
        ((EditText) activity.findViewById(R.id.password_input)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        Idle.until(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
