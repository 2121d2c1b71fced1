/*
 * Packs many one-argument callbacks into a single Function1 type. The kind, fixed at construction,
 * picks one of twenty bodies in invoke (cases 0–18, and the messages handler for any other value),
 * and each body receives the captured payload and the call's argument. Most handlers publish a new
 * UI state into a view model's StateHolder with a read-then-compareAndSet retry loop. The login,
 * registration and profile-save handlers first insert the user through the database's user DAO
 * when the database is available. Most bodies return Unit.INSTANCE; the exceptions are the string,
 * query, helper and supplier cases.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.ContactDao_Impl;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.AdminConfigurationResponse;
import com.briderix.database_and_network.data.LocalPhoneNumber;
import com.briderix.database_and_network.data.Messages;
import com.briderix.database_and_network.data.PaymentMethod;
import com.briderix.database_and_network.data.RoomTransaction;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.data.StripePaymentIntentResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements Function1 {

  /**
   * Its real type depends on kind and is cast inside invoke, so pairing a kind with the wrong
   * payload throws ClassCastException at call time.
   */
  public final Object payload;
  public final int kind;

  /**
   * This constructor fixes kind 9, so invoke runs the failure handler that unlocks payload.
   */
  public TaskDispatcher(LockImpl payload, LockWaiter task) {
    kind = 9;

    this.payload = payload;
  }

  public TaskDispatcher(int kind, Object payload) {
    this.kind = kind;

    this.payload = payload;
  }

  // Runs the callback body selected by kind against the captured payload.
  @Override
  public final Object invoke(Object obj) {
    // Both fields are read once into locals before dispatch.
    int kind = this.kind;
    Object payload = this.payload;

    switch (kind) {
      case 0:
        // Case 0: an element that is the payload collection itself (same reference) prints as
        // "(this Collection)", which stops a collection from printing itself recursively. Anything
        // else goes through String.valueOf, where null gives "null".
        return obj == (java.util.Collection) payload ? "(this Collection)" : String.valueOf(obj);
      case 1:
        return onUserSaved((ProfileViewModel) payload, (RoomUser) obj);
      case 2:
        return onNumberAdded((AddNumberViewModel) payload, (DataResult) obj);
      case 3: {
        return onAdminConfiguration((AdministratorViewModel) payload, (AdminConfigurationResponse) obj);
      }
      case 4:
        return onTransaction((com.zenredex.notifications.MyFirebaseMessagingService) payload, (RoomTransaction) obj);
      case 5:
        return ContactDao_Impl.runQuery((ContactDao_Impl) payload, (DbConnection) obj);
      case 6:
        return onJournalError((ConnectionPool) payload, (IOException) obj);
      case 7:
        return onItemSelected((ItemSelector) payload, (Integer) obj);
      case 8:
        return describeEntry((IntRef) payload, (NumberedEntry) obj);
      case 9:
        return onFailure((LockImpl) payload, (Throwable) obj);
      case 10:
        return onPaymentMethods((PaymentMethodsViewModel) payload, (List) obj);
      case 11:
        return onPaymentMethodsLoaded((PaymentMethodSelector) payload, (List) obj);
      case 12:
        return onPaymentIntent((PaymentViewModel) payload, (StripePaymentIntentResponse) obj);
      case 13:
        return onUserCreated((RegisterViewModel) payload, (DataResult) obj);
      case 14:
        return storeResult((ResultSlot) payload, (SlotValue) obj);
      case 15:
        return createHelper((BaseRoomDatabase) payload, (DatabaseConfiguration) obj);
      case 16:
        DbConnection queryData = (DbConnection) obj;
        // getClass throws on a null connection; the returned value comes only from the payload
        // supplier.
        queryData.getClass();
        return ((ValueSupplier) payload).invoke();
      case 17:
        return onProfileLoaded((ProfileViewModel) payload, (RoomUser) obj);
      case 18:
        return onLogin((LoadingStateViewModel) payload, (DataResult) obj);
      default:
        return onMessages((WelcomeViewModel) payload, (List) obj);
    }
  }

  /**
   * Inserts the user when the database and DAO exist, then sets the status to UPDATE_RESULT on a
   * copy of the current state. The state updates whether or not the insert ran.
   */
  private static Unit onUserSaved(ProfileViewModel target, RoomUser it) {

    AppDatabase db = DatabaseIntializer.INSTANCE.getDb();

    UserDao userDao;
    if (db != null) {
      userDao = db.userDao();
    } else {

      userDao = null;
    }
    if (userDao != null) {
      // The null check on the user runs only when a DAO is present.
      it.getClass();

      userDao.insert(it);

    }
    StateHolder flow = target.stateFlow;

    Object object;
    // Repeats until flow.compareAndSet accepts the state just read together with the copy built from it. Each
    // retry rebuilds the copy from a fresh read.
    do {
      object = flow.getValue();
    } while (!flow.compareAndSet(object, ProfileUiState.copy((ProfileUiState) object, ProfileStatus.UPDATE_RESULT, 4)));

    return Unit.INSTANCE;
  }

  /**
   * The two checks are independent. Non-null data publishes ADD_NUMBER_SUCCESS with the number's
   * id, and a non-null error publishes ADD_NUMBER_WITH_STATUS_CODE with the status code. When both
   * are set, the error state is the one left in place.
   */
  private static Unit onNumberAdded(AddNumberViewModel target, DataResult it) {

    StateHolder pause = target.stateFlow;
    Object pauseNotNull;
    LocalPhoneNumber number = (LocalPhoneNumber) it.data;
    if (number != null) {

      do {
        pauseNotNull = pause.getValue();
      } while (!pause.compareAndSet(pauseNotNull, AddNumberUiState.copy((AddNumberUiState) pauseNotNull, AddNumberStatus.ADD_NUMBER_SUCCESS, number.getId(), 0, 4)));
    }
    // Runs on every call, so it.status must be non-null even on success.
    Log.d("ADD_NUMBER_ERROR", it.status.message);
    if (it.error != null) {
      do {
        pauseNotNull = pause.getValue();
      } while (!pause.compareAndSet(pauseNotNull, AddNumberUiState.copy((AddNumberUiState) pauseNotNull, AddNumberStatus.ADD_NUMBER_WITH_STATUS_CODE, 0, it.status.code, 2)));
    }
    return Unit.INSTANCE;
  }

  /**
   * The whole state is replaced by one built from the response; the prior state is read only to
   * satisfy compareAndSet.
   */
  private static Unit onAdminConfiguration(AdministratorViewModel target, AdminConfigurationResponse it) {
    StateHolder flow = target.stateFlow;
    Object object;

    do {

      object = flow.getValue();
    } while (!flow.compareAndSet(object, new AdminUiState(AdminStatus.DISPLAY_SUCCESS, it.isNewNumbersAllowed(), it.getLastDeadDevicesCheck())));
    return Unit.INSTANCE;
  }

  private static Unit onTransaction(com.zenredex.notifications.MyFirebaseMessagingService target, RoomTransaction it) {
    Intent intent =
        new Intent("com.mycompany.myapp.SOME_MESSAGE");

    // Sends an intent with a fixed action through the component holder obtained for the service.
    ComponentHolder.getInstance(target).sendBroadcast(intent);
    return Unit.INSTANCE;
  }

  private static Unit onJournalError(ConnectionPool target, IOException it) {
    target.hasJournalErrors = true;
    return Unit.INSTANCE;
  }

  private static Unit onItemSelected(ItemSelector target, Integer index) {
    int intValue = index.intValue();
    ArrayList objects = target.items;
    // Out-of-range indexes such as -1 or size() are ignored, and nothing is selected.
    if (intValue >= 0 && intValue < objects.size()) {

      target.select((SelectableItem) objects.get(intValue));
    }
    return Unit.INSTANCE;
  }

  private static CharSequence describeEntry(IntRef counter, NumberedEntry entry) {
    // The post-increment numbers entries in call order: the first call yields "0:" plus the value,
    // and the counter then holds 1.
    int idx = counter.element++;


    return idx + ":" + entry.value;
  }

  private static Unit onFailure(LockImpl target, Throwable it) {
    // Any failure releases the lock, passing null as the owner.
    target.unlock(null);
    return Unit.INSTANCE;
  }

  private static Unit onPaymentMethods(PaymentMethodsViewModel target, List it) {
    StateHolder singlePaymentMethodFlow = target.stateFlow;
    Object object;
    // More than one method publishes a fresh state holding the list. A size of 1 or 0 keeps the
    // prior fields and only sets ONE_PAYMENT_METHOD.
    if (it.size() > 1) {

      do {

        object = singlePaymentMethodFlow.getValue();
      } while (!singlePaymentMethodFlow.compareAndSet(object, new PaymentMethodsUiState(PaymentMethodsStatus.MULTIPLE_PAYMENT_METHODS, it)));
    } else {

      do {
        object = singlePaymentMethodFlow.getValue();
      } while (!singlePaymentMethodFlow.compareAndSet(object, PaymentMethodsUiState.copy((PaymentMethodsUiState) object, PaymentMethodsStatus.ONE_PAYMENT_METHOD)));
    }
    return Unit.INSTANCE;
  }

  private static Unit onPaymentMethodsLoaded(PaymentMethodSelector target, List it) {

    // The list is stored first because the saved-method lookup below iterates target.methods.
    target.methods = it;
    String note = (String) target.note;
    String label = target.label;

    PaymentMethod paymentMethod;
    int number = target.number;

    PaymentHost host = (PaymentHost) target.host;
    // With several methods, or none, payment starts at once only if a type was saved (not -1) and
    // that type is in the list. Otherwise the chooser opens.
    if (it.size() != 1) {
      SharedPreferences prefs = (SharedPreferences) target.preferences;
      // -1 is the default when the preference key is absent, and it sends the flow to the chooser.
      int savedPaymentMethod = prefs.getInt("SAVED_PAYMENT_METHOD", -1);
      if (savedPaymentMethod == -1) {

        target.showChooser(it);
      } else {

        List paymentMethods = target.methods;
        PaymentMethod paymentMethodFinded = null;
        if (paymentMethods != null) {

          Iterator iterator = paymentMethods.iterator();
          while (true) {

            if (!iterator.hasNext()) {
              break;
            }

            paymentMethod = (PaymentMethod) iterator.next();
            // The first method whose type matches wins; later duplicates are never considered.
            if (paymentMethod.getType() == savedPaymentMethod) {
              paymentMethodFinded = paymentMethod;
              break;
            }
          }
        }
        if (paymentMethodFinded != null) {

          host.startPayment(paymentMethodFinded, number, label, note);
        } else {

          target.showChooser(it);
        }
      }
    } else {

      // Reached only for a single method, which starts at once.
      paymentMethod = (PaymentMethod) it.get(0);
      host.startPayment(paymentMethod, number, label, note);
    }
    return Unit.INSTANCE;
  }

  private static Unit onPaymentIntent(PaymentViewModel target, StripePaymentIntentResponse it) {
    StateHolder flow = target.stateFlow;
    for (Object object; ; ) {
      // The state is replaced outright by PaymentIntentReceived, whatever it held before.
      object = flow.getValue();
      PaymentUiState current = (PaymentUiState) object;

      PaymentIntentReceived next = new PaymentIntentReceived(it);
      if (flow.compareAndSet(object, next)) {
        break;
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * On data, the user is saved, a UserUpdater gets the stored user's token, and the status moves
   * to USER_CREATED. On error, the state is rebuilt with the status code. Both can run, and the
   * error state is then the final one.
   */
  private static Unit onUserCreated(RegisterViewModel target, DataResult it) {

    UserDao userDao;
    RoomUser createdUser = (RoomUser) it.data;
    if (createdUser != null) {
      AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
      if (db != null) {
        userDao = db.userDao();
      } else {

        userDao = null;
      }
      if (userDao != null) {

        userDao.insert(createdUser);
      }

      UserUpdater rxResponses =
          new UserUpdater(target.dataService);
      AppDatabase db1 = DatabaseIntializer.INSTANCE.getDb();
      if (db1 != null) {

        userDao = db1.userDao();
      } else {

        userDao = null;
      }
      // The token is read back from the DAO after the insert, so it stays null when the database,
      // the DAO or the stored user is absent.
      String token = null;
      if (userDao != null) {
        RoomUser roomUser = userDao.getUser();
        token = roomUser != null ? roomUser.getAuthorizationToken() : null;
      }
      rxResponses.setAuthorizationToken(token);

      StateHolder flow = target.stateFlow;

      for (Object object; ; ) {

        object = flow.getValue();

        RegistrationStatus status = RegistrationStatus.USER_CREATED;
        RegistrationUiState next = RegistrationUiState.copy((RegistrationUiState) object, status);
        if (flow.compareAndSet(object, next)) {
          break;
        }
      }
    }

    if (it.error != null) {
      StateHolder flow = target.stateFlow;

      for (Object object; ; ) {

        object = flow.getValue();
        RegistrationUiState current = (RegistrationUiState) object;
        RegistrationStatus status = RegistrationStatus.USER_ERROR;

        // A fresh state is built here, so fields other than status and code are not carried over
        // from the prior state.
        RegistrationUiState next = new RegistrationUiState(status, it.status.code);
        if (flow.compareAndSet(object, next)) {
          break;
        }
      }
    }
    return Unit.INSTANCE;
  }

  private static Unit storeResult(ResultSlot target, SlotValue it) {
    target.value = it;
    return Unit.INSTANCE;
  }

  private static Object createHelper(BaseRoomDatabase target, DatabaseConfiguration it) {

    return target.createOpenHelper(it);
  }

  private static Unit onProfileLoaded(ProfileViewModel target, RoomUser it) {
    StateHolder pause = target.stateFlow;
    Object object;

    do {

      object = pause.getValue();
    } while (!pause.compareAndSet(object, new ProfileUiState(ProfileStatus.DISPLAY_SUCCESS)));

    return Unit.INSTANCE;
  }

  /**
   * Follows the same save, token and state sequence as registration, but both outcomes copy the
   * prior login state instead of rebuilding it.
   */
  private static Unit onLogin(LoadingStateViewModel target, DataResult it) {

    UserDao userDao;
    RoomUser loggedUser = (RoomUser) it.data;
    if (loggedUser != null) {
      AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
      if (db != null) {
        userDao = db.userDao();
      } else {

        userDao = null;
      }
      if (userDao != null) {

        userDao.insert(loggedUser);
      }

      UserUpdater rxResponses =
          new UserUpdater(target.dataService);
      AppDatabase db1 = DatabaseIntializer.INSTANCE.getDb();
      String token = null;
      // The short-circuit keeps userDao() from being called on a null database.
      if (db1 != null && (userDao = db1.userDao()) != null) {
        RoomUser roomUser = userDao.getUser();
        if (roomUser != null) {

          token = roomUser.getAuthorizationToken();
        }
      }
      rxResponses.setAuthorizationToken(token);

      StateHolder flow = target.stateFlow;
      Object object;

      do {
        object = flow.getValue();
      } while (!flow.compareAndSet(object, LoginUiState.copy((LoginUiState) object, LoginStatus.USER_LOGGED_ID, null, 6)));

    }

    if (it.error != null) {
      StateHolder flow = target.stateFlow;
      Object object;

      do {

        object = flow.getValue();
      } while (!flow.compareAndSet(object, LoginUiState.copy((LoginUiState) object, LoginStatus.USER_ERROR, null, 6)));
    }
    return Unit.INSTANCE;
  }

  private static Unit onMessages(WelcomeViewModel target, List it) {
    // getClass throws NullPointerException for a null list before any state is read.
    it.getClass();

    StateHolder flow = target.stateFlow;
    Object object;

    // A non-empty list shows the text of the first message. An empty list keeps the other fields and
    // switches the status to SHOW_EMPTY.
    if (!it.isEmpty()) {

      do {
        object = flow.getValue();
      } while (!flow.compareAndSet(object, new MessagesUiState(MessagesStatus.SHOW_MESSAGES, ((Messages) ListHelpers.first(it)).getMessage())));
    } else {

      do {
        object = flow.getValue();
      } while (!flow.compareAndSet(object, MessagesUiState.copy((MessagesUiState) object, MessagesStatus.SHOW_EMPTY)));
    }
    return Unit.INSTANCE;
  }
}
