// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging AAR, not on Maven's
// class path). getToken() answers the device's push token directly (made once and kept until a new
// one is set; the real one answers through a Task). e is the auto-init setting, whose d() = isEnabled
// is off here.
package com.google.firebase.messaging;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit e = new AutoInit();
    private volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
        }
        return token;
    }

    public synchronized void setToken(String token) {
        this.token = token;
    }

    public static class AutoInit {
        public boolean d() {
            return false;
        }
    }
}
