/*
 * Holds the login screen's UI state in a StateHolder that starts as EVENT_CONSUMED with an empty
 * message, and builds an EventHolder over that same holder. showProgress and consumeEvent replace
 * the state by copying the current value with a new status and message, and retry the
 * compare-and-set until it succeeds.
 */
package unnamed;

import com.briderix.database_and_network.rxcalls.RxRealDataService;

public final class LoadingStateViewModel extends BaseViewModel {

    public final RxRealDataService dataService = new RxRealDataService();

    public final StateHolder stateFlow = new StateHolder(new LoginUiState(LoginStatus.EVENT_CONSUMED, ""));
    public final EventHolder eventFlow = new EventHolder(stateFlow);

    public void showProgress(String message) {
        StateHolder state;
        Object current;
        // Retry until the state swap wins against concurrent updates
        do {
            state = this.stateFlow;
            current = state.getValue();
        } while (!state.compareAndSet(current, LoginUiState.copy((LoginUiState) current, LoginStatus.DISPLAY_PROGRESS, message, 2)));
    }

    /**
     * Uses the same retry loop as showProgress, but passes a null message to copy.
     */
    public void consumeEvent() {
        StateHolder state;
        Object current;
        do {
            state = this.stateFlow;
            current = state.getValue();
        } while (!state.compareAndSet(current, LoginUiState.copy((LoginUiState) current, LoginStatus.EVENT_CONSUMED, null, 6)));
    }

}
