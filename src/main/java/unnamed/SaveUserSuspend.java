/*
 * Runs one of two coroutine bodies, picked by stateIndex, which the constructor's argument order
 * sets. Variant 0 saves the user's authorization token through a TokenStorage built from the
 * holder's context. Variant 1 inserts the user through UserDao, launches a variant-0 copy on the
 * IO dispatcher, then sets the holder's state from the user's termsAgreed flag. invoke builds a
 * fresh copy with create and runs its body at once.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;

public final class SaveUserSuspend extends SuspendLambda implements Function2 {
    /**
     * 0 when built with (holder, user) and 1 when built with (user, holder); create and
     * invokeSuspend send every value other than 0 down the variant-1 path.
     */
    public final int stateIndex;
    public final RoomUser user;
    public final LoginStateHolder repository;

    /**
     * Variant that stores the user's authorization token.
     */
    public SaveUserSuspend(LoginStateHolder viewModel, RoomUser roomUser, Continuation completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.repository = viewModel;
        this.user = roomUser;
    }

    /**
     * Variant that saves the user and updates the screen state.
     */
    public SaveUserSuspend(RoomUser roomUser, LoginStateHolder viewModel, Continuation completion) {
        super(2, completion);
        this.stateIndex = 1;
        this.user = roomUser;
        this.repository = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Both branches do the same thing: a new copy bound to the given continuation runs its
        // body synchronously, and Unit is returned.
        switch (this.stateIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((SaveUserSuspend) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                ((SaveUserSuspend) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.stateIndex) {
            case 0:
                // The argument order sets the copy's stateIndex, so swapping these two calls would
                // swap the variants.
                return new SaveUserSuspend(this.repository, this.user, completion);
            default:
                return new SaveUserSuspend(this.user, this.repository, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stateIndex) {
            case 0:
                CoroutineHelpers.throwOnFailure(result);
                new TokenStorage(this.repository.context).saveToken(this.user.getAuthorizationToken());
                return Unit.INSTANCE;
            default:
                CoroutineHelpers.throwOnFailure(result);
                DatabaseIntializer databaseIntializer = DatabaseIntializer.INSTANCE;
                AppDatabase db = databaseIntializer.getDb();
                // A null database or DAO skips the insert without error, and the token save and
                // state update below still run.
                if (db != null) {
                    UserDao userDao = db.userDao();
                    if (userDao != null) {
                        userDao.insert(user);
                    }
                }

                CoroutineScope scope = ViewModelScopes.of(repository);
                // The launched copy is variant 0 with no completion, so the token is saved
                // asynchronously and this body does not wait for it.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new SaveUserSuspend(
                        this.repository, this.user, null), 2);

                // termsAgreed true leads to SHOW_MY_NUMBERS and false leads to SHOW_TERMS.
                if (user.getTermsAgreed()) {
                    StateHolder mutableStateFlow = this.repository.state;
                    LoginState agreedTermsState;
                    // Read, null-check and compareAndSet repeat until no other writer has changed
                    // the state in between. The new value does not depend on the old one.
                    do {
                        agreedTermsState = (LoginState) mutableStateFlow.getValue();
                        agreedTermsState.getClass();
                    }
                    while (!mutableStateFlow.compareAndSet(
                            agreedTermsState,
                            new LoginState(LoginEvent.SHOW_MY_NUMBERS)
                    ));

                } else {
                    StateHolder mutableStateFlow = this.repository.state;
                    LoginState showTermsState;

                    do {
                        showTermsState = (LoginState) mutableStateFlow.getValue();
                        showTermsState.getClass();
                    }
                    while (!mutableStateFlow.compareAndSet(
                            showTermsState,
                            new LoginState(LoginEvent.SHOW_TERMS)
                    ));
                }
                return Unit.INSTANCE;
        }
    }
}
