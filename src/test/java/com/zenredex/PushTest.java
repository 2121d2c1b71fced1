/*
 * Tests push handling by building MyFirebaseMessagingService with Robolectric and calling
 * onMessageReceived and onNewToken directly. The first test checks that presence and general
 * messages become notifications on separate channels, each opening the screen its message points
 * to, and that none is posted once the notifications preference is off. The second runs against a
 * TestServer and follows push-token registrations through lines in server.output, after a sign-up,
 * a resume and a log-in, then has a message with a transaction field reload an open home screen.
 */
package com.zenredex;

import static com.zenredex.MyNumbersTest.data;
import static com.zenredex.MyNumbersTest.home;
import static com.zenredex.MyNumbersTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.notifications.MyFirebaseMessagingService;
import com.zenredex.resultsa.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Push messages and push tokens, the service built and fed as the system would. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Each call builds a fresh service instance, so state kept inside one instance does not carry
     * into the next message.
     */
    private static MyFirebaseMessagingService service() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /**
     * The saved intent of the notification's content intent shows which screen a tap opens and
     * with which extras.
     */
    private static Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messagesBecomeNotificationsOnTheirChannelsUnlessTurnedOff() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Reused unchanged at the end to show the same message posts nothing once notifications
        // are turned off.
        Map<String, String> online = Map.of("type", "online", "phone_number", "+33612345678", "title", "Bob", "body", "online");
        service().onMessageReceived(new RemoteMessage(online));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("presenceOnlineNotificationsChannel", posted.get(0).getChannelId());
        assertEquals("Bob", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(ResultActivity.class.getName(), opens(posted.get(0)).getComponent().getClassName());
        // The phone number reaches the opened screen as the intent_number extra.
        assertEquals("+33612345678", opens(posted.get(0)).getStringExtra("intent_number"));

        // A second presence message, for another number: each notification opens its own number.
        service().onMessageReceived(new RemoteMessage(Map.of("type", "offline", "phone_number", "+16502530000", "title", "Carl", "body", "offline")));
        service().onMessageReceived(new RemoteMessage(Map.of("type", "general", "title", "News", "body", "Hello")));
        posted = shadowOf(manager).getAllNotifications();
        assertEquals(3, posted.size());
        // Keyed by channel id: the three messages use three different channels, so no entry
        // overwrites another.
        Map<String, String> opened = new HashMap<>();
        for (Notification notification : posted) {
            opened.put(notification.getChannelId(), opens(notification).getComponent().getClassName() + " " + opens(notification).getStringExtra("intent_number"));
        }
        assertEquals(ResultActivity.class.getName() + " +33612345678", opened.get("presenceOnlineNotificationsChannel"));
        assertEquals(ResultActivity.class.getName() + " +16502530000", opened.get("presenceOfflineNotificationsChannel"));
        // A general message carries no phone number, so its intent has no intent_number extra and
        // the concatenation gives the text null.
        assertEquals(MyNumbersActivity.class.getName() + " null", opened.get("generalMessageChannel"));

        // commit() writes synchronously, so the next message already sees notifications turned
        // off.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_notifications_enable_key", false).commit();
        service().onMessageReceived(new RemoteMessage(online));
        // Still three: the online message was dropped, not posted.
        assertEquals(3, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void deviceTokenReachesTheServerAfterSignUpAndLogIn_aPaymentMessageReloadsHome() throws Exception {
        // Starts with no numbers, so the home screen shows its empty view until a number is added.
        try (TestServer server = TestServer.start(data("\"admin\": {\"new_numbers_allowed\": true},", "[]"))) {
            // After a sign-up, a new token is registered for the new user, and a resume keeps it.
            Intent signedUp = RegisterTest.signUp("cy@example.com");
            // The token arrives after the sign-up, so it is registered for the signed-up user.
            service().onNewToken("push-token-1");
            // The server writes each registration as "push_token <email> <token>" to its output.
            String registered = "push_token cy@example.com push-token-1";
            Idle.until(() -> server.output.contains(registered));
            home(signedUp);
            // Exactly two equal lines: opening the home screen after the sign-up registers the
            // same token once more.
            Idle.until(() -> server.output.stream().filter(registered::equals).count() == 2);
            // No registration goes out with a null token.
            assertFalse(server.output.contains("push_token cy@example.com null"));

            // After a log-in, the home screen registers the device's token for that user.
            Intent intent = login();
            MyNumbersActivity home = home(intent);
            // The new login registers the token already received for the new user.
            Idle.until(() -> server.output.contains("push_token ann@example.com push-token-1"));

            // A number added meanwhile shows on the open home screen once a payment message arrives.
            Idle.until(() -> home.emptyView.getVisibility() == View.VISIBLE);
            // The number is added straight at the server with the stored token, so only a reload
            // can make it appear on the open screen.
            String token = DatabaseIntializer.INSTANCE.getDb().userDao().getUser().getAuthorizationToken();
            new RxRealDataService().addNumber(token, "+33612345678", "Bob").toBlocking().single();
            // A message with a transaction field triggers that reload; the wait below needs the
            // new row to show.
            service().onMessageReceived(new RemoteMessage(Map.of("transaction", "{\"orderId\": \"GPA.1\", \"productId\": \"unlock\"}")));
            Idle.until(() -> home.numbersList.content.getChildCount() == 1);
        }
    }
}
