package unnamed;

import android.content.Context;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;

/**
 * Account deletion reply: on success the local data and token are cleared and the app goes back to
 * the signed-out start; an error reply puts the profile in the ERROR status.
 */
public final class ContextBoundHandler implements Function1 {
    public final Context context;
    public final int kind;
    public final ProfileViewModel viewModel;

    public ContextBoundHandler(Context context, int kind, ProfileViewModel viewModel) {
        this.context = context;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        DataResult result = (DataResult) value;
        StateHolder state = viewModel.stateFlow;
        Object old;
        if (result.error != null) {
            do {
                old = state.getValue();
            } while (!state.compareAndSet(old, new ProfileUiState(ProfileStatus.ERROR, result.status.message)));
            return Unit.INSTANCE;
        }
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db != null) {
            db.clearAllTables();
        }
        new TokenStorage(context).saveToken(null);
        do {
            old = state.getValue();
        } while (!state.compareAndSet(old, new ProfileUiState(ProfileStatus.DELETED)));
        MainThreadExecutor.INSTANCE.execute(() -> SharedHelpers.handleSignedOut(context));
        return Unit.INSTANCE;
    }
}
