/*
 * Handles push events for the app. A new push token is sent to the server with the stored user's
 * token, and the user the server sends back is stored. An incoming message that carries a
 * transaction is parsed and handed to a TaskDispatcher. A message of a known type may trigger a
 * refresh broadcast and, if notifications are enabled, shows a notification that opens a results
 * or numbers screen. Each notification takes a new id from the shared counter.
 */
package com.zenredex.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomTransaction;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenredex.mynumbers.MyNumbersActivity;
import com.zenredex.resultsa.ResultActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;
import unnamed.ComponentHolder;
import unnamed.DelegatingCallback;
import unnamed.Function1;
import unnamed.PreferenceUtils;
import unnamed.TaskDispatcher;
import unnamed.Unit;

/**
 * Push service. A new push token is registered for the signed-in user; a message either reports a
 * payment transaction (local SOME_MESSAGE) or a presence/general event shown as a notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final int INITIAL_STATE = 0;
    public final String tag = "MyFirebaseMessagingService";
    /**
     * Seeded from the clock, masked to a non-negative int, so ids from one process run differ from
     * each other and usually differ from earlier runs.
     */
    private static final AtomicInteger nextId = new AtomicInteger((int) (System.currentTimeMillis() & 0x7fffffff));

    @Override
    public void onNewToken(String pushToken) {
        super.onNewToken(pushToken);
        AppDatabase stored = DatabaseIntializer.INSTANCE.getDb();
        // Before the database is set up, or with no stored user, the token is null and the
        // registration is still sent.
        RoomUser session = stored != null ? stored.userDao().getUser() : null;
        new RxRealDataService().registerPushToken(session != null ? session.getAuthorizationToken() : null, pushToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(25, (Function1) user -> {
                    // Re-reads the database because this runs later on an io thread; a missing
                    // database or an empty reply means nothing is stored.
                    AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
                    UserDao dao = db != null ? db.userDao() : null;
                    if (dao != null && user != null) {
                        dao.insert((RoomUser) user);
                    }
                    return Unit.INSTANCE;
                }), new DelegatingCallback(26, this));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String transaction = data.get("transaction");
        // A transaction key takes priority: the message is parsed with the shared gson, passed on,
        // and shows no notification.
        if (transaction != null) {
            RoomTransaction tx = RxRealDataService.gson.fromJson(transaction, RoomTransaction.class);
            new TaskDispatcher(4, this).invoke(tx);
            return;
        }
        String type = data.get("type");
        String channel;
        if ("online".equals(type)) {
            channel = "presenceOnlineNotificationsChannel";
        } else if ("offline".equals(type)) {
            channel = "presenceOfflineNotificationsChannel";
        } else if ("general".equals(type)) {
            channel = "generalMessageChannel";
        } else if ("persistent".equals(type)) {
            channel = "persistentMessageChannel";
        } else {
            // A missing or unknown type is dropped with no broadcast and no notification.
            return;
        }
        boolean presence = "online".equals(type) || "offline".equals(type);
        if (presence) {
            // Sent before the preference check, so open screens refresh even when notifications
            // are turned off.
            ComponentHolder.getInstance(this).sendBroadcast(new Intent("com.mycompany.myapp.CODE_REFRESH"));
        }
        // Defaults to true, so notifications show until the user turns them off.
        if (!PreferenceUtils.getSharedPreferences(this).getBoolean("pref_notifications_enable_key", true)) {
            return;
        }
        Intent content;
        if (presence) {
            content = new Intent(this, ResultActivity.class);
            // If the message has no phone_number, the extra is null.
            content.putExtra("intent_number", data.get("phone_number"));
        } else {
            content = new Intent(this, MyNumbersActivity.class);
        }
        content.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each notification has its own id, also its request code, so it keeps its own extras.
        int id = nextId.incrementAndGet();
        PendingIntent pending = PendingIntent.getActivity(this, id, content,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The channel constructor exists only from API 26; older devices build without one, and
        // the channel chosen above is not used.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, channel) : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
