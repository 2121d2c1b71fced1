/*
 * Drives MyNumbersActivity through paying for a number whose trial the server refuses, reusing the
 * data, home, login, row and next helpers from MyNumbersTest. openPanel brings every test to the
 * same point: one listed number, the trial refused, the pay row tapped and the payment panel
 * visible. From there the tests check the payment-method chooser dialog, a link method that opens
 * a browser intent and is saved in shared preferences, a store method that ends with no products
 * and no started activity, and the error view once the server is gone.
 */
package com.zenredex;

import static com.zenredex.MyNumbersTest.data;
import static com.zenredex.MyNumbersTest.home;
import static com.zenredex.MyNumbersTest.login;
import static com.zenredex.MyNumbersTest.next;
import static com.zenredex.MyNumbersTest.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.NumberItem;

/** Paying for a number from the home screen (the billing stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /** Bob has had his trial (the server refuses another one); two payment methods, a link and the store. */
    private static final String DATA = data("\"payment_methods\": ["
                    + "{\"identifier\": \"PayPal\", \"type\": 1, \"link\": \"https://pay.example.com/bob\"},"
                    + " {\"identifier\": \"Google Play\", \"type\": 2, \"link\": null}],",
            "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\", \"eligible_for_rating_trial\": false}]");

    /** Tapping Bob, then rate-to-trial: the server refuses, the sheet offers payment; a pay row opens the panel. */
    private static MyNumbersActivity openPanel(TestServer server) {
        // login() signs in and returns the intent that home() turns into the running home screen.
        MyNumbersActivity home = home(login());
        Idle.until(() -> home.numbersList.content.getChildCount() == 1);
        // Row 0 is Bob, the only number in every data set these tests use.
        row(home, 0).performClick();
        home.rateToTrial.performClick();
        // The pay row only shows after the server's reply to the trial request, so the code waits
        // for it instead of asserting at once.
        Idle.until(() -> home.payWithGoogle.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.rateToTrial.getVisibility());
        assertEquals("no pay row without a text", View.GONE, home.payWithStripe.getVisibility());
        // Tapping the pay row opens the panel synchronously; the method list arrives later, which
        // is why chooser() waits.
        home.payWithGoogle.performClick();
        assertEquals(View.VISIBLE, home.paymentFragment.getVisibility());
        return home;
    }

    @Test
    public void noMethodsOpenAnEmptyChooser() throws Exception {
        // An empty first argument to data leaves out the payment_methods entry that DATA supplies.
        try (TestServer server = TestServer.start(data("", "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\", \"eligible_for_rating_trial\": false}]"))) {
            MyNumbersActivity home = openPanel(server);
            // An empty method list still opens the chooser, with no items, and the panel's error
            // view stays hidden, so no methods is not treated as a failed load.
            assertEquals(0, chooser().getItems().length);
            assertEquals(View.GONE, home.paymentFragment.findViewById(R.id.error_view).getVisibility());
        }
    }

    /** The payment-method chooser, once the methods came. */
    private static ShadowAlertDialog chooser() {
        // Both checks are needed: the latest dialog may exist before its list view does, and
        // getItems reads from the list.
        Idle.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().getListView() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void panelListsBothMethodsAndTheLinkIsOpenedAndRemembered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start(DATA)) {
            MyNumbersActivity home = openPanel(server);
            ShadowAlertDialog chooser = chooser();
            // The items keep the order of payment_methods in the server data.
            assertArrayEquals(new CharSequence[]{"PayPal", "Google Play"}, chooser.getItems());
            chooser.clickOnItem(0);
            Intent link = next();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://pay.example.com/bob", link.getDataString());
            // The saved value is 1, the PayPal entry's type, not 0, its position in the chooser,
            // so the preference stores the method's type.
            assertEquals(1, app.getSharedPreferences(app.getPackageName(), 0).getInt("SAVED_PAYMENT_METHOD", -1));

            // Back closes the panel first; opened again, the saved method starts without the chooser.
            AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
            // Back only hides the panel here; the activity stays, and the next tap on the pay row
            // reuses the saved method.
            home.onBackPressed();
            assertEquals(View.GONE, home.paymentFragment.getVisibility());
            home.payWithGoogle.performClick();
            assertEquals("https://pay.example.com/bob", next().getDataString());
            // The same dialog object is still the latest, so no second chooser was built for the
            // saved method.
            assertSame(first, ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    @Test
    public void storeMethodEndsUnpaidAndAFailedLoadShowsTheErrorView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start(DATA)) {
            MyNumbersActivity home = openPanel(server);
            // Item 1 is the entry of type 2 with a null link.
            chooser().clickOnItem(1);
            RecyclerView products = home.paymentFragment.findViewById(R.id.content_view);
            Idle.until(() -> products.adapter != null);
            // No products are listed and no activity was started, so the store method ends without
            // a purchase.
            assertEquals(0, products.adapter.getItemCount());
            assertNull(shadowOf(app).getNextStartedActivity());

            // Closed, the home screen reloads: Bob is still locked, by the server's word.
            home.onBackPressed();
            // The token stored after login lets the test ask the server directly, bypassing the
            // screens.
            String token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();
            RoomContact bob = new RxRealDataService().getUserNumbers(token, 148).toBlocking().single().get(0);
            // The server still reports no trial and no expiry for Bob, and the reloaded home
            // screen marks his item as needing payment.
            assertFalse(bob.getTrial());
            assertNull(bob.getExpireDate());
            assertTrue(((NumberItem) home.numberItems.get(0)).requiresPayment);

            // With the server closed, the next method load fails and the panel must switch to its
            // error view.
            server.close();
            home.payWithGoogle.performClick();
            Idle.until(() -> home.paymentFragment.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        }
    }
}
