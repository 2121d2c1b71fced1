/*
 * Coroutine body with two modes chosen by kind. Kind 0 finds where a number id sits in the stored
 * contact list, then sets the sync view model's state so the screen opens that number's results at
 * that position. Any other kind tells the result view model to select a number in a section.
 * create builds a fresh worker with the same fields for a new completion.
 */
package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.dao.ContactDao;
import com.briderix.database_and_network.data.RoomContact;

import java.util.List;

/**
 * Two jobs: (a) opens the results of a number from the "my numbers" list, at the position the
 * number has in the stored (server) order; (b) selects a number on the results screen.
 */
public final class SuspendWorker extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object viewModel;
    public final String value;
    /**
     * Holds the number's id in kind 0, and the section in the other kinds.
     */
    public final int index;

    public SuspendWorker(SyncManager viewModel, String number, int id, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.viewModel = viewModel;
        this.value = number;
        this.index = id;
    }

    public SuspendWorker(ResultViewModel viewModel, int section, String value, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
        this.index = section;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh copy, not this instance, and resumes it with Unit. create ignores the
        // scope argument.
        return ((SuspendWorker) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        if (this.kind == 0) {
            return new SuspendWorker((SyncManager) this.viewModel, this.value, this.index, completion);
        }
        return new SuspendWorker((ResultViewModel) this.viewModel, this.index, this.value, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value carries a failure.
        CoroutineHelpers.throwOnFailure(result);
        if (this.kind != 0) {
            ((ResultViewModel) this.viewModel).selectNumber(this.index, this.value);
            return Unit.INSTANCE;
        }
        SyncManager vm = (SyncManager) this.viewModel;
        // Stays 0 when there is no database, no DAO, or no contact with this id.
        int position = 0;
        AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
        ContactDao dao = db != null ? db.contactDao() : null;
        if (dao != null) {
            List contacts = dao.getAll();
            // For example, stored ids [7, 3, 9] with id 9 give position 2. The first match wins.
            for (int i = 0; i < contacts.size(); i++) {
                if (((RoomContact) contacts.get(i)).getId() == this.index) {
                    position = i;
                    break;
                }
            }
        }
        // Copied into locals so the change lambda captures fixed values.
        String number = this.value;
        int found = position;
        // update may apply this change to several fresh copies before its compare-and-set
        // succeeds.
        vm.update(s -> {
            s.openResultsNumber = number;
            s.openResultsPosition = found;
            s.openResults = true;
        });
        return Unit.INSTANCE;
    }
}
