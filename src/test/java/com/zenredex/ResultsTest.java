package com.zenredex;

import static com.zenredex.MyNumbersTest.home;
import static com.zenredex.MyNumbersTest.login;
import static com.zenredex.MyNumbersTest.open;
import static com.zenredex.MyNumbersTest.row;
import static com.zenredex.MyNumbersTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.wmwm.whatlog.R;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.resultsa.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** The presence records of a number by date. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Today moved by the given months and days, at hh:mm. */
    private static Calendar day(int months, int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String record(int days, int hour, int minute, boolean online) {
        return "{\"timestamp\": \"" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
                .format(day(0, days, hour, minute).getTime()) + "\", \"online\": " + online + "}";
    }

    /** Bob: two records today, one yesterday; Carl: one today. */
    private static String data() {
        return MyNumbersTest.data("\"admin\": {\"new_numbers_allowed\": true}, \"presence\": {\"+33612345678\": ["
                + record(0, 9, 5, true) + ", " + record(0, 9, 40, false) + ", " + record(-1, 18, 30, true) + "],"
                + " \"+16502530000\": [" + record(0, 12, 0, true) + "]},", "[]");
    }

    private static String line(String time, boolean online) {
        return time + " - " + RuntimeEnvironment.getApplication().getString(online ? R.string.johuuls_uhtl_vuspul : R.string.johuuls_uhtl_vmmspul);
    }

    /** The rows of the page the pager shows. */
    private static List<String> page(ResultActivity a) {
        return texts(a.pager);
    }

    /** Logs in; Bob and Carl are added and get the server's trial through the app's own service calls. */
    private static Intent loginWithTwoNumbers(TestServer server) {
        Intent home = login();
        String token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();
        RxRealDataService service = new RxRealDataService();
        for (String[] number : new String[][]{{"+33612345678", "Bob"}, {"+16502530000", "Carl"}}) {
            int id = service.addNumber(token, number[0], number[1]).toBlocking().single().data.getId();
            service.serviceUnlockTrial(token, id).toBlocking().single();
        }
        return home;
    }

    @Test
    public void openedFromHomeListsTheRecordsOfEachNumberAndDay() throws Exception {
        try (TestServer server = TestServer.start(data())) {
            MyNumbersActivity home = home(loginWithTwoNumbers(server));
            Idle.until(() -> home.numbersList.content.getChildCount() == 2);
            row(home, 1).performClick();
            ResultActivity a = open(ResultActivity.class);

            // It starts at the number it was opened for: Carl's records of today.
            Idle.until(() -> page(a).equals(List.of(line("12:00", true))));
            assertEquals(List.of("Bob", "Carl"), texts(a.tabLayout));
            assertSame(a.tabLayout.getTabAt(1), a.tabLayout.selected);

            a.tabLayout.getTabAt(0).view.performClick();
            Idle.until(() -> page(a).equals(List.of(line("09:05", true), line("09:40", false))));

            // A day back; the arrows come back after 500 ms.
            a.dateBackButton.performClick();
            assertFalse(a.dateBackButton.isEnabled());
            Idle.until(() -> page(a).equals(List.of(line("18:30", true))));
            assertEquals(DAY.format(day(0, -1, 0, 0).getTime()), a.dateText.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(a.dateBackButton.isEnabled() && a.dateForwardButton.isEnabled());
        }
    }

    @Test
    public void dateWindowEmptyDayTimezoneBannerAndServerDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (TestServer server = TestServer.start(data())) {
            loginWithTwoNumbers(server);
            ResultActivity a = Robolectric.buildActivity(ResultActivity.class,
                    new Intent(app, ResultActivity.class).putExtra("intent_number", "+33612345678")).setup().get();
            Idle.until(() -> page(a).size() == 2);

            // The banner shows until closed, and stays closed.
            assertEquals(View.VISIBLE, a.timezoneContainer.getVisibility());
            a.timezoneCloseButton.performClick();
            assertEquals(View.GONE, a.timezoneContainer.getVisibility());
            assertFalse(app.getSharedPreferences(app.getPackageName(), 0).getBoolean("show_timezone_option", true));

            // Neither tomorrow (forward from today) nor a day before two months back is taken.
            String noDate = app.getString(R.string.zlslja_khal);
            a.dateForwardButton.performClick();
            a.loadResults(DAY.format(day(-2, -1, 0, 0).getTime()));
            int[] rounds = {0};
            Idle.until(() -> ++rounds[0] > 25);
            assertEquals(noDate, a.dateText.getText().toString());
            assertEquals(2, page(a).size());

            // The day after two months back, picked in the date dialog, has no records: an empty page.
            a.findViewById(R.id.date_button).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            Calendar earliest = day(-2, 1, 0, 0);
            picker.updateDate(earliest.get(Calendar.YEAR), earliest.get(Calendar.MONTH), earliest.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Idle.until(() -> DAY.format(earliest.getTime()).equals(a.dateText.getText().toString()) && page(a).isEmpty());

            // The server is gone: the next day's call fails and the error slate shows.
            server.close();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            a.dateForwardButton.performClick();
            Idle.until(() -> a.errorSlate.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.contentContainer.getVisibility());

            // With no panel and no expanded sheet, back leaves the screen.
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void aUserZoneAheadOfTheDeviceGivesTheDayTheTimesAndThePickerBound() throws Exception {
        TimeZone device = TimeZone.getDefault();
        // The device 26 hours behind the user, so their dates always differ.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        LocalDate today = LocalDate.now(ZoneId.of("Pacific/Kiritimati"));
        String data = "{\"admin\": {\"new_numbers_allowed\": true}, \"presence\": {\"+33612345678\": ["
                + "{\"timestamp\": \"" + today + "T07:12:00.000+14:00\", \"online\": true},"
                + " {\"timestamp\": \"" + today + "T07:31:00.000+14:00\", \"online\": false}]},"
                + " \"users\": [{\"email\": \"ann@example.com\", \"password\": \"secret1\", \"terms_agreed\": true,"
                + " \"timezone\": \"Pacific/Kiritimati\", \"numbers\": []}]}";
        try (TestServer server = TestServer.start(data)) {
            loginWithTwoNumbers(server);
            ResultActivity a = Robolectric.buildActivity(ResultActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ResultActivity.class).putExtra("intent_number", "+33612345678")).setup().get();
            Idle.until(() -> page(a).equals(List.of(line("07:12", true), line("07:31", false))));

            // A day back, then forward again to the user's today.
            a.dateBackButton.performClick();
            Idle.until(() -> today.minusDays(1).toString().equals(a.dateText.getText().toString()) && page(a).isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            a.dateForwardButton.performClick();
            Idle.until(() -> today.toString().equals(a.dateText.getText().toString()) && page(a).size() == 2);

            a.findViewById(R.id.date_button).performClick();
            long max = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
            assertEquals(today.toString(), new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(max)));
        } finally {
            TimeZone.setDefault(device);
        }
    }
}
