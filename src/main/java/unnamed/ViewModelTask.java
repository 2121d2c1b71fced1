package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomUser;

/**
 * Checks for a stored user with a token: USER_FOUND (the user is kept in storedUser) or NO_USER.
 */
public final class ViewModelTask extends SuspendLambda implements Function2 {
    public final WelcomeViewModel viewModel;
    public final int kind;

    public ViewModelTask(WelcomeViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ViewModelTask(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WelcomeViewModel viewModel = this.viewModel;
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        RoomUser user = db != null ? db.userDao().getUser() : null;
        viewModel.storedUser = user;
        MessagesStatus status = user != null && user.getAuthorizationToken() != null ? MessagesStatus.USER_FOUND : MessagesStatus.NO_USER;
        Object current;
        do {
            current = viewModel.stateFlow.getValue();
        } while (!viewModel.stateFlow.compareAndSet(current, MessagesUiState.copy((MessagesUiState) current, status)));
        return Unit.INSTANCE;
    }
}
