/*
 * Packs fifteen coroutine bodies into one SuspendLambda type: the fixed label picks the body,
 * argument holds the captured input, and value holds either a second captured object or the scope
 * passed in at creation. invoke casts its first parameter, has create build a fresh instance with
 * the same label and runs invokeSuspend on it with Unit. Eight bodies read the stored user from
 * the Room database and then mostly either start an Rx request on the computation scheduler or
 * replace a StateHolder value in a compare-and-set retry loop. The others copy a list into a
 * presenter, run a blocking task tied to job cancellation, launch a nested coroutine and wait for
 * it, compare two items, or load contacts of one account type from the contacts provider.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.InitialConfigurationDao;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.schedulers.Schedulers;

import sun.misc.Unsafe;

// Several suspend blocks share this class; label selects which body runs.
public final class MultiStepCoroutine extends SuspendLambda implements Function2 {
   /**
    * Fixed at construction; invoke, create and invokeSuspend all switch on it, and create copies
    * it into each new instance.
    */
   public final int label;
   /**
    * Captured input of the body, such as a list, a view-model, a context, a string or a block;
    * each label casts it to its own type.
    */
   public final Object argument;
   /**
    * For labels 1, 3, 4, 12 and 13 this is the scope, receiver or item that create received; for
    * the other labels it is a second captured object that create carries over.
    */
   public Object value;

   /**
    * Used by create for labels that capture two objects; the arity 2 passed up matches the
    * two-parameter invoke.
    */
   public MultiStepCoroutine(Object value, Object argument, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.value = value;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int label = this.label;
      Unit unit = Unit.INSTANCE;
      // Labels 1, 3, 12 and 13 return whatever invokeSuspend yields; every other label discards
      // that result and returns Unit.
      switch (label) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            ReceiverScope receiver = (ReceiverScope) p1;
            return ((MultiStepCoroutine) this.create((Continuation) p2, (Object) receiver)).invokeSuspend(unit);
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
         }
         case 4: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 6: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 7: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 9: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 10: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 11: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
         case 12: {
            CoroutineScope scope = (CoroutineScope) p1;
            return ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
         }
         case 13: {
            TrackedItem item = (TrackedItem) p1;
            return ((MultiStepCoroutine) this.create((Continuation) p2, (Object) item)).invokeSuspend(unit);
         }
         default: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((MultiStepCoroutine) this.create((Continuation) p2, (Object) scope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // Returns a fresh instance with the same label, so invoke always runs a copy and never this
      // instance; only labels 1, 3, 4, 12 and 13 keep the value parameter.
      int label = this.label;
      Object argument = this.argument;
      switch (label) {
         case 0:
            return new MultiStepCoroutine((ProductsPresenter) this.value, (ArrayList) argument, completion, 0);
         case 1: {
            // Label 1 has its own constructor that sets the label itself.
            MultiStepCoroutine coroutine = new MultiStepCoroutine(completion, (Function1) argument);
            coroutine.value = value;
            return coroutine;
         }
         case 2:
            return new MultiStepCoroutine((DrawerViewModel) this.value, (DrawerSection) argument, completion, 2);
         case 3: {
            MultiStepCoroutine coroutine = new MultiStepCoroutine((ValueSupplier) argument, completion, 3);
            coroutine.value = value;
            return coroutine;
         }
         case 4: {
            MultiStepCoroutine coroutine = new MultiStepCoroutine((LifecycleScope) argument, completion, 4);
            coroutine.value = value;
            return coroutine;
         }
         case 5:
            return new MultiStepCoroutine((SyncManager) this.value, (PreferencesStore) argument, completion, 5);
         case 6:
            return new MultiStepCoroutine((SyncManager) this.value, (String) argument, completion, 6);
         case 7:
            return new MultiStepCoroutine((ProfileViewModel) this.value, (Context) argument, completion, 7);
         case 8:
            return new MultiStepCoroutine((String) this.value, (ProfileViewModel) argument, completion, 8);
         case 9:
            return new MultiStepCoroutine((Context) this.value, (ProfileViewModel) argument, completion, 9);
         case 10:
            return new MultiStepCoroutine((ResultViewModel) this.value, (Context) argument, completion, 10);
         case 11:
            return new MultiStepCoroutine((ResultViewModel) this.value, (String) argument, completion, 11);
         case 12: {
            MultiStepCoroutine coroutine = new MultiStepCoroutine((Function2) argument, completion, 12);
            coroutine.value = value;
            return coroutine;
         }
         case 13: {
            MultiStepCoroutine coroutine = new MultiStepCoroutine((TrackedItem) argument, completion, 13);
            coroutine.value = value;
            return coroutine;
         }
         default:
            // Any label outside 0 to 13 is rebuilt as label 14, which invoke and invokeSuspend
            // handle in their default branches.
            return new MultiStepCoroutine((android.app.Activity) this.value, (ContactsViewModel) argument, completion, 14);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every throwable, checked ones included, leaves through rethrow unchanged.
      try {
         int label = this.label;
         int zero = 0;
         Unit unit = Unit.INSTANCE;
         // Stays null when there is no database, DAO or stored user, and is then passed on as
         // null.
         String userValue = null;
         // Mirrors userValue in the branches that set it; label 9 uses it as the fallback when
         // there is no user, where it is still null.
         Object outcome = null;
         Object argument = this.argument;
         switch (label) {
            case 0: {
               // Rethrows a failure passed in as result before any work is done; each label opens
               // with this same guard.
               CoroutineHelpers.throwOnFailure(result);
               ProductsPresenter holder = (ProductsPresenter) this.value;
               ArrayList items = (ArrayList) argument;
               // Hands the presenter a copy, so later changes to the captured list do not reach
               // it.
               holder.setItems(new ArrayList<>(items));
               return unit;
            }
            case 1: {
               CoroutineHelpers.throwOnFailure(result);
               ReceiverScope receiver = (ReceiverScope) this.value;
               // The block receives the receiver's snapshot, and the block's return value becomes
               // this body's result.
               DbConnection snapshot = ((ReceiverScopeImpl) receiver).snapshot();
               return ((Function1) argument).invoke(snapshot);
            }
            case 2: {
               DrawerViewModel viewModel = (DrawerViewModel) this.value;
               CoroutineHelpers.throwOnFailure(result);
               DatabaseIntializer intializer = DatabaseIntializer.INSTANCE;
               AppDatabase db = intializer.getDb();
               UserDao dao;
               RoomUser user;
               // A missing database or DAO is handled exactly like having no stored user.
               if (db != null && (dao = db.userDao()) != null) {
                  user = dao.getUser();
               } else {
                  user = null;
               }
               AppDatabase configDb = intializer.getDb();
               InitialConfigurationDao configDao;
               RoomInitialConfiguration initialConfiguration;
               if (configDb != null && (configDao = configDb.initialConfigurationDao()) != null) {
                  initialConfiguration = configDao.getInitialConfiguration();
               } else {
                  initialConfiguration = null;
               }
               // The state changes only when the view-model decides the user should be shown for
               // this section; otherwise the body does nothing more.
               if (viewModel.shouldShowUser(user, (DrawerSection) argument)) {
                  StateHolder state = viewModel.state;
                  Object previous;
                  DrawerUiState current;
                  String updateLink;
                  // compareAndSet fails if another thread replaced the state after getValue, so
                  // the loop rebuilds the copy from the latest value until the swap lands.
                  do {
                     Object latest;
                     previous = latest = state.getValue();
                     current = (DrawerUiState) latest;
                     // Recomputed on each retry; it is null when no initial configuration was
                     // loaded.
                     updateLink = initialConfiguration != null ? initialConfiguration.getUpdateLink() : null;
                  } while (!state.compareAndSet(previous,
                        DrawerUiState.copy$default(current, DrawerFlowStep.SHOW_USER, user, updateLink, null, null, 24)));
               }
               return unit;
            }
            case 3: {
               CoroutineScope scope = (CoroutineScope) this.value;
               CoroutineHelpers.throwOnFailure(result);
               CoroutineContext context = scope.getCoroutineContext();
               ValueSupplier task = (ValueSupplier) argument;
               try {
                  // lets the InterruptedException handler below compile
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  // runs the task on this thread while the job's cancellation may interrupt it
                  CancellableThreadHandle handle = new CancellableThreadHandle();
                  // Registering the handle on the scope's job lets the job's completion reach it
                  // while the task runs; the returned disposer is stored in the handle.
                  handle.disposer = JobHelpers.invokeOnCompletion(JobHelpers.requireJob(context), true, handle);
                  while (true) {
                     Unsafe unsafe = UnsafeHolder.UNSAFE;
                     long stateOffset = CancellableThreadHandle.STATE_OFFSET;
                     // Volatile read of the handle's state field at its Unsafe offset.
                     int state = unsafe.getIntVolatile(handle, stateOffset);
                     if (state != 0) {
                        // States 2 and 3 fall through and the task still runs; any state other
                        // than 0, 2 or 3 goes to failInvalidState.
                        if (state != 2 && state != 3) {
                           CancellableThreadHandle.failInvalidState(state);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(handle, stateOffset, state, 0)) {
                        // A failed compare-and-swap from state 0 re-reads the state; a successful
                        // one falls through to run the task.
                        continue;
                     }
                     try {
                        return task.invoke();
                     } finally {
                        // Runs whether the task returns or throws, so the handle is disposed after
                        // every run.
                        handle.dispose();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt raised while the task runs surfaces as a CancellationException
                  // carrying the InterruptedException as its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e);
               }
            }
            case 4: {
               CoroutineHelpers.throwOnFailure(result);
               CoroutineScope scope = (CoroutineScope) this.value;
               LifecycleScope lifecycleScope = (LifecycleScope) argument;
               LifecycleStateMachine lifecycle = lifecycleScope.lifecycle;
               // When currentState compares at or above INITIALIZED the scope starts observing the
               // lifecycle; otherwise the scope's own job is cancelled.
               if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                  lifecycle.addObserver(lifecycleScope);
               } else {
                  // THREE is the key used to fetch the job element from the context; when there is
                  // none, nothing is cancelled.
                  JobElement job = (JobElement) scope.getCoroutineContext().get(SwitchableHelper.THREE);
                  if (job != null) {
                     job.cancel(null);
                  }
               }
               return unit;
            }
            case 5: {
               SyncManager viewModel = (SyncManager) this.value;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               UserDao dao;
               RoomUser user;
               if (db != null && (dao = db.userDao()) != null) {
                  user = dao.getUser();
               } else {
                  user = null;
               }
               RxRealDataService dataService = viewModel.dataService;
               // Without a stored user the onboarding request goes out with a null token.
               if (user != null) {
                  userValue = user.getAuthorizationToken();
                  outcome = userValue;
               }
               String language = Locale.getDefault().getLanguage();
               // Subscription and callbacks both run on the computation scheduler; the response
               // goes to a ResponseSubscriber built with the view-model, 0 and the captured
               // preferences store.
               dataService.getOnboarding(userValue, 148, language)
                     .subscribeOn(Schedulers.computation())
                     .observeOn(Schedulers.computation())
                     .subscribe(new ResponseSubscriber(viewModel, 0, (PreferencesStore) argument));
               return unit;
            }
            case 6: {
               SyncManager viewModel = (SyncManager) this.value;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               if (db != null) {
                  UserDao dao = db.userDao();
                  if (dao != null) {
                     RoomUser user = dao.getUser();
                     if (user != null) {
                        userValue = user.getAuthorizationToken();
                        outcome = userValue;
                     }
                  }
               }
               // Sends the token together with the sort-order string captured as argument; success
               // and error go to separate handlers.
               rx.Observable request = viewModel.dataService.serviceUpdateSortedOrder(userValue, (String) argument)
                     .subscribeOn(Schedulers.computation())
                     .observeOn(Schedulers.computation());
               ServiceListSuccessHandler onSuccess = new ServiceListSuccessHandler(viewModel, 1);
               request.subscribe(new ConsumerAdapter(0, onSuccess), new ServiceListErrorHandler(viewModel, 1));
               return unit;
            }
            case 7: {
               ProfileViewModel viewModel = (ProfileViewModel) this.value;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               UserDao dao;
               RoomUser user;
               if (db != null && (dao = db.userDao()) != null) {
                  user = dao.getUser();
               } else {
                  user = null;
               }
               RxRealDataService dataService = viewModel.dataService;
               if (user != null) {
                  userValue = user.getAuthorizationToken();
                  outcome = userValue;
               }
               // The user id falls back to 0 when no user is stored, alongside a null token.
               rx.Observable request = dataService.serviceDeleteAccount(userValue, user != null ? user.getId() : zero)
                     .subscribeOn(Schedulers.computation())
                     .observeOn(Schedulers.computation());
               Context context = (Context) argument;
               // The success handler receives the captured context as well as the view-model.
               ContextBoundHandler onSuccess = new ContextBoundHandler(context, 5, viewModel);
               request.subscribe(new ConsumerAdapter(6, onSuccess), new AccountErrorHandler(viewModel, 1));
               return unit;
            }
            case 8: {
               ProfileViewModel viewModel = (ProfileViewModel) argument;
               String timezone = (String) this.value;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               UserDao dao;
               RoomUser user;
               if (db != null && (dao = db.userDao()) != null) {
                  user = dao.getUser();
               } else {
                  user = null;
               }
               // Compares the requested timezone with the stored one, taken as null when there is
               // no user; a request is sent only when they differ.
               if (!ObjectEquality.areEqual(timezone, user != null ? user.getTimezone() : null)) {
                  RxRealDataService dataService = viewModel.dataService;
                  if (user != null) {
                     userValue = user.getAuthorizationToken();
                     outcome = userValue;
                  }
                  rx.Observable request = dataService.serviceUpdateTimeZone(userValue, timezone)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation());
                  TaskDispatcher onSuccess = new TaskDispatcher(1, viewModel);
                  request.subscribe(new ConsumerAdapter(7, onSuccess), new AccountErrorHandler(viewModel, 2));
               } else {
                  // An unchanged timezone skips the network call and marks the update as
                  // successful straight away.
                  StateHolder state = viewModel.stateFlow;
                  Object previous;
                  while (!state.compareAndSet(previous = state.getValue(),
                        ProfileUiState.withStep((ProfileUiState) previous, ProfileStatus.UPDATE_TIMEZONE_SUCCESS))) {}
               }
               return unit;
            }
            case 9: {
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               UserDao dao;
               RoomUser user;
               if (db != null && (dao = db.userDao()) != null) {
                  user = dao.getUser();
               } else {
                  user = null;
               }
               // With no user, or a user whose token is null, the signed-out handler runs with the
               // captured context instead of any state change.
               if ((user != null ? user.getAuthorizationToken() : outcome) == null) {
                  SharedHelpers.handleSignedOut((Context) this.value);
               } else {
                  // Otherwise the profile state moves to DISPLAY_USER_INFO, retried until
                  // compareAndSet succeeds.
                  StateHolder state = ((ProfileViewModel) argument).stateFlow;
                  Object previous;
                  while (!state.compareAndSet(previous = state.getValue(),
                        ProfileUiState.copy((ProfileUiState) previous, ProfileStatus.DISPLAY_USER_INFO, null, false,
                              null, null, null, 126))) {}
               }
               return unit;
            }
            case 10: {
               ResultViewModel viewModel = (ResultViewModel) this.value;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               if (db != null) {
                  UserDao dao = db.userDao();
                  if (dao != null) {
                     RoomUser user = dao.getUser();
                     if (user != null) {
                        userValue = user.getAuthorizationToken();
                        outcome = userValue;
                     }
                  }
               }
               // Fetches the user's numbers with the token, null when no user; here
               // ResponseSubscriber gets the context, 1 and the view-model.
               viewModel.dataService.getUserNumbers(userValue, 148)
                     .subscribeOn(Schedulers.computation())
                     .observeOn(Schedulers.computation())
                     .subscribe(new ResponseSubscriber((Context) argument, 1, viewModel));
               return unit;
            }
            case 11: {
               String newDate = (String) argument;
               ResultViewModel viewModel = (ResultViewModel) this.value;
               DateFormat dateFormat = viewModel.dateFormat;
               CoroutineHelpers.throwOnFailure(result);
               AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
               if (db != null) {
                  UserDao dao = db.userDao();
                  if (dao != null) {
                     RoomUser user = dao.getUser();
                     if (user != null) {
                        // This body reads the timezone, not the token, into userValue.
                        userValue = user.getTimezone();
                        outcome = userValue;
                     }
                  }
               }
               try {
                  // Today's date in the user's timezone goes through the same DateFormat as the
                  // selected date, so both compare at the same precision.
                  Date today = dateFormat.parse(SharedHelpers.currentDateIn(userValue).toString());
                  Date selected = dateFormat.parse(newDate);
                  if (selected != null) {
                     Calendar calendar = Calendar.getInstance();
                     // field 2 is Calendar.MONTH: two months back
                     calendar.add(2, -2);
                     // Formatting and reparsing cuts the calendar time down to what the format
                     // keeps, so earliest matches the precision of today and selected.
                     Date earliest = dateFormat.parse(dateFormat.format(calendar.getTime()));
                     // Both ends are inclusive: with today at 10 May and earliest at 10 March, 10
                     // March is accepted while 9 March is ignored.
                     if (selected.compareTo(today) <= 0 && selected.compareTo(earliest) >= 0) {
                        StateHolder state = viewModel.state;
                        Object previous;
                        UserNumbersState current;
                        UserNumbersStep step;
                        // Publishes DISPLAY_NEW_DATE with both the parsed and the raw selected
                        // date; a date outside the window leaves the state as it is.
                        do {
                           previous = state.getValue();
                           current = (UserNumbersState) previous;
                           step = UserNumbersStep.DISPLAY_NEW_DATE;
                        } while (!state.compareAndSet(previous,
                              UserNumbersState.copy(current, step, null, null, 0, null, null, null, null, null, selected,
                                    newDate, null, 0, false, 14846)));
                     }
                  }
               } catch (ParseException e) {
                  // An unparseable date only prints the trace; the state stays unchanged and the
                  // body still returns Unit.
                  e.printStackTrace();
               }
               return unit;
            }
            case 12: {
               CoroutineHelpers.throwOnFailure(result);
               CoroutineContext context = ((CoroutineScope) this.value).getCoroutineContext();
               SwitchableHelper interceptorKey = SwitchableHelper.ONE;
               ContextElement element = context.get(interceptorKey);
               // Calling getClass throws NullPointerException when the context has no element
               // under key ONE, before the cast to a dispatcher.
               element.getClass();
               CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
               // Collects the result of the launched block, which the loop below waits on.
               DeferredResult deferred = new DeferredResult(true);
               deferred.initParentJob(null);
               DeferredBlock block = new DeferredBlock(deferred, (Function2) argument, null, 2);
               CoroutineContext folded = CoroutineHelpers.foldContexts(EmptyContext.INSTANCE, dispatcher, true);
               CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
               // If folding produced something other than the default dispatcher itself and it
               // holds nothing under key ONE, the default dispatcher is added; otherwise folded is
               // used as is.
               CoroutineContext launchContext = folded != defaultDispatcher && folded.get(interceptorKey) == null
                     ? folded.plus(defaultDispatcher) : folded;
               BaseCoroutine coroutine = new LaunchedCoroutine(launchContext, true);
               coroutine.start(StartMode.UNDISPATCHED, coroutine, block);
               // blocks on the dispatcher until the launched block has produced its result
               while (deferred.getState() instanceof IncompleteState) {
                  try {
                     if (false) {
                        throw (InterruptedException) null;
                     }
                     // While the deferred is incomplete, runBlocking on the captured dispatcher
                     // waits on it through AwaitBlock, and that wait's result is returned at once.
                     outcome = CommonHelpers.runBlocking(dispatcher, new AwaitBlock(deferred, null));
                  } catch (InterruptedException e) {
                     // An interrupt during the wait goes back to the loop test and waits again if
                     // the deferred is still incomplete.
                     continue;
                  }
                  return outcome;
               }
               Object state = deferred.getState();
               if (!(state instanceof IncompleteState)) {
                  // A deferred found already finished is unwrapped directly: a failed one rethrows
                  // its cause, otherwise its stored value is unboxed and returned.
                  if (state instanceof FailedState) {
                     throw ((FailedState) state).cause;
                  }
                  outcome = SharedHelpers.unboxState(state);
               } else {
                  ErrorHelpers.throwIllegalState("This job has not completed yet");
               }
               return outcome;
            }
            case 13: {
               CoroutineHelpers.throwOnFailure(result);
               TrackedItem item = (TrackedItem) this.value;
               TrackedItem expected = (TrackedItem) argument;
               // True only when expected is neither a MarkerItem nor a SentinelItem and is the
               // very same object as item; zero != 0 supplies false otherwise, so even an
               // identical MarkerItem gives false.
               return !(expected instanceof MarkerItem) && !(expected instanceof SentinelItem) && item == expected
                     ? true : zero != 0;
            }
            default: {
               CoroutineHelpers.throwOnFailure(result);
               ArrayList contacts = new ArrayList<>();
               // Reads the contact id, display name and data1 column of each matching data row.
               String[] projection = {"contact_id", "display_name", "data1"};
               String[] selectionArgs = {"vnd.android.cursor.item/vnd.com.whatsapp.profile", "com.whatsapp"};
               // Rows are filtered by mimetype and account type from the two selection arguments;
               // a null cursor leaves the contact list empty.
               Cursor cursor = ((android.app.Activity) this.value).getContentResolver()
                     .query(ContactsContract.Data.CONTENT_URI, projection, "mimetype =? and account_type=?",
                           selectionArgs, null);
               if (cursor != null) {
                  // Column indices are looked up once before the loop, each matching a name in the
                  // projection.
                  int idColumn = cursor.getColumnIndex("contact_id");
                  int nameColumn = cursor.getColumnIndex("display_name");
                  int dataColumn = cursor.getColumnIndex("data1");
                  while (cursor.moveToNext()) {
                     String contactId = cursor.getString(idColumn);
                     String data = cursor.getString(dataColumn);
                     String name = cursor.getString(nameColumn);
                     // split data1 at '@', drop trailing empty parts and keep the first part
                     Pattern pattern = Pattern.compile("@");
                     Matcher matcher = pattern.matcher(data);
                     List parts;
                     if (!matcher.find()) {
                        // Without any '@' the whole value is the only part.
                        parts = CommonHelpers.listOf(data.toString());
                     } else {
                        ArrayList split = new ArrayList<>(10);
                        int start = 0;
                        do {
                           split.add(data.subSequence(start, matcher.start()).toString());
                           start = matcher.end();
                        } while (matcher.find());
                        split.add(data.subSequence(start, data.length()).toString());
                        parts = split;
                     }
                     Collection trimmed;
                     trimTrailing: {
                        if (!parts.isEmpty()) {
                           // Walks from the end to find the last non-empty part.
                           ListIterator iterator = parts.listIterator(parts.size());
                           while (iterator.hasPrevious()) {
                              if (((String) iterator.previous()).length() != 0) {
                                 // For "a@b@" the parts are ["a", "b", ""]; previous() skips ""
                                 // and stops at "b" with nextIndex() 1, so take(2) keeps ["a",
                                 // "b"].
                                 trimmed = ListHelpers.take(iterator.nextIndex() + 1, parts);
                                 break trimTrailing;
                              }
                           }
                        }
                        // Reached when every part is empty, for example with data "" or "@".
                        trimmed = EmptyListHolder.INSTANCE;
                     }
                     // The first remaining part becomes the number; an empty list gives a
                     // zero-length array, so indexing [0] throws ArrayIndexOutOfBoundsException.
                     String number = ((String[]) trimmed.toArray(new String[0]))[0];
                     // requireNonNull throws NullPointerException for a row with a null contact
                     // id; the name is passed on even when null.
                     contacts.add(new WapContact(Objects.requireNonNull(contactId), name, number));
                  }
               }
               // Closed only after every row has been read.
               if (cursor != null) {
                  cursor.close();
               }
               ContactsViewModel viewModel = (ContactsViewModel) argument;
               // The view-model field and the published state share the same list object.
               viewModel.contacts = contacts;
               StateHolder state = viewModel.state;
               Object previous;
               // State becomes SHOW_CONTACTS with the list even when it is empty, retried until
               // compareAndSet succeeds.
               do {
                  previous = state.getValue();
               } while (!state.compareAndSet(previous, new ContactsState(ContactsStatus.SHOW_CONTACTS, contacts)));
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow always throws, so this outer throw exists only to satisfy the compiler and
         // never runs.
         throw rethrow(thrown);
      }
   }

   /**
    * Used for labels whose value is filled in by create after construction; value stays null until
    * then.
    */
   public MultiStepCoroutine(Object argument, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.argument = argument;
   }

   /**
    * Builds a label 1 body whose argument is the block that receives the receiver's snapshot.
    */
   public MultiStepCoroutine(Continuation completion, Function1 block) {
      super(2, completion);
      this.label = 1;
      this.argument = block;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so no check runs and a checked exception leaves
      // with its own type.
      throw (T) thrown;
   }
}
