package com.zenredex;

import static com.zenredex.MyNumbersTest.data;
import static com.zenredex.MyNumbersTest.home;
import static com.zenredex.MyNumbersTest.login;
import static com.zenredex.MyNumbersTest.next;
import static com.zenredex.MyNumbersTest.open;
import static com.zenredex.MyNumbersTest.row;
import static com.zenredex.MyNumbersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.wmwm.whatlog.R;
import com.zenredex.addnumber.AddNumberActivity;
import com.zenredex.mynumbers.MyNumbersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Adding a number, and picking it from the device's contacts. */
@RunWith(RobolectricTestRunner.class)
public class AddNumberTest {
    private static final String ALLOWED = "\"admin\": {\"new_numbers_allowed\": true},";

    private static EditText phoneField(AddNumberActivity a) {
        return ((TextInputLayout) a.findViewById(R.id.pi_input_layout)).getEditText();
    }

    private static String shown(AddNumberActivity a) {
        return ((TextView) a.findViewById(R.id.users_phone_number)).getText().toString().trim();
    }

    /** Clears the phone field and types the number key by key. */
    private static void type(AddNumberActivity a, String number) {
        EditText field = phoneField(a);
        field.setText("");
        for (char c : number.toCharArray()) {
            field.append(String.valueOf(c));
        }
    }

    /** From the home screen: add button, type, nickname, save; returns the home screen it goes back to. */
    private static MyNumbersActivity add(MyNumbersActivity home, String number, String nickname, String formatted) {
        home.findViewById(R.id.phone_number_button).performClick();
        AddNumberActivity a = open(AddNumberActivity.class);
        type(a, number);
        assertEquals(formatted, shown(a));
        ((EditText) a.findViewById(R.id.nickname_field)).setText(nickname);
        a.findViewById(R.id.save_button).performClick();
        return open(MyNumbersActivity.class);
    }

    @Test
    public void numbersOfTwoCountriesAreFormattedSavedAndListed() throws Exception {
        try (TestServer server = TestServer.start(data(ALLOWED, "[]"))) {
            MyNumbersActivity home = home(login());
            Idle.until(() -> home.emptyView.getVisibility() == View.VISIBLE);

            // The device's country (en-US) is selected at start.
            home.findViewById(R.id.phone_number_button).performClick();
            AddNumberActivity first = open(AddNumberActivity.class);
            assertEquals("+1 US", ((Spinner) first.findViewById(R.id.pi_flag_spinner)).getSelectedItem());
            assertEquals("+1", phoneField(first).getText().toString());

            // A country chosen in the spinner replaces the start's prefix; a typed prefix moves the spinner.
            Spinner spinner = first.findViewById(R.id.pi_flag_spinner);
            for (int i = 0; i < spinner.getCount(); i++) {
                if ("+43 AT".equals(spinner.getItemAtPosition(i))) {
                    spinner.setSelection(i);
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals("+43", phoneField(first).getText().toString());
            type(first, "+819012345678");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals("+81 JP", spinner.getSelectedItem());
            assertEquals("+819012345678", phoneField(first).getText().toString());
            // Saved as typed.
            ((EditText) first.findViewById(R.id.nickname_field)).setText("Dai");
            first.findViewById(R.id.save_button).performClick();
            MyNumbersActivity h0 = open(MyNumbersActivity.class);
            Idle.until(() -> h0.numbersList.content.getChildCount() == 1);
            assertEquals(List.of("+819012345678", "Dai"), texts(row(h0, 0)).subList(0, 2));

            MyNumbersActivity h1 = add(h0, "+33612345678", "Bob", "6 12 34 56 78");
            assertTrue(h1.getIntent().getIntExtra("number_added", 0) > 0);
            Idle.until(() -> h1.numbersList.content.getChildCount() == 2);
            MyNumbersActivity h2 = add(h1, "+16502530000", "Carl", "650-253-0000");
            Idle.until(() -> h2.numbersList.content.getChildCount() == 3);
            assertEquals(List.of("+33612345678", "Bob"), texts(row(h2, 1)).subList(0, 2));
            assertEquals(List.of("+16502530000", "Carl"), texts(row(h2, 2)).subList(0, 2));
        }
    }

    @Test
    public void invalidNumberIsRefusedAndDuplicateComesBackWithItsCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start(data(ALLOWED, "[{\"phone_number\": \"+33612345678\", \"nickname\": \"Bob\"}]"))) {
            MyNumbersActivity home = home(login());
            home.findViewById(R.id.phone_number_button).performClick();
            AddNumberActivity a = open(AddNumberActivity.class);

            // Invalid: an error toast, and nothing is sent (no progress, no next screen).
            type(a, "+331234");
            Dialog before = ShadowDialog.getLatestDialog();
            a.findViewById(R.id.save_button).performClick();
            assertEquals(app.getString(R.string.ubtilyz_lyyvy), ShadowToast.getTextOfLatestToast());
            assertSame(before, ShadowDialog.getLatestDialog());
            assertNull(shadowOf(app).peekNextStartedActivity());

            // Duplicate: back home with the server's code, shown on the error slate.
            type(a, "+33 6 12 34 56 78");
            a.findViewById(R.id.save_button).performClick();
            MyNumbersActivity back = open(MyNumbersActivity.class);
            assertEquals(409, back.getIntent().getIntExtra("error", 0));
            assertEquals("409", back.getIntent().getStringExtra("code"));
            Idle.until(() -> back.errorSlate.getVisibility() == View.VISIBLE);
            assertEquals(app.getString(R.string.ubtilyz_lyyvy) + " (409)", back.errorMessage.getText().toString());
        }
    }

    /** The device's contacts: messaging-service profile rows (data1 = number@server). */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (Arrays.asList(args).equals(List.of("vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp"))) {
                for (String[] row : new String[][]{{"1", "Ann", "33612345678@s.whatsapp.net"}, {"2", "Carl", "16502530000@s.whatsapp.net"}}) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void contactPickedFromTheDeviceFillsTheNumber() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AddNumberActivity a = Robolectric.buildActivity(AddNumberActivity.class).setup().get();
        View select = a.findViewById(R.id.select_phone_number);
        Idle.until(select::hasOnClickListeners);

        // Not granted yet: the tap asks for READ_CONTACTS.
        select.performClick();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        select.performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = findList(dialog.getWindow().getDecorView());
        assertEquals(2, list.content.getChildCount());
        assertEquals(List.of("Carl", "+16502530000"), texts(list.content.getChildAt(1)));

        list.content.getChildAt(1).findViewById(R.id.row_layout).performClick();
        assertEquals("+16502530000", phoneField(a).getText().toString());
        assertEquals("650-253-0000", shown(a));
        assertFalse(dialog.isShowing());
    }
}
