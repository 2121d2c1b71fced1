// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging AAR, not on Maven's
// class path). getToken() answers the device's push token directly (made once and kept until a new
// one is set; the real one answers through a Task). autoInit is the auto-init setting, whose
// isEnabled() is off here.
package com.google.firebase.messaging;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit autoInit = new AutoInit();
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
        public boolean isEnabled() {
            return false;
        }
    }
}
