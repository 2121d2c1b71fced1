/*
 * Sends rename and delete requests for a number to the data service, authorised with the stored
 * user's token. Each request runs on an IO scheduler. On success, onDone sets the state to DONE;
 * on error, the call goes to DelegatingCallback kind 7, which holds this view model.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import rx.schedulers.Schedulers;

/**
 * Renames and removes numbers of the list; the result is DONE or DISPLAY_ERROR.
 */
public final class EditNumberViewModel extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder state = new StateHolder(new EditNumberState(null));

    /**
     * Returns null when there is no database, no user DAO or no stored user; the request is then
     * still sent, with a null token.
     */
    private static String storedToken() {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db == null) {
            return null;
        }
        UserDao dao = db.userDao();
        RoomUser user = dao != null ? dao.getUser() : null;
        return user != null ? user.getAuthorizationToken() : null;
    }

    public final Object onDone(Object reply) {
        Object current;
        // Compare-and-set loop: if another thread replaced the state between the read and the
        // write, it retries, so the DONE update is not lost.
        do {
            current = this.state.getValue();
        } while (!this.state.compareAndSet(current, EditNumberState.copy((EditNumberState) current, EditNumberStatus.DONE)));
        return Unit.INSTANCE;
    }

    public final void rename(int id, String nickname) {
        // storedToken is evaluated on the calling thread before subscribeOn applies, so that
        // database read happens on the caller's thread, not on Schedulers.io.
        this.dataService.serviceUpdateNickname(storedToken(), id, nickname)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(6, (Function1) this::onDone), new DelegatingCallback(7, this));
    }

    public final void delete(int id) {
        this.dataService.serviceDeleteNumber(storedToken(), id)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(6, (Function1) this::onDone), new DelegatingCallback(7, this));
    }
}
