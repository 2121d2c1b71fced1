/*
 * Logs the user out for the subscription screen. The server call runs on the IO scheduler. On
 * success, the local database and stored token are wiped and LOGGED_OUT is published in the
 * observable state, which starts with every field null. Failures go to a callback bound to this
 * view model.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import rx.schedulers.Schedulers;

/**
 * Logout: revokes the token on the server, then clears the stored user and token.
 */
public final class SubscriptionViewModel extends BaseViewModel {
    public final Context context;
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder state = new StateHolder(new SubscriptionState(null, null, null, null, null));

    public SubscriptionViewModel(Application application) {
        this.context = application;
    }

    public final void logout(String authToken) {
        Function1<Object, Object> onLoggedOut = reply -> {
            AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
            // When no database has been opened, there is nothing to clear.
            if (db != null) {
                db.clearAllTables();
            }
            new TokenStorage(this.context).saveToken(null);
            Object current;
            // Retries until the compare-and-set wins. Mask 30 is 2+4+8+16, so the four slots are
            // copied from the current state. Bit 1 is clear, so LOGGED_OUT replaces the status.
            do {
                current = this.state.getValue();
            } while (!this.state.compareAndSet(current, SubscriptionState.copy((SubscriptionState) current, SubscriptionStatus.LOGGED_OUT, null, null, null, null, 30)));
            return Unit.INSTANCE;
        };
        // There is no observeOn, so the success callback, including the database wipe, runs on the
        // IO scheduler's thread.
        this.dataService.logout(authToken)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(17, onLoggedOut), new DelegatingCallback(18, this));
    }
}
