/*
 * Holds the sign-up data service and state, which starts with a null status and code 0.
 */
package unnamed;

import com.briderix.database_and_network.rxcalls.RxRealDataService;

public final class RegisterViewModel extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(new RegistrationUiState(null, 0));
}
