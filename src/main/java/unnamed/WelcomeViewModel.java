package unnamed;

import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.rxcalls.RxRealDataService;

/**
 * Welcome view model. As a Function1 it is the error sink of the messages request.
 */
public final class WelcomeViewModel extends BaseViewModel implements Function1 {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(new MessagesUiState(null, null));
    public RoomUser storedUser;

    @Override
    public final Object invoke(Object throwable) {
        String message = ((Throwable) throwable).getMessage();
        Object current;
        do {
            current = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(current, new MessagesUiState(MessagesStatus.SHOW_ERROR, message)));
        return Unit.INSTANCE;
    }
}
