/*
 * Holds the add-number state, which starts with a null status and a zero id and code, and starts
 * the request on the IO dispatcher.
 */
package unnamed;

import com.briderix.database_and_network.rxcalls.RxRealDataService;

public final class AddNumberViewModel extends BaseViewModel {
    public final RxRealDataService dataService = new RxRealDataService();
    public final StateHolder stateFlow = new StateHolder(new AddNumberUiState(null, 0, 0));
    public String pendingPhone;
    public String pendingNickname;

    public final void addNumber(String phone, String nickname) {
        // The inputs are stored before the launch because the launched block is given this view
        // model, not the inputs.
        this.pendingPhone = phone;
        this.pendingNickname = nickname;
        CoroutineLauncher.launch(ViewModelScopes.of(this), IoDispatcher.INSTANCE, new ViewModelLaunchBlock(this, null, 4), 2);
    }
}
