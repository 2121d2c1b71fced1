package unnamed;

import android.app.Application;
import android.content.Context;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import rx.schedulers.Schedulers;

/**
 * Sends the answer to the terms. Accepting keeps the returned user; declining signs out.
 */
public final class TermsViewModel extends BaseViewModel {
    public final Context context;
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(TermsStatus.IDLE);

    public TermsViewModel(Application application) {
        this.context = application;
    }

    public final void answer(boolean accepted) {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        RoomUser stored = db != null ? db.userDao().getUser() : null;
        String token = stored != null ? stored.getAuthorizationToken() : null;
        // Back to IDLE first and the answer on the main thread, so a repeated answer still differs
        // from the current state and reaches the screen.
        this.stateFlow.setValue(TermsStatus.IDLE);
        this.dataService.serviceAcceptTerms(token, accepted)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(user -> {
                    AppDatabase database = DatabaseIntializer.INSTANCE.getDb();
                    if (accepted) {
                        if (database != null) {
                            database.userDao().insert(user);
                        }
                        this.stateFlow.setValue(TermsStatus.ACCEPTED);
                    } else {
                        if (database != null) {
                            database.clearAllTables();
                        }
                        new TokenStorage(this.context).saveToken(null);
                        this.stateFlow.setValue(TermsStatus.DECLINED);
                    }
                }, error -> this.stateFlow.setValue(TermsStatus.ERROR));
    }
}
