package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;

import rx.schedulers.Schedulers;

/**
 * Asks the server to unlock a number for the trial; the reply goes back to the SyncManager.
 */
public final class UnlockTrialCoroutine extends SuspendLambda implements Function2 {
    public final int numberId;
    public final SyncManager viewModel;

    public UnlockTrialCoroutine(int numberId, Continuation completion, SyncManager viewModel) {
        super(2, completion);
        this.numberId = numberId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UnlockTrialCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new UnlockTrialCoroutine(this.numberId, completion, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        SyncManager vm = this.viewModel;
        vm.pendingUnlockId = this.numberId;
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        UserDao dao = db != null ? db.userDao() : null;
        RoomUser user = dao != null ? dao.getUser() : null;
        String token = user != null ? user.getAuthorizationToken() : null;
        vm.dataService.serviceUnlockTrial(token, this.numberId)
                .subscribeOn(Schedulers.io())
                .subscribe(reply -> vm.onUnlockReply((DataResult) reply), error -> vm.onUnlockError(error));
        return Unit.INSTANCE;
    }
}
