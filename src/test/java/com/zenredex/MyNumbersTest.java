/*
 * Tests the logged-in home screen against a TestServer seeded through data(extra, numbers). Static
 * helpers log the test user in, build the home screen from the returned intent, wait for started
 * intents and read each row's texts; DrawerTest reuses login() and home(). The tests cover the
 * list and its results hand-off; the guest, empty, offline and failed-call states; the optimize
 * cooldown; rate-to-trial; row options with the reload broadcasts; and onboarding with the
 * back-button order.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.resultsa.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import unnamed.ComponentHolder;
import unnamed.NumberItem;

/** The home screen of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyNumbersTest {
    static final long HOUR = 3600_000L;

    /** Server data: user ann@example.com / secret1 (terms agreed) with the given numbers, after the extra parts. */
    static String data(String extra, String numbers) {
        // extra is pasted right after the opening brace, so it must be empty or end with a comma,
        // as in "\"advice\": {...},". numbers must be a JSON array.
        return "{" + extra + "\"users\": [{\"email\": \"ann@example.com\", \"password\": \"secret1\","
                + " \"terms_agreed\": true, \"numbers\": " + numbers + "}]}";
    }

    /** Logs ann in through the login screen; returns the intent it starts (the home screen). */
    static Intent login() {
        // The assertion makes every caller fail early if login lands anywhere but the home screen.
        Intent home = SignIn.logIn("ann@example.com", "secret1");
        assertEquals(MyNumbersActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    static Intent next() {
        // A one-element array lets the lambda store the intent it took, since a lambda can only
        // capture effectively final locals. Each poll consumes the intent it finds.
        Intent[] started = new Intent[1];
        Idle.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Builds the next started activity, which must be of the given class. */
    static <T extends Activity> T open(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The checked intent itself builds the activity, so the screen sees the same extras a real
        // start would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MyNumbersActivity home(Intent intent) {
        // The notification permission is granted before setup, so building the screen runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(MyNumbersActivity.class, intent).setup().get();
    }

    static View row(MyNumbersActivity a, int i) {
        return a.numbersList.content.getChildAt(i);
    }

    /** The texts of the TextViews under a view, in order. */
    static List<String> texts(View view) {
        // Walks the tree depth-first, adding a view's own text before its children's. For a row
        // laid out as number, nickname and a third text, the list holds those three in that order;
        // a view that is neither type adds nothing.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void listShowsEachNumberAndOpensResults() throws Exception {
        // The first number has a far expiry date and the second is a trial; the test reads only
        // the first two texts of each row, number then nickname.
        String numbers = "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\", \"expire_date\": \"2099-01-01T00:00:00.000Z\"},"
                + " {\"phone_number\": \"+16502530000\", \"nickname\": \"Carl\", \"trial\": true}]";
        try (TestServer server = TestServer.start(data("", numbers))) {
            MyNumbersActivity a = home(login());
            Idle.until(() -> a.numbersList.content.getChildCount() == 2);
            assertEquals(List.of("+33612345678", "Bob"), texts(row(a, 0)).subList(0, 2));
            assertEquals(List.of("+16502530000", "Carl"), texts(row(a, 1)).subList(0, 2));
            assertEquals(View.GONE, a.emptyView.getVisibility());

            // Tapping the second row must start the results screen with its phone number and
            // position 1; building that screen checks that it accepts those extras.
            row(a, 1).performClick();
            Intent results = next();
            assertEquals(ResultActivity.class.getName(), results.getComponent().getClassName());
            assertEquals("+16502530000", results.getStringExtra("intent_number"));
            assertEquals(1, results.getIntExtra("position", -1));
            Robolectric.buildActivity(ResultActivity.class, results).setup();
        }
    }

    @Test
    public void noAccountEmptyOfflineAndFailedCall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start(data("", "[]"))) {
            // Without a user the screen offers registration instead of a list.
            MyNumbersActivity guest = home(new Intent(app, MyNumbersActivity.class));
            Idle.until(() -> guest.noAccountButton.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, guest.numbersList.getVisibility());

            Intent intent = login();
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            // The network is cleared after login, so only the home screen's own load sees it
            // offline.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            ActivityController<MyNumbersActivity> screen = Robolectric.buildActivity(MyNumbersActivity.class, intent).setup();
            MyNumbersActivity a = screen.get();
            Idle.until(() -> a.errorSlate.getVisibility() == View.VISIBLE);
            assertEquals(app.getString(R.string.uv_uladvyr), a.errorMessage.getText().toString());
            assertEquals(View.GONE, a.numbersList.getVisibility());
            assertEquals("no loading overlay over retry", View.GONE, a.progressOverlay.getVisibility());

            // Online again, retry loads the (empty) list.
            shadowOf(connectivity).setActiveNetworkInfo(network);
            a.findViewById(R.id.retry_button).performClick();
            Idle.until(() -> a.emptyView.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.errorSlate.getVisibility());
            assertEquals(0, a.numbersList.content.getChildCount());

            // Offline after a good load: the message stays through the resume's later renders.
            shadowOf(connectivity).setActiveNetworkInfo(null);
            // statusText is cleared as a marker. The resume must set it again, and waiting on it
            // ensures the resume's renders have run before the slate is checked.
            a.statusText = null;
            screen.pause().resume();
            Idle.until(() -> a.statusText != null);
            assertEquals(View.VISIBLE, a.errorSlate.getVisibility());
            assertEquals(app.getString(R.string.uv_uladvyr), a.errorMessage.getText().toString());
            // The network is restored so the failure below comes from the unreachable server, not
            // from being offline.
            shadowOf(connectivity).setActiveNetworkInfo(network);

            // The server can't be reached (nothing listens at its address): the call fails.
            int port;
            // Port 0 lets the system pick a free port. Closing the socket at the end of the try
            // leaves nothing listening there.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // pointAtServer runs after the property is set; the retry must then end with the
            // R.string.ubtilyz_lyyvy text, the slate shown and no loading overlay.
            System.setProperty("server.address", "http://127.0.0.1:" + port);
            SignIn.pointAtServer();
            a.findViewById(R.id.retry_button).performClick();
            Idle.until(() -> app.getString(R.string.ubtilyz_lyyvy).equals(a.errorMessage.getText().toString()));
            assertEquals(View.VISIBLE, a.errorSlate.getVisibility());
            assertEquals(View.GONE, a.progressOverlay.getVisibility());
        }
    }

    @Test
    public void optimizeDisablesTheButtonForTwoHours() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The advice entry is keyed by this user's email; the test waits for the advice pop-up
        // before touching the button.
        try (TestServer server = TestServer.start(data("\"advice\": {\"ann@example.com\": \"<p>Tip</p>\"},", "[]"))) {
            Intent intent = login();
            SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
            // OPTIMIZED is stored as two hours and one minute ago, 7,260,000 ms before now. That
            // is just past the two-hour window, so the button must start enabled with its normal
            // text.
            prefs.edit().putLong("OPTIMIZED", System.currentTimeMillis() - 2 * HOUR - 60_000).commit();
            MyNumbersActivity a = home(intent);
            Idle.until(() -> a.advicePopUpContainer.getVisibility() == View.VISIBLE);
            assertTrue(a.optimizeButton.isEnabled());
            assertEquals(app.getString(R.string.vwaptpgl), a.optimizeButton.getText().toString());

            long before = System.currentTimeMillis();
            a.optimizeButton.performClick();
            // The click disables the button, changes its text and stores a new OPTIMIZED time no
            // earlier than just before the click.
            Idle.until(() -> !a.optimizeButton.isEnabled());
            assertEquals(app.getString(R.string.vwaptpglk), a.optimizeButton.getText().toString());
            assertTrue(prefs.getLong("OPTIMIZED", 0) >= before);
        }
    }

    @Test
    public void rateToTrialUnlocksTheNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A number with neither trial nor expiry date; its row shows an empty third text.
        try (TestServer server = TestServer.start(data("", "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\"}]"))) {
            MyNumbersActivity a = home(login());
            Idle.until(() -> a.numbersList.content.getChildCount() == 1);
            assertEquals("", texts(row(a, 0)).get(2));

            // A number that needs payment opens the sheet with only rate-to-trial offered.
            row(a, 0).performClick();
            // The tap on a number needing payment opens the sheet, in state 3, with only the
            // rate-to-trial option shown.
            assertEquals(3, a.bottomSheetBehavior.getState());
            assertEquals(View.VISIBLE, a.rateToTrial.getVisibility());
            assertEquals(View.GONE, a.payWithGoogle.getVisibility());

            a.rateToTrial.performClick();
            // Rate-to-trial clears the item's requiresPayment flag in the background, records
            // rateForTrialGotTrial in the preferences and moves the sheet to state 4; the row's
            // third text then fills in.
            Idle.until(() -> !((NumberItem) a.numberItems.get(0)).requiresPayment);
            assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("rateForTrialGotTrial", false));
            assertEquals(4, a.bottomSheetBehavior.getState());
            Idle.until(() -> !texts(row(a, 0)).get(2).isEmpty());

            // Unlocked, a tap opens its results.
            row(a, 0).performClick();
            assertEquals("+33612345678", next().getStringExtra("intent_number"));
        }
    }

    /** Taps a row's options icon; returns the nickname dialog. */
    static AlertDialog options(View row) {
        ((ViewGroup) row).getChildAt(1).performClick();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void rename(View row, String nickname) {
        AlertDialog dialog = options(row);
        ViewGroup custom = dialog.findViewById(android.R.id.custom);
        ((EditText) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).setText(nickname);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits until the server holds the one number under the given nickname. */
    static void awaitServer(String nickname) {
        String token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();
        Idle.until(() -> {
            // Each poll makes a blocking numbers call with the stored token, so the wait ends only
            // once the server holds exactly one number with this nickname.
            List<RoomContact> numbers = new RxRealDataService().getUserNumbers(token, 148).toBlocking().single();
            return numbers.size() == 1 && nickname.equals(numbers.get(0).getNickname());
        });
    }

    @Test
    public void rowOptionsRenameAndRemoveAndBroadcastsReload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String numbers = "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\", \"trial\": true},"
                + " {\"phone_number\": \"+16502530000\", \"nickname\": \"Carl\", \"trial\": true}]";
        try (TestServer server = TestServer.start(data("", numbers))) {
            Intent intent = login();
            MyNumbersActivity a = home(intent);
            Idle.until(() -> a.numbersList.content.getChildCount() == 2);

            // Options → rename: the row shows the new nickname; options → remove: the row goes.
            rename(row(a, 0), "Bobby");
            Idle.until(() -> texts(row(a, 0)).get(1).equals("Bobby"));
            // The negative button of the options dialog removes the row.
            options(row(a, 1)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Idle.until(() -> a.numbersList.content.getChildCount() == 1);

            // The server's list changed: a fresh screen loads both changes.
            awaitServer("Bobby");
            // A second screen built from the same intent must load both the rename and the removal
            // from the server.
            MyNumbersActivity b = home(intent);
            Idle.until(() -> b.numberItems.size() == 1 && texts(row(b, 0)).get(1).equals("Bobby"));

            // SOME_MESSAGE reloads: a shows b's next rename once the server has it.
            Object shown = b.numberItems.get(0);
            rename(row(b, 0), "Rob");
            awaitServer("Rob");
            Idle.until(() -> b.numberItems.get(0) != shown); // b reloaded after its own edit
            // SOME_MESSAGE makes the first screen reload from the server; its row must then show
            // the nickname set on the second screen.
            ComponentHolder.getInstance(app).sendBroadcast(new Intent("com.mycompany.myapp.SOME_MESSAGE"));
            Idle.until(() -> texts(row(a, 0)).get(1).equals("Rob"));

            // CODE_REFRESH redraws the rows from the items.
            ((NumberItem) a.numberItems.get(0)).text = "Local";
            ComponentHolder.getInstance(app).sendBroadcast(new Intent("com.mycompany.myapp.CODE_REFRESH"));
            Idle.until(() -> texts(row(a, 0)).get(1).equals("Local"));

            // result_from_server with an error shows it on the error slate.
            ComponentHolder.getInstance(app).sendBroadcast(new Intent("result_from_server").putExtra("error", 7).putExtra("code", "7"));
            Idle.until(() -> a.errorSlate.getVisibility() == View.VISIBLE);
            assertEquals(app.getString(R.string.ubtilyz_lyyvy) + " (7)", a.errorMessage.getText().toString());
        }
    }

    @Test
    public void onboardingUntilDontShowAgainAndBackOrder() throws Exception {
        String extra = "\"onboarding\": {\"ann@example.com\": true},";
        try (TestServer server = TestServer.start(data(extra, "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\"}]"))) {
            Intent intent = login();
            MyNumbersActivity a = home(intent);
            // Onboarding shows in paymentFragment with a WebView whose URL begins with the
            // server's onboarding address and a lang parameter. The list must also hold its row
            // before the back-button checks.
            Idle.until(() -> a.paymentFragment.getVisibility() == View.VISIBLE && a.findViewById(R.id.onboarding_content) != null
                    && a.numbersList.content.getChildCount() == 1);
            assertTrue(shadowOf((WebView) a.findViewById(R.id.onboarding_content)).getLastLoadedUrl()
                    .startsWith(server.address + "/api/v1/onboarding?lang="));

            // Back: the panel over the list closes first, then the sheet, then the task moves back.
            row(a, 0).performClick();
            assertEquals(3, a.bottomSheetBehavior.getState());
            a.onBackPressed();
            assertEquals(View.GONE, a.paymentFragment.getVisibility());
            assertEquals(3, a.bottomSheetBehavior.getState());
            a.onBackPressed();
            assertEquals(4, a.bottomSheetBehavior.getState());
            // The second press must not move the task back, because it only closes the sheet.
            assertTrue(!shadowOf(a).isTaskMovedToBack());
            a.onBackPressed();
            assertTrue(shadowOf(a).isTaskMovedToBack());

            // Shown again next time, until "don't show again" + OK.
            MyNumbersActivity b = home(intent);
            Idle.until(() -> b.paymentFragment.getVisibility() == View.VISIBLE && b.findViewById(R.id.do_not_show_onboarding) != null);
            ((CheckBox) b.findViewById(R.id.do_not_show_onboarding)).setChecked(true);
            b.findViewById(R.id.ok_button_onboarding).performClick();
            assertEquals(View.GONE, b.paymentFragment.getVisibility());
            // No event marks that the panel stayed hidden, so the wait just idles the looper for
            // 1.5 seconds before checking.
            MyNumbersActivity c = home(intent);
            long end = System.currentTimeMillis() + 1500;
            Idle.until(() -> System.currentTimeMillis() > end);
            assertEquals(View.GONE, c.paymentFragment.getVisibility());
        }
    }
}
