// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging AAR, not on
// Maven's class path): the base of the app's push service. Nothing delivers messages or tokens on its
// own here; whoever hosts the service hands them to onNewToken and onMessageReceived. A token handed
// to onNewToken becomes the device's current one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
        FirebaseMessaging.getInstance().setToken(token);
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
