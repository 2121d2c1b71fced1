package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomUser;

public final class SaveUserSuspend extends wk1 implements va0 {
    /**
     * 0 saves the token and 1 saves the user. The two constructors differ only in argument order.
     */
    public final int stateIndex;
    public final RoomUser user;
    public final UserViewModel repository;

    /**
     * Variant that stores the user's authorization token.
     */
    public SaveUserSuspend(UserViewModel viewModel, RoomUser roomUser, cr completion) {
        super(2, completion);
        this.stateIndex = 0;
        this.repository = viewModel;
        this.user = roomUser;
    }

    /**
     * Variant that saves the user and updates the screen state.
     */
    public SaveUserSuspend(RoomUser roomUser, UserViewModel viewModel, cr completion) {
        super(2, completion);
        this.stateIndex = 1;
        this.user = roomUser;
        this.repository = viewModel;
    }

    @Override
    public final Object g(Object value, Object completion) {
        switch (this.stateIndex) {
            case 0: {
                as scope = (as) value;
                cr continuation = (cr) completion;
                ((SaveUserSuspend) this.m(continuation, scope)).o(ks1.a);
                return ks1.a;
            }
            default: {
                as scope = (as) value;
                cr continuation = (cr) completion;
                ((SaveUserSuspend) this.m(continuation, scope)).o(ks1.a);
                return ks1.a;
            }
        }
    }

    @Override
    public final cr m(cr completion, Object value) {
        // Copies keep the same variant, so a restarted call does the same work.
        switch (this.stateIndex) {
            case 0:
                return new SaveUserSuspend(this.repository, this.user, completion);
            default:
                return new SaveUserSuspend(this.user, this.repository, completion);
        }
    }

    @Override
    public final Object o(Object result) {
        switch (this.stateIndex) {
            case 0:
                sr1.K(result);
                new TokenStorage(this.repository.context).saveToken(this.user.getAuthorizationToken());
                return ks1.a;
            default:
                sr1.K(result);
                DatabaseIntializer databaseIntializer = DatabaseIntializer.INSTANCE;
                AppDatabase db = databaseIntializer.getDb();
                // The insert is skipped without error when no database or dao is available.
                if (db != null) {
                    UserDao userDao = db.userDao();
                    if (userDao != null) {
                        userDao.insert(user);
                    }
                }

                tl scope = zu.l(repository);
                vw dispatcher = fz.a;
                // The token save runs as a separate job with no completion, so this step does not
                // wait for it.
                jh.x(scope, hw.c, new SaveUserSuspend(
                        this.repository, this.user, null), 2);

                if (user.getTermsAgreed()) {
                    ni1 mutableStateFlow = this.repository.state;
                    UserScreenState agreedTermsState;
                    // Compare-and-set retry keeps a concurrent state change from being lost. Users
                    // who have agreed to the terms go to SHOW_MY_NUMBERS; the others go to
                    // SHOW_TERMS.
                    do {
                        agreedTermsState = (UserScreenState) mutableStateFlow.g();
                        agreedTermsState.getClass();
                    }
                    while (!mutableStateFlow.f(
                            agreedTermsState,
                            new UserScreenState(UserScreen.SHOW_MY_NUMBERS)
                    ));

                } else {
                    ni1 mutableStateFlow = this.repository.state;
                    UserScreenState showTermsState;

                    do {
                        showTermsState = (UserScreenState) mutableStateFlow.g();
                        showTermsState.getClass();
                    }
                    while (!mutableStateFlow.f(
                            showTermsState,
                            new UserScreenState(UserScreen.SHOW_TERMS)
                    ));
                }
                return ks1.a;
        }
    }
}
