/*
 * Runs one of seven background jobs for a SyncManager, chosen by the resumeCallback value fixed at
 * construction. A caller invokes the lambda with a scope and a continuation; invoke calls create
 * to get a fresh instance with the same selector and state, then runs invokeSuspend on it. Every
 * job first reads the stored user or the initial configuration from the app database, reached
 * through DatabaseIntializer.INSTANCE. Some jobs then start an Rx request on state.dataService
 * whose result goes to a ResultObserver tagged with a number. Others write a new MyNumbersState
 * into state.uiState with a compare-and-set loop.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.InitialConfigurationDao;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import java.util.Locale;

import rx.schedulers.Schedulers;

public final class SyncCoroutine extends SuspendLambda implements Function2 {
    /**
     * Shared SyncManager: every instance created from this one points at the same object, so all
     * jobs use its dataService and update its uiState.
     */
    public final SyncManager localBitSetVariable;
    /**
     * Job selector: 0 to 5 pick a specific branch, and any other value falls to the default
     * branch.
     */
    public final int resumeCallback;

    /**
     * super receives 2, the arity that matches invoke's two arguments.
     */
    public SyncCoroutine(int resumeFlag, Continuation continuation, SyncManager state) {
        super(2, continuation);
        this.resumeCallback = resumeFlag;
        this.localBitSetVariable = state;
    }

    /**
     * invoke casts identifier to CoroutineScope, so a non-null argument that is not a scope fails
     * with ClassCastException, yet create ignores that scope. The result is whatever invokeSuspend
     * returns, which is Unit.INSTANCE in every branch.
     */
    @Override
    public final Object invoke(Object identifier, Object metadata) {
        // Every branch does the same thing: it builds a fresh instance bound to the given
        // continuation and runs its body with Unit.INSTANCE. The switch does not change behaviour.
        switch (this.resumeCallback) {
            case 0:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncCoroutine) this.create((Continuation) metadata, (Object) (CoroutineScope) identifier)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Any selector outside 0 to 5 is normalised to 6: a value of 9, for example, produces a new
     * instance with 6, which invokeSuspend also sends to its default branch. The obj argument is
     * unused.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.resumeCallback;
        SyncManager state = this.localBitSetVariable;
        switch (i) {
            case 0: return new SyncCoroutine(0, continuation, state);
            case 1: return new SyncCoroutine(1, continuation, state);
            case 2: return new SyncCoroutine(2, continuation, state);
            case 3: return new SyncCoroutine(3, continuation, state);
            case 4: return new SyncCoroutine(4, continuation, state);
            case 5: return new SyncCoroutine(5, continuation, state);
            default: return new SyncCoroutine(6, continuation, state);
        }
    }

    @Override
    public final Object invokeSuspend(Object outcomeFlag) {
        int i = this.resumeCallback;
        Unit unit = Unit.INSTANCE;
        SyncManager state = this.localBitSetVariable;
        switch (i) {
            case 0:
                // throwOnFailure runs first in each branch, before any database access, so no job
                // starts work when it throws.
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
                RoomUser user = null;
                // Each null check falls through with user left null, so a missing database, DAO or
                // user still sends the request below, just with a null token.
                if (db != null) {
                    UserDao userDao = db.userDao();
                    if (userDao != null) {
                        user = userDao.getUser();
                    }
                }
                RxRealDataService service = state.dataService;
                String auth = null;
                if (user != null) {
                    auth = user.getAuthorizationToken();
                }
                String language = Locale.getDefault().getLanguage();
                // Both the request work and the observer callbacks run on RxJava's computation
                // scheduler, not the calling thread; the ResultObserver tagged 0 receives the
                // advice result.
                service.getAdviceForUser(auth, 148, language).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                        .subscribe(new ResultObserver(state, 0));
                return unit;
            case 1:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db2 = DatabaseIntializer.INSTANCE.getDb();
                RoomInitialConfiguration config = null;
                if (db2 != null) {
                    InitialConfigurationDao configDao = db2.initialConfigurationDao();
                    if (configDao != null) {
                        config = configDao.getInitialConfiguration();
                    }
                }
                StateHolder stateFlow = state.uiState;
                Object currentValue;
                MyNumbersState newObj;
                // retry until the compare-and-set on the state succeeds
                do {
                    currentValue = stateFlow.getValue();
                    MyNumbersState current = (MyNumbersState) currentValue;
                    String message = null;
                    if (config != null) {
                        message = config.getAnnouncementMessage();
                    }
                    String link = null;
                    if (config != null) {
                        link = config.getAnnouncementLink();
                    }
                    newObj = MyNumbersState.copy(current, 0, false, null, null, null, null, 0, link, message, null,
                            false, 0L, false, false, false, true, false, false, false, null, 0, false, 536739071);
                } while (!stateFlow.compareAndSet(currentValue, newObj));
                return unit;
            case 2:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db3 = DatabaseIntializer.INSTANCE.getDb();
                String auth2 = null;
                if (db3 != null) {
                    UserDao userDao2 = db3.userDao();
                    if (userDao2 != null) {
                        RoomUser user2 = userDao2.getUser();
                        if (user2 != null) {
                            auth2 = user2.getAuthorizationToken();
                        }
                    }
                }
                StateHolder stateFlow2 = state.uiState;
                while (true) {
                    Object old = stateFlow2.getValue();
                    MyNumbersState current2 = (MyNumbersState) old;
                    // The flag argument auth2 == null is true when no token was found, for example
                    // when the database or user is missing, and false otherwise; the token itself
                    // is passed to copy alongside it.
                    if (stateFlow2.compareAndSet(old, MyNumbersState.copy(current2, 0, false, null, null, null, auth2, 0, null,
                            null, null, false, 0L, false, auth2 == null, false, false, false, false, false, null, 0, false,
                            536854463))) {
                        return unit;
                    }
                }
            case 3:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db4 = DatabaseIntializer.INSTANCE.getDb();
                RoomUser user3 = null;
                if (db4 != null) {
                    UserDao userDao3 = db4.userDao();
                    if (userDao3 != null) {
                        user3 = userDao3.getUser();
                    }
                }
                String username = null;
                if (user3 != null) {
                    username = user3.getUsername();
                }
                // The request is sent only when both a username and a token exist; otherwise the
                // job ends without touching the state or the network.
                if (username != null && user3 != null) {
                    String auth3 = user3.getAuthorizationToken();
                    if (auth3 != null) {
                        RxRealDataService service2 = state.dataService;
                        service2.getUserNumbers(auth3, 148).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                                .subscribe(new ResultObserver(state, 1));
                    }
                }
                return unit;
            case 4:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db5 = DatabaseIntializer.INSTANCE.getDb();
                String auth4 = null;
                if (db5 != null) {
                    UserDao userDao4 = db5.userDao();
                    if (userDao4 != null) {
                        RoomUser user4 = userDao4.getUser();
                        if (user4 != null) {
                            auth4 = user4.getAuthorizationToken();
                        }
                    }
                }
                StateHolder stateFlow3 = state.uiState;
                while (true) {
                    Object old2 = stateFlow3.getValue();
                    MyNumbersState current3 = (MyNumbersState) old2;
                    // Same retry loop as case 2, but with a different flag pattern; here no flag
                    // depends on whether a token was found.
                    if (stateFlow3.compareAndSet(old2, MyNumbersState.copy(current3, 0, false, null, null, null, auth4, 0, null,
                            null, null, false, 0L, false, false, false, false, false, false, true, null, 0, false,
                            534773695))) {
                        return unit;
                    }
                }
            case 5:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                AppDatabase db6 = DatabaseIntializer.INSTANCE.getDb();
                RoomUser user5 = null;
                if (db6 != null) {
                    UserDao userDao5 = db6.userDao();
                    if (userDao5 != null) {
                        user5 = userDao5.getUser();
                    }
                }
                RxRealDataService service3 = state.dataService;
                String auth5 = null;
                if (user5 != null) {
                    auth5 = user5.getAuthorizationToken();
                }
                // optimizeUser is called even when auth5 is null, because the user lookup above
                // tolerates every missing link.
                service3.optimizeUser(auth5).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                        .subscribe(new ResultObserver(state, 2));
                return unit;
            default:
                CoroutineHelpers.throwOnFailure(outcomeFlag);
                // UserUpdater gets the shared dataService, and the token found below, or null, is
                // then handed to it; this branch does nothing else.
                UserUpdater updater = new UserUpdater(state.dataService);
                AppDatabase db7 = DatabaseIntializer.INSTANCE.getDb();
                String auth6 = null;
                if (db7 != null) {
                    UserDao userDao6 = db7.userDao();
                    if (userDao6 != null) {
                        RoomUser user6 = userDao6.getUser();
                        if (user6 != null) {
                            auth6 = user6.getAuthorizationToken();
                        }
                    }
                }
                updater.setAuthorizationToken(auth6);
                return unit;
        }
    }
}
