// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging AAR, not on Maven's
// class path). getToken() answers the current push token directly (null until one is set; the real
// one answers through a Task). e is the auto-init setting, whose d() = isEnabled is off here.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final AutoInit e = new AutoInit();
    private volatile String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class AutoInit {
        public boolean d() {
            return false;
        }
    }
}
