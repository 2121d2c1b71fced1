package unnamed;

/**
 * Progress overlay state of the welcome screen.
 */
public final class LoginUiState {
    public final LoginStatus event;
    public final String message;

    public LoginUiState(LoginStatus event, String message) {
        this.event = event;
        this.message = message;
    }

    // Bit 1 keeps the event, bit 4 keeps the message; bit 2 is unused.
    public static LoginUiState copy(LoginUiState state, LoginStatus event, String message, int mask) {
        return new LoginUiState((mask & 1) != 0 ? state.event : event, (mask & 4) != 0 ? state.message : message);
    }
}
