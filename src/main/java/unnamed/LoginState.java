package unnamed;

/**
 * Sign-in state. No equals override, so a repeated event still reaches the collector.
 */
public final class LoginState {
    public final LoginEvent event;

    public LoginState(LoginEvent event) {
        this.event = event;
    }
}
