/*
 * View model of the number list screen. Every state change goes through update, which copies the
 * current state, applies a change and retries the compare-and-set until no other writer got in
 * between. load sets loading and starts a background coroutine. onChatsLoaded saves the server
 * list to the database and maps it to list items. An unlock reply either asks for payment or
 * reloads the list.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.ContactDao;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

/**
 * View model of the "my numbers" screen. Every change is a compare-and-set of a changed copy of
 * the current MyNumbersState.
 */
public final class SyncManager extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder uiState = new StateHolder(new MyNumbersState());
    /**
     * Id of the number whose unlock was requested last. It is read when an unlock reply reports an
     * error.
     */
    public int pendingUnlockId;

    public final void update(Consumer<MyNumbersState> change) {
        Object old;
        MyNumbersState next;
        // The change lambda can run more than once, each time on a new copy, so it should only set
        // fields.
        do {
            old = this.uiState.getValue();
            // The change goes to a duplicate, so the old value stays unchanged for the
            // compare-and-set check.
            next = ((MyNumbersState) old).duplicate();
            change.accept(next);
        } while (!this.uiState.compareAndSet(old, next));
    }

    public final void load() {
        update(s -> {
            s.loading = true;
            s.numbersError = false;
        });
        // The flags are set before the launch, so loading shows before the background work starts.
        CoroutineLauncher.launch(ViewModelScopes.of(this), IoDispatcher.INSTANCE, new ViewModelLaunchBlock(this, null, 1), 2);
    }

    /**
     * A result of 0 means no error and changes nothing.
     */
    public final void handleResult(int error, String code) {
        if (error == 0) {
            return;
        }
        update(s -> {
            s.errorCode = error;
            s.serverCode = code;
        });
    }

    public final void clearError() {
        update(s -> {
            s.errorCode = 0;
            s.serverCode = null;
        });
    }

    /**
     * Called on a computation thread with the RoomContact list of the server; the list is also
     * kept in the database in the server's order.
     */
    public final void onChatsLoaded(List list) {
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        if (db != null) {
            ContactDao contactDao = db.contactDao();
            if (contactDao != null) {
                // Deleting before inserting leaves the table holding only the server's list, in
                // the server's order.
                contactDao.deleteAll();
                contactDao.insertContacts(list);
            }
        }
        // One timestamp for the whole list, so every item is judged against the same moment.
        Date now = new Date();
        ArrayList items = new ArrayList(list.size());
        for (Object element : list) {
            RoomContact contact = (RoomContact) element;
            NumberItem item = new NumberItem();
            item.id = contact.getId();
            item.number = contact.getPhoneNumber();
            item.date = contact.getExpireDate();
            item.text = contact.getNickname();
            // Payment is needed only for a non-trial number whose expiry date is missing or
            // already past. For example, a non-trial number that expired yesterday needs payment,
            // and a trial number never does.
            item.requiresPayment = !contact.getTrial() && (contact.getExpireDate() == null || contact.getExpireDate().before(now));
            items.add(item);
        }
        // A list arrived, so the error flag is cleared along with loading.
        update(s -> {
            s.numbers = items;
            s.loading = false;
            s.numbersError = false;
        });
    }

    public final void optimize() {
        CoroutineLauncher.launch(ViewModelScopes.of(this), IoDispatcher.INSTANCE, new SyncCoroutine(5, null, this), 2);
    }

    public final void updateSortedOrder(String order) {
        CoroutineLauncher.launch(ViewModelScopes.of(this), IoDispatcher.INSTANCE, new MultiStepCoroutine(this, order, null, 6), 2);
    }

    public final void showOnboarding() {
        update(s -> s.showOnboarding = true);
    }

    /**
     * An error in the reply means the trial was refused: the number must be paid for.
     */
    public final void onUnlockReply(DataResult result) {
        if (result.error != null) {
            // Copied now, so a later unlock request cannot change the id this reply stores.
            int numberId = this.pendingUnlockId;
            update(s -> {
                s.paymentNumberId = numberId;
                s.loading = false;
            });
        } else {
            // A successful unlock reloads the whole list from the start.
            load();
        }
    }

    /**
     * The throwable is not inspected: any failure sets the error flag and stops loading.
     */
    public final void onUnlockError(Throwable throwable) {
        update(s -> {
            s.numbersError = true;
            s.loading = false;
        });
    }

    public final void clearAdvice() {
        update(s -> s.adviceHtml = null);
    }

    public final void clearEvents() {
        // All four one-shot fields are reset together in a single compare-and-set.
        update(s -> {
            s.syncRequested = false;
            s.showOnboarding = false;
            s.openResults = false;
            s.paymentNumberId = null;
        });
    }
}
