package unnamed;

import android.util.Log;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.google.firebase.messaging.FirebaseMessaging;

import rx.schedulers.Schedulers;

/**
 * Registers the current push token for an auth token and stores the user the server answers.
 */
public final class UserUpdater {
    public final RxRealDataService dataService;

    public UserUpdater(RxRealDataService dataService) {
        this.dataService = dataService;
    }

    public void setAuthorizationToken(String authToken) {
        if (authToken == null) {
            return;
        }
        String pushToken = FirebaseMessaging.getInstance().getToken();
        dataService.registerPushToken(authToken, pushToken).subscribeOn(Schedulers.io()).subscribe(user -> {
            AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
            if (db != null && user != null) {
                db.userDao().insert(user);
            }
        }, error -> Log.d("UserUpdater", String.valueOf(error.getMessage())));
    }
}
