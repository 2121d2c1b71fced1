package unnamed;

import com.briderix.database_and_network.AppDatabase;
import com.briderix.database_and_network.DatabaseIntializer;
import com.briderix.database_and_network.data.RoomInitialConfiguration;
import com.briderix.database_and_network.data.RoomUser;

import java.util.List;

import rx.schedulers.Schedulers;

/**
 * Drawer header state: the stored user, the update link, and the data the support mail needs.
 */
public final class DrawerViewModel extends BaseViewModel {
    public final StateHolder state = new StateHolder(new DrawerUiState(DrawerFlowStep.NONE, null, null, null, null));

    /**
     * The header is refreshed for every section except LOGOUT, and only when the user changed.
     */
    public final boolean shouldShowUser(RoomUser user, DrawerSection section) {
        DrawerUiState current = (DrawerUiState) this.state.getValue();
        return section != DrawerSection.LOGOUT && !ObjectEquality.areEqual(user, current.user);
    }

    /**
     * Reads the stored configuration and notification settings on a background thread, for the
     * support mail.
     */
    public final void loadSupportData() {
        Schedulers.io().createWorker().schedule(() -> {
            AppDatabase db = DatabaseIntializer.INSTANCE.getDb();
            if (db == null) {
                return;
            }
            RoomInitialConfiguration config = db.initialConfigurationDao().getInitialConfiguration();
            List list = db.notificationSettingDao().getAll();
            Object previous;
            DrawerUiState current;
            do {
                previous = this.state.getValue();
                current = (DrawerUiState) previous;
            } while (!this.state.compareAndSet(previous, DrawerUiState.copy$default(current, current.flowStep, null, null, list, config, 6)));
        });
    }
}
