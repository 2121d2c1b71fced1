package unnamed;

import android.app.Application;
import android.content.Context;

import com.briderix.database_and_network.server.RealDataService;

/**
 * Sign-in view model. The reply goes to a TypedHolder, which saves the user (SaveUserSuspend) or
 * publishes LOGIN_ERROR.
 */
public final class LoginStateHolder extends BaseViewModel {
    public final Context context;
    public final StateHolder state = new StateHolder(new LoginState(null));
    public final RealDataService dataService = new RealDataService();

    public LoginStateHolder(Application application) {
        this.context = application;
    }

    public final void login(String email, String password) {
        this.dataService.login(email, password, new TypedHolder(30, this));
    }
}
