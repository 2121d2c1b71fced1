/*
 * Holds the profile screen's state and the loaded user, and sends password changes to the server.
 * stateFlow starts at LOADING; ProfileStateCollector reads both stateFlow and user.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import rx.schedulers.Schedulers;

/**
 * Profile view model: the stored user, the timezone, password change and account deletion.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final Context context;
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(new ProfileUiState(ProfileStatus.LOADING));
    public RoomUser user;

    public ProfileViewModel(Application application) {
        this.context = application;
    }

    public final void changePassword(String oldPassword, String newPassword) {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        // The token is read from the stored user on each call; with no database or no stored user,
        // null is sent as the token.
        RoomUser stored = db != null ? db.userDao().getUser() : null;
        String token = stored != null ? stored.getAuthorizationToken() : null;
        // subscribeOn moves the request onto RxJava's IO scheduler; with no observeOn, the two
        // callbacks are not moved back to the main thread.
        this.dataService.serviceChangePassword(token, oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .subscribe(new ConsumerAdapter(0, new TaskDispatcher(17, this)), new AccountErrorHandler(this, 3));
    }
}
