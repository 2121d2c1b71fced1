package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;

import rx.schedulers.Schedulers;

/**
 * View-model jobs: 1 loads the numbers list (SyncManager), 4 adds a number (AddNumberViewModel),
 * 5 loads the profile user (ProfileViewModel). Bodies run on the IO dispatcher and never suspend.
 */
public final class ViewModelLaunchBlock extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object viewModel;

    public ViewModelLaunchBlock(Object viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelLaunchBlock) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ViewModelLaunchBlock(this.viewModel, completion, this.kind);
    }

    private static RoomUser storedUser() {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db == null) {
            return null;
        }
        UserDao dao = db.userDao();
        return dao != null ? dao.getUser() : null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineHelpers.throwOnFailure(result);
        switch (this.kind) {
            case 1: {
                SyncManager vm = (SyncManager) this.viewModel;
                RoomUser user = storedUser();
                // Without a signed-in user the screen offers registration instead of a list.
                if (user == null || user.getAuthorizationToken() == null || user.getUsername() == null) {
                    vm.update(s -> {
                        s.noAccount = true;
                        s.loading = false;
                    });
                    return Unit.INSTANCE;
                }
                CoroutineScope scope = ViewModelScopes.of(vm);
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SyncCoroutine(3, null, vm), 2);
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SyncCoroutine(0, null, vm), 2);
                return Unit.INSTANCE;
            }
            case 4: {
                AddNumberViewModel vm = (AddNumberViewModel) this.viewModel;
                RoomUser user = storedUser();
                String token = user != null ? user.getAuthorizationToken() : null;
                vm.dataService.addNumber(token, vm.pendingPhone, vm.pendingNickname)
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DelegatingCallback(2, new TaskDispatcher(2, vm)), new DelegatingCallback(3, vm));
                return Unit.INSTANCE;
            }
            default: {
                ProfileViewModel vm = (ProfileViewModel) this.viewModel;
                vm.user = storedUser();
                new MultiStepCoroutine(vm.context, vm, null, 9).invoke(ViewModelScopes.of(vm), this);
                return Unit.INSTANCE;
            }
        }
    }
}
