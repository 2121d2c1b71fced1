/*
 * Tests the FAQ and system status screens against TestServer, switching the emulated network off
 * through the ConnectivityManager shadow. The FAQ test checks the WebView URL built from the
 * default locale and the offline toast. The status tests follow one screen through a message list,
 * an empty list, an offline error slate, a failed call and a successful retry.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wmwm.whatlog.R;
import com.zenredex.screens.FaqActivity;
import com.zenredex.screens.SystemStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/** The FAQ page and the system status messages. */
@RunWith(RobolectricTestRunner.class)
public class FaqAndStatusTest {
    private static final String TWO = "{\"messages\": [{\"id\": 1, \"message\": \"Maintenance tonight\"}, {\"id\": 2, \"message\": \"All fine\"}]}";

    /** Takes the network away; returns the connection to give back. */
    private static NetworkInfo goOffline() {
        // Clearing the active network on the shadow makes the app see no connection. The previous
        // NetworkInfo is returned so a test can restore it with the same shadow call.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        Shadows.shadowOf(manager).setActiveNetworkInfo(null);
        return online;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.news_recycle_view_id);
    }

    private static String row(Activity activity, int i) {
        // Each row is cast straight to TextView, so this relies on every row view being a single
        // TextView.
        return ((TextView) list(activity).content.getChildAt(i)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void faqLoadsThePageOfTheDeviceLanguage() throws Exception {
        // The default locale is saved here and restored in finally, so the German locale cannot
        // leak into later tests even when an assertion fails.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try (TestServer server = TestServer.start("{\"pages\": {\"faq_mobile\": {\"de\": \"<p>Fragen</p>\", \"en\": \"<p>Questions</p>\"}}}")) {
            SignIn.pointAtServer();
            FaqActivity faq = Robolectric.buildActivity(FaqActivity.class).setup().get();
            String url = Shadows.shadowOf(faq.webView).getLastLoadedUrl();
            // The language parameter follows the default locale: GERMANY gives lang=de.
            assertEquals(server.address + "/api/v1/faq_mobile?lang=de", url);
            // Fetching the same URL directly checks that the server answers it with the German
            // page, not the English one.
            try (InputStream in = new URL(url).openStream()) {
                assertEquals("<p>Fragen</p>", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            Locale.setDefault(before);
        }
        // This runs after the server is closed and the locale restored. With no network the screen
        // must load no URL and show the offline toast instead.
        goOffline();
        FaqActivity offline = Robolectric.buildActivity(FaqActivity.class).setup().get();
        assertNull(Shadows.shadowOf(offline.webView).getLastLoadedUrl());
        assertEquals(offline.getString(R.string.uv_uladvyr), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void statusListsTheServerMessagesOrTheEmptyText() throws Exception {
        ActivityController<SystemStatusActivity> controller;
        try (TestServer server = TestServer.start(TWO)) {
            SignIn.pointAtServer();
            controller = Robolectric.buildActivity(SystemStatusActivity.class).setup();
            SystemStatusActivity activity = controller.get();
            // The list is filled in the background, so the wait needs both the view and exactly
            // two children before rows are read.
            Idle.until(() -> list(activity) != null && list(activity).content.getChildCount() == 2);
            assertEquals("Maintenance tonight", row(activity, 0));
            assertEquals("All fine", row(activity, 1));
            assertEquals(View.GONE, visibility(activity, R.id.news_empty_view));
        }
        // A server started with null data gives an empty message list. The same controller is
        // reused, so the second load comes from resuming the existing screen.
        try (TestServer server = TestServer.start(null)) {
            SignIn.pointAtServer();
            // Coming back to the screen loads again; left before the load ends, its dialog closes.
            controller.pause().resume();
            // The latest dialog after the resume belongs to the new load; pausing before it ends
            // must dismiss it.
            Dialog loading = ShadowDialog.getLatestDialog();
            controller.pause();
            assertFalse(loading.isShowing());
            controller.resume();
            SystemStatusActivity activity = controller.get();
            // After the second resume the empty view appears with no rows and no error slate, so
            // an empty answer is not shown as an error.
            Idle.until(() -> visibility(activity, R.id.news_empty_view) == View.VISIBLE);
            assertEquals(0, list(activity).content.getChildCount());
            assertEquals(View.GONE, visibility(activity, R.id.error_slate));
        }
    }

    @Test
    public void statusErrorSlateAndRetry() throws Exception {
        NetworkInfo online = goOffline();
        SystemStatusActivity activity = Robolectric.buildActivity(SystemStatusActivity.class).setup().get();
        // With no network, the error slate shows the offline text without any server running.
        Idle.until(() -> activity.findViewById(R.id.error_slate) != null && visibility(activity, R.id.error_slate) == View.VISIBLE);
        TextView message = activity.findViewById(R.id.error_message);
        assertEquals(activity.getString(R.string.uv_uladvyr), message.getText().toString());

        // Online again, but the server is down: the call fails.
        Shadows.shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online);
        // pointAtServer runs while this server is up, and the try closes it right after. The retry
        // below therefore calls an address where nothing answers and must show the
        // R.string.ubtilyz_lyyvy text.
        try (TestServer server = TestServer.start(null)) {
            SignIn.pointAtServer();
        }
        activity.findViewById(R.id.retry_button).performClick();
        Idle.until(() -> activity.getString(R.string.ubtilyz_lyyvy).equals(message.getText().toString())
                && visibility(activity, R.id.error_slate) == View.VISIBLE);

        // A retry with a live server must hide the error slate and show the list again with both
        // rows.
        try (TestServer server = TestServer.start(TWO)) {
            SignIn.pointAtServer();
            activity.findViewById(R.id.retry_button).performClick();
            Idle.until(() -> list(activity).content.getChildCount() == 2);
            assertEquals(View.GONE, visibility(activity, R.id.error_slate));
            assertEquals(View.VISIBLE, list(activity).getVisibility());
            assertEquals("All fine", row(activity, 1));
        }
    }
}
