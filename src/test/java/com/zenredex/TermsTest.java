package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;
import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.terms.TermsAndConditionsActivity;
import com.zenredex.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import unnamed.TokenStorage;

/** A user who has not agreed logs in, is shown the terms, and accepts or declines them. */
@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    private static final String DATA = "{\"users\": [{\"email\": \"tom@example.com\", \"password\": \"pw1\", \"terms_agreed\": false}]}";

    /** Logs in as the user who has not agreed and opens the terms screen the login starts. */
    private static TermsAndConditionsActivity termsAfterLogin(TestServer server) {
        Intent next = SignIn.logIn("tom@example.com", "pw1");
        assertEquals(TermsAndConditionsActivity.class.getName(), next.getComponent().getClassName());
        TermsAndConditionsActivity terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, next).setup().get();
        assertEquals(server.address + "/api/v1/terms_mobile?lang=" + Locale.getDefault().getLanguage(),
                Shadows.shadowOf(terms.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, terms.acceptButton.getVisibility());
        assertNull("no drawer", terms.drawerPanel);
        return terms;
    }

    @Test
    public void acceptStoresAgreedUserAndOpensMyNumbers_eachFailureToasts() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            TermsAndConditionsActivity terms = termsAfterLogin(server);
            // A session the server no longer knows: each failed accept closes the dialog and toasts.
            UserDao users = DatabaseIntializer.INSTANCE.getDb().userDao();
            RoomUser known = users.getUser();
            users.insert(new RoomUser(known.getId(), "gone", known.getUsername(), known.getTimezone(), false, known.getRole(), known.getAppVersion()));
            int before = ShadowToast.shownToastCount();
            for (int attempt = 1; attempt <= 2; attempt++) {
                int shown = before + attempt;
                terms.acceptButton.performClick();
                Idle.until(() -> ShadowToast.shownToastCount() == shown);
                assertEquals(terms.getString(R.string.ubtilyz_lyyvy), ShadowToast.getTextOfLatestToast());
                assertFalse(terms.progressDialog.isShowing());
            }
            users.insert(known);
            terms.acceptButton.performClick();
            Idle.until(() -> Shadows.shadowOf(terms).peekNextStartedActivity() != null);
            assertEquals(MyNumbersActivity.class.getName(), Shadows.shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
            // The stored user is the server's reply, so the server holds the agreement too.
            RoomUser user = DatabaseIntializer.INSTANCE.getDb().userDao().getUser();
            assertTrue(user.getTermsAgreed());
            assertEquals("tom@example.com", user.getUsername());
        }
    }

    @Test
    public void declineClearsUserAndGoesToWelcome_offlineLoadsNothing() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            TermsAndConditionsActivity terms = termsAfterLogin(server);
            terms.declineButton.performClick();
            Idle.until(() -> Shadows.shadowOf(terms).peekNextStartedActivity() != null);
            assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
            assertNull(DatabaseIntializer.INSTANCE.getDb().userDao().getUser());
            assertNull(new TokenStorage(terms).getToken());
        }
        // Offline (opened from the drawer, no extras): only the toast, no page, no buttons.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        TermsAndConditionsActivity offline = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        assertNull(Shadows.shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals(offline.getString(R.string.uv_uladvyr), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, offline.acceptButton.getVisibility());
    }
}
