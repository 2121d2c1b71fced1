package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the auth token in the app's shared preferences (file named after the package). */
public final class TokenStorage {
    public final Context context;

    public TokenStorage(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void saveToken(String authToken) {
        preferences().edit().putString("auth_token", authToken).apply();
    }

    public String getToken() {
        return preferences().getString("auth_token", null);
    }
}
