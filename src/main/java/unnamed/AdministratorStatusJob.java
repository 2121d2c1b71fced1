/*
 * Reads the stored user's token from the local database and requests the administrator
 * configuration with it on the IO scheduler. A failure is logged and marks the shared state as an
 * error.
 */
package unnamed;

import android.util.Log;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;

import rx.schedulers.Schedulers;

/**
 * Asks the server for the administrator configuration; the reply goes to the view model through
 * TaskDispatcher kind 3.
 */
public final class AdministratorStatusJob extends SuspendLambda implements Function2 {
    public final AdministratorViewModel viewModel;
    public final int kind;

    public AdministratorStatusJob(AdministratorViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdministratorStatusJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The passed value is dropped because this body uses no scope.
        return new AdministratorStatusJob(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        // With no database or no stored user the token is null, and it is still sent.
        RoomUser user = db != null ? db.userDao().getUser() : null;
        String token = user != null ? user.getAuthorizationToken() : null;
        this.viewModel.dataService.getAdminConfiguration(token)
                .subscribeOn(Schedulers.io())
                .subscribe(new DelegatingCallback(8, new TaskDispatcher(3, this.viewModel)),
                        error -> {
                            Log.d("AdministratorStatusJob", String.valueOf(error.getMessage()));
                            AdminUiState previous;
                            // This is a retry loop: the swap succeeds only if no other writer
                            // replaced the state in between, so a concurrent update is not
                            // overwritten; only the status changes to ERROR, and the flag and last
                            // check are carried over.
                            do {
                                previous = (AdminUiState) this.viewModel.stateFlow.getValue();
                            } while (!this.viewModel.stateFlow.compareAndSet(previous, new AdminUiState(AdminStatus.ERROR,
                                    previous.newNumbersAllowed, previous.lastDeadDevicesCheck)));
                        });
        // Returns at once; the reply arrives later through the subscription callbacks.
        return Unit.INSTANCE;
    }
}
