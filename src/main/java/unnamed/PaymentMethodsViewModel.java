/*
 * Fetches the payment methods for the signed-in user and fans the result out to two dispatchers.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import rx.schedulers.Schedulers;

/**
 * Payment methods offered by the server (N24); the selector then starts one of them.
 */
public final class PaymentMethodsViewModel extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    /**
     * Starts with a null status and a null list until the first load.
     */
    public final StateHolder stateFlow = new StateHolder(new PaymentMethodsUiState(null, null));

    public final void load(ErrorPresenter presenter, PaymentMethodSelector selector) {
        // Each step is null-checked. A missing database, DAO or user leaves the token null, and
        // that null is still sent in the request.
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        UserDao dao = db != null ? db.userDao() : null;
        RoomUser user = dao != null ? dao.getUser() : null;
        String token = user != null ? user.getAuthorizationToken() : null;
        TaskDispatcher onMethods = new TaskDispatcher(10, this);
        TaskDispatcher onSelect = new TaskDispatcher(11, selector);
        // The request runs on the io scheduler and results come back on the main thread. Both
        // dispatchers and the error presenter therefore run on the main thread.
        this.dataService.getPaymentMethods(token)
                .subscribeOn(Schedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(new DelegatingCallback(0, (Function1) methods -> {
                    // The list goes first to the dispatcher built on this view model, then to the
                    // one built on the selector.
                    onMethods.invoke(methods);
                    // The selector dispatcher's result becomes the callback's return value.
                    return onSelect.invoke(methods);
                }), new DelegatingCallback(5, presenter));
    }
}
