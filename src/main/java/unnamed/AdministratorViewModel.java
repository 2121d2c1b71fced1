/*
 * Shares the data service and a state that starts with a null status, new numbers disallowed and
 * no last check.
 */
package unnamed;

import com.briderix.database_and_network.rxcalls.RxRealDataService;

public final class AdministratorViewModel extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(new AdminUiState(null, false, null));
}
