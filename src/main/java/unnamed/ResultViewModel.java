package unnamed;

import android.app.Application;
import android.content.Context;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.UserDao;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import rx.schedulers.Schedulers;

/**
 * View model of the results screen: the user's numbers (one tab each) and the presence records of
 * the selected number on the selected date.
 */
public final class ResultViewModel extends BaseViewModel {
    public final Context context;
    public final RxRealDataService dataService = new RxRealDataService();
    public final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public final StateHolder state;

    public ResultViewModel(Application application) {
        this.context = application;
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        RoomUser user = db != null ? db.userDao().getUser() : null;
        String timezone = user != null ? user.getTimezone() : null;
        Date today = today(timezone);
        UserNumbersState initial = new UserNumbersState(UserNumbersStep.LOADING, today, this.dateFormat.format(today));
        initial.timezone = timezone;
        this.state = new StateHolder(initial);
    }

    /**
     * Today in the user's zone (the device's when null), as the device's midnight of that date, the
     * way dates are parsed from dateFormat.
     */
    public static Date today(String timezone) {
        LocalDate date = (LocalDate) SharedHelpers.currentDateIn(timezone);
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public final void update(Consumer<UserNumbersState> change) {
        Object old;
        UserNumbersState next;
        do {
            old = this.state.getValue();
            next = ((UserNumbersState) old).duplicate();
            change.accept(next);
        } while (!this.state.compareAndSet(old, next));
    }

    public final void reload() {
        CoroutineLauncher.launch(ViewModelScopes.of(this), IoDispatcher.INSTANCE, new ResultTask(this, null, 0), 2);
    }

    public final void onNumbersLoaded(List numbers) {
        update(s -> {
            s.numbers = numbers;
            s.step = UserNumbersStep.DISPLAY_NUMBERS;
            s.loading = false;
        });
    }

    public final void onError(String message) {
        update(s -> {
            s.step = UserNumbersStep.DISPLAY_ERROR;
            s.errorMessage = message;
            s.loading = false;
        });
    }

    public final void selectNumber(int section, String number) {
        update(s -> {
            if (!ObjectEquality.areEqual(s.selectedNumber, number)) {
                s.records = new ArrayList();
            }
            s.selectedPosition = section;
            s.selectedNumber = number;
            s.step = UserNumbersStep.LOADING;
            s.loading = true;
        });
        loadRecords();
    }

    public final RoomContact selectedContact() {
        UserNumbersState s = (UserNumbersState) this.state.getValue();
        for (Object element : s.numbers) {
            RoomContact contact = (RoomContact) element;
            if (ObjectEquality.areEqual(contact.getPhoneNumber(), s.selectedNumber)) {
                return contact;
            }
        }
        return null;
    }

    /**
     * Asks for the records of the selected number (by its id) on the selected date.
     */
    public final void loadRecords() {
        RoomContact contact = selectedContact();
        if (contact == null) {
            return;
        }
        UserNumbersState s = (UserNumbersState) this.state.getValue();
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        UserDao dao = db != null ? db.userDao() : null;
        RoomUser user = dao != null ? dao.getUser() : null;
        String token = user != null ? user.getAuthorizationToken() : null;
        String number = contact.getPhoneNumber();
        this.dataService.getNumberResults(token, contact.getId(), s.selectedDateText)
                .subscribeOn(Schedulers.io())
                .subscribe(records -> update(n -> {
                    if (ObjectEquality.areEqual(n.selectedNumber, number)) {
                        n.records = (List) records;
                    }
                    n.step = UserNumbersStep.DISPLAY_RECORDS;
                    n.loading = false;
                }), error -> {
                    String message = error.getMessage();
                    onError(message != null ? message : this.context.getString(com.wmwm.whatlog.R.string.ubtilyz_lyyvy));
                });
    }
}
